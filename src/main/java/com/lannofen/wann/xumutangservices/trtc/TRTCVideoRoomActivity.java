/*
 * Runs the video consultation room: onCreate reads credentials and the room id from the Intent,
 * adds a local preview view, then enters the room and starts preview and audio through the shared
 * VideoCallCloud, with this activity as its listener. Remote users are kept in remoteViews in
 * arrival order, and each enter or leave event adds or removes a view and reruns layoutVideos.
 * Buttons open the materials, bill and confirmation screens for the patient id, and a saved bill
 * updates the status text. Back and hang-up both ask first; hang-up tells the server, then stops
 * media, exits the room and finishes.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.trtc.widget.videolayout.Utils;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.ZhenliaodanActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.ZixundanActivity;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.IllnessMaterialsActivity;
import com.lannofen.wann.xumutangservices.view.AlertDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import videocall.VideoCallCloud;
import videocall.VideoCallListener;
import videocall.VideoCallParams;
import videocall.VideoCallView;

/**
 * 视频诊疗室：进入接诊页分配的房间，显示本地预览和用户画面；
 * 可查看病历材料、开单、确认诊疗单（兽医）/咨询单（专家），挂断时通知服务器并退出房间
 */
public class TRTCVideoRoomActivity extends AppCompatActivity implements View.OnClickListener, VideoCallListener {

    /**
     * Extra keys the caller fills in; a missing SDK app id or room id reads as 0.
     */
    public static final String KEY_SDK_APP_ID = "sdk_app_id";
    public static final String KEY_USER_SIG = "user_sig";
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_APP_SCENE = "app_scene";

    /** 开单页的请求码，开单页保存成功返回 555 */
    public static final int REQ_BILL = 1001;
    public static final int RESULT_BILL_SAVED = 555;

    private VideoCallCloud videoCloud;
    private RelativeLayout videoContainer;
    private TextView tvStatus;
    private VideoCallView localView;
    /** 房间里的用户和他们的画面 */
    private final Map<String, VideoCallView> remoteViews = new LinkedHashMap<>();
    /**
     * Slot 0 is the full view, slot 1 the local preview whenever users are present, and later
     * slots hold further users.
     */
    private ArrayList<RelativeLayout.LayoutParams> floatParams;

