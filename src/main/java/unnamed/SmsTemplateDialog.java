/*
 * At creation, one EditText per template parameter is built, pre-filled with that parameter's
 * current content, and the inputs are kept in parameter order. OK writes each input's text back
 * into the parameter at the same index. It then dismisses and passes the same modified template
 * object to the callback. Cancel only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.yy.vip.R;
import org.yy.vip.notify.api.bean.SmsParam;
import org.yy.vip.notify.api.bean.SmsTmp;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an SMS template with one input per parameter (labelled by its type); "send" writes the
 * inputs into the parameters' content and hands the template back.
 */
public class SmsTemplateDialog extends Dialog {

    public SmsTemplateDialog(Context context, SmsTmp tmp, ValueCallback<SmsTmp> callback) {
        super(context);
        setContentView(R.layout.dialog_sms_template);
        ((TextView) findViewById(R.id.tvTitle)).setText(tmp.title);
        ((TextView) findViewById(R.id.des)).setText(tmp.content);
        if (tmp.params == null) {
            // A template with null params gets an empty list. The loop then adds no inputs, and OK
            // returns the template with just this list added.
            tmp.params = new ArrayList<>();
        }
        LinearLayout layout = findViewById(R.id.layoutParams);
        List<EditText> inputs = new ArrayList<>();
        for (SmsParam param : tmp.params) {
            EditText input = new EditText(context);
            input.setHint(param.type);
            input.setText(param.content);
            layout.addView(input, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inputs.add(input);
        }
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnOk).setOnClickListener(v -> {
            for (int i = 0; i < inputs.size(); i++) {
                // inputs and params line up by index because both were filled in the same loop.
                // The template passed in is changed in place.
                tmp.params.get(i).content = inputs.get(i).getText().toString();
            }
            // The dialog closes before the callback runs.
            dismiss();
            callback.onResult(tmp);
        });
    }
}
