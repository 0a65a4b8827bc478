/*
 * Requests the day-by-day figures of one service for the given month at the logged-in shop, and
 * forwards the list or the error message to the callback.
 */
package unnamed;

import java.util.List;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.report.api.ItemReport;
import org.yy.vip.service.report.api.ServiceReportApi;

/**
 * Loads one service's figures per day of one month ("yyyy-MM").
 */
public class ServiceDayReportPresenter extends BaseRepository {

    public void load(String itemId, String month, final ResultCallback<List<ItemReport>> callback) {
        // The shop id is read at call time, so it follows the current login.
        addSubscription(ApiRetrofit.getInstance().getApi(ServiceReportApi.class)
                        .dayOfMonth(itemId, MAppliction.shopId, month),
                BaseSubscriber.forward(callback));
    }
}
