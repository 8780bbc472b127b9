// Stand-in for JPush's cn.jpush.android.api.BasicPushNotificationBuilder (push service SDK).
package cn.jpush.android.api;

import android.content.Context;

/** Describes how a pushed notification looks: its small icon and its Notification flags. */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;
    protected final Context mContext;

    public BasicPushNotificationBuilder(Context context) {
        this.mContext = context;
    }
}
