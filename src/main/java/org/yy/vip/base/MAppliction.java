/*
 * Application object that sets up storage, the event bus, the default refresh header and footer,
 * load-state pages and crash reporting, and tracks login. Credentials sit in static fields
 * mirrored in PrefsStore; checkLogin restores them through hasSavedLogin and starts the
 * AccountPresenter session. AuthEvent posts reach handleAuth, which keeps the user or wipes the
 * credentials and then posts the resulting loginState as an IntHolder. Login checking and
 * third-party setup run only once agree_privacy is stored as true.
 */
package org.yy.vip.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.vip.R;
import org.yy.vip.user.api.bean.User;
import org.yy.vip.view.refreshlayout.Header;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import unnamed.EmptyCallback;
import unnamed.AuthEvent;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntHolder;
import unnamed.AccountPresenter;
import unnamed.UmengTracker;
import unnamed.ThirdPartySdk;
import unnamed.PrefsStore;
import unnamed.ResourceUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PreCardStorage;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import unnamed.CrashReporter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MAppliction extends Application {

    /**
     * The header interceptor in ApiRetrofit reads userId and userToken on every request, and a
     * token_refresh response header overwrites userToken there.
     */
    public static String userId, shopId, userToken;
    public AccountPresenter sessionHelper;
    /**
     * 0 is checked, 1 is a failed check and 2 is checking the saved login; each change through
     * markLoginCheckFailed or markLoginChecked is posted as an IntHolder.
     */
    public int loginState = 0;
    /**
     * Set only by a status 0 AuthEvent and cleared by status 2; while it is null, isStaff returns
     * false.
     */
    public static User user;

    static {
        // Set in a static block so the creators exist as soon as the class loads, before onCreate
        // runs and before any refresh layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new Header(context);
            }
        }); // 全局设置默认下拉刷新Header
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setAccentColorId(R.color.colorAccent);
            }
        });
    }

    // true when a user is logged in and the role is not "staff"
    public static boolean isStaff() {
        if (user == null) {
            return false;
        }
        return !"staff".equals(user.role);
    }

    public final void startSession() {
        if (null == sessionHelper) {
            sessionHelper = new AccountPresenter();
        }
        sessionHelper.start();
    }

    public int getLoginState() {
        return loginState;
    }

    public void checkLogin() {
        // Marked as checking before the saved credentials are looked up; if none are found,
        // markLoginChecked replaces this with 0.
        loginState = 2;
        if (hasSavedLogin()) {
            // With saved credentials loginState stays 2 and the card storage loads; the state
            // changes only when markLoginChecked or markLoginCheckFailed is called, as handleAuth
            // does.
            startSession();
            PreCardStorage.getInstance().load();
        } else {
            markLoginChecked();
        }
    }

    public final void markLoginCheckFailed() {
        loginState = 1;
        EventBus.getDefault().post(new IntHolder(loginState));
    }

    public final void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    public final void markLoginChecked() {
        loginState = 0;
        EventBus.getDefault().post(new IntHolder(loginState));
    }

    public void initThirdParty() {
        ThirdPartySdk.init(this);
    }

    public boolean hasSavedLogin() {
        // Memory is checked first, so storage is not read when all three statics are non-empty.
        // Otherwise all three stored values must be non-empty: a stored token and user id with an
        // empty shop id returns false and leaves the statics untouched.
        if (!TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(shopId)) {
            return true;
        }
        String token = PrefsStore.getString("user_token");
        String accid = PrefsStore.getString("user_id");
        String shop = PrefsStore.getString("shop_id");
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(accid) && !TextUtils.isEmpty(shop)) {
            userToken = token;
            userId = accid;
            shopId = shop;
            return true;
        }
        return false;
    }

    @Subscribe
    public void handleAuth(AuthEvent event) {
        // Status 0 keeps the user and posts state 0, 2 clears every credential in memory and
        // storage, 1 posts state 1; any other status is ignored.
        switch (event.status) {
            case 0:
                user = event.user;
                markLoginChecked();
                // The user and state 0 are published before the card storage is asked to refresh.
                PreCardStorage.getInstance().refresh();
                break;
            case 2:
                userToken = null;
                userId = null;
                shopId = null;
                user = null;
                // Stored as empty strings, which hasSavedLogin treats the same as missing because
                // it tests isEmpty.
                PrefsStore.putString("user_token", "");
                PrefsStore.putString("user_id", "");
                PrefsStore.putString("shop_id", "");
                markLoginChecked();
                break;
            case 1:
                markLoginCheckFailed();
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // PrefsStore and ResourceUtils come first: checkLogin reads stored values, and ApiRetrofit
        // takes its cache directory from ResourceUtils.getContext().
        PrefsStore.init(this);
        ResourceUtils.init(this);
        // Registered before checkLogin so that AuthEvent posts raised while the session starts
        // already reach handleAuth.
        EventBus.getDefault().register(this);
        PreCardStorage.init();
        // Without stored consent the tracker only pre-initialises, no session starts and
        // loginState stays 0.
        if (PrefsStore.getBoolean("agree_privacy")) {
            UmengTracker.init(this);
            checkLogin();
            initThirdParty();
        } else {
            UmengTracker.preInit(this);
        }
        initLoadSir();
        CrashReporter.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        EventBus.getDefault().unregister(this);
        if (sessionHelper != null) {
            sessionHelper.stop();
        }
    }
}
