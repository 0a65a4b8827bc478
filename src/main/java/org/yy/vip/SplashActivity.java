/*
 * Serves as the entry and login screen. onCreate wires the views, registers with EventBus and
 * gates everything on a stored privacy consent. Once consent is given, the application's login
 * state decides between a loading view, a retry button, the login panel or going straight on to
 * MainActivity. The panel switches between a password mode and an invitation-code mode through
 * isPasswordLogin, which both the login button's enable rule and its click handler read. Results
 * come back as events: an IntHolder carries a new state, a WXLoginEvent carries a WeChat auth
 * code, and a LoginEvent with status 0 leads to MainActivity, at most once per instance.
 */
package org.yy.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.user.PwdResetActivity;
import org.yy.vip.user.RegisterActivity;
import org.yy.vip.web.WebActivity;

import unnamed.ValueCallback;
import unnamed.ClipboardUtils;
import unnamed.ConfirmDialog;
import unnamed.CustomDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntHolder;
import unnamed.ActivitySplashBinding;
import unnamed.LoginEvent;
import unnamed.LoginPresenter;
import unnamed.Logger;
import unnamed.PrefsStore;
import unnamed.RegisterPresenter;
import unnamed.ResourceUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UmengTracker;
import unnamed.WXLoginEvent;
import unnamed.WeChatHelper;

public class SplashActivity extends BaseActivity {

    /**
     * Name of a boolean intent extra; when it is true, a saved login no longer sends the user past
     * this screen.
     */
    public static String addAccountExtra = "add_account";

    public LoginPresenter loginPresenter;
    public RegisterPresenter registerPresenter;

    public ActivitySplashBinding binding;

    public MAppliction app;

    /**
     * Built only when consent is missing; its button listeners read this field, which is assigned
     * before the dialog is shown.
     */
    public CustomDialog privacyDialog;

    /**
     * True for the password tab and false for the invitation-code tab; showLoginPanel and
     * showSmsPanel set it.
     */
    public boolean isPasswordLogin = true;

    /**
     * Matches the label, a colon and three comma-separated parts anywhere in the clipboard text.
     * find() allows text around the match, and the greedy last part runs to the end of that line.
     */
    public final Pattern staffAccountPattern = Pattern.compile("员工账号:.*,.*,.*", Pattern.CASE_INSENSITIVE);

    /**
     * Flag indicates whether to navigate to {@link MainActivity}
     */
    public boolean navigatedToMain;

    /**
     * Navigates to {@link MainActivity} only once.
     */
    public final void navigateToMain() {
        // Both applyInitState with state 0 and a LoginEvent with status 0 can call this; the flag
        // stops them from starting MainActivity twice.
        if (navigatedToMain)
            return;
        navigatedToMain = true;

        startMainActivity();
    }

