/*
 * Signs the owner in by phone with a password or code, or by a WeChat code, and both logins share
 * loginSubscriber. A success registers this presenter on EventBus, keeps the user and posts
 * LoginEvent 0. handleConfig then waits for a ConfigEvent of status 0 with a user set,
 * unregisters, and stores the account. Code requests answer only through PhoneVerifyEvent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.user.api.UserApi;
import org.yy.vip.user.api.bean.Account;
import org.yy.vip.user.api.bean.CodeRequest;
import org.yy.vip.user.api.bean.LoginBody;
import org.yy.vip.user.api.bean.PhoneVerify;
import org.yy.vip.user.api.bean.User;

import java.util.List;

/**
 * The owner's logins (password or SMS code, WeChat). A login is kept as AccountPresenter.keepLogin
 * keeps it and told as LoginEvent 0; a refused or failed one shows the message and posts LoginEvent 2.
 */
public class LoginPresenter extends BaseRepository {

    /**
     * Built once per presenter and used by all three requests.
     */
    public UserApi api = ApiRetrofit.getInstance().getApi(UserApi.class);

    /** user/login/v2; the password may also be an SMS code asked for with sendVerifyCode. */
    public void login(String phone, String password) {
        addSubscription(api.login(new LoginBody(phone, password)), loginSubscriber());
    }

    /** user/wxlogin with the code WeChat's sign-in answered. */
    public void wechatLogin(String code) {
        PhoneVerify body = new PhoneVerify();
        body.code = code;
        addSubscription(api.wxlogin(body), loginSubscriber());
    }

    /** Asks for a login code; the answer is posted as PhoneVerifyEvent: 0 sent, 1 refused, 2 not reached. */
    public void sendVerifyCode(String phone) {
        addSubscription(api.requestCode(new CodeRequest(null, phone, "login")), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                EventBus.getDefault().post(new PhoneVerifyEvent(0));
            }

            @Override
            public void onError(int code, String message) {
                // A negative code gives 2 and any other code gives 1, so code -1 posts 2 and code
                // 400 posts 1.
                EventBus.getDefault().post(new PhoneVerifyEvent(code < 0 ? 2 : 1));
            }
        });
    }

    public BaseSubscriber<BaseResponse<User>> loginSubscriber() {
        return new BaseSubscriber<BaseResponse<User>>() {
            @Override
            public void onSuccess(BaseResponse<User> response) {
                // EventBus refuses a second register of the same object, so a repeated login while
                // this presenter is still waiting skips it. Registering before keepLogin lets a
                // ConfigEvent posted during or after keepLogin reach handleConfig.
                if (!EventBus.getDefault().isRegistered(LoginPresenter.this)) {
                    EventBus.getDefault().register(LoginPresenter.this);
                }
                AccountPresenter.keepLogin(response.data);
                EventBus.getDefault().post(new LoginEvent(0));
            }

            @Override
            public void onError(int code, String message) {
                ResourceUtils.showToast(message);
                EventBus.getDefault().post(new LoginEvent(2));
            }
        };
    }

    /**
     * Once the shop's config is in (an Account names the shop), the login goes into the saved
     * logins (all_account), in place of an earlier one of the same user.
     */
    @Subscribe
    public void handleConfig(ConfigEvent event) {
        // Any other status, or no user yet, leaves the presenter registered for a later
        // ConfigEvent. Unregistering first means the save happens once per login.
        if (event.status == 0 && MAppliction.user != null) {
            EventBus.getDefault().unregister(this);
            List<Account> accounts = ListUtils.parseList(PrefsStore.getString("all_account"), Account.class);
            // MAppliction.userId must be set here. Dropping the same user's entry and then
            // appending keeps one entry per user, with the newest last: a saved [A, B] becomes [B,
            // A] when A logs in.
            accounts.removeIf(account -> MAppliction.userId.equals(account.userId));
            accounts.add(Account.fromCurrent());
            PrefsStore.putString("all_account", ListUtils.toJson(accounts));
        }
    }
}
