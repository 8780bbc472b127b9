// Stand-in backend (not app code): login area — version check, password login, SMS code and code login.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class LoginRoutes {
    private static volatile LoginRoutes current;

    private final Backend b;
    /** The version the server offers: app_min_version (forced below it) and app_version (latest). */
    private int minVersion = 1;
    private String latestVersion = "1";
    private String updateDesc = "修复已知问题";
    /** Codes the stand-in SMS gateway sent, by mobile; a code is used up by a successful login. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private LoginRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        LoginRoutes r = new LoginRoutes(b);
        current = r;
        b.post("api/my/queryAppVersion", r::queryAppVersion);
        b.post("api/login", r::login);
        b.post("api/smsSend", r::smsSend);
        b.post("api/codelogin", r::codelogin);
    }

    /** For tests: what the running server offers at the version check (the app's versionCode is 1). */
    public static void setAppVersion(int min, int latest) {
        LoginRoutes r = current;
        synchronized (r) {
            r.minVersion = min;
            r.latestVersion = String.valueOf(latest);
        }
    }

    /** For tests: the last code the stand-in SMS gateway sent to a mobile (as its log shows), or null. */
    public static String smsCode(String mobile) {
        LoginRoutes r = current;
        synchronized (r) {
            return r.codes.get(mobile);
        }
    }

    private synchronized Object queryAppVersion(Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("app_min_version", minVersion);
        m.addProperty("app_version", latestVersion);
        m.addProperty("update_desc", updateDesc);
        m.addProperty("app_url", b.url("files/xumutangservices-" + latestVersion + ".apk"));
        JsonObject o = new JsonObject();
        o.add("rMap", m);
        return o;
    }

    private synchronized Object login(Req r) throws ApiError {
        String mobile = checkMobile(r.p("mobile"));
        if (r.p("password").isEmpty()) {
            throw new ApiError("请输入密码");
        }
        JsonObject u = b.userByMobile(mobile);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        if (!u.has("password") || !u.get("password").getAsString().equals(r.p("password"))) {
            throw new ApiError("密码错误");
        }
        return answer(u);
    }

    private synchronized Object smsSend(Req r) throws ApiError {
        String mobile = checkMobile(r.p("mobile"));
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        // Nothing is sent to the phone: the stub only prints the code to standard output, where
        // the real service behind smsSend delivers it by SMS, so a test has to read the code from
        // this log or from smsCode.
        System.out.println("SMS to " + mobile + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("msg", "验证码已发送");
        return o;
    }

    /** Checks the code sent to this registered mobile. */
    private synchronized Object codelogin(Req r) throws ApiError {
        String mobile = checkMobile(r.p("mobile"));
        String code = r.p("code");
        if (code.isEmpty()) {
            throw new ApiError("请输入验证码");
        }
        String sent = codes.get(mobile);
        if (sent == null) {
            throw new ApiError("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new ApiError("验证码错误");
        }
        JsonObject u = b.userByMobile(mobile);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        codes.remove(mobile);
        return answer(u);
    }

    private static String checkMobile(String mobile) throws ApiError {
        if (mobile.isEmpty()) {
            throw new ApiError("请输入手机号");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        return mobile;
    }

    /** rMap: the user (without its password) and a new token for the `token` header. */
    private Object answer(JsonObject u) {
        JsonObject m = new JsonObject();
        for (Entry<String, JsonElement> e : u.entrySet()) {
            if (!"password".equals(e.getKey())) {
                m.add(e.getKey(), e.getValue());
            }
        }
        m.addProperty("token", b.issueToken(u));
        JsonObject o = new JsonObject();
        o.add("rMap", m);
        return o;
    }
}
