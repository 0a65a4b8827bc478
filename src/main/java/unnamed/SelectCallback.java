/*
 * Acts on a choice from the member detail's menu, using the detail screen's state. The member's
 * details go as the info extra to the edit and points screens, whose results come back to the
 * detail screen under 111 and 112. Delete runs only after the confirm dialog is accepted.
 */
package unnamed;

import android.content.Intent;

import org.yy.vip.R;
import org.yy.vip.vip.ModifyVipActivity;
import org.yy.vip.vip.VipDetailActivity;
import org.yy.vip.vip.VipPointsActivity;

/**
 * The member detail's more menu: 0 edits the member (request 111), 1 sets the points (request
 * 112), 2 deletes the member after a confirmation.
 */
public class SelectCallback implements SelectDialog.Listener<Object> {
    public final VipDetailActivity activity;

    public SelectCallback(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, Object data) {
        switch (position) {
            case 0:
                activity.startActivityForResult(new Intent(activity, ModifyVipActivity.class).putExtra("info", activity.vipDetail), 111);
                break;
            case 1:
                activity.startActivityForResult(new Intent(activity, VipPointsActivity.class).putExtra("info", activity.vipDetail), 112);
                break;
            case 2:
                new ConfirmDialog.Builder<String>(activity)
                        .setTitle(activity.getString(R.string.delete))
                        .setMessage(activity.getString(R.string.vip_delete_confirm))
                        .setConfirmCallback(userId -> {
                            activity.showLoading();
                            activity.repository.delete(userId, activity.actionCallback);
                            UmengTracker.getInstance().trackDeleteVip(String.valueOf(activity.vipDetail.remain), String.valueOf(activity.vipDetail.total));
                        })
                        .setData(activity.userId)
                        .build().show();
                break;
        }
    }
}
