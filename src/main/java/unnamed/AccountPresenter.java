package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.user.api.UserApi;
import org.yy.vip.user.api.bean.ModifyBody;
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

    public void stop() {
        onUnsubscribe();
    }

    /** Saves a change of the account (user/modifyV2) and posts the answer as a ModifyEvent. */
    public void modify(final ModifyBody body) {
        addSubscription(api.modify(body), new BaseSubscriber<BaseResponse<User>>() {
            @Override
            public void onSuccess(BaseResponse<User> response) {
                EventBus.getDefault().post(new ModifyEvent(4, body, response.data));
            }

            @Override
            public void onError(int code, String message) {
                ResourceUtils.showToast(message);
                EventBus.getDefault().post(new ModifyEvent(5, body, null));
            }
        });
    }
}
