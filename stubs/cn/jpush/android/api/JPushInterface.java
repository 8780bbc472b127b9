// Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service SDK; no push server here).
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Local push client: it remembers the alias, the tags and the notification builders it is given
 * and answers alias calls through the callback on the main thread, with code 0 (success), as the
 * push service does once it has registered the device.
 */
public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Here init only logs, and only in debug mode, whereas JPush's init starts its push service
     * and registers the device.
     */
    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    /**
     * A null alias or null tags leave the stored value unchanged, as in the push SDK; an empty one
     * clears it.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            if (alias != null) {
                JPushInterface.alias = alias;
            }
            if (tags != null) {
                JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
            }
        }
        if (debugMode) {
            Log.d(TAG, "setAliasAndTags alias=" + alias + " tags=" + tags);
        }
        if (callback != null) {
            // This always reports code 0 and sends nothing to a push server, whereas JPush reports
            // failures such as a timeout through the same callback.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    public static void setPushNotificationBuilder(Integer notificationBuilderId, BasicPushNotificationBuilder builder) {
        synchronized (builders) {
            builders.put(notificationBuilderId, builder);
        }
    }

    /** The alias last set (null if none); lets the host check what the app registered. */
    public static synchronized String getAlias() {
        return alias;
    }

    public static BasicPushNotificationBuilder getPushNotificationBuilder(int notificationBuilderId) {
        synchronized (builders) {
            return builders.get(notificationBuilderId);
        }
    }
}
