/*
 * Holds the login screen's views, found once by id when the binding is created from an inflated
 * activity_login root. inflate builds it without a parent, and getRoot returns the view for
 * setContentView. A view missing from the layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * The older login screen: phone, code or password, the mode switch, WeChat and the agreement.
 */
public final class ActivityLoginBinding {
    public final View rootView;
    /**
     * There is one codeInput field; per the class comment it takes either the code or the
     * password, depending on the mode.
     */
    public final EditText phoneInput, codeInput;
    /**
     * These two are typed as TextView so their labels can be changed. The views that are only
     * clicked or shown stay plain Views.
     */
    public final TextView sendCodeButton, switchModeText;
    public final View loginButton, wechatLoginButton, protocolLink, privacyLink, passwordModeView, codeModeView;
    public final CheckBox agreeCheckBox;

    public ActivityLoginBinding(View rootView) {
        this.rootView = rootView;
        phoneInput = rootView.findViewById(R.id.phoneInput);
        codeInput = rootView.findViewById(R.id.codeInput);
        sendCodeButton = rootView.findViewById(R.id.sendCodeButton);
        switchModeText = rootView.findViewById(R.id.switchModeText);
        loginButton = rootView.findViewById(R.id.loginButton);
        wechatLoginButton = rootView.findViewById(R.id.wechatLoginButton);
        protocolLink = rootView.findViewById(R.id.protocolLink);
        privacyLink = rootView.findViewById(R.id.privacyLink);
        // The two mode views are separate layout parts, one for the password and one for the code.
        passwordModeView = rootView.findViewById(R.id.passwordModeView);
        codeModeView = rootView.findViewById(R.id.codeModeView);
        // The agreement checkbox is kept as a CheckBox so its checked state can be read.
        agreeCheckBox = rootView.findViewById(R.id.agreeCheckBox);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return new ActivityLoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
