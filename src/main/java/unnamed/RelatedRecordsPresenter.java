/*
 * Requests one page of a user's records from the achievement API and forwards the list, or the
 * error message, to the callback. The caller keeps track of the page number.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.staff.achievement.api.AchievementApi;

import java.util.List;

/**
 * The records one person is credited with, a page at a time, newest first.
 */
public class RelatedRecordsPresenter extends BaseRepository {

    public AchievementApi api = ApiRetrofit.getInstance().getApi(AchievementApi.class);

    public void fetch(String userId, int page, ResultCallback<List<Record>> callback) {
        addSubscription(api.records(userId, page), BaseSubscriber.forward(callback));
    }
}
