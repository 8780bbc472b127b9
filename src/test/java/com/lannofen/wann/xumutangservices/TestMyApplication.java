/*
 * Prepares the process before the app's own startup: SoLoader is put in test mode, animator
 * durations are scaled to zero, and only then does MyApplication.onCreate run.
 */
package com.lannofen.wann.xumutangservices;

import android.animation.ValueAnimator;

import com.facebook.soloader.SoLoader;

/**
 * Test host's Application (Robolectric picks the Test-prefixed class): Fresco's SoLoader cannot
 * load native libraries here, so it is put in test mode before the app's own onCreate.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        // Animations off, as on a test device: Robolectric advances its clock on every frame, so an
        // endless animation (the home tab's bullet screen) would keep an idle() of the main looper running.
        try {
            // setDurationScale is not public API, hence the reflection. A scale of 0 makes
            // animators jump straight to their end.
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs last, so both settings are in place before any of the app's startup code runs.
        super.onCreate();
    }
}
