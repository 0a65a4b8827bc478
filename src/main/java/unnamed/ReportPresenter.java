/*
 * Four report requests share one private helper that subscribes and forwards the answer to the
 * caller's callback, so each public method only picks the API call. The shop id is passed in by
 * the caller and is not read from the app.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.report.api.ReportApi;
import org.yy.vip.report.api.bean.Report;
import org.yy.vip.report.api.bean.Total;

import java.util.List;

import rx.Observable;

/**
 * The shop's reports: today's figures, the daily and monthly reports, and the overall totals.
 */
public class ReportPresenter extends BaseRepository {

    public ReportApi api = ApiRetrofit.getInstance().getApi(ReportApi.class);

    public void fetchReport(String shopId, ResultCallback<Report> callback) {
        load(api.today(shopId), callback);
    }

    public void loadTotal(String shopId, ResultCallback<Total> callback) {
        load(api.total(shopId), callback);
    }

    /** Daily reports, newest first, one page at a time. */
    public void loadDayReports(String shopId, int page, ResultCallback<List<Report>> callback) {
        load(api.history(shopId, page), callback);
    }

    /** Monthly reports since the shop opened, newest first. */
    public void loadMonthReports(String shopId, ResultCallback<List<Report>> callback) {
        load(api.month(shopId, 0), callback);
    }

    /**
     * Generic over the response's data type, so the callback's type must match the call's.
     */
    private <T> void load(Observable<BaseResponse<T>> call, final ResultCallback<T> callback) {
        addSubscription(call, BaseSubscriber.forward(callback));
    }
}
