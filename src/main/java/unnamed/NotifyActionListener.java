package unnamed;

import org.yy.vip.notify.NotifyActivity;

/**
 * Both outcomes end by refreshing or reloading the same NotifyActivity.
 */
public class NotifyActionListener implements ResultCallback {

    public final NotifyActivity activity;

    public NotifyActionListener(NotifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancel leaves the switch as it is and only refreshes.
     */
    @Override
    public void onCancel(Object obj) {
        NotifyActivity.refreshActivity(activity);
    }

    @Override
    public void onConfirm(String oldPwd) {
        // Switch goes back to its former state
        NotifyActivity.getBinding(activity).switchView.setOpened(!NotifyActivity.getBinding(activity).switchView.isOpened());
        ResourceUtils.showToast(oldPwd);
        NotifyActivity.reloadActivity(activity);
    }

}
