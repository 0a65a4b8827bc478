package unnamed;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.yy.vip.buy.SmsBuyActivity;
import org.yy.vip.buy.api.bean.Order;

/**
 * As WechatPayCallback, for the SMS purchase screen.
 */
public class SmsPayCallback implements ResultCallback<Order> {
    public final SmsBuyActivity activity;

    public SmsPayCallback(SmsBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Order order) {
        activity.hideLoading();
        // The order is stored on the activity before the request goes out.
        activity.order = order;
        PayReq req = new PayReq();
        req.appId = order.appId;
        req.partnerId = order.partnerId;
        req.prepayId = order.prepayId;
        req.nonceStr = order.nonceStr;
        req.timeStamp = order.timeStamp;
        req.packageValue = order.packageValue;
        req.sign = order.sign;
        WeChatHelper.getApi().sendReq(req);
    }

    @Override
    public void onError(String message) {
        ResourceUtils.showToast(2131493190);
        activity.hideLoading();
    }
}
