/*
 * Sends the account's requests through UserApi. Auth, modify and registration report their outcome
 * on the EventBus; password reset, the delete code and account deletion report through a
 * ResultCallback. Every request goes through BaseRepository's addSubscription, so stop and
 * release, which both call onUnsubscribe, cover all of this presenter's requests at once.
 * keepLogin is static and writes the signed-in user into MAppliction's statics and PrefsStore.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.user.api.UserApi;
import org.yy.vip.user.api.bean.CodeRequest;
import org.yy.vip.user.api.bean.LoginBody;
import org.yy.vip.user.api.bean.ModifyBody;
import org.yy.vip.user.api.bean.PhoneVerify;
import org.yy.vip.user.api.bean.User;

/**
 * The account's requests; start checks the saved login and posts the answer as an AuthEvent.
 */
public class AccountPresenter extends BaseRepository {

    public UserApi api = ApiRetrofit.getInstance().getApi(UserApi.class);

    public void start() {
        addSubscription(api.auth(), new BaseSubscriber<BaseResponse<User>>() {
            @Override
            public void onSuccess(BaseResponse<User> response) {
                // AuthEvent state 0 carries the user from the answer.
                EventBus.getDefault().post(new AuthEvent(0, response.data));
            }

            @Override
            public void onError(int code, String message) {
                // Negative codes are BaseSubscriber's transport failures; the rest came from the
                // service, which refused the login.
                EventBus.getDefault().post(new AuthEvent(code < 0 ? 1 : 2, null));
            }
        });
    }

    /**
     * Same effect as release.
     */
    public void stop() {
        onUnsubscribe();
    }

    /**
     * Registers a shop's owner; the new login goes where a login does (LoginPresenter's): kept, added
     * to the saved logins once the config is in, and told as LoginEvent 0 (2 on failure).
     */
    public void register(String phone, String pwd, String code) {
        // The SMS code travels in the same body as the phone and password.
        LoginBody body = new LoginBody(phone, pwd);
        body.code = code;
        // A new LoginPresenter only supplies the subscriber. The request is still added to this
        // presenter's subscriptions, so stop ends it.
        addSubscription(api.register(body), new LoginPresenter().loginSubscriber());
    }

    /** The session's statics and saved credentials, then the shop's config. */
    public static void keepLogin(User user) {
        // user must be non-null. The statics are set first, then stored in PrefsStore, and only
        // then is PreCardStorage refreshed.
        MAppliction.user = user;
        MAppliction.userToken = user.token;
        MAppliction.userId = user.userId;
        MAppliction.shopId = user.shopId;
        PrefsStore.putString("user_token", user.token);
        PrefsStore.putString("user_id", user.userId);
        PrefsStore.putString("shop_id", user.shopId);
        PreCardStorage.getInstance().refresh();
    }

    /** Sets a new password for the phone, once the SMS code checks; the callback gets the new password. */
    public void resetPassword(String phone, String code, ResultCallback callback) {
        LoginBody body = new LoginBody(phone);
        body.code = code;
        // The answer goes to the callback through BaseSubscriber.forward rather than the EventBus.
        addSubscription(api.resetPwd(body), BaseSubscriber.forward(callback));
    }

    public void release() {
        onUnsubscribe();
    }

    /** Saves a change of the account (user/modifyV2) and posts the answer as a ModifyEvent. */
    public void modify(final ModifyBody body) {
        addSubscription(api.modify(body), new BaseSubscriber<BaseResponse<User>>() {
            @Override
            public void onSuccess(BaseResponse<User> response) {
                // ModifyEvent 4 carries both the body that was sent and the user that came back.
                EventBus.getDefault().post(new ModifyEvent(4, body, response.data));
            }

            @Override
            public void onError(int code, String message) {
                ResourceUtils.showToast(message);
                // ModifyEvent 5 is posted after the error toast and carries the body with a null
                // user.
                EventBus.getDefault().post(new ModifyEvent(5, body, null));
            }
        });
    }

    /** Asks common/code to send the owner's phone the SMS code that deleting the account takes. */
    public void sendDeleteCode(ResultCallback callback) {
        // Requires a signed-in user, because the phone is read from MAppliction.user.
        addSubscription(api.requestCode(new CodeRequest(null, MAppliction.user.phone, "delete")), BaseSubscriber.forward(callback));
    }

    /** Deletes the owner's account (user/delete) with the SMS code sent to its phone. */
    public void deleteAccount(String code, ResultCallback callback) {
        PhoneVerify body = new PhoneVerify();
        body.phone = MAppliction.user.phone;
        body.code = code;
        // The answer's data is not used; success calls back with null.
        addSubscription(api.delete(body), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String message) {
                // Only the message reaches the callback; the error code is dropped.
                callback.onError(message);
            }
        });
    }
}
