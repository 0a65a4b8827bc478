/*
 * Sends the caller's VipBody to VipApi.create unchanged and passes the Vip answer to the callback
 * through BaseSubscriber.forward. Nothing is added to the body here, so the caller fills every
 * field.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.Vip;
import org.yy.vip.vip.api.bean.VipBody;

/**
 * Creates a member, with the first card bought, through vip/create.
 */
public class VipCreatePresenter extends BaseRepository {

    public void createVip(VipBody body, ResultCallback<Vip> callback) {
        addSubscription(ApiRetrofit.getInstance().getApi(VipApi.class).create(body), BaseSubscriber.forward(callback));
    }
}
