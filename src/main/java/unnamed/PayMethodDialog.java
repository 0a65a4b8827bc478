/*
 * Wires five method buttons and a cancel button in dialog_pay_type. A method tap closes the
 * dialog, then passes that button's label to the callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Picks a way of paying (cash, WeChat, Alipay, card, other); the picked word goes to the callback.
 */
public class PayMethodDialog extends Dialog {

    public PayMethodDialog(Context context, ValueCallback<String> callback) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_pay_type, null);
        PayTypeBinding binding = PayTypeBinding.bind(root);
        setContentView(root);
        for (View method : new View[]{binding.btnCash, binding.btnWechat, binding.btnZhifubao, binding.btnCard, binding.btnOther}) {
            method.setOnClickListener(v -> {
                dismiss();
                // Each method view must be a TextView. Its visible label is the value handed on,
                // so changing or translating a label changes what the callback gets.
                callback.onResult(((TextView) v).getText().toString());
            });
        }
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }
}
