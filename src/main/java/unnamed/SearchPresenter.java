/*
 * Sets the logged-in shop on the caller's body, changing it in place, then sends it to the filter
 * call. The SearchResult goes to the callback given at construction.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.base.api.MoreRepository;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.SearchResult;

import rx.subscriptions.CompositeSubscription;

/**
 * Searches the shop's members through v2/vip/search; cancel drops the pending search, so only the
 * latest one reports.
 */
public class SearchPresenter extends MoreRepository {

    public VipApi api = ApiRetrofit.getInstance().getApi(VipApi.class);
    public final ResultCallback<SearchResult> callback;
    /**
     * Holds what addSubscription returned for the latest search. Each search replaces it, so
     * cancel acts on the latest one.
     */
    public CompositeSubscription pending;

    public SearchPresenter(ResultCallback<SearchResult> callback) {
        this.callback = callback;
    }

    public void search(SearchBody body) {
        body.shopId = MAppliction.shopId;
        pending = addSubscription(api.filter(body), BaseSubscriber.forward(callback));
    }

    public void cancel() {
        onUnsubscribe(pending);
    }
}
