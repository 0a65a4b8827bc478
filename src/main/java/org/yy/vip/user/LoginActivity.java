/*
 * Runs the login screen: phone plus code or password login, WeChat login, and a resend countdown
 * for the verification code. Text watchers keep phoneValid and codeValid, and the buttons are
 * enabled from those flags together with countdown. Requests go through LoginPresenter, and
 * results come back as EventBus events to the three @Subscribe handlers, which receive them only
 * after the registration at the end of onCreate. The countdown is driven by timerHandler, one
 * message per second while countdown is above zero.
 */
package org.yy.vip.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.yy.vip.MainActivity;
import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.web.WebActivity;

import unnamed.ActivityLoginBinding;
import unnamed.Logger;
import unnamed.LoginEvent;
import unnamed.LoginPresenter;
import unnamed.PhoneVerifyEvent;
import unnamed.ResourceUtils;
import unnamed.WeChatHelper;
import unnamed.WXLoginEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    public LoginPresenter presenter;
    /**
     * Seconds left before a new code may be requested; while above zero, sendCodeButton stays
     * disabled.
     */
    public int countdown = 0;
    public boolean phoneValid;
    public boolean codeValid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new LoginPresenter();

        phoneValid = false;
        codeValid = false;

        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.sendCodeButton.setEnabled(false);
                    binding.loginButton.setEnabled(false);
                    phoneValid = false;
                } else if (TextUtils.isDigitsOnly(editable) && editable.length() == 11) {
                    phoneValid = true;
                    if (codeValid) {
                        binding.loginButton.setEnabled(true);
                    }
                    // During a countdown the send button stays disabled; the tick that reaches
                    // zero enables it if the phone is still valid.
                    if (countdown <= 0) {
                        binding.sendCodeButton.setEnabled(true);
                    }
                } else {
                    binding.sendCodeButton.setEnabled(false);
                    binding.loginButton.setEnabled(false);
                    phoneValid = false;
                }
            }
        });
        binding.switchModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLoginMode();
            }
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text counts as valid; its length and content are not checked here.
                if (TextUtils.isEmpty(editable)) {
                    binding.loginButton.setEnabled(false);
                    codeValid = false;
                } else {
                    codeValid = true;
                    if (phoneValid) {
                        binding.loginButton.setEnabled(true);
                    }
                }
            }
        });
        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops any request the presenter still has open before a new one starts.
                presenter.onUnsubscribe();
                presenter.sendVerifyCode(binding.phoneInput.getText().toString());
                // Set now but shown only when handlePhoneVerify gets status 0; that shows 59s, and
                // the first tick then shows 58s.
                countdown = 59;
                binding.sendCodeButton.setEnabled(false);
                binding.sendCodeButton.setText(R.string.login_sending);
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the agreement box is checked.
                if (!binding.agreeCheckBox.isChecked()) {
                    ResourceUtils.showToast(R.string.tip_need_agree);
                    return;
                }
                presenter.onUnsubscribe();
                hideKeyboard();
                showLoading();
                presenter.login(binding.phoneInput.getText().toString(), binding.codeInput.getText().toString());
            }
        });
        binding.wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.agreeCheckBox.isChecked()) {
                    ResourceUtils.showToast(R.string.tip_need_agree);
                    return;
                }
                IWXAPI api = WeChatHelper.getApi();
                if (api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = System.currentTimeMillis() + "";
                    api.sendReq(req);
                    // Loading stays up until handleLogin sees status 0, 2 or 3, or a failed
                    // WXLoginEvent arrives.
                    showLoading();
                } else {
                    ResourceUtils.showToast(R.string.no_wechat_install);
                }
            }
        });
        binding.protocolLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(LoginActivity.this, "https://app.example/public/user_protocol.html", false);
            }
        });
        binding.privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(LoginActivity.this, "https://app.example/public/privacy.html", false);
            }
        });

        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so the registration does not outlive the
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        EventBus.getDefault().unregister(this);
        // Removes pending countdown ticks, which would otherwise update sendCodeButton after the
        // activity is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * No threadMode is set, so EventBus calls this on the posting thread; since it touches views,
     * LoginEvent has to be posted on the main thread.
     */
    @Subscribe
    public void handleLogin(LoginEvent event) {
        switch (event.status) {
            case 2:
                ResourceUtils.showToast(R.string.login_failed);
                hideLoading();
                break;
            case 0:
                ResourceUtils.showToast(R.string.login_success);
                hideLoading();
                // MainActivity is started and this activity finished, so it is not left on the
                // back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case 3:
                ResourceUtils.showToast(R.string.login_failed_other);
                hideLoading();
                break;
        }
    }

    @Subscribe
    public void handlePhoneVerify(PhoneVerifyEvent event) {
        // Status 2 resets countdown to 0, so both this branch and the phone watcher can enable the
        // button again.
        switch (event.getStatus()) {
            case 2:
                ResourceUtils.showToast(R.string.code_send_failed);
                binding.sendCodeButton.setText(R.string.send_code);
                countdown = 0;
                binding.sendCodeButton.setEnabled(true);
                break;
            case 0:
                ResourceUtils.showToast(R.string.code_sent);
                // countdown is still 59 from the click, so the label reads 59s and the first tick
                // follows a second later.
                binding.sendCodeButton.setText(countdown + "s");
                scheduleCountdownTick();
                break;
            case 1:
                ResourceUtils.showToast(R.string.code_refused);
                // Status 1 hides the send button. Only toggleLoginMode with codeMode true
                // shows it again.
                binding.sendCodeButton.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe
    public void handleWXLoginEvent(WXLoginEvent event) {
        Logger.d("handleWXLoginEvent " + event.getCode());
        if (event.isSuccess()) {
            // The auth code from the WeChat callback is exchanged through the presenter, whose
            // result comes back as a LoginEvent.
            presenter.wechatLogin(event.getCode());
        } else {
            hideLoading();
        }
    }

    /**
     * Built with no Looper argument, so it runs on the looper of the thread that constructs the
     * activity; each message is one tick, and its what value is not checked.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Counts down from 59: when the decrement reaches 0, no further tick is scheduled and
            // the label returns to send_code.
            countdown--;
            if (countdown > 0) {
                scheduleCountdownTick();
                binding.sendCodeButton.setText(countdown + "s");
            } else {
                binding.sendCodeButton.setText(R.string.send_code);
                // If the phone is invalid here, the button stays disabled until the phone watcher
                // sees a valid number.
                if (phoneValid) {
                    binding.sendCodeButton.setEnabled(true);
                }
            }
        }
    };

    /**
     * codeMode starts true, so the first toggle takes the else branch: passwordModeView is
     * shown and the send-code button hidden. codeInput serves both modes and is what login()
     * sends.
     */
    public boolean codeMode = true;
    /**
     * Switching back to code mode shows the code hint and codeModeView again and sets the switch
     * text to offer password login.
     */
    public final void toggleLoginMode() {
        codeMode = !codeMode;
        if (codeMode) {
            binding.passwordModeView.setVisibility(View.GONE);
            binding.sendCodeButton.setVisibility(View.VISIBLE);
            binding.codeInput.setHint(R.string.login_hint_code);
            binding.codeModeView.setVisibility(View.VISIBLE);
            binding.switchModeText.setText(R.string.login_use_password);
        } else {
            binding.passwordModeView.setVisibility(View.VISIBLE);
            binding.sendCodeButton.setVisibility(View.GONE);
            binding.codeInput.setHint(R.string.register_hint_pwd);
            binding.codeModeView.setVisibility(View.GONE);
            binding.switchModeText.setText(R.string.login_use_code);
        }
    }

    public final void scheduleCountdownTick() {
        // One message 1000 ms out; each handled tick schedules the next while countdown stays
        // above 0.
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1), 1000);
    }

    /**
     * Hides the keyboard for the windows of both inputs, since either field may hold focus.
     */
    public final void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow( binding.codeInput.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        manager.hideSoftInputFromWindow( binding.phoneInput.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
