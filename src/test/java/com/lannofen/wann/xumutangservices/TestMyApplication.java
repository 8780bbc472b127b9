package com.lannofen.wann.xumutangservices;

import com.facebook.soloader.SoLoader;

/**
 * Test host's Application (Robolectric picks the Test-prefixed class): Fresco's SoLoader cannot
 * load native libraries here, so it is put in test mode before the app's own onCreate.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
