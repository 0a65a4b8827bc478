/*
 * Inflates the registration layout and looks up each of its views once, so the screen uses these
 * fields instead of repeated findViewById calls. All fields are final and set in the constructor.
 * An id missing from the layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Views of the registration screen (layout activity_register).
 */
public final class RegisterBinding {
    public final View root, backButton, protocolTextView, disclaimerTextView, registerButton;
    public final TextView sendCodeButton;
    public final EditText phoneEditText, codeEditText, pwdEditText, pwdConfirmEditText;
    public final CheckBox privacyCheckBox;

    public RegisterBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backBtn);
        protocolTextView = root.findViewById(R.id.tvProtocol);
        disclaimerTextView = root.findViewById(R.id.tvDisclaimer);
        registerButton = root.findViewById(R.id.btnRegister);
        sendCodeButton = root.findViewById(R.id.btnSendCode);
        phoneEditText = root.findViewById(R.id.etPhone);
        codeEditText = root.findViewById(R.id.etCode);
        pwdEditText = root.findViewById(R.id.etPwd);
        pwdConfirmEditText = root.findViewById(R.id.etPwd2);
        privacyCheckBox = root.findViewById(R.id.checkbox);
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes that need a parent are not applied
        // here; the caller attaches the root itself.
        return new RegisterBinding(inflater.inflate(R.layout.activity_register, null));
    }

    public View getRoot() {
        return root;
    }
}
