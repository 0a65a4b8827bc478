/*
 * Makes one request per call through ServiceReportApi.month. The shop comes from
 * MAppliction.shopId at call time, and the list or the error goes to the callback.
 */
package unnamed;

import java.util.List;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.report.api.ItemReportMonth;
import org.yy.vip.service.report.api.ServiceReportApi;

/**
 * Loads the logged-in shop's service figures of one month ("yyyy-MM").
 */
public class MonthReportPresenter extends BaseRepository {

    public void fetch(String month, final ResultCallback<List<ItemReportMonth>> callback) {
        addSubscription(ApiRetrofit.getInstance().getApi(ServiceReportApi.class).month(MAppliction.shopId, month),
                BaseSubscriber.forward(callback));
    }
}
