/*
 * Builds the membership-expiry dialog from one layout and sets it by two flags. `expired` picks
 * the ended message or the message that formats `date` into the ending text. `staffUser` shows
 * either the renew buttons or a single acknowledge button with a tip.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.buy.BuyActivity;

/**
 * Tells that the shop's membership has ended (expired) or ends on the date given. The owner may
 * renew it at once (BuyActivity); staff are told to ask the owner.
 */
public class VipExpireDialog extends Dialog {

    public VipExpireDialog(Context context, boolean expired, String date, boolean staffUser) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_vip_expire, null);
        DialogBuyBinding binding = DialogBuyBinding.bind(root);
        binding.tvContent.setText(expired ? context.getString(R.string.vip_expired_msg)
                : context.getString(R.string.vip_expire_msg, date));
        // Owners and staff get opposite button sets, so exactly one of `layoutBuy` and `btnGotIt`
        // is visible.
        binding.layoutBuy.setVisibility(staffUser ? View.GONE : View.VISIBLE);
        binding.btnGotIt.setVisibility(staffUser ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.tvTip).setVisibility(staffUser ? View.VISIBLE : View.GONE);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnGotIt.setOnClickListener(v -> dismiss());
        // Renewing closes the dialog first, then opens `BuyActivity` with the dialog's own
        // context.
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            context.startActivity(new Intent(context, BuyActivity.class));
        });
        setContentView(root);
    }
}
