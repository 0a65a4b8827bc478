/*
 * Lists the saved accounts and lets the user switch to one, delete one, or start adding another.
 * The list is stored as JSON under the "all_account" preference; when that is empty, it is seeded
 * with the current account and saved. Switching writes the chosen account's token, user id and
 * shop id to preferences, clears the cached MAppliction values, calls checkLogin and restarts at
 * SplashActivity. Switching and adding both post AccountSwitchEvent, on which UserInfoActivity
 * finishes.
 */
package org.yy.vip.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.yy.vip.R;
import org.yy.vip.SplashActivity;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.MAppliction;
import org.yy.vip.user.api.bean.Account;

import unnamed.AccountAdapter;
import unnamed.AccountSwitchEvent;
import unnamed.ValueCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.ListUtils;
import unnamed.PrefsStore;
import unnamed.ActivitySwitchAccountBinding;

public class SwitchAccountActivity extends BaseActivity {

    public ActivitySwitchAccountBinding binding;
    public AccountAdapter adapter;
    public List<Account> accounts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySwitchAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // Adding reopens SplashActivity with addAccountExtra set and closes this screen; the
        // posted event also closes a UserInfoActivity that is still open.
        binding.btnCreateAccount.setOnClickListener(view -> {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(SplashActivity.addAccountExtra, true);
            startActivity(intent);
            finish();

            EventBus.getDefault().post(new AccountSwitchEvent());
        });

        String all = PrefsStore.getString("all_account");
        // First visit: there is no stored list, so a one-element list from Account.fromCurrent is
        // saved right away, and later visits parse it back.
        if (TextUtils.isEmpty(all)) {
            accounts = new ArrayList<>();
            accounts.add(Account.fromCurrent());

            String json = ListUtils.toJson(accounts);
            PrefsStore.putString("all_account", json);
        } else {
            accounts = ListUtils.parseList(all, Account.class);
        }
        // accounts is assigned before the adapter is built, and the delete path below changes that
        // same list before calling refresh.
        adapter = new AccountAdapter(accounts, new ValueCallback<Account>() {
            @Override
            public void onResult(Account account) {
                // The preferences are written before the cached statics are nulled and checkLogin
                // runs, so the chosen token, user id and shop id are already stored at that point.
                PrefsStore.putString("user_token", account.token);
                PrefsStore.putString("user_id", account.userId);
                PrefsStore.putString("shop_id", account.shopId);

                MAppliction.userToken = null;
                MAppliction.user = null;
                MAppliction.userId = null;
                MAppliction.shopId = null;

                MAppliction app = (MAppliction) getApplication();
                app.checkLogin();

                Intent intent = new Intent(SwitchAccountActivity.this, SplashActivity.class);
                startActivity(intent);
                finish();
                EventBus.getDefault().post(new AccountSwitchEvent());
            }
        }, new ValueCallback<Account>() {
            @Override
            public void onResult(Account account) {
                new AlertDialog.Builder(SwitchAccountActivity.this)
                        .setTitle(String.format(getString(R.string.delete_account_title), account.nickName))
                        .setMessage(R.string.delete_account_msg)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The list is changed in memory, the adapter is refreshed, and the
                                // whole list is written back to "all_account" so a later visit
                                // shows the deletion.
                                accounts.remove(account);
                                adapter.refresh();
                                PrefsStore.putString("all_account", ListUtils.toJson(accounts));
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }
}
