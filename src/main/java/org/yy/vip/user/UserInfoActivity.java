/*
 * Account profile screen: shows the user id, shop id and phone from MAppliction, copies either id
 * to the clipboard, and opens account switching. Owners also get dialogs that send a new phone or
 * password through AccountPresenter.modify, plus a delete flow that confirms, requests an SMS code
 * and calls deleteAccount. Modify results come back as ModifyEvent and account switches as
 * AccountSwitchEvent over EventBus, subscribed from the end of onCreate to onDestroy. logout
 * clears the cached and stored credentials and restarts at SplashActivity; the logout button and a
 * successful deletion both use it.
 */
package org.yy.vip.user;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import org.yy.vip.R;
import org.yy.vip.SplashActivity;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.user.api.bean.ModifyBody;

import unnamed.AccountPresenter;
import unnamed.AccountSwitchEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.InputDialog;
import unnamed.LoginEvent;
import unnamed.ModifyEvent;
import unnamed.PhoneNumberPattern;
import unnamed.PrefsStore;
import unnamed.PreCardStorage;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;
import unnamed.ActivityUserInfoBinding;

public class UserInfoActivity extends BaseActivity {

    public AccountPresenter presenter;
    public InputDialog phoneDialog;
    public InputDialog passwordDialog;

    public ActivityUserInfoBinding binding;

    @Subscribe
    public void handleAccount(AccountSwitchEvent event) {
        finish();
    }

