/*
 * Runs the signed-in main screen, where three tabs share one container. Each tab's fragment is
 * created on its first visit and is afterwards only hidden or shown; the open tab's tag is saved
 * across recreation. A LoadSir service registered on the activity mirrors the configuration status
 * from PreCardStorage, once right after onCreate and again on every ConfigEvent, and on success it
 * may raise a reusable SMS-shortage warning. onCreate also schedules a startup dialog for one
 * second later and checks membership expiry, and onDestroy cancels that dialog and unregisters
 * from EventBus. Back presses go to the visible fragment first, then to a two-step exit dialog.
 */
package org.yy.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.vip.base.BaseActivity;
import org.yy.vip.base.BaseFragment;
import org.yy.vip.base.MAppliction;
import org.yy.vip.config.api.bean.SmsWarning;
import org.yy.vip.pay.PayWrapperFragment;
import org.yy.vip.settings.SettingFragment;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.vip.VipFragment;

import unnamed.AccountSwitchEvent;
import unnamed.ActivityMainBinding;
import unnamed.ValueCallback;
import unnamed.ConfigEvent;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExitDialog;
import unnamed.LoadingCallback;
import unnamed.LoginEvent;
import unnamed.LoginExpiredEvent;
import unnamed.PreCardStorage;
import unnamed.StartupDialog;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TipDialog;
import unnamed.VipExpireDialog;

/**
 * Hosts three tabs in R.id.container, each a fragment kept under a fixed tag. The screen closes
 * itself on an AccountSwitchEvent, a LoginEvent with status 1, or a LoginExpiredEvent.
 */
