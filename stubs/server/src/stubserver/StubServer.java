/*
 * Stand-in for the app's servers, which can't be had: one small working HTTP server on 127.0.0.1
 * (port 80 by default, and 443 for the https URLs with the self-signed certificate the build makes
 * in target/stubserver.p12, the JVM's javax.net.ssl.trustStore) that answers the app's API paths
 * from in-memory state seeded from stubs/server/seed.json. The app reaches it through the hosts
 * file stubs/server/hosts (-Djdk.net.hosts.file=stubs/server/hosts). Not part of the app.
 *
 * Every answer is {"ERRORCODE": int, "RESULT": ...}, ERRORCODE 0 meaning success; on failure
 * RESULT is the message the app shows. Failures the app handles are sent with HTTP 200 (Volley
 * sends any other status to onErrorResponse, not to the biz's failure path). A web page (a path
 * ending in .html) is sent as the page itself.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** A handler turns the request's parameters into RESULT, or throws Fail. */
    interface Handler {
        Object handle(Map<String, String> p);
    }

    /** A refusal the app shows: ERRORCODE 1 (HTTP 200), RESULT = message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /** The fields of the app's bean.login.UserInfo, the only ones sent back for an account. */
    private static final String[] USER_FIELDS = {"accountID", "nickName", "sex", "headPic", "carNo",
            "brandID", "brandName", "seriesID", "seriesName", "modelID", "modelName", "attentionNum",
            "denseNum", "ranking", "sysNoticeUrl", "reignTime"};

    private static StubServer running;

    private final HttpServer http;
    /** The https port, when a key store is given (javax.net.ssl.trustStore, the build's self-signed certificate). */
    private HttpsServer https;
    final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The whole seed file: each area reads its own part. */
    final JSONObject seed;
    /** The listeners' prize orders: kept by OrderRoutes, added to by an opened treasure box. */
    final List<JSONObject> orders = new ArrayList<>();

    // State. Accounts by mobile (each holds mobile, password and the USER_FIELDS).
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private int nextAccountID = 10001;

    public static synchronized StubServer start() {
        if (running == null) {
            int port = Integer.getInteger("stubserver.port", 80);
            String seed = System.getProperty("stubserver.seed", "stubs/server/seed.json");
            try {
                running = new StubServer(port, Path.of(seed));
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start on port " + port, e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start();
        System.out.println("stub server listening on 127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            if (https != null) {
                https.stop(0);
            }
            if (running == this) {
                running = null;
            }
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The verify code last issued for the mobile and not yet used, or null. */
    public synchronized String verifyCodeFor(String mobile) {
        return verifyCodes.get(mobile);
    }

    private StubServer(int port, Path seedFile) throws IOException {
        seed = JSON.parseObject(Files.readString(seedFile, StandardCharsets.UTF_8));
        JSONArray seedAccounts = seed.getJSONArray("accounts");
        for (int i = 0; seedAccounts != null && i < seedAccounts.size(); i++) {
            JSONObject a = seedAccounts.getJSONObject(i);
            accounts.put(a.getString("mobile"), a);
            nextAccountID = Math.max(nextAccountID, a.getIntValue("accountID") + 1);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        String keyStore = System.getProperty("javax.net.ssl.trustStore");
        if (keyStore != null) {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stubserver.httpsPort", 443)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore,
                    System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray())));
            https.createContext("/", this::serve);
            https.start();
        }
    }

    private static SSLContext sslContext(String keyStore, char[] password) throws IOException {
        try (InputStream in = Files.newInputStream(Path.of(keyStore))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ---------------------------------------------------------------- endpoints (path -> handler)

    /** The account endpoints are here; each other area of the app adds its own from its class. */
    private void routes() {
        LocationRoutes.add(this);
        RoadRoutes.add(this);
        routes.put("/fm/sys/login", p -> {
            JSONObject a = account(p.get("loginName"));
            if (!a.getString("password").equals(p.get("password"))) {
                throw new Fail("密码错误");
            }
            return user(a);
        });
        routes.put("/fm/sys/register", p -> {
            String mobile = required(p, "mobile", "请输入手机号");
            required(p, "password", "请输入密码");
            if (accounts.containsKey(mobile)) {
                throw new Fail("该手机号已注册");
            }
            String code = p.containsKey("verifyCode") ? p.get("verifyCode") : p.get("validCode");
            if (code != null) {
                useCode(mobile, code);
            }
            JSONObject a = new JSONObject(true);
            a.put("mobile", mobile);
            a.put("password", p.get("password"));
            a.put("accountID", String.valueOf(nextAccountID++));
            a.put("nickName", p.getOrDefault("nickName", ""));
            a.put("sex", p.getOrDefault("sex", ""));
            a.put("headPic", p.getOrDefault("headPic", ""));
            a.put("carNo", p.getOrDefault("carNo", ""));
            a.put("modelID", parseInt(p.get("carType")));
            accounts.put(mobile, a);
            return "注册成功";
        });
        routes.put("/fm/sys/updatePassword", p -> {
            JSONObject a = accountById(p.get("accountID"));
            if (!a.getString("password").equals(p.get("oldPassword"))) {
                throw new Fail("原密码错误");
            }
            a.put("password", required(p, "newPassword", "请输入新密码"));
            return "修改密码成功";
        });
        routes.put("/fm/sys/resetPasswordByVerifyCode", p -> {
            JSONObject a = account(p.get("mobile"));
            String password = required(p, "newPassword", "请输入新密码");
            useCode(a.getString("mobile"), p.get("verifyCode"));
            a.put("password", password);
            return "修改密码成功";
        });
        routes.put("/fm/listenerAccount/updateListenerAccount", p -> {
            JSONObject a = accountById(p.get("listenerAccountID"));
            a.put("nickName", p.getOrDefault("nickName", a.getString("nickName")));
            a.put("sex", p.getOrDefault("sex", a.getString("sex")));
            a.put("carNo", p.getOrDefault("carNo", a.getString("carNo")));
            a.put("modelID", parseInt(p.get("carType")));
            return user(a);
        });
        // Code for registering: the mobile must not be registered yet.
        routes.put("/fm/verifyCode/judgeMobileAndGetVerifyCode", p -> {
            String mobile = required(p, "mobile", "请输入手机号");
            if (accounts.containsKey(mobile)) {
                throw new Fail("该手机号已注册");
            }
            return issueCode(mobile);
        });
        // Code for resetting a password: the mobile must be registered.
        routes.put("/fm/verifyCode/getVerifyCodeForResetPassword",
                p -> issueCode(account(p.get("mobile")).getString("mobile")));
        // Checks a code without using it up (register step 2 follows).
        routes.put("/fm/verifyCode/judgeVerifyCode", p -> {
            checkCode(p.get("mobile"), p.get("validCode"));
            return "验证成功";
        });
        RechargeRoutes.add(this);
        NoticeRoutes.add(this);
        RoadConditionRoutes.add(this);
        AnchorRoutes.add(this);
        AnchorSideRoutes.add(this);
        AnchorHomeRoutes.add(this);
        OrderRoutes.add(this);
        WalletRoutes.add(this);
        AlbumRoutes.add(this);
        LiveRoomRoutes.add(this);
    }

    JSONObject account(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        JSONObject a = accounts.get(mobile);
        if (a == null) {
            throw new Fail("该手机号未注册");
        }
        return a;
    }

    JSONObject accountById(String accountID) {
        return accounts.values().stream()
                .filter(x -> x.getString("accountID").equals(accountID))
                .findFirst().orElseThrow(() -> new Fail("该账号不存在"));
    }

    static JSONObject user(JSONObject account) {
        JSONObject u = new JSONObject(true);
        for (String f : USER_FIELDS) {
            if (account.containsKey(f)) {
                u.put(f, account.get(f));
            }
        }
        u.putIfAbsent("headPic", ""); // every account has one, blank where the seed gives none
        return u;
    }

    private String issueCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        verifyCodes.put(mobile, code);
        // No SMS here: the message shown by the app carries the code.
        return "验证码已发送：" + code;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || code.isEmpty()) {
            throw new Fail("请输入验证码");
        }
        if (mobile == null || !code.equals(verifyCodes.get(mobile))) {
            throw new Fail("验证码错误");
        }
    }

    private void useCode(String mobile, String code) {
        checkCode(mobile, code);
        verifyCodes.remove(mobile);
    }

    static String required(Map<String, String> p, String key, String message) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new Fail(message);
        }
        return v;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject answer = new JSONObject(true);
        String page = null;
        byte[] file = null;
        try {
            String path = ex.getRequestURI().getPath();
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                answer.put("ERRORCODE", 1);
                answer.put("RESULT", "接口不存在：" + path);
            } else {
                Map<String, String> p = params(ex);
                Object result;
                synchronized (this) {
                    result = h.handle(p);
                }
                answer.put("ERRORCODE", 0);
                answer.put("RESULT", result);
                if (result instanceof JSONObject && ((JSONObject) result).containsKey("RESULT")) {
                    answer.putAll((JSONObject) result); // RESULT with more, e.g. PAGEINFO
                }
                page = path.endsWith(".html") ? String.valueOf(result) : null;
                file = result instanceof byte[] ? (byte[]) result : null;
            }
        } catch (Fail f) {
            answer.put("ERRORCODE", 1);
            answer.put("RESULT", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.put("ERRORCODE", 1);
            answer.put("RESULT", "服务器错误：" + e);
        }
        byte[] body = file != null ? file : (page != null ? page : JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream"
                : (page != null ? "text/html" : "application/json") + ";charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query-string and form-encoded body parameters (the body wins). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p);
        }
        return p;
    }

    /** Form fields as text; a file field's value is its bytes as ISO-8859-1 (see fileBytes). */
    private static void parseMultipart(String body, String boundary, Map<String, String> p) {
        for (String part : body.split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end < 0 || name < 0 || name > end) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(end + 4, part.length() - 2);
            boolean isFile = part.substring(0, end).contains("filename=");
            p.put(key, isFile ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static byte[] fileBytes(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? null : value.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