    @Subscribe
    public void handleModify(ModifyEvent event) {
        if (event.type == 4) {
            if (!TextUtils.isEmpty(event.body.phone)) {
                binding.tvPhone.setText(event.body.phone);
                MAppliction.user.phone = event.body.phone;
            }
        }
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //复制用户ID
        binding.tvContentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the cached MAppliction.userId, the same value the view was filled with in
                // onCreate.
                manager.setPrimaryClip(ClipData.newPlainText("Label", MAppliction.userId));
                ResourceUtils.showToast(R.string.copied);
            }
        });

        //切换账号
        binding.tvSwitchAccount.setOnClickListener(view -> {
            Intent intent = new Intent(UserInfoActivity.this, SwitchAccountActivity.class);
            startActivity(intent);
        });

        //复制店铺ID
        binding.tvContentShopId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText("Label", MAppliction.shopId));
                ResourceUtils.showToast(R.string.copied_shop_id);
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.layoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//修改手机号
                // A dialog that is still showing is dismissed before a new one replaces the field,
                // so at most one phone dialog is kept.
                if (phoneDialog != null && phoneDialog.isShowing()) {
                    phoneDialog.dismiss();
                }

                phoneDialog = new InputDialog(UserInfoActivity.this,
                        R.string.hint_new_phone, new InputDialog.InputListener() {
                    @Override
                    public boolean onConfirm(String text1, String text2) {
                        if (TextUtils.isEmpty(text1)) {
                            ResourceUtils.showToast(R.string.register_hint_phone);
                            return false;
                        }
                        if (!PhoneNumberPattern.phonePattern.matcher(text1).find()) {
                            ResourceUtils.showToast(R.string.login_phone_not_valid);
                            return false;
                        }
                        showLoading();
                        ModifyBody body = new ModifyBody();
                        body.phone = text1;
                        // MAppliction.user is dereferenced here and in onCreate, so this screen
                        // needs a cached user.
                        body.userId = MAppliction.user.userId;

                        presenter.modify(body);

                        phoneDialog.dismiss();
                        return true;
                    }
                }, MAppliction.user.phone);
                phoneDialog.setLabel(R.string.modify_phone_title);
                phoneDialog.show();
            }
        });

        binding.layoutPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//修改密码
                if (passwordDialog != null && passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }

                passwordDialog = new InputDialog(UserInfoActivity.this,
                        R.string.hint_new_pwd, new InputDialog.InputListener() {
                    @Override
                    public boolean onConfirm(String text1, String text2) {
                        if (TextUtils.isEmpty(text1)) {
                            ResourceUtils.showToast(R.string.register_hint_pwd);
                            return false;
                        }
                        showLoading();
                        ModifyBody body = new ModifyBody();
                        body.pwd = text1;
                        body.userId = MAppliction.user.userId;

                        presenter.modify(body);

                        passwordDialog.dismiss();
                        return true;
                    }
                });
                passwordDialog.setLabel(R.string.modify_pwd_title);
                passwordDialog.show();
            }
        });

        // Only the owner (isStaff() is the owner test) gets the phone, password and delete-account
        // controls. For staff the delete view is hidden and never gets a listener.
        if (MAppliction.isStaff()) {
            binding.tvDeleteAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(UserInfoActivity.this)
                            .setTitle(R.string.delete_user_title)
                            .setMessage(R.string.delete_user_msg)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The first dialog only confirms the intent; the code request
                                    // and verification start in showVerifyDialog after it closes.
                                    dialog.dismiss();
                                    showVerifyDialog();
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
            binding.groupPhone.setVisibility(View.VISIBLE);
            binding.groupPwd.setVisibility(View.VISIBLE);
        } else {
            binding.groupPhone.setVisibility(View.GONE);
            binding.groupPwd.setVisibility(View.GONE);
            binding.tvDeleteAccount.setVisibility(View.GONE);
        }

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(UserInfoActivity.this)
                        .setTitle(R.string.logout_title)
                        .setMessage(R.string.logout_msg)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                logout();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // These values are read once here; afterwards only the phone label is refreshed, through
        // handleModify.
        binding.tvContentId.setText(MAppliction.userId);
        binding.tvContentShopId.setText(MAppliction.shopId);
        if (!TextUtils.isEmpty(MAppliction.user.phone)) {
            binding.tvPhone.setText(MAppliction.user.phone);
        }

        // Created after the listeners are set; they use it only when clicked, after onCreate has
        // returned.
        presenter = new AccountPresenter();

        // Registering here lets handleAccount and handleModify receive events until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for the SMS code as it opens, then sends the entered code to deleteAccount. On success
     * the user is logged out the same way as with the logout button.
     */
    public final void showVerifyDialog() {
        InputDialog dialog = new InputDialog(UserInfoActivity.this, R.string.hint_sms_code,
                new InputDialog.InputListener() {
                    @Override
                    public boolean onConfirm(String text1, String text2) {
                        if (TextUtils.isEmpty(text1)) {
                            ResourceUtils.showToast(R.string.toast_input_code);
                            return false;
                        }
                        showLoading();
                        // The loading view stays up until deleteAccount answers; on error the
                        // message is shown and the user stays logged in.
                        presenter.deleteAccount(text1, new ResultCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                hideLoading();
                                logout();
                            }

                            @Override
                            public void onError(String msg) {
                                hideLoading();
                                ResourceUtils.showToast(msg);
                            }
                        });
                        return true;
                    }
                });
        dialog.setLabel(R.string.code_verify_title);
        dialog.show();
        // The code request is sent right after the dialog is shown; its result only shows a toast
        // and leaves the dialog open.
        presenter.sendDeleteCode(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                ResourceUtils.showToast(R.string.code_sent);
            }

            @Override
            public void onError(String msg) {
                ResourceUtils.showToast(msg);
            }
        });
    }

    /**
     * Nulls the four cached statics and writes empty strings to the three stored credential keys,
     * so both the in-memory and the stored login are emptied; PreCardStorage is cleared too.
     */
    public final void logout() {
        MAppliction.userToken = null;
        MAppliction.userId = null;
        MAppliction.shopId = null;
        MAppliction.user = null;
        PrefsStore.putString("user_token", "");
        PrefsStore.putString("user_id", "");
        PrefsStore.putString("shop_id", "");

        PreCardStorage.getInstance().clear();

        // Status 1 is posted for logout to every screen subscribed to LoginEvent.
        EventBus.getDefault().post(new LoginEvent(1));

        // The screen finishes and SplashActivity is started fresh, as after an account switch.
        finish();
        Intent intent = new Intent(UserInfoActivity.this, SplashActivity.class);
        startActivity(intent);
    }
}
