/*
 * Playback engine for the Jzvd player, backed by android.media.MediaPlayer. prepare tears down any
 * earlier player, starts a new HandlerThread, and creates and configures the player on it. start,
 * pause, seek and volume changes are queued to that thread through runOnMedia, and every listener
 * callback is reposted to a Handler on the thread that called prepare before it reaches jzvd.
 * release detaches the current player, thread and handler at once and finishes the teardown on the
 * old thread. The first SurfaceTexture offered is kept in SAVED_SURFACE and triggers prepare.
 */
package com.lannofen.wann.xumutangservices.tools.jiaozi.CustomMedia;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * 饺子播放器（Jzvd）的播放内核，用 android.media.MediaPlayer 播放。
 * 播放器的操作在自己的 HandlerThread 里做，回调交回主线程给 Jzvd。
 */
public class JZMediaExo extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    private static final String TAG = "JZMediaExo";

    /**
     * volatile because it is written on the media thread and read from the caller's thread, for
     * example by isPlaying and getDuration.
     */
    private volatile MediaPlayer mediaPlayer;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Releasing first means that calling prepare again never leaves two players or two threads
        // alive.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD-Exo");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // new Handler() binds to the Looper of the calling thread, so prepare must run on a thread
        // that has one; all callbacks to jzvd go there.
        handler = new Handler();
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaPlayer mp = new MediaPlayer();
                    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mp.setLooping(jzvd.jzDataSource.looping);
                    mp.setOnPreparedListener(JZMediaExo.this);
                    mp.setOnCompletionListener(JZMediaExo.this);
                    mp.setOnBufferingUpdateListener(JZMediaExo.this);
                    mp.setOnSeekCompleteListener(JZMediaExo.this);
                    mp.setOnErrorListener(JZMediaExo.this);
                    mp.setOnInfoListener(JZMediaExo.this);
                    mp.setOnVideoSizeChangedListener(JZMediaExo.this);
                    mp.setScreenOnWhilePlaying(true);
                    // Published before setDataSource, so that release() can still free the player
                    // if a later step throws.
                    mediaPlayer = mp;
                    // A null header map becomes an empty one.
                    Map<String, String> headers = jzvd.jzDataSource.headerMap == null
                            ? new HashMap<String, String>() : jzvd.jzDataSource.headerMap;
                    mp.setDataSource(jzvd.getContext(), Uri.parse(jzvd.jzDataSource.getCurrentUrl().toString()), headers);
                    // With no saved texture, the player is set up without a surface; a texture
                    // that arrives later calls prepare again.
                    if (SAVED_SURFACE != null) {
                        mp.setSurface(new Surface(SAVED_SURFACE));
                    }
                    // prepareAsync returns immediately; onPrepared fires later and is forwarded to
                    // jzvd on the callback thread.
                    mp.prepareAsync();
                } catch (Exception e) {
                    Log.w(TAG, "prepare", e);
                    // Any setup failure reaches jzvd as error 1 with extra 0, delivered on the
                    // callback thread.
                    postError(1, 0);
                }
            }
        });
    }

    @Override
    public void start() {
        // The command is queued on the media thread; before prepare or after release it is dropped
        // without notice.
        runOnMedia(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        });
    }

    @Override
    public void pause() {
        runOnMedia(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        try {
            // Called directly on the caller's thread; an IllegalStateException from a player in a
            // bad state counts as not playing.
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void seekTo(final long time) {
        runOnMedia(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    try {
                        // The time is narrowed to the int milliseconds that MediaPlayer.seekTo
                        // takes.
                        mediaPlayer.seekTo((int) time);
                    } catch (IllegalStateException e) {
                        Log.w(TAG, "seekTo", e);
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        // The fields are read and nulled first, so later calls see no player, and a new prepare
        // starts clean while the old teardown runs on the old thread.
        final MediaPlayer mp = mediaPlayer;
        final HandlerThread thread = mMediaHandlerThread;
        final Handler mediaHandler = mMediaHandler;
        mediaPlayer = null;
        mMediaHandlerThread = null;
        mMediaHandler = null;
        if (mediaHandler != null && thread != null) {
            if (mp != null) {
                // The saved texture is cleared only when a player existed, so the next texture
                // offered triggers prepare again.
                SAVED_SURFACE = null;
            }
            // Posted behind any commands already queued, so they run before the player is
            // released; quit then ends the old thread.
            mediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mp != null) {
                        mp.setSurface(null);
                        mp.release();
                    }
                    thread.quit();
                }
            });
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            // Returns 0 when there is no player or the player is in a state that rejects the call.
            return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        try {
            return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void setVolume(final float leftVolume, final float rightVolume) {
        runOnMedia(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(leftVolume, rightVolume);
                }
            }
        });
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams needs API 23 (M); on older devices, or with no player, the call does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mediaPlayer == null) {
            return;
        }
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        } catch (Exception e) {
            Log.w(TAG, "setSpeed", e);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // Applied on the caller's thread when a player exists; otherwise it is ignored.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void runOnMedia(Runnable r) {
        // mMediaHandler is null before prepare and after release, so commands issued then are
        // dropped.
        if (mMediaHandler != null) {
            mMediaHandler.post(r);
        }
    }

    private void postToUi(Runnable r) {
        // handler is null only before the first prepare; release leaves it set.
        if (handler != null) {
            handler.post(r);
        }
    }

    private void postError(final int what, final int extra) {
        postToUi(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        postToUi(new Runnable() {
            @Override
            public void run() {
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        postToUi(new Runnable() {
            @Override
            public void run() {
                jzvd.onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        postToUi(new Runnable() {
            @Override
            public void run() {
                jzvd.setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        postToUi(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        postError(what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, final int extra) {
        postToUi(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        // false tells MediaPlayer the info was not consumed here.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
        postToUi(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is saved and starts playback. A later one, for example after the view
        // is reattached, is swapped for the saved texture so the video keeps using the same
        // surface.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture, which keeps SAVED_SURFACE
        // usable.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
