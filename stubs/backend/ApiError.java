// Stand-in backend (not app code): a business error (code 500 + msg) or a token error (code 401) for the envelope.
package backend;

public class ApiError extends Exception {
    public final int code;

    public ApiError(String msg) {
        this(500, msg);
    }

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** Token missing, unknown or expired: the app's ResponseSubscriber routes code 401 to onTokenError. */
    public static ApiError token() {
        return new ApiError(401, "登录已失效，请重新登录");
    }
}