    /**
     * Start {@link MainActivity} activity & and finish current activity.
     */
    public final void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * State 2 shows the loading view, and state 1 swaps the loading view for the retry button.
     * State 0 goes to MainActivity when a saved login exists and the add-account extra is absent,
     * and otherwise shows the login panel. Other values do nothing. The value comes either from
     * the application at consent time or from an IntHolder event.
     */
    public final void applyInitState(int state) {
        switch (state) {
            case 2: {
                binding.loadingView.setVisibility(View.VISIBLE);
                break;
            }
            case 0: {
                if (!getIntent().getBooleanExtra(addAccountExtra, false) && app.hasSavedLogin())
                    navigateToMain();
                else
                    hideLoadingState();
                break;
            }
            case 1: {
                binding.loadingView.setVisibility(View.GONE);
                binding.retryButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * With consent already stored, the current login state is applied at once. Otherwise a dialog
     * asks for consent, and it cannot be closed with back or an outside touch. Declining closes
     * this screen, and the privacy link opens a web page.
     */
    public final void checkPrivacyAgreement() {
        if (PrefsStore.getBoolean("agree_privacy")) {
            applyInitState(app.getLoginState());
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setLayout(R.layout.dialog_privacy_splash);
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setWidth(320);
        builder.addViewClickListener(R.id.decline, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                finish();
            }
        });
        builder.addViewClickListener(R.id.accept, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores the flag, initialises the tracker, the login check and
                // third-party setup, and then goes straight to the login panel. Because of this, a
                // saved login leads onward only if a later state 0 arrives through handleInit.
                PrefsStore.putBoolean("agree_privacy", true);
                privacyDialog.dismiss();
                UmengTracker.init(SplashActivity.this.getApplicationContext());
                app.checkLogin();
                app.initThirdParty();
                hideLoadingState();
            }
        });
        builder.addViewClickListener(R.id.privacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(SplashActivity.this, "https://app.example/public/privacy.html", false);
            }
        });
        privacyDialog = builder.build();
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();
    }

    /**
     * Reads the clipboard and, when the text matches, asks for confirmation, passing the text
     * after the label as both the title argument and the dialog's data. An empty clipboard and a
     * non-matching one show the same toast.
     */
    public final void fillStaffAccount() {
        String clipboardText = ClipboardUtils.getText(this);
        if (TextUtils.isEmpty(clipboardText)) {
            ResourceUtils.showToast(R.string.staff_account_template_null);
            return;
        }
        Matcher matcher = staffAccountPattern.matcher(clipboardText);
        if (matcher.find()) {
            // substring(5) drops the four label characters and the colon, so a match such as
            // label:A1,user,pw gives A1,user,pw.
            String account = matcher.group().substring(5);
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder<>(this);
            builder.setTitle(String.format(getString(R.string.staff_account_title_template), account));
            builder.setConfirmText(getString(R.string.auto_fill));
            builder.setConfirmCallback(new ValueCallback<String>() {
                @Override
                public void onResult(String details) {
                    // -1 keeps empty trailing fields, so an empty password still gives three parts.
                    String[] detailTexts = details.split(",", -1);
                    // The parts fill the invitation code, account and password fields in that
                    // order, and the text watchers then re-check the login button.
                    binding.invitationCodeInput.setText(detailTexts[0]);
                    binding.accountInput.setText(detailTexts[1]);
                    binding.passwordInput.setText(detailTexts[2]);
                }
            });
            builder.setData(account);
            builder.build().show();
        } else {
            ResourceUtils.showToast(R.string.staff_account_template_null);
        }
    }

    /**
     * Hide soft keyboard.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both input windows are covered.
        imm.hideSoftInputFromWindow(binding.passwordInput.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.accountInput.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * <p>Initialize the button click events.</p>
     */
    public final void setupListeners() {
        // The presenters are created here, and onCreate calls this before registering with
        // EventBus, so a WeChat result cannot reach handleWXLoginEvent before loginPresenter
        // exists.
        loginPresenter = new LoginPresenter();
        registerPresenter = new RegisterPresenter();
        binding.loginTab.setSelected(true);
        // Each of the three watchers only re-runs updateLoginButton after an edit.
        binding.invitationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login needs the agreement box checked; without it only a toast appears and no
                // request starts.
                if (!binding.agreeCheckBox.isChecked()) {
                    ResourceUtils.showToast(R.string.tip_need_agree);
                    return;
                }
                hideKeyboard();
                showLoading();
                // The presenter for the current mode is unsubscribed before each new request. The
                // password mode sends account and password, and the other mode also sends the
                // invitation code.
                if (isPasswordLogin) {
                    // 密码登录
                    loginPresenter.onUnsubscribe();
                    loginPresenter.login(binding.accountInput.getText().toString(),
                            binding.passwordInput.getText().toString());
                } else {
                    // 注册登录
                    registerPresenter.onUnsubscribe();
                    registerPresenter.login(binding.invitationCodeInput.getText().toString(),
                            binding.accountInput.getText().toString(),
                            binding.passwordInput.getText().toString());
                }
            }
        });
        // Any exception thrown while reading or parsing the clipboard is printed and otherwise
        // ignored.
        binding.fillStaffAccountButton.setOnClickListener(view -> {
            try {
                fillStaffAccount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 微信登录
        binding.wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.agreeCheckBox.isChecked()) {
                    ResourceUtils.showToast(R.string.tip_need_agree);
                    return;
                }
                // Without the WeChat app installed only a toast appears. Otherwise an auth request
                // with user-info scope is sent, using the current time in milliseconds as its
                // state, and loading is shown until a WXLoginEvent answers.
                IWXAPI api = WeChatHelper.getApi();
                if (!api.isWXAppInstalled()) {
                    ResourceUtils.showToast(R.string.no_wechat_install);
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = System.currentTimeMillis() + "";
                    api.sendReq(req);
                    showLoading();
                }
            }
        });
        // 协议与规则
        binding.userProtocolLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户协议规则
                WebActivity.start(SplashActivity.this, "https://app.example/public/user_protocol.html", false);
            }
        });
        binding.disclaimerLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 免责声明
                WebActivity.start(SplashActivity.this, "https://app.example/public/disclaimer.html", false);
            }
        });
        // Registration and password reset open their own screens, and this one stays open
        // underneath.
        binding.registerButton.setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.resetPasswordButton.setOnClickListener(view -> startActivity(new Intent(this, PwdResetActivity.class)));
    }

    /**
     * Hide loading state.
     */
    public final void hideLoadingState() {
        // The logged-in view is hidden as well, so the login panel is the only one of the three
        // views left visible.
        binding.loadingView.setVisibility(View.GONE);
        binding.loginPanel.setVisibility(View.VISIBLE);
        binding.loggedInView.setVisibility(View.GONE);
    }

    /**
     * update login button state
     */
    public final void updateLoginButton() {
        // A field counts as filled when its text is non-empty, so a single space is enough.
        // Password mode needs the account and password; the other mode also needs the invitation
        // code.
        boolean haveLoginName = !binding.accountInput.getText().toString().isEmpty();
        boolean havePassword = !binding.passwordInput.getText().toString().isEmpty();
        if (isPasswordLogin) {
            binding.loginButton.setEnabled(haveLoginName && havePassword);
        } else {
            // 注册登录
            boolean haveInvitationCode = !binding.invitationCodeInput.getText().toString().isEmpty();
            binding.loginButton.setEnabled(haveLoginName && havePassword && haveInvitationCode);
        }
    }

    @Subscribe
    public void handleWXLoginEvent(WXLoginEvent event) {
        Logger.d("handleWXLoginEvent " + event.isSuccess());
        // On success the auth code goes to wechatLogin; on failure the loading shown by the WeChat
        // button is hidden.
        if (event.isSuccess()) {
            // 用微信回传的code登录
            loginPresenter.wechatLogin(event.getCode());
        } else {
            hideLoading();
        }
    }

    /**
     * Any IntHolder posted on the bus is taken as a new init state.
     */
    @Subscribe
    public void handleInit(IntHolder holder) {
        applyInitState(holder.value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Retry restarts the login check and brings back the loading view; the next state is
        // applied when one arrives through handleInit. app is read only on a click, after onCreate
        // has assigned it.
        binding.retryButton.setOnClickListener(view -> {
            app.checkLogin();
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.GONE);
        });

        binding.loginTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoginPanel();
            }
        });
        binding.smsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSmsPanel();
            }
        });

        // Must be set before checkPrivacyAgreement, which reads it on both of its paths.
        app = (MAppliction) getApplication();
        setupListeners();

        // Registered before the consent check, so events posted from then on reach handleInit,
        // handleLogin and handleWXLoginEvent.
        EventBus.getDefault().register(this);

        checkPrivacyAgreement();
    }

    /**
     * Password mode shows the register and reset buttons, hides the staff fill button, and
     * re-checks the login button under the two-field rule.
     */
    public final void showLoginPanel() {
        isPasswordLogin = true;
        binding.smsModeLayout.setVisibility(View.GONE);
        binding.passwordModeLayout.setVisibility(View.VISIBLE);
        binding.registerButton.setVisibility(View.VISIBLE);
        binding.resetPasswordButton.setVisibility(View.VISIBLE);
        binding.fillStaffAccountButton.setVisibility(View.GONE);
        binding.smsTab.setSelected(false);
        binding.loginTab.setSelected(true);
        updateLoginButton();
    }

    /**
     * Invitation-code mode reverses the visibilities of showLoginPanel, so the staff fill button
     * is offered only here, and the login button is re-checked under the three-field rule.
     */
    public final void showSmsPanel() {
        isPasswordLogin = false;
        binding.smsModeLayout.setVisibility(View.VISIBLE);
        binding.passwordModeLayout.setVisibility(View.GONE);
        binding.registerButton.setVisibility(View.GONE);
        binding.resetPasswordButton.setVisibility(View.GONE);
        binding.fillStaffAccountButton.setVisibility(View.VISIBLE);
        binding.smsTab.setSelected(true);
        binding.loginTab.setSelected(false);
        updateLoginButton();
    }

    @Subscribe
    public void handleLogin(LoginEvent event) {
        // Loading is hidden for every status, but only status 0 switches to the logged-in view and
        // goes on to MainActivity.
        hideLoading();
        if (0 == event.status) {
            binding.loginPanel.setVisibility(View.GONE);
            binding.loggedInView.setVisibility(View.VISIBLE);
            navigateToMain();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The keyboard is hidden from both inputs before the activity unregisters from EventBus.
        hideKeyboard();
        EventBus.getDefault().unregister(this);
    }

}
