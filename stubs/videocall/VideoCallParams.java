// Stand-in for the video call SDK's room parameters (TRTCCloudDef.TRTCParams): app id, user id, user signature, room number.
package videocall;

public class VideoCallParams {
    public int sdkAppId;
    public String userId;
    public String userSig;
    public int roomId;

    public VideoCallParams(int sdkAppId, String userId, String userSig, int roomId) {
        this.sdkAppId = sdkAppId;
        this.userId = userId;
        this.userSig = userSig;
        this.roomId = roomId;
    }
}
