package unnamed;

import org.yy.vip.notify.NotifyActivity;

/**
 * Result of the WeChat switch change on one notify screen. Success closes the loading dialog;
 * failure undoes the toggle, shows the message and closes it too.
 */
public class NotifyCallback implements ResultCallback {
    public final NotifyActivity activity;

    public NotifyCallback(NotifyActivity notifyActivity) {
        this.activity = notifyActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.hideLoading();
    }

    @Override
    public void onError(String errMsg) {
        // Revert the switch to its previous state since the change failed
        this.activity.binding.wechatSwitch.setOpened(!this.activity.binding.wechatSwitch.isOpened());
        ResourceUtils.showToast(errMsg);
        this.activity.hideLoading();
    }
}
