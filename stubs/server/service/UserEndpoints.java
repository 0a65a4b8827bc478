/*
 * The replacement service's account endpoints (see ShopService).
 */
package service;

import org.yy.vip.user.api.bean.User;

public class UserEndpoints {

    public static void register(ShopService service) {
        Store store = service.store;
        service.open("user/login/v2", call -> {
            Store.Account account = store.byPhone(String.valueOf(call.param("phone")));
            // issue 14: p is the password, or the SMS code sent for a login (the older login screen)
            String p = call.param("p");
            if (account == null || !account.role.equals("boss")
                    || !account.password.equals(p) && (p == null || !store.codes.remove(account.phone, p))) {
                throw new ShopService.Failure(400, "账号或密码错误");
            }
            return login(store, account);
        });
        service.secured("user/auth", call -> call.account.user());
    }

    /** The user with a new token, as every login answers. */
    public static User login(Store store, Store.Account account) {
        User user = account.user();
        user.token = store.newToken(account);
        return user;
    }
}
