/*
 * Fills three text views from the Staff object and closes on OK. The copy button copies the shop
 * id, account and password as one comma-separated string after a fixed prefix. The callback runs
 * whenever the dialog closes, however that happens.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;
import org.yy.vip.staff.api.bean.Staff;

/**
 * Shows a staff login (invitation code = the shop's id, account, password) and copies it in the
 * form the login screen reads from the clipboard. Closing hands the staff to the callback, if any.
 */
public class StaffAccountDialog extends Dialog {

    public StaffAccountDialog(Activity activity, Staff staff, ValueCallback callback) {
        super(activity);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_staff_account, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.tvCode)).setText(staff.shopId);
        ((TextView) root.findViewById(R.id.tvAccount)).setText(staff.account);
        ((TextView) root.findViewById(R.id.tvPwd)).setText(staff.pwd);
        root.findViewById(R.id.btnCopy).setOnClickListener(v -> {
            // For example, shop S1, account a and password p are copied as the prefix followed by
            // "S1,a,p".
            ClipboardUtils.copy(activity, "员工账号:" + staff.shopId + "," + staff.account + "," + staff.pwd);
            ResourceUtils.showToast(R.string.toast_staff_account_copied);
        });
        root.findViewById(R.id.btnOk).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            if (callback != null) {
                // The same Staff object that was passed in is handed back.
                callback.onResult(staff);
            }
        });
    }
}
