/*
 * Registration screen: checks privacy consent, phone, SMS code and a confirmed password, then
 * calls AccountPresenter.register without a callback. The outcome reaches handleLogin as an
 * EventBus LoginEvent, and the subscription lasts from the end of onCreate to onDestroy. Code
 * requests go through SmsCodeDialog and drive the same one-second Handler countdown as the
 * password-reset screen. The protocol and disclaimer texts open their pages in WebActivity.
 */
package org.yy.vip.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.web.WebActivity;

import unnamed.AccountPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LoginEvent;
import unnamed.Logger;
import unnamed.PhoneNumberPattern;
import unnamed.RegisterBinding;
import unnamed.ResourceUtils;
import unnamed.SmsCodeDialog;

public class RegisterActivity extends BaseActivity {

    /**
     * Seconds left until the send-code button is enabled again; set to 59 on a successful send and
     * lowered by one on each Handler tick.
     */
    public int countdown = 0;
    /**
     * Tick handler: while the lowered countdown is above 0, it queues the next tick and shows for
     * example "58s". When countdown reaches 0, the send label returns and the button is enabled.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            countdown--;
            if (countdown > 0) {
                scheduleCountdownTick();
                binding.sendCodeButton.setText(countdown + "s");
                binding.sendCodeButton.setEnabled(false);
            } else {
                binding.sendCodeButton.setText(R.string.send_code);
                binding.sendCodeButton.setEnabled(true);
            }
        }
    };

    public RegisterBinding binding;
    public AccountPresenter presenter;

    /**
     * Delivered through EventBus between register in onCreate and unregister in onDestroy.
     * Event types other than 0 and 2 are ignored, including the 1 posted on logout.
     */
    @Subscribe
    public void handleLogin(LoginEvent event) {
        Logger.d("handleLogin " + event.status);
        // type 0 closes the screen, type 2 only hides the loading view
        switch (event.status) {
            case 0:
                hideLoading();
                finish();
                break;
            case 2:
                hideLoading();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new AccountPresenter();

        binding.protocolTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(RegisterActivity.this, "https://service.example/public/user_protocol.html", false);
            }
        });

        binding.disclaimerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(RegisterActivity.this, "https://service.example/public/disclaimer.html", false);
            }
        });

        binding.backButton.setOnClickListener(view -> onBackPressed());

        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.phoneEditText.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ResourceUtils.showToast(R.string.register_hint_phone);
                    return;
                }
                if (!PhoneNumberPattern.phonePattern.matcher(phone).find()) {
                    ResourceUtils.showToast(R.string.login_phone_not_valid);
                    return;
                }

                // Disabled while the code is requested so repeated taps cannot open more dialogs;
                // onSendFailed restores it.
                binding.sendCodeButton.setEnabled(false);
                binding.sendCodeButton.setText(R.string.loading);
                SmsCodeDialog dialog = new SmsCodeDialog(RegisterActivity.this,
                        binding.phoneEditText.getText().toString(),
                        new SmsCodeDialog.SmsCodeListener() {
                            @Override
                            public void onSendFailed() {
                                binding.sendCodeButton.setEnabled(true);
                                binding.sendCodeButton.setText(R.string.send_code);
                            }

                            @Override
                            public void onSendSucceeded() {
                                // Starts the countdown at 59: "59s" shows now, then each tick
                                // shows one less until the button is enabled again after about 59
                                // seconds.
                                countdown = 59;
                                binding.sendCodeButton.setText(countdown + "s");
                                scheduleCountdownTick();
                            }
                        });
                dialog.show();
            }
        });

        // Any editor action on the confirm field submits, and returning true marks the action as
        // handled.
        binding.pwdConfirmEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                submitRegister();
                return true;
            }
        });
        binding.registerButton.setOnClickListener(view -> submitRegister());

        // This registration is what lets handleLogin receive the outcome of register; onDestroy
        // undoes it.
        EventBus.getDefault().register(RegisterActivity.this);
    }

    public final void scheduleCountdownTick() {
        handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
    }

    /**
     * Validates in a fixed order and stops at the first failure with its hint: privacy box
     * checked, phone non-empty, phone matches the pattern, code non-empty, password non-empty, and
     * confirmation equal to the password. Example: with the box checked and a valid phone and
     * code, passwords "abc" and "abd" stop at the mismatch toast.
     */
    public final void submitRegister() {
        if (!binding.privacyCheckBox.isChecked()) {
            ResourceUtils.showToast(R.string.register_hint_privacy);
            return;
        }

        String phone = binding.phoneEditText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ResourceUtils.showToast(R.string.register_hint_phone);
            return;
        }
        if (!PhoneNumberPattern.phonePattern.matcher(phone).find()) {
            ResourceUtils.showToast(R.string.login_phone_not_valid);
            return;
        }
        String code = binding.codeEditText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ResourceUtils.showToast(R.string.login_hint_code);
            return;
        }
        String pwd = binding.pwdEditText.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ResourceUtils.showToast(R.string.register_hint_pwd);
            return;
        }
        if (!pwd.equals(binding.pwdConfirmEditText.getText().toString())) {
            ResourceUtils.showToast(R.string.register_hint_pwd_pwd2_not_match_error);
            return;
        }

        hideKeyboard();
        // No callback is given to register, so this loading view is hidden only when handleLogin
        // receives status 0 or 2.
        showLoading();
        presenter.register(phone, pwd, code);
    }

    /**
     * Hides the soft keyboard through the window token of each of the four input fields.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.pwdEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.phoneEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.pwdConfirmEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.codeEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        EventBus.getDefault().unregister(RegisterActivity.this);
        // Dropping queued ticks after unregistering keeps the Handler from updating views of a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
