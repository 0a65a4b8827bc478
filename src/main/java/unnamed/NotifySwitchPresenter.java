/*
 * Switches the shop's WeChat or SMS notifications. Both setters build the same kind of body from
 * the current shopId and the wanted state, and send passes the outcome to the callback.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.notify.api.NotifyApi;
import org.yy.vip.notify.api.bean.NotifyOpenBody;

import rx.Observable;

/**
 * Turns this shop's WeChat or SMS notifications on or off.
 */
public class NotifySwitchPresenter extends BaseRepository {

    public NotifyApi notifyApi = ApiRetrofit.getInstance().getApi(NotifyApi.class);

    public void setWechatNotify(boolean open, ResultCallback callback) {
        send(notifyApi.wechatOpen(body(open)), callback);
    }

    public void setSmsNotify(boolean open, ResultCallback callback) {
        send(notifyApi.smsOpen(body(open)), callback);
    }

    /**
     * shopId is read when the body is built, so each call uses the shop that is logged in at that
     * moment.
     */
    public NotifyOpenBody body(boolean open) {
        NotifyOpenBody body = new NotifyOpenBody();
        body.shopId = MAppliction.shopId;
        body.open = open;
        return body;
    }

    public void send(Observable<BaseResponse> call, final ResultCallback callback) {
        addSubscription(call, BaseSubscriber.forward(callback));
    }
}
