/*
 * Handles the result of an order request for the buying screen. On success it hides the loading
 * state, stores the order on the activity and sends the order's payment fields to WeChat. On error
 * it shows a fixed failure toast and hides the loading state.
 */
package unnamed;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.yy.vip.R;
import org.yy.vip.buy.BuyActivity;
import org.yy.vip.buy.api.bean.Order;

public class WechatPayCallback implements ResultCallback<Order> {
    public final BuyActivity activity;

    public WechatPayCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Order order) {
        this.activity.hideLoading();
        this.activity.order = order;
        pay(order);
    }

    /** Sends the order's signed payment fields to WeChat. */
    public static void pay(Order order) {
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
        // The error message text is not shown; a fixed string resource is used instead.
        ResourceUtils.showToast(R.string.pay_order_fail);
        this.activity.hideLoading();
    }
}
