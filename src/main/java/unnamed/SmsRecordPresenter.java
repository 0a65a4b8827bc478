/*
 * Asks the notify API for one page of SMS records for the current shop, and passes the result or
 * error straight to the callback through BaseSubscriber.forward.
 */
package unnamed;

import java.util.List;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.notify.api.NotifyApi;
import org.yy.vip.notify.api.bean.SmsRecord;

/**
 * Loads one page of this shop's sent SMS per call.
 */
public class SmsRecordPresenter extends BaseRepository {

    public NotifyApi notifyApi = ApiRetrofit.getInstance().getApi(NotifyApi.class);

    public void loadSmsRecords(int page, final ResultCallback callback) {
        // MAppliction.shopId is read on each call, so the page is loaded for whatever shop is
        // current at that moment.
        addSubscription(notifyApi.smsRecords(MAppliction.shopId, page), BaseSubscriber.forward(callback));
    }
}
