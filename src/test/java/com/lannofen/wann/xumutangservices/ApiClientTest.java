/*
 * Checks that each way an ApiClient call can end reaches the matching ResponseSubscriber callback.
 * A successful login fills the response bean, an expired token and a wrong password each deliver
 * the server's msg, and an unreachable server ends in onWifiError. Recorder turns the callback
 * into a string that the test waits for, and the server is restarted after every test so no state
 * carries over.
 */
package com.lannofen.wann.xumutangservices;

import static org.junit.Assert.assertEquals;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangservices.bean.response.LoginResponse;
import com.lannofen.wann.xumutangservices.bean.response.WalletamountResponse;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** ApiClient against the stand-in server: each way a call ends reaches its own ResponseSubscriber callback. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** Records which callback ran, with the server's msg. */
    static class Recorder<T extends CommonResponse> extends ResponseSubscriber<T> {
        /**
         * Atomic because the callback may run on a different thread from the test that polls it.
         */
        final AtomicReference<String> result = new AtomicReference<>();
        T response;

        @Override
        protected void onRealSuccess(T r) {
            response = r;
            result.set("success");
        }

        @Override
        protected void onTokenError(T r) {
            result.set("token:" + r.msg);
        }

        @Override
        protected void onOtherError(T r) {
            result.set("other:" + r.msg);
        }

        @Override
        protected void onWifiError() {
            result.set("wifi");
        }

        /**
         * Blocks through TestHost.waitFor until some callback has set a result, then returns it.
         * The response field is filled only on success.
         */
        String await() {
            TestHost.waitFor("the call's answer", () -> result.get() != null);
            return result.get();
        }
    }

    @After
    public void restart() {
        TestHost.restartServer();
    }

    @Test
    public void successFillsTheBeanFromTheServersState() {
        TestHost.startServer();
        Recorder<LoginResponse> r = new Recorder<>();
        ApiClient.getInstance().login("13800000002", "123456", r);
        assertEquals("success", r.await());
        // These values come from the server's state for this account, read through getRMap.
        assertEquals("1002", r.response.getRMap().getUserId());
        assertEquals("6", r.response.getRMap().getUser_type());
    }

    @Test
    public void tokenAndBusinessErrorsCarryTheServersMsg() {
        TestHost.loginAs("13800000001");
        // The server starts with tokens expired, so the wallet call takes the token-error path.
        TestHost.startServer().expireTokens();
        Recorder<WalletamountResponse> expired = new Recorder<>();
        ApiClient.getInstance().walletamount("1001", "5", expired);
        assertEquals("token:" + "登录已失效，请重新登录", expired.await());

        Recorder<LoginResponse> wrong = new Recorder<>();
        // A second call in the same test checks that a business error goes to onOtherError, not
        // onTokenError.
        ApiClient.getInstance().login("13800000001", "000000", wrong);
        assertEquals("other:密码错误", wrong.await());
    }

    @Test
    public void aServerThatIsDownEndsInWifiError() {
        // The server is stopped right after starting, so the call cannot connect and ends in the
        // wifi callback.
        TestHost.startServer().stop();
        Prefs.putString("token", "");
        Recorder<LoginResponse> r = new Recorder<>();
        ApiClient.getInstance().login("13800000001", "123456", r);
        assertEquals("wifi", r.await());
    }
}
