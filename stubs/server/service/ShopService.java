/*
 * A small working replacement of the shop's web service, which can't be had here. It answers on
 * 127.0.0.1 in the service's envelope ({status, message, data}, 200 = ok), knows the accounts and
 * their Bearer tokens, and keeps every shop's data in memory (Store); each answer is worked out from
 * that data. Each area adds its endpoints in a class of its own.
 */
package service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopService {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: reads the call and returns the envelope's data, or throws a Failure. */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** A refused call: its status and message go into the envelope. */
    public static class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What an endpoint gets: the logged-in account (null on open endpoints), the body and the query. */
    public static class Call {
        public Store.Account account;
        public JsonObject body = new JsonObject();
        public final Map<String, String> query = new HashMap<>();
        /** The exchange itself, for the headers (cookies) a few endpoints read or set. */
        public HttpExchange exchange;

        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null
                    : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }

        public float floatParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? 0 : Float.parseFloat(value);
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        public Store.ShopData shop() {
            return account.shop;
        }

        /** The caller's shop, if it is the one asked for; another shop's id is refused. */
        public Store.ShopData ownShop(String shopId) {
            if (!account.shop.shopId.equals(shopId)) {
                throw new Failure(403, "无权访问该店铺");
            }
            return account.shop;
        }
    }

    public final Store store = new Store();
    private final Map<String, Endpoint> open = new LinkedHashMap<>();
    private final Map<String, Endpoint> secured = new LinkedHashMap<>();
    private HttpServer server;

    public ShopService() {
        UserEndpoints.register(this);
        ShopEndpoints.register(this);
        ReportEndpoints.register(this); // issue 4
        RecordEndpoints.register(this); // issue 6
        VipEndpoints.register(this); // issue 11
        NotifyEndpoints.register(this); // issue 10
        BuyEndpoints.register(this); // issue 10
        StaffEndpoints.register(this); // issue 7
        SettingsEndpoints.register(this);
        ServiceEndpoints.register(this); // issue 5
        AccountEndpoints.register(this); // issue 14
        VipListEndpoints.register(this); // issue 12
        CardEndpoints.register(this); // issue 8
    }

    /** An endpoint that anyone may call. */
    public void open(String path, Endpoint endpoint) {
        open.put(path, endpoint);
    }

    /** An endpoint that needs a logged-in account's Bearer token. */
    public void secured(String path, Endpoint endpoint) {
        secured.put(path, endpoint);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base address the app is pointed at. */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts on the given port of 127.0.0.1 (0 for a free one). */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            envelope.put("data", answer(exchange));
            envelope.put("status", 200);
            envelope.put("message", "ok");
        } catch (Failure failure) {
            envelope.put("status", failure.status);
            envelope.put("message", failure.getMessage());
        } catch (RuntimeException e) {
            envelope.put("status", 500);
            envelope.put("message", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Call call = new Call();
        call.exchange = exchange;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                call.query.put(URLDecoder.decode(parts[0], "UTF-8"),
                        parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement json = text.isEmpty() ? null : new JsonParser().parse(text);
            if (json != null && json.isJsonObject()) {
                call.body = json.getAsJsonObject();
            }
        }
        Endpoint endpoint = open.get(path);
        if (endpoint == null) {
            endpoint = secured.get(path);
            if (endpoint == null) {
                throw new Failure(404, "no such endpoint: " + path);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            call.account = authorization == null ? null
                    : store.byToken(authorization.replaceFirst("^Bearer ", ""));
            if (call.account == null) {
                throw new Failure(401, "登录已失效，请重新登录");
            }
        }
        return endpoint.handle(call);
    }
}
