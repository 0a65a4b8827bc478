/*
 * Works like the filter search but uses the search call and returns a list of members. The shop id
 * is written into the caller's body before sending.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.base.api.MoreRepository;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.SearchBody;
import org.yy.vip.vip.api.bean.Vip;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Searches the shop's members through vip/search; cancel drops the pending search, so only the
 * latest one reports.
 */
public class Searcher extends MoreRepository {
    public ResultCallback<List<Vip>> callback;
    /**
     * Replaced on every search, so cancel affects only the latest request.
     */
    public CompositeSubscription subscription;

    public Searcher(ResultCallback<List<Vip>> callback) {
        this.callback = callback;
    }

    public void search(SearchBody body) {
        body.shopId = MAppliction.shopId;
        // The API object is fetched on each search and is not kept in a field.
        subscription = addSubscription(ApiRetrofit.getInstance().getApi(VipApi.class).search(body),
                BaseSubscriber.forward(callback));
    }

    public void cancel() {
        onUnsubscribe(subscription);
    }
}
