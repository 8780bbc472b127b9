/*
 * Collects the text of every TextView under a view by walking the view tree depth first, parents
 * before their children, so home-tab tests can check what is shown without depending on the
 * layout's structure.
 */
package com.lannofen.wann.xumutangservices.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Small helpers for the home tab's tests. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** Every text shown under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
