/*
 * Builds a signature string for a user id on the device. genTestUserSig adds the fixed app id, the
 * key, the lifetime and the current time in seconds, and passes them to genSig. genSig signs four
 * labelled lines with HMAC-SHA256, puts the same fields and the signature into JSON, deflates the
 * JSON and encodes it as Base64 with three characters swapped.
 */
package com.lannofen.wann.xumutangservices.trtc.debug;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 调试用的UserSig：在本地用SDKAPPID和SECRETKEY签名（正式环境应由服务器签发）
 */
public class GenerateTestUserSig {

    public static final int SDKAPPID = 1400000000;

    /** 签名有效期：7天 */
    private static final int EXPIRETIME = 604800;

    /** 调试用的密钥 */
    private static final String SECRETKEY = "xumutang-debug-secret";

    public static String genTestUserSig(String userId) {
        // Dividing milliseconds by 1000 drops the fraction, so 12345678 ms becomes 12345, the
        // seconds written into TLS.time.
        return genSig(SDKAPPID, SECRETKEY, userId, EXPIRETIME, System.currentTimeMillis() / 1000);
    }

    private static String genSig(long sdkAppId, String key, String userId, long expire, long time) {
        try {
            // The signed text is these four lines in this fixed order, each ending in a newline;
            // any change to order or format gives a different sig.
            String content = "TLS.identifier:" + userId + "\n"
                    + "TLS.sdkappid:" + sdkAppId + "\n"
                    + "TLS.time:" + time + "\n"
                    + "TLS.expire:" + expire + "\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", sdkAppId);
            json.put("TLS.expire", expire);
            json.put("TLS.time", time);
            json.put("TLS.sig", sig);

            //压缩后做URL安全的Base64
            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            // Each deflate call writes at most 2048 bytes into buf, and the loop repeats until all
            // input given before finish() has come out.
            while (!deflater.finished()) {
                int n = deflater.deflate(buf);
                out.write(buf, 0, n);
            }
            deflater.end();
            // After plain Base64, + becomes *, / becomes - and = becomes _, so for example ab+/=
            // turns into ab*-_.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (JSONException | java.security.GeneralSecurityException e) {
            // A JSON or crypto failure returns an empty string rather than throwing.
            return "";
        }
    }
}
