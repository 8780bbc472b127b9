/*
 * Plays a fixed intro video in a JiaoZi player inside a 16:9 header and ties playback to the
 * activity lifecycle. init sets up the player and starts it, and setListener makes the back arrow
 * finish the screen. In onPause playback stops, all videos are released and ActivityCollector is
 * asked to finish the activity, so leaving the screen ends it rather than pausing it.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.kuaisushangshou;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.a863.core.mvc.base.ActivityCollector;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.databinding.ActivityKuaisushangshouBinding;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.jiaozi.CustomMedia.JZMediaExo;

public class KuaisushangshouActivity extends BaseActivity {
    ActivityKuaisushangshouBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kuaisushangshou);
        // llTop is sized through DataUtil.initAspectRatio with 16 and 9.
        DataUtil.initAspectRatio(this, binding.llTop, 16, 9);
        // SAVE_PROGRESS is a static flag, so turning it off affects every JzvdStd player in the
        // process, not just this one.
        JzvdStd.SAVE_PROGRESS = false;
        binding.videoPlayer.setState(Jzvd.STATE_NORMAL);
        // JZMediaExo selects the ExoPlayer-backed media engine. setUp must come before startVideo.
        binding.videoPlayer.setUp("http://image.media-host.example/viedo/1577176593256.mp4",
                "", JzvdStd.SCREEN_NORMAL, JZMediaExo.class
        );

        binding.videoPlayer.startVideo();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, e.g. by leaving full
        // screen; only otherwise does the activity handle back.
        if (Jzvd.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback when the activity returns from the stopped state.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
        Jzvd.releaseAllVideos();
        // Runs after the player is released, so the screen is closed as soon as it loses the
        // foreground.
        ActivityCollector.getAppManager().finishActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
