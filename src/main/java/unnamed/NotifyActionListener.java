package unnamed;

import org.yy.vip.notify.NotifyActivity;

/**
 * Result of the SMS switch change. Both outcomes end by closing the NotifyActivity's loading dialog.
 */
public class NotifyActionListener implements ResultCallback {

    public final NotifyActivity activity;

    public NotifyActionListener(NotifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Success leaves the switch as it is.
     */
    @Override
    public void onSuccess(Object obj) {
        activity.hideLoading();
    }

    @Override
    public void onError(String message) {
        // Switch goes back to its former state
        activity.binding.smsSwitch.setOpened(!activity.binding.smsSwitch.isOpened());
        ResourceUtils.showToast(message);
        activity.hideLoading();
    }

}
