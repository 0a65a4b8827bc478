/*
 * Fetches one member's records a page at a time, `SIZE` per page, through the Retrofit
 * `RecordApi`. The request is registered with the base repository's subscriptions, and its outcome
 * is forwarded to the callback.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.record.api.RecordApi;
import org.yy.vip.record.api.bean.Record;

import java.util.List;

/**
 * One member's records, a page at a time.
 */
public class VipRecordPresenter extends BaseRepository {

    /** Records on one page. */
    public static final int SIZE = 20;

    public RecordApi api = ApiRetrofit.getInstance().getApi(RecordApi.class);

    public void getRecords(String userId, int page, final ResultCallback<List<Record>> callback) {
        addSubscription(api.getVipRecords(userId, page, SIZE), BaseSubscriber.forward(callback));
    }
}
