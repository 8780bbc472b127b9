// Stand-in for the video call SDK's cloud side (the TRTC service): rooms, who is in them, and the news sent to the other members.
package videocall;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process room service. A member enters and leaves a numbered room; the other members who
 * listen are told (on the main thread, as the SDK calls back there). A party without an app here
 * (the farmer, whose app the stand-in server plays) enters with a null listener.
 */
public final class VideoRoomService {

    /** Told when another member enters or leaves the room. */
    public interface Member {
        void onMemberEnter(String userId);

        void onMemberLeave(String userId);
    }

    /**
     * In this stub, rooms live in a static map inside the one process, so only parties in the same
     * app share a room and all rooms are lost when the process ends, unlike the real cloud
     * service, which links members on separate devices over the network.
     */
    private static final Map<Integer, LinkedHashMap<String, Member>> ROOMS = new HashMap<>();
    private static Handler mainHandler;

    private VideoRoomService() {
    }

    /** Enters userId into the room; returns the members who were already there. */
    public static List<String> enter(int roomId, String userId, Member listener) {
        List<Member> others;
        List<String> before;
        synchronized (ROOMS) {
            LinkedHashMap<String, Member> room = ROOMS.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
            before = new ArrayList<>(room.keySet());
            before.remove(userId);
            room.put(userId, listener);
            others = othersOf(room, userId);
        }
        for (Member m : others) {
            post(() -> m.onMemberEnter(userId));
        }
        return before;
    }

    /** Takes userId out of the room; the room closes when it is empty. */
    public static void leave(int roomId, String userId) {
        List<Member> others;
        synchronized (ROOMS) {
            LinkedHashMap<String, Member> room = ROOMS.get(roomId);
            if (room == null || !room.containsKey(userId)) {
                return;
            }
            room.remove(userId);
            others = othersOf(room, userId);
            if (room.isEmpty()) {
                ROOMS.remove(roomId);
            }
        }
        for (Member m : others) {
            post(() -> m.onMemberLeave(userId));
        }
    }

    public static List<String> members(int roomId) {
        synchronized (ROOMS) {
            LinkedHashMap<String, Member> room = ROOMS.get(roomId);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.keySet());
        }
    }

    /** Empties every room (a fresh service, e.g. between tests). */
    public static void reset() {
        synchronized (ROOMS) {
            ROOMS.clear();
        }
    }

    private static List<Member> othersOf(Map<String, Member> room, String userId) {
        List<Member> l = new ArrayList<>();
        for (Map.Entry<String, Member> e : room.entrySet()) {
            if (!e.getKey().equals(userId) && e.getValue() != null) {
                l.add(e.getValue());
            }
        }
        return l;
    }

    static void post(Runnable r) {
        synchronized (VideoRoomService.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }
}
