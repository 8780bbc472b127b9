/*
 * Opens WebViewActivity and VideoActivity with the extras their callers pass, pointing at files
 * served by the local Backend. The title and URL must reach the web view, and the URL must reach
 * the player. The back control must finish each activity.
 */
package com.lannofen.wann.xumutangservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page and the video page open from their extras, and back closes them. */
@RunWith(RobolectricTestRunner.class)
public class WebAndVideoTest {

    @Test
    public void webPageShowsTitleAndUrlAndBackCloses() {
        String url = TestHost.startServer().url("files/help.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "用户协议").putExtra("url", url);
        WebViewActivity web = TestHost.launch(WebViewActivity.class, intent);
        assertEquals("用户协议", web.bind.tvTitle.getText().toString());
        // The shadow records the URL given to loadUrl; no page is actually fetched.
        assertEquals(url, shadowOf(web.bind.industryWebview).getLastLoadedUrl());
        // performClick runs the listener synchronously, so isFinishing already holds without
        // idling.
        web.bind.ivBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void videoPlaysTheUrlAndBackCloses() {
        String url = TestHost.startServer().url("files/case.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("url", url);
        VideoActivity video = TestHost.launch(VideoActivity.class, intent);
        // Runs posted work before the player's data source is read.
        TestHost.idle();
        assertEquals(url, video.binding.videoPlayer.jzDataSource.getCurrentUrl().toString());
        // Back goes through the activity's own onBackPressed, which must finish the activity.
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }
}
