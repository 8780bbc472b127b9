/*
 * Shows a single tab fragment in a bare AppCompatActivity, without starting the main screen. It
 * uses setup to bring the activity up, commitNow to attach the fragment at once, and idle to let
 * its first loads start.
 */
package com.lannofen.wann.xumutangservices.wallet;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.lannofen.wann.xumutangservices.TestHost;

import org.robolectric.Robolectric;

/** Small helpers for the records, wallet, messages and help tests. */
final class WalletTestSupport {
    private WalletTestSupport() {
    }

    /**
     * Shows a tab's fragment in a plain activity, as MainActivity adds it to its container (the main
     * screen itself also runs the home tab, whose barrage animates without end under the test looper).
     */
    static <T extends Fragment> T host(T fragment) {
        // setup takes the activity through create, start and resume, so the fragment is added to a
        // resumed host.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when this method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestHost.idle();
        return fragment;
    }
}
