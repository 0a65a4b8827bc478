/*
 * Password-reset screen: the user enters a phone number, requests an SMS code through
 * SmsCodeDialog, then submits phone and code to AccountPresenter.resetPassword. After a successful
 * send the send-code button runs a 59-second countdown, driven by delayed Handler messages that
 * each lower countdown and queue the next one. On success the inputs are hidden and the returned
 * password is shown, after which the complete button only closes the screen. onDestroy releases
 * the presenter and drops pending countdown messages.
 */
package org.yy.vip.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.yy.vip.R;
import org.yy.vip.base.BaseActivity;

import unnamed.AccountPresenter;
import unnamed.PhoneCodeBinding;
import unnamed.PhoneNumberPattern;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.SmsCodeDialog;

public class PwdResetActivity extends BaseActivity {

    /**
     * Seconds left before another code can be requested; 0 when no countdown runs, and set to 59
     * only after a successful send.
     */
    public int countdown = 0;
    /**
     * Each message is one tick. Trace: with countdown 2 the tick lowers it to 1, queues the next
     * tick and shows "1s"; the next tick lowers it to 0, restores the send label and enables the
     * button, so no further tick is queued.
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

    public PhoneCodeBinding binding;
    public AccountPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new AccountPresenter();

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

                // Disabled before the dialog opens so a second tap cannot start another request;
                // only onSendFailed or the end of the countdown enables it again.
                binding.sendCodeButton.setEnabled(false);
                binding.sendCodeButton.setText(R.string.loading);
                SmsCodeDialog dialog = new SmsCodeDialog(PwdResetActivity.this,
                        binding.phoneEditText.getText().toString(), "reset",
                        new SmsCodeDialog.SmsCodeListener() {
                            @Override
                            public void onSendFailed() {
                                binding.sendCodeButton.setEnabled(true);
                                binding.sendCodeButton.setText(R.string.send_code);
                            }

                            @Override
                            public void onSendSucceeded() {
                                // The button is still disabled from the tap above; it shows "59s"
                                // now and is enabled again when the ticks bring countdown to 0,
                                // about 59 seconds later.
                                countdown = 59;
                                binding.sendCodeButton.setText(countdown + "s");
                                scheduleCountdownTick();
                            }
                        });
                dialog.show();
            }
        });

        binding.completeButton.setOnClickListener(view -> {
            // A visible password view means the reset already succeeded, so the same button closes
            // the screen instead of submitting again.
            if (binding.passwordTextView.getVisibility() == View.VISIBLE) {
                finish();
                return;
            }
            submitReset();
        });
    }

    public final void scheduleCountdownTick() {
        // Queues one delayed message; handleMessage calls this again while countdown is positive,
        // which chains the ticks one second apart.
        handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
    }

    /**
     * Checks in order: phone non-empty, phone matches the pattern, code non-empty. The first
     * failure shows its hint and returns before any request.
     */
    public final void submitReset() {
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

        hideKeyboard();
        showLoading();
        presenter.resetPassword(phone, code, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // The callback's data is taken as the new password string and inserted into the
                // pwd_reset_tip text.
                String password = (String) data;
                hideLoading();
                ResourceUtils.showToast(R.string.pwd_reset_succeeded);
                binding.inputGroup.setVisibility(View.GONE);
                binding.passwordTextView.setText(getString(R.string.pwd_reset_tip, password));
                binding.passwordTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                ResourceUtils.showToast(msg);
            }
        });
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.phoneEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.codeEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        // Removing queued ticks stops handleMessage from touching binding after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
}
