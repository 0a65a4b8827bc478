/*
 * On success this hides the SMS purchase screen's loading view, keeps the created order on the
 * activity and passes it to WechatPayCallback.pay. On failure it shows a fixed toast and hides the
 * loading view.
 */
package unnamed;

import org.yy.vip.R;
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
        WechatPayCallback.pay(order);
    }

    @Override
    public void onError(String message) {
        // The service's message is not shown, so this toast is the same for every failure.
        ResourceUtils.showToast(R.string.pay_order_fail);
        activity.hideLoading();
    }
}
