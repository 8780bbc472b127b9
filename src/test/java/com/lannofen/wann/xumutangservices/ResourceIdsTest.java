/*
 * Checks the resources as the build packs them. Fixed numeric ids must still name the expected
 * mipmaps, and the entry must load as a drawable. An attribute from the appcompat library must
 * resolve through the app theme, beside the app's own color.
 */
package com.lannofen.wann.xumutangservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build: aapt's ids and the resource APK that Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsInTheCodeResolveToThePinnedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // getResourceName returns "package:type/entry", so the expected names are built from this
        // prefix.
        String pkg = context.getPackageName() + ":mipmap/";
        // Each literal id must keep its name, so any shift in resource numbering makes these
        // assertions fail.
        assertEquals(pkg + "img_default", context.getResources().getResourceName(2131558415));
        assertEquals(pkg + "idcard_upload", context.getResources().getResourceName(2131558459));
        assertEquals(pkg + "idcard_fanmian_shili", context.getResources().getResourceName(2131558468));
        assertEquals(pkg + "idcard_zhengmian_shili", context.getResources().getResourceName(2131558469));
        assertEquals(pkg + "head_default", context.getResources().getResourceName(2131558545));
        // Loading a drawable from the first id checks that the entry's file is actually in the
        // resource APK, not only its name.
        Drawable drawable = context.getResources().getDrawable(2131558415, null);
        assertNotNull(drawable);
    }

    @Test
    public void anAarStyleResolvesBesideTheAppsOwn() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // colorPrimary and windowActionBar are taken from appcompat's R class, not the app's own
        // R.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorPrimary,
                android.support.v7.appcompat.R.attr.windowActionBar});
        // The defaults, 0 for the color and true for the boolean, are the opposite of the expected
        // values. An attribute the theme fails to resolve therefore fails the assertion instead of
        // passing by accident.
        assertEquals(context.getResources().getColor(R.color.colorPrimary, null), a.getColor(0, 0));
        assertEquals(false, a.getBoolean(1, true));
        // recycle returns the TypedArray to its pool, so it must not be read after this line.
        a.recycle();
    }
}