    private int roomId;
    /**
     * Starts empty rather than null so extras and the exit request never carry null.
     */
    private String bingrenId = "";
    /**
     * Set when hang-up starts and never cleared, so only one exit request is sent.
     */
    private boolean leaving = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.trtc_activity_video_room);

        videoContainer = findViewById(R.id.trtc_video_container);
        tvStatus = findViewById(R.id.trtc_tv_status);
        findViewById(R.id.trtc_btn_materials).setOnClickListener(this);
        findViewById(R.id.trtc_btn_bill).setOnClickListener(this);
        findViewById(R.id.trtc_btn_confirm).setOnClickListener(this);
        findViewById(R.id.trtc_btn_hangup).setOnClickListener(this);

        Intent intent = getIntent();
        int sdkAppId = intent.getIntExtra(KEY_SDK_APP_ID, 0);
        String userSig = intent.getStringExtra(KEY_USER_SIG);
        String userId = intent.getStringExtra(KEY_USER_ID);
        int scene = intent.getIntExtra(KEY_APP_SCENE, VideoCallCloud.APP_SCENE_VIDEOCALL);
        // The room id may come as an int or a string; getIntExtra gives the default 0 when the key
        // is absent or holds a String, so the string fallback then parses it, e.g. "1234" gives
        // 1234 and "abc" gives 0.
        roomId = intent.getIntExtra(KEY_ROOM_ID, 0);
        if (roomId == 0 && intent.getStringExtra(KEY_ROOM_ID) != null) {
            try {
                roomId = Integer.parseInt(intent.getStringExtra(KEY_ROOM_ID));
            } catch (NumberFormatException e) {
                roomId = 0;
            }
        }
        // The default is replaced only when the extra is non-empty by DataUtil.isEmpty.
        if (!DataUtil.isEmpty(intent.getStringExtra("bingrenId"))) {
            bingrenId = intent.getStringExtra("bingrenId");
        }
        Log.d("zhenliaoguocheng======>", "TRTCVideoRoom:roomId=" + roomId + " userId=" + userId + " bingrenId=" + bingrenId);

        ((TextView) findViewById(R.id.trtc_tv_title)).setText("视频诊疗室  房间号：" + roomId);
        if (isExpert()) {
            ((TextView) findViewById(R.id.trtc_btn_confirm)).setText("确认咨询单");
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Slots are computed from the full screen size.
        floatParams = Utils.initFloatParamList(this, dm.widthPixels, dm.heightPixels);

        //本地预览
        localView = new VideoCallView(this);
        // The local preview starts in slot 0 and fills the main position until a user arrives.
        videoContainer.addView(localView, floatParams.get(0));

        videoCloud = VideoCallCloud.sharedInstance(this);
        // The listener is set before entering the room so the room callbacks reach this activity.
        videoCloud.setListener(this);
        videoCloud.enterRoom(new VideoCallParams(sdkAppId, userId, userSig, roomId), scene);
        videoCloud.startLocalPreview(true, localView);
        videoCloud.startLocalAudio();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.trtc_btn_materials:
                // The double-click check stops the screen from opening twice.
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(this, IllnessMaterialsActivity.class);
                    intent.putExtra("bingrenId", bingrenId);
                    startActivity(intent);
                }
                break;
            case R.id.trtc_btn_bill:
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(this, BillActivity.class);
                    intent.putExtra("bingrenId", bingrenId);
                    // 开单页按字符串读取房间号
                    intent.putExtra("room_id", String.valueOf(roomId));
                    intent.putExtra("warehouseId", "");
                    // The result comes back in onActivityResult under REQ_BILL.
                    startActivityForResult(intent, REQ_BILL);
                }
                break;
            case R.id.trtc_btn_confirm:
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent;
                    // Experts open the consultation form, all other users the treatment form.
                    if (isExpert()) {
                        intent = new Intent(this, ZixundanActivity.class);
                    } else {
                        intent = new Intent(this, ZhenliaodanActivity.class);
                    }
                    intent.putExtra("bingrenId", bingrenId);
                    startActivity(intent);
                }
                break;
            case R.id.trtc_btn_hangup:
                askHangUp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled bill, leaves the status unchanged.
        if (requestCode == REQ_BILL && resultCode == RESULT_BILL_SAVED) {
            tvStatus.setText("已开单，请确认" + (isExpert() ? "咨询单" : "诊疗单"));
        }
    }

    private boolean isExpert() {
        // With no logged-in user this is false, so the vet labels and forms are used.
        return UserUtil.getUser() != null && "6".equals(UserUtil.getUser().getUser_type());
    }

    private void askHangUp() {
        AlertDialog alertDialog = new AlertDialog(this);
        // Only the positive button acts; the negative listener is empty.
        alertDialog.builder().setMsg("确定结束本次" + (isExpert() ? "咨询" : "诊疗") + "吗？").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hangUp();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).show();
    }

    /**
     * 挂断：通知服务器结束本次诊疗，退出视频房间
     */
    private void hangUp() {
        // Repeated confirmations do nothing once leaving is set.
        if (leaving) {
            return;
        }
        leaving = true;
        // With no logged-in user an empty id is sent.
        String doctorUserId = UserUtil.getUser() != null ? UserUtil.getUser().getUserId() : "";
        // Every outcome calls leaveRoom, so the room is left and the activity finishes even if the
        // request fails; branches differ only in messages and the token case.
        ApiClient.getInstance().exitRoom(doctorUserId, bingrenId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                leaveRoom();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                leaveRoom();
                // Login data and the stored token are cleared before restarting at login.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK removes the task's existing activities, leaving the
                // login screen alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(TRTCVideoRoomActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(TRTCVideoRoomActivity.this).text(response.msg).show();
                leaveRoom();
            }

            @Override
            protected void onWifiError() {
                // Tells a missing connection apart from other failures for the toast text.
                if (DataUtil.isNetworkAvailable(TRTCVideoRoomActivity.this)) {
                    BToast.error(TRTCVideoRoomActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(TRTCVideoRoomActivity.this).text("请检查网络连接").show();
                }
                leaveRoom();
            }
        });
    }

    private void leaveRoom() {
        if (videoCloud != null) {
            // Media is stopped before exiting the room, and finish runs even when videoCloud is
            // null.
            videoCloud.stopLocalAudio();
            videoCloud.stopLocalPreview();
            videoCloud.exitRoom();
        }
        finish();
    }

    /** 本地预览和用户画面的位置：有用户时用户画面占满，本地预览是右下的小窗 */
    private void layoutVideos() {
        // With nobody in the room, the local preview goes back to slot 0.
        if (remoteViews.isEmpty()) {
            localView.setLayoutParams(floatParams.get(0));
        } else {
            int i = 0;
            for (VideoCallView v : remoteViews.values()) {
                // With four slots and three users: the first gets 0, the second min(2, 3) = 2, the
                // third min(3, 3) = 3, and a fourth would share slot 3; slot 1 is skipped for the
                // local preview.
                v.setLayoutParams(floatParams.get(i == 0 ? 0 : Math.min(i + 1, floatParams.size() - 1)));
                i++;
            }
            localView.setLayoutParams(floatParams.get(1));
            // Remote views are inserted at index 0, so this keeps the local preview drawn above
            // them.
            localView.bringToFront();
        }
        videoContainer.requestLayout();
    }

    // ================================ 视频回调 ================================

    @Override
    public void onEnterRoom(long result) {
        // Only a positive result counts as entered; zero or negative is shown in the status.
        if (result > 0) {
            tvStatus.setText("已进入诊疗室，等待用户进入...");
        } else {
            tvStatus.setText("进入诊疗室失败（" + result + "）");
            BToast.error(this).text("进入诊疗室失败，请重试").show();
        }
    }

    @Override
    public void onExitRoom(int reason) {
        Log.d("zhenliaoguocheng======>", "onExitRoom:" + reason);
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        // A repeated enter event for a known user is ignored.
        if (remoteViews.containsKey(userId)) {
            return;
        }
        VideoCallView view = new VideoCallView(this);
        // Inserted at index 0 so it draws beneath the local preview.
        videoContainer.addView(view, 0, floatParams.get(0));
        remoteViews.put(userId, view);
        videoCloud.startRemoteView(userId, view);
        layoutVideos();
        tvStatus.setText("通话中");
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        // An unknown id still triggers relayout and the empty-room status.
        VideoCallView view = remoteViews.remove(userId);
        if (view != null) {
            videoCloud.stopRemoteView(userId);
            videoContainer.removeView(view);
        }
        layoutVideos();
        if (remoteViews.isEmpty()) {
            tvStatus.setText("用户已离开诊疗室");
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Errors are only logged; the UI and the room stay as they are.
        Log.d("zhenliaoguocheng======>", "onError:" + errCode + " " + errMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the confirmation and is consumed so the activity is not closed
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            askHangUp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoCloud != null) {
            // Clearing the listener stops callbacks into a destroyed activity, and the room is
            // exited here if hang-up never ran.
            videoCloud.setListener(null);
            if (videoCloud.isInRoom()) {
                videoCloud.exitRoom();
            }
        }
    }
}
