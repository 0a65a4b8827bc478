/*
 * The replacement service's endpoints for the settings screens, the notices, the shop's info, the
 * members' export, and registration and password reset by SMS code (see ShopService). No SMS
 * leaves this machine: the code sent to a phone is kept in Store.codes.
 */
package service;

import org.yy.vip.backup.api.bean.ShopIdBody;
import org.yy.vip.backup.api.bean.VipResult;
import org.yy.vip.config.api.bean.Shop;
import org.yy.vip.notification.api.bean.NotificationInfo;
import org.yy.vip.user.api.bean.CodeRequest;
import org.yy.vip.user.api.bean.LoginBody;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class SettingsEndpoints {

    static final SecureRandom RANDOM = new SecureRandom();
    static final Pattern CAPTCHA_COOKIE = Pattern.compile("captcha=([^;]+)");

    public static void register(ShopService service) {
        Store store = service.store;
        service.secured("notification", call -> {
            Store.ShopData shop = call.ownShop(call.param("shopId"));
            List<NotificationInfo> list = new ArrayList<>(shop.notices);
            list.sort((a, b) -> b.date.compareTo(a.date));
            if (!list.isEmpty()) {
                shop.readTime = list.get(0).date;
            }
            return list;
        });
        service.secured("shop/modify", call -> {
            Shop shop = call.body(Shop.class);
            shop.logo = call.shop().basic.logo;
            call.shop().basic = shop;
            return shop;
        });
        service.secured("backup/query", call -> {
            ShopIdBody body = call.body(ShopIdBody.class);
            List<?> vips = call.ownShop(body.shopId).vips;
            VipResult result = new VipResult();
            result.data = new ArrayList(Store.page(vips, body.page, Store.PAGE_SIZE));
            result.hasMore = (body.page + 1) * Store.PAGE_SIZE < vips.size();
            return result;
        });
        service.open("user/pre", call -> {
            String id = store.newId(), text = digits(4);
            store.captchas.put(id, text);
            call.exchange.getResponseHeaders().add("Set-Cookie", "captcha=" + id + "; Path=/");
            return Base64.getEncoder().encodeToString(image(text));
        });
        service.open("common/code", call -> {
            CodeRequest body = call.body(CodeRequest.class);
            String cookie = call.exchange.getRequestHeaders().getFirst("Cookie");
            Matcher matcher = CAPTCHA_COOKIE.matcher(cookie == null ? "" : cookie);
            String captcha = matcher.find() ? store.captchas.remove(matcher.group(1)) : null;
            // A login code (the older login screen) and an account deletion's code are asked for
            // without a picture code.
            boolean known = "login".equals(body.to) || "delete".equals(body.to);
            if (!known && (captcha == null || !captcha.equalsIgnoreCase(body.r))) {
                throw new ShopService.Failure(400, "图形验证码错误");
            }
            boolean reset = known || "reset".equals(body.to);
            if (reset == (store.byPhone(body.phone) == null)) {
                throw new ShopService.Failure(400, reset ? "该手机号未注册" : "该手机号已注册");
            }
            store.codes.put(body.phone, digits(6));
            return null;
        });
        service.open("user/register", call -> {
            LoginBody body = call.body(LoginBody.class);
            checkCode(store, body);
            if (store.byPhone(body.phone) != null) {
                throw new ShopService.Failure(400, "该手机号已注册");
            }
            return UserEndpoints.login(store, store.addOwner(body.phone, body.p, body.phone));
        });
        service.open("user/reset", call -> {
            LoginBody body = call.body(LoginBody.class);
            checkCode(store, body);
            Store.Account account = store.byPhone(body.phone);
            if (account == null) {
                throw new ShopService.Failure(400, "该手机号未注册");
            }
            account.password = digits(6);
            return account.password;
        });
    }

    /** The code sent to the phone is good for one use. */
    static void checkCode(Store store, LoginBody body) {
        String code = store.codes.get(body.phone);
        if (code == null || !code.equals(body.code)) {
            throw new ShopService.Failure(400, "验证码错误");
        }
        store.codes.remove(body.phone);
    }

    static String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    /** Each digit drawn from a 3x5 dot pattern, eight pixels a dot, as a PNG. */
    static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111",
            "111101111001111"};

    static byte[] image(String text) {
        BufferedImage image = new BufferedImage(text.length() * 32 + 8, 56, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int digit = (x - 8) / 32, column = (x - 8) % 32 / 8, row = (y - 8) / 8;
                boolean dot = x >= 8 && y >= 8 && column < 3 && row < 5
                        && FONT[text.charAt(digit) - '0'].charAt(row * 3 + column) == '1';
                image.setRGB(x, y, dot ? 0x333333 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
