/*
 * Asks AchievementApi for the given month of the current shop and hands the list, or the error, to
 * the callback.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.staff.achievement.api.AchievementApi;
import org.yy.vip.staff.achievement.api.bean.MonthAchievement;

import java.util.List;

/**
 * A month's achievements of the shop, one per person.
 */
public class MonthAchievementPresenter extends BaseRepository {

    public AchievementApi api = ApiRetrofit.getInstance().getApi(AchievementApi.class);

    public void loadAchievements(String month, ResultCallback<List<MonthAchievement>> callback) {
        // shopId is read at call time, and the month string is passed on unchanged.
        addSubscription(api.month(MAppliction.shopId, month), BaseSubscriber.forward(callback));
    }
}
