/*
 * Starts one replacement `ShopService` for the whole test JVM and publishes its URL through the
 * "vip.service" system property. Logins go through the service's HTTP endpoint, and `owner` copies
 * the result into `MAppliction`'s static fields. `waitUntil` pumps the main looper while polling.
 * The calendar helpers give dates relative to the current month.
 */
package org.yy.vip;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowLooper;
import org.yy.vip.base.MAppliction;
import org.yy.vip.user.api.bean.User;

import java.io.IOException;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import service.ShopService;
import service.Store;
import unnamed.DateUtils;

/**
 * The replacement service for the tests: started once on a free port of 127.0.0.1, and the app
 * pointed at it before its network layer is first built.
 */
public class TestService {

    public static final ShopService SERVICE = new ShopService();
    public static int port;

    static {
        try {
            String url = SERVICE.start();
            port = Integer.parseInt(url.replaceAll(".*:(\\d+)/", "$1"));
            // Set in the static initialiser, so the first use of this class must come before the
            // app builds its network layer.
            System.setProperty("vip.service", url);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through user/login/v2 as the app does, and returns the user with its token. */
    public static User login(String phone, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("p", password);
        Request request = new Request.Builder().url(SERVICE.url() + "user/login/v2")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // A blocking call on the test thread, outside the app's network layer.
        String text = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject envelope = ShopService.GSON.fromJson(text, JsonObject.class);
        // The user sits under "data" in the service's envelope.
        return ShopService.GSON.fromJson(envelope.get("data"), User.class);
    }

    /** A new shop whose owner is logged in, as the app holds a login after it. */
    public static Store.Account owner(String phone) throws IOException {
        // Each owner gets password "secret" and shop name "Shop " plus the phone; tests use
        // distinct phones because the store is shared.
        Store.Account owner = SERVICE.store.addOwner(phone, "secret", "Shop " + phone);
        User user = login(phone, "secret");
        MAppliction.user = user;
        MAppliction.userId = user.userId;
        MAppliction.shopId = user.shopId;
        MAppliction.userToken = user.token;
        return owner;
    }

    /** Noon of the given day, monthsBack months before this one. */
    public static Calendar day(int monthsBack, int day) {
        Calendar calendar = Calendar.getInstance();
        // `Calendar` is lenient, so a month below zero rolls back a year: in January with
        // `monthsBack` 2, the month is -2, that is November of the year before.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - monthsBack, day, 12, 0, 0);
        return calendar;
    }

    /** That month as "yyyy-MM". */
    public static String month(int monthsBack) {
        return DateUtils.format(day(monthsBack, 1).getTime(), "yyyy-MM");
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms, idling the main looper each time. The final assert fails with "timed
        // out" if the condition still does not hold after ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
