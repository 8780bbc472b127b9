/*
 * Plays the video whose address comes in the url intent extra, using a JzvdStd player with the
 * JZMediaExo engine, and finishes when the back icon is tapped. Playback pauses and resumes with
 * the activity, and all videos are released on destroy.
 */
package com.lannofen.wann.xumutangservices;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.databinding.ActivityVideoBinding;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.jiaozi.CustomMedia.JZMediaExo;

public class VideoActivity extends BaseActivity {
    ActivityVideoBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
    }

    @Override
    protected void setListener() {
        // Without a non-empty url extra, the player is never set up and only the back icon is
        // wired. This method relies on init having already assigned binding.
        if (!DataUtil.isEmpty(getIntent().getStringExtra("url"))) {
            binding.videoPlayer.SAVE_PROGRESS = false;
            binding.videoPlayer.setState(JzvdStd.STATE_NORMAL);
            binding.videoPlayer.setUp(getIntent().getStringExtra("url"), "", JzvdStd.SCREEN_NORMAL, JZMediaExo.class);
            // Simulates a tap on the start button after setUp, so playback begins without user
            // input.
            binding.videoPlayer.startButton.performClick();
            binding.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity stays open; otherwise normal
        // back handling runs.
        if (binding.videoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static and acts on every Jzvd player, not only this one.
        JzvdStd.releaseAllVideos();
    }


}
