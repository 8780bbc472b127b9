// Stand-in for the video call SDK's event listener (TRTCCloudListener): room entered/left, remote users, errors.
package videocall;

public interface VideoCallListener {
    /** result > 0: entered (ms it took); result < 0: the error code. */
    void onEnterRoom(long result);

    void onExitRoom(int reason);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onError(int errCode, String errMsg);
}
