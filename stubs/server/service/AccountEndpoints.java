/*
 * The replacement service's account endpoints of the start and "mine" screens (see ShopService):
 * WeChat sign-in, deleting an account, the shop's switches and the app's latest version.
 */
package service;

import org.yy.vip.config.api.bean.CustomConfig;
import org.yy.vip.user.api.bean.PhoneVerify;

public class AccountEndpoints {

    public static void register(ShopService service) {
        Store store = service.store;
        // WeChat's sign-in is not rebuilt: a code counts only where Store.wxCodes ties it to an account.
        service.open("user/wxlogin", call -> {
            String phone = store.wxCodes.remove(String.valueOf(call.param("code")));
            Store.Account account = phone == null ? null : store.byPhone(phone);
            if (account == null) {
                throw new ShopService.Failure(400, "微信授权失败，请重试");
            }
            return UserEndpoints.login(store, account);
        });
        // The owner deletes the shop's account (with its staff) once the code sent to its phone checks.
        service.secured("user/delete", call -> {
            StaffEndpoints.owner(call);
            PhoneVerify body = call.body(PhoneVerify.class);
            String code = store.codes.get(call.account.phone);
            if (code == null || !code.equals(body.code)) {
                throw new ShopService.Failure(400, "验证码错误");
            }
            synchronized (store) {
                store.codes.remove(call.account.phone);
                store.accounts.removeAll(call.shop().staff);
                store.tokens.values().removeIf(a -> a.shop == call.shop());
            }
            return null;
        });
        service.secured("shop/custom", call -> {
            StaffEndpoints.owner(call);
            call.shop().custom = call.body(CustomConfig.class);
            return call.shop().custom;
        });
        service.open("api/version", call -> store.latest);
    }
}
