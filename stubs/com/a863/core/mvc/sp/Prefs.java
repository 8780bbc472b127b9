// Stand-in for the maker's core library class com.a863.core.mvc.sp.Prefs (string preferences).
package com.a863.core.mvc.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static string preferences over one SharedPreferences file. {@link #init(Context)} is called from
 * the Application; before that the application context is looked up once on first use.
 */
public class Prefs {
    private static final String FILE = "a863_prefs";
    private static Context appContext;

    private Prefs() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences sp() {
        if (appContext == null) {
            try {
                // Lazy fallback when the Application has not called init (for example a bare test).
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (Exception ignored) {
            }
            if (appContext == null) {
                throw new IllegalStateException("Prefs.init(Context) has not been called");
            }
        }
        return appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).commit();
    }
}
