/*
 * Plays one sound from the app's assets at a time through a single shared instance and reports its
 * state on the main thread. playAsset always calls stop first, which releases the previous player
 * before a new one is built, stored as the current player and prepared asynchronously. Every
 * MediaPlayer callback compares its player with the current field and ignores any other player, so
 * a late event from a replaced sound cannot start, report on or stop the new one. Once prepared,
 * the player starts and a repeating main-thread task reports progress until completion, stop or an
 * error removes it.
 */
package com.lannofen.wann.xumutangservices.tools.mediaplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * 播放 assets 里的提示音（android.media.MediaPlayer）。一次只播一个：再次 playAsset 会先停掉上一个。
 * 状态通过 OnStatusCallbackListener 在主线程回调：
 * PROGRESS(当前位置毫秒, 总时长毫秒) 每 progressInterval 毫秒一次；COMPLETE() 播完；
 * BUFFER_UPDATE(百分比)；EXCEPTION(异常) 打开或准备失败；ERROR(what, extra) 播放出错。
 */
public class MediaPlayerHelper {
    private static final String TAG = "MediaPlayerHelper";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile MediaPlayerHelper instance;

    public enum CallBackState {
        PROGRESS,
        COMPLETE,
        BUFFER_UPDATE,
        EXCEPTION,
        ERROR
    }

    public interface OnStatusCallbackListener {
        void onStatusCallbackNext(CallBackState state, Object... args);
    }

    /**
     * Bound to the main looper, so progress ticks and callbacks posted from other threads all run
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The current player, or null when nothing is loaded; the listeners compare against it to drop
     * events from players that were replaced.
     */
    private MediaPlayer mediaPlayer;
    private OnStatusCallbackListener listener;
    /**
     * Milliseconds between PROGRESS callbacks; the setter never lets it go below 100.
     */
    private int progressInterval = 1000;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Read once into a local so the null check and the calls below all use the same
            // player.
            MediaPlayer mp = mediaPlayer;
            if (mp == null) {
                return;
            }
            try {
                if (mp.isPlaying()) {
                    callback(CallBackState.PROGRESS, mp.getCurrentPosition(), mp.getDuration());
                }
            } catch (IllegalStateException e) {
                // Returning without reposting ends the loop for a player that is in a bad state,
                // for example already released.
                return;
            }
            // Reposts itself even while the player is prepared but not playing, so the loop runs
            // until removeCallbacks or one of the early returns stops it.
            mainHandler.postDelayed(this, progressInterval);
        }
    };

    private MediaPlayerHelper() {
    }

    /**
     * The synchronized block is entered only while instance is still null, so later calls cost one
     * volatile read.
     */
    public static MediaPlayerHelper getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerHelper.class) {
                if (instance == null) {
                    instance = new MediaPlayerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 进度回调的间隔（毫秒，至少 100）。
     */
    public MediaPlayerHelper setProgressInterval(int interval) {
        // Example: 50 becomes 100 and 2000 stays 2000; the new value is used from the next repost
        // on.
        this.progressInterval = Math.max(100, interval);
        return this;
    }

    public MediaPlayerHelper setOnStatusCallbackListener(OnStatusCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 播放 assets 下的文件，loop 为 true 时循环。打不开时回调 EXCEPTION 并返回 false。
     */
    public boolean playAsset(Context context, String assetName, boolean loop) {
        // Clearing the current player first means any late callback from the old one fails the
        // identity checks below.
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetName);
            try {
                // Offset and length select this asset's bytes within the descriptor; the finally
                // closes the descriptor even when setDataSource throws.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setLooping(loop);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    if (player != mediaPlayer) {
                        return;
                    }
                    player.start();
                    // Removing before posting keeps a single progress loop even if one is still
                    // queued.
                    mainHandler.removeCallbacks(progressTask);
                    mainHandler.post(progressTask);
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (player != mediaPlayer) {
                        return;
                    }
                    mainHandler.removeCallbacks(progressTask);
                    callback(CallBackState.COMPLETE);
                }
            });
            mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer player, int percent) {
                    if (player == mediaPlayer) {
                        callback(CallBackState.BUFFER_UPDATE, percent);
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    // stop releases this player and clears the field before ERROR is sent, so the
                    // listener sees nothing playing.
                    if (player == mediaPlayer) {
                        stop();
                        callback(CallBackState.ERROR, what, extra);
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });
            // Stored before prepareAsync so the prepared listener's identity check passes for this
            // player.
            mediaPlayer = mp;
            mp.prepareAsync();
            // True only means preparation started; a later failure arrives as ERROR.
            return true;
        } catch (Exception e) {
            Log.w(TAG, "playAsset " + assetName, e);
            // The field holds this player only if prepareAsync itself threw; otherwise it was
            // never stored.
            if (mediaPlayer == mp) {
                mediaPlayer = null;
            }
            mp.release();
            // EXCEPTION carries the caught exception as its only argument.
            callback(CallBackState.EXCEPTION, e);
            return false;
        }
    }

    /**
     * 停止并释放当前的播放，没有在播时什么也不做。
     */
    public void stop() {
        // Cancel ticks first so no progress task queries a player about to be released.
        mainHandler.removeCallbacks(progressTask);
        MediaPlayer mp = mediaPlayer;
        // Cleared before release so callbacks from this player are ignored from now on.
        mediaPlayer = null;
        if (mp != null) {
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                }
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop", e);
            }
            // Released whether or not it was playing and even if stop threw.
            mp.release();
        }
    }

    /**
     * Reads the listener once so a single event goes to one listener; on the main thread it is
     * called directly, otherwise posted, so listeners always run on the main thread.
     */
    private void callback(final CallBackState state, final Object... args) {
        final OnStatusCallbackListener current = listener;
        if (current == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current.onStatusCallbackNext(state, args);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    current.onStatusCallbackNext(state, args);
                }
            });
        }
    }
}
