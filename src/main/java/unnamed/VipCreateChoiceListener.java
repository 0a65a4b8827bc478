/*
 * Puts the chosen method text into the activity's editMethod field. The activity's binding must
 * already be set when a choice arrives.
 */
package unnamed;

import org.yy.vip.vip.VipCreateActivity;

/**
 * Shows the picked way of paying on the new-member screen.
 */
public class VipCreateChoiceListener implements ValueCallback<String> {
    public final VipCreateActivity activity;

    public VipCreateChoiceListener(VipCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String method) {
        activity.binding.editMethod.setText(method);
    }
}
