/*
 * Builds a staff login body from the invitation code, account and password and sends it.
 * LoginPresenter's subscriber is reused, so success and failure follow the same path as a normal
 * login.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.staff.api.StaffApi;
import org.yy.vip.staff.api.bean.StaffBody;

/**
 * The staff login of the start screen: the invitation code is the shop's id. Kept and told as
 * LoginPresenter's logins are.
 */
public class RegisterPresenter extends LoginPresenter {

    public StaffApi staffApi = ApiRetrofit.getInstance().getApi(StaffApi.class);

    public void login(String invitationCode, String account, String password) {
        StaffBody body = new StaffBody();
        body.shopId = invitationCode;
        body.account = account;
        body.pwd = password;
        addSubscription(staffApi.login(body), loginSubscriber());
    }
}
