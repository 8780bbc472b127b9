// Stand-in for the video call SDK's client (TRTCCloud): enters and leaves a room of VideoRoomService, local preview and audio, remote views.
package videocall;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per process (sharedInstance). enterRoom answers through the listener on the main
 * thread: onEnterRoom, then onRemoteUserEnterRoom for everyone already in the room; later arrivals
 * and departures come as they happen.
 */
public class VideoCallCloud implements VideoRoomService.Member {

    public static final int APP_SCENE_VIDEOCALL = 0;
    public static final int ERR_INVALID_PARAMS = -3316;

    private static VideoCallCloud instance;

    private VideoCallListener listener;
    private VideoCallParams params;
    private boolean inRoom;
    private boolean localAudio;
    private VideoCallView localView;
    private final Map<String, VideoCallView> remoteViews = new HashMap<>();

    private VideoCallCloud(Context context) {
    }

    public static synchronized VideoCallCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new VideoCallCloud(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.exitRoom();
            instance.listener = null;
            instance = null;
        }
    }

    public void setListener(VideoCallListener listener) {
        this.listener = listener;
    }

    /**
     * Only the presence of the fields is checked here: sdkAppId is never read and userSig is never
     * verified, whereas the real SDK checks the signature with its service.
     */
    public void enterRoom(VideoCallParams p, int scene) {
        if (p == null || p.roomId <= 0 || p.userId == null || p.userId.isEmpty()
                || p.userSig == null || p.userSig.isEmpty()) {
            VideoRoomService.post(() -> {
                if (listener != null) {
                    listener.onEnterRoom(ERR_INVALID_PARAMS);
                    listener.onError(ERR_INVALID_PARAMS, "进房参数错误");
                }
            });
            return;
        }
        if (inRoom) {
            exitRoom();
        }
        params = p;
        inRoom = true;
        final long start = System.currentTimeMillis();
        java.util.List<String> already = VideoRoomService.enter(p.roomId, p.userId, this);
        VideoRoomService.post(() -> {
            if (listener != null) {
                listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
                for (String u : already) {
                    listener.onRemoteUserEnterRoom(u);
                }
            }
        });
    }

    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        VideoRoomService.leave(params.roomId, params.userId);
        stopLocalPreview();
        stopLocalAudio();
        for (VideoCallView v : remoteViews.values()) {
            v.clear();
        }
        remoteViews.clear();
        VideoRoomService.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public int getRoomId() {
        return inRoom ? params.roomId : 0;
    }

    /**
     * frontCamera is ignored and no camera is opened; the view only gets a label.
     */
    public void startLocalPreview(boolean frontCamera, VideoCallView view) {
        if (localView != null && localView != view) {
            localView.clear();
        }
        localView = view;
        if (view != null) {
            view.renderLocal(params != null ? params.userId : "local");
        }
    }

    public void stopLocalPreview() {
        if (localView != null) {
            localView.clear();
            localView = null;
        }
    }

    public boolean isLocalPreviewing() {
        return localView != null;
    }

    /**
     * Only a flag is set in this stub: no microphone is opened and no audio is sent, unlike the
     * real SDK, which starts capturing.
     */
    public void startLocalAudio() {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public boolean isLocalAudioOn() {
        return localAudio;
    }

    public void startRemoteView(String userId, VideoCallView view) {
        if (view == null) {
            return;
        }
        remoteViews.put(userId, view);
        view.renderRemote(userId);
    }

    public void stopRemoteView(String userId) {
        VideoCallView v = remoteViews.remove(userId);
        if (v != null) {
            v.clear();
        }
    }

    @Override
    public void onMemberEnter(String userId) {
        if (inRoom && listener != null) {
            listener.onRemoteUserEnterRoom(userId);
        }
    }

    @Override
    public void onMemberLeave(String userId) {
        if (inRoom && listener != null) {
            listener.onRemoteUserLeaveRoom(userId, 0);
        }
    }
}