public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;

    public FragmentManager fragmentManager;

    /**
     * Current fragment tag.
     */
    public String currentFragmentTag;

    /**
     * Global loading view.
     */
    public LoadService loadService;

    /**
     * Created on the first back press that no fragment consumes, then reused; a back press while
     * it is showing ends the process.
     */
    public ExitDialog exitDialog;

    /**
     * Created in onCreate and set to null in onDestroy once its pending startup dialog has been
     * removed.
     */
    public Handler handler;
    /**
     * Built on the first status-0 report that flags low SMS and reused afterwards, so repeated
     * ConfigEvents never stack several warning dialogs.
     */
    public Dialog smsWarningDialog;
    /**
     * Posted with a 1000 ms delay from onCreate; kept in a field so onDestroy can remove it before
     * it opens a dialog on a closed activity.
     */
    public Runnable delayedDialogTask = new Runnable() {
        @Override
        public void run() {
            new StartupDialog(MainActivity.this).show();
        }
    };

    /**
     * Maps a config status to the load view: 0 shows the content, 1 the error callback and 2 the
     * loading callback, while any other value changes nothing. It is called from the task posted
     * in onCreate and from each ConfigEvent.
     */
    public final void showConfigStatus(int status) {
        // 同步配置状态
        switch (status) {
            case 0: {
                loadService.showSuccess();
                // 短信不足提醒
                SmsWarning smsWarning = PreCardStorage.getInstance().getSmsWarning();
                if (null != smsWarning && smsWarning.smsNotEnough) {
                    if (null == smsWarningDialog) {
                        // Staff and other users get different message templates, and each is
                        // filled with the remaining SMS count.
                        String tipText = String.format(getString(MAppliction.isStaff() ? R.string.sms_not_enough_tip : R.string.sms_not_enough_tip_else), smsWarning.smsRemain);
                        TipDialog.Builder builder = new TipDialog.Builder<>(this);
                        builder.setTitle(getString(R.string.easy_remind));
                        builder.setMessage(tipText);
                        smsWarningDialog = builder.build();
                    }
                    // Keeps the same dialog from being shown twice when status 0 arrives again
                    // while it is still up.
                    if (!smsWarningDialog.isShowing())
                        smsWarningDialog.show();
                }
                break;
            }
            case 1: {
                // Tapping the error view triggers the reload listener set in onCreate, which calls
                // refresh on PreCardStorage.
                loadService.showCallback(ErrorCallback.class);
                break;
            }
            case 2: {
                loadService.showCallback(LoadingCallback.class);
                break;
            }
        }
    }

    /**
     * Declared without a thread mode, so EventBus calls it on whichever thread posts the event.
     */
    @Subscribe
    public void handleAccount(AccountSwitchEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleConfigEvent(ConfigEvent event) {
        showConfigStatus(event.status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogin(LoginEvent event) {
        // Only status 1 closes this screen; any other LoginEvent status is ignored here.
        if (1 == event.status)
            finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogin(LoginExpiredEvent event) {
        finish();
    }

    /**
     * A BaseFragment that returns true from onBackPressed consumes the press. Otherwise the first
     * press builds and shows the exit dialog, and a press while it is showing dismisses it,
     * finishes and calls System.exit(0). A press after it was dismissed shows it again.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
        if (currentFragment instanceof BaseFragment) {
            if (((BaseFragment) currentFragment).onBackPressed())
                return;
        }
        if (null == exitDialog) {
            // The confirm callback reads the exitDialog field, which is assigned before the dialog
            // can be shown.
            exitDialog = new ExitDialog(this, new ValueCallback() {
                @Override
                public void onResult(Object obj) {
                    exitDialog.dismiss();
                    MainActivity.this.finish();
                    System.exit(0);
                }
            });
            exitDialog.show();
        } else if (exitDialog.isShowing()) {
            exitDialog.dismiss();
            MainActivity.this.finish();
            System.exit(0);
        } else {
            exitDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fragmentManager = getSupportFragmentManager();

        // After recreation the saved tag reopens the last tab; a fresh start or an empty tag falls
        // back to the star tab.
        if (null != savedInstanceState) {
            currentFragmentTag = savedInstanceState.getString("lastFragmentTag");
        }
        if (TextUtils.isEmpty(currentFragmentTag))
            currentFragmentTag = "tag_fragment_star";
        // 显示 fragment
        switchTab(currentFragmentTag);
        binding.tabStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab("tag_fragment_star");
            }
        });
        binding.tabMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab("tag_fragment_mine");
            }
        });
        binding.tabExplore.setOnClickListener(v -> switchTab("tag_fragment_explore"));

        // LoadSir wraps this activity's content; the reload listener runs when the user taps a
        // callback view that LoadSir is showing.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // 重新加载配置
                PreCardStorage.getInstance().refresh();
            }
        });

        handler = new Handler();
        handler.postDelayed(delayedDialogTask, 1000);

        // Registered before the posted status read runs, so a ConfigEvent posted after that read
        // still reaches handleConfigEvent.
        EventBus.getDefault().register(this);

        // Posting defers the first status read until onCreate has finished, and it then applies
        // whatever status PreCardStorage holds at that moment.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showConfigStatus(PreCardStorage.getInstance().getConfigStatus());
            }
        });

        checkMembershipExpiry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Removing the pending task keeps the startup dialog from opening on a destroyed
            // activity if the screen closes within the first second.
            handler.removeCallbacks(delayedDialogTask);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putString("lastFragmentTag", currentFragmentTag);
    }

    /**
     * Skips users who are not signed in and memberships marked forever. An expired membership
     * shows the dialog in expired mode with no date. Otherwise expire_time is parsed with a
     * pattern whose trailing Z is literal text, and if less than three days remain the dialog
     * shows the date in year-month-day form. The last argument is true for non-staff users.
     */
    public final void checkMembershipExpiry() {
        User user = MAppliction.user;
        if (null != user && !user.forever) {
            if (user.expire) {
                new VipExpireDialog(MainActivity.this, true, null, !MAppliction.isStaff()).show();
            } else {
                SimpleDateFormat cnDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                SimpleDateFormat standardDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                try {
                    Date expireDate = standardDateFormat.parse(MAppliction.user.expire_time);
                    // 提前3天
                    if (expireDate.getTime() - System.currentTimeMillis() < 3 * 24 * 60 * 60 * 1000) {
                        new VipExpireDialog(MainActivity.this, false, cnDateFormat.format(expireDate), !MAppliction.isStaff()).show();
                    }
                } catch (ParseException e) {
                    // When expire_time cannot be parsed, no dialog is shown and the stack trace is
                    // only printed.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Marks the matching tab selected and looks the fragment up by tag, so fragments restored
     * after recreation are reused; a new fragment is added only when none is found. The current
     * fragment is hidden unless it is the target, the target is shown, and the transaction is
     * committed before currentFragmentTag moves. An unknown tag finds no fragment and leaves
     * everything as it was.
     */
    public final void switchTab(String targetTag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment targetFragment = fragmentManager.findFragmentByTag(targetTag);
        switch (targetTag) {
            case "tag_fragment_star": {
                binding.tabStar.setSelected(true);
                binding.tabExplore.setSelected(false);
                binding.tabMine.setSelected(false);
                if (null == targetFragment) {
                    targetFragment = new PayWrapperFragment();
                    transaction.add(R.id.container, targetFragment, targetTag);
                }
                break;
            }
            case "tag_fragment_mine": {
                binding.tabStar.setSelected(false);
                binding.tabExplore.setSelected(false);
                binding.tabMine.setSelected(true);
                // On a revisit the existing fragment gets a loadReport call; a freshly added one
                // does not get that call.
                if (null == targetFragment) {
                    targetFragment = new SettingFragment();
                    transaction.add(R.id.container, targetFragment, targetTag);
                } else {
                    ((SettingFragment) targetFragment).loadReport();
                }
                break;
            }
            case "tag_fragment_explore": {
                binding.tabStar.setSelected(false);
                binding.tabMine.setSelected(false);
                binding.tabExplore.setSelected(true);
                if (null == targetFragment) {
                    targetFragment = new VipFragment();
                    transaction.add(R.id.container, targetFragment, targetTag);
                }
                break;
            }
        }
        if (null != targetFragment) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
            // On the first call from onCreate both tags are equal, so nothing is hidden.
            if (null != currentFragment && targetFragment != currentFragment) {
                transaction.hide(currentFragment);
            }
            transaction.show(targetFragment);

            transaction.commit();

            currentFragmentTag = targetTag;
        }
    }
}
