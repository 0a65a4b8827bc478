package unnamed;

import org.yy.vip.notify.NotifyActivity;

/**
 * Result of a switch change on one notify screen. Success resyncs the screen; failure undoes the
 * toggle and shows the message.
 */
public class NotifyCallback implements ResultCallback {
    public final NotifyActivity activity;

    public NotifyCallback(NotifyActivity notifyActivity) {
        this.activity = notifyActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        NotifyActivity.syncActivity(this.activity);
    }

    @Override
    public void onError(String errMsg) {
        // Revert the switch to its previous state since the change failed
        NotifyActivity.getBinding(this.activity).switchButton.setOpened(!NotifyActivity.getBinding(this.activity).switchButton.isOpened());
        ResourceUtils.showToast(errMsg);
        NotifyActivity.updateActivity(this.activity);
    }
}
