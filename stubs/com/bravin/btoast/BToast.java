// Stand-in for BToast (com.bravin.btoast.BToast): error/success/info(context).text(..).show() shows an Android Toast.
package com.bravin.btoast;

import android.content.Context;
import android.widget.Toast;

public class BToast {
    public static final int STYLE_INFO = 0;
    public static final int STYLE_SUCCESS = 1;
    public static final int STYLE_ERROR = 2;

    private final Context context;
    private final int style;
    private CharSequence text = "";
    private int duration = Toast.LENGTH_SHORT;

    private BToast(Context context, int style) {
        // The application context keeps a toast shown after its screen closes from leaking it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.style = style;
    }

    public static BToast error(Context context) {
        return new BToast(context, STYLE_ERROR);
    }

    public static BToast success(Context context) {
        return new BToast(context, STYLE_SUCCESS);
    }

    public static BToast info(Context context) {
        return new BToast(context, STYLE_INFO);
    }

    public BToast text(CharSequence text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public BToast duration(int duration) {
        this.duration = duration;
        return this;
    }

    public int getStyle() {
        return style;
    }

    public void show() {
        // The style is never used when showing: a plain Android Toast appears, unlike BToast,
        // which styles the toast by its kind.
        Toast.makeText(context, text, duration).show();
    }
}
