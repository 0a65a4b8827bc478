/*
 * Sends a delete request for one service of the current shop and hands the outcome to the caller's
 * callback through BaseSubscriber.forward.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.api.ServiceApi;
import org.yy.vip.service.api.bean.ServiceBody;

/**
 * Deletes a service; the answer carries no data.
 */
public class DeleteServicePresenter extends BaseRepository {

    public void deleteService(String id, final ResultCallback callback) {
        ServiceBody body = new ServiceBody();
        // The body pairs the given id with the shop id read from MAppliction.shopId at the moment
        // of the call, not when the presenter is made.
        body._id = id;
        body.shopId = MAppliction.shopId;
        addSubscription(ApiRetrofit.getInstance().getApi(ServiceApi.class).delete(body),
                BaseSubscriber.forward(callback));
    }
}
