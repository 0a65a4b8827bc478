/*
 * Requests one user's per-day achievements for a month and forwards the list or the error
 * unchanged to the callback.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.staff.achievement.api.AchievementApi;
import org.yy.vip.staff.achievement.api.bean.Achievement;

import java.util.List;

/**
 * One person's achievement per day of a month, newest day first.
 */
public class StaffAchievementPresenter extends BaseRepository {

    public AchievementApi api = ApiRetrofit.getInstance().getApi(AchievementApi.class);

    public void load(String userId, String month, ResultCallback<List<Achievement>> callback) {
        // userId and month are passed through as given, and nothing is sorted here, so the order
        // is whatever the service returns.
        addSubscription(api.dayOfMonth(userId, month), BaseSubscriber.forward(callback));
    }
}
