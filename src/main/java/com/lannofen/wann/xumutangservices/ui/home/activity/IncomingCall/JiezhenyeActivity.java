/*
 * Runs the doctor-side screen that takes a user out of and back into an online state for receiving
 * sessions. The text of the main button is the only record of that state: one of two "ready"
 * labels means offline and one of two "close" labels means online. A single-thread scheduled
 * poller calls startConsultation every eight seconds to sync that label and the counters with the
 * server. When a response carries a nonzero group id, the screen plays an audio prompt and, in the
 * foreground, stops polling and shows an accept dialog. Accepting goes through roomExists, which
 * either opens TRTCVideoRoomActivity or restarts polling and shows an offline notice.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.WebViewActivity;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.RoomExistsResponse;
import com.lannofen.wann.xumutangservices.bean.response.StartConsultationResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityJiezhenyeBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.ExecutorUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.mediaplayer.MediaPlayerHelper;
import com.lannofen.wann.xumutangservices.tools.permission.DialogUtil;
import com.lannofen.wann.xumutangservices.trtc.TRTCVideoRoomActivity;
import com.lannofen.wann.xumutangservices.trtc.debug.GenerateTestUserSig;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.view.AlertDialog;
import com.lannofen.wann.xumutangservices.view.dialog.GuanbizhenliaoDialog;
import com.lannofen.wann.xumutangservices.view.dialog.JIezhenyeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Handles its own clicks through onClick. onResume, startConsultation, roomExists and onDestroy
 * all replace or shut down buzzerTimer, so any new path that restarts polling must shut down the
 * old executor first, or two pollers will run at once.
 */
public class JiezhenyeActivity extends Activity implements View.OnClickListener{

    /**
     * Request code for the runtime permission request in checkPermission;
     * onRequestPermissionsResult only reacts to results carrying this code.
     */
    private static final int REQ_PERMISSION_CODE = 0x1000;
    /**
     * Assigned in init by DataBindingUtil.setContentView; every UI update and every label-based
     * state check reads through it.
     */
    private ActivityJiezhenyeBinding binding;
    /**
     * Holds at most one live poller. Each place that stops it calls shutdown and then sets the
     * field to null, so a null value means no polling is scheduled.
     */
    private ScheduledThreadPoolExecutor buzzerTimer;//轮询
    private int mCurrentType;
    private MediaPlayer mediaPlayer = null;
    private JIezhenyeDialog jIezhenyeDialog = null;
    private boolean isFist = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set here and set again through data binding in init, which replaces it;
        // the binding views are the ones the rest of the class uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiezhenye);
        // Status bar styling is best effort; any exception from the window calls is swallowed, so
        // the screen still opens with default styling.
        try {
            // 设置状态栏颜色
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            }
        }catch (Exception e){

        }

        // setSystemUiVisibility replaces the whole flag set, so on M and later this call overrides
        // the flags from the Lollipop branch: LAYOUT_STABLE is dropped, and LIGHT_STATUS_BAR gives
        // dark icons over the white status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // init must run before setListener, because setListener reads views from the binding that
        // init creates.
        init();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("come---->","onResume");
        // Shuts down any poller left from an earlier resume before a new one is created. Several
        // dialog buttons call onResume directly to restart polling, so this guard is what keeps
        // the count of pollers at one.
        if (buzzerTimer != null) {
            if (!buzzerTimer.isShutdown()) {
                buzzerTimer.shutdown();
                buzzerTimer = null;
            }
        }
        // The first poll runs 5000 ms after scheduling and then repeats every 8000 ms; with fixed
        // rate, a run that takes longer than that delays the next one but runs do not overlap.
        buzzerTimer = ExecutorUtil.getInstance().newScheduledThreadPool(1);
        buzzerTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                startConsultation();
            }
        }, 5000, 8000, TimeUnit.MILLISECONDS);
    }

    protected void init() {
        /*-------------引用binding方式--------------*/
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jiezhenye);
        // Asks for storage, camera and microphone permissions on M and later; the result only
        // leads to a toast, while the camera and microphone checks that actually gate going online
        // are repeated in onClick.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            checkPermission();
        }

        /*----------获取拨打此界面时传递的数据---------------*/
        if (getIntent().getStringExtra("come").equals("接诊")){
            // The intent must carry a "come" extra, since equals is called on it directly. Exactly
            // "接诊" selects the first set of labels and any other value selects the second; the
            // button text chosen here is the starting offline state that later comparisons match
            // against.
            binding.tvTitle.setText("接诊页");
            binding.jiezhneyeTvJinrijiezhen.setText("今日接诊");
            binding.jiezhneyeTvZongjiezhen.setText("总接诊");
            binding.jiezhenyeBtFabu.setText("我已准备好，开启接诊");
        }else {
            binding.tvTitle.setText("咨询页");
            binding.jiezhneyeTvJinrijiezhen.setText("今日咨询");
            binding.jiezhneyeTvZongjiezhen.setText("总咨询");
            binding.jiezhenyeBtFabu.setText("我已准备好，开启咨询");
        }
    }

    /**
     * Only these four views get this activity as listener; onClick tells them apart by view id.
     */
    protected void setListener() {
         /*-------------点击监控--------------*/
        binding.ivBack.setOnClickListener(this);
        binding.jiezhenyeBtFabu.setOnClickListener(this);
        binding.tvXieyi.setOnClickListener(this);
        binding.tvMianze.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both button handling and back handling branch on the current button text, because that
        // text is the online/offline state.
        switch (v.getId()) {
            case R.id.tv_mianze:
                // DataUtil.isFastDoubleClick filters out repeated taps, so a quick double tap
                // opens the page only once.
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(JiezhenyeActivity.this,WebViewActivity.class);
                    intent.putExtra("url", "http://docs.example/3.html");
                    intent.putExtra("title", "免责声明");
                    startActivity(intent);
                }
                break;

            case R.id.tv_xieyi:
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(JiezhenyeActivity.this,WebViewActivity.class);
                    intent.putExtra("url", "http://docs.example/4.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
                break;

            case R.id.iv_back:
                // While online (either close label), back does not leave at once: it asks for
                // confirmation, then takes the user offline with the "tuichu" marker, so the
                // activity finishes only after the offline request succeeds.
                if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭诊疗")){
                    GuanbizhenliaoDialog guanbizhenliaoDialog = new GuanbizhenliaoDialog(this);
                    guanbizhenliaoDialog.builder().setTitle("提示","返回将关闭"+getIntent().getStringExtra("come"),"确定").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passing "tuichu" makes the success handler in doctoroffline stop
                            // audio and finish instead of resetting the labels.
                            doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"tuichu");
                        }
                    }).show();
                }else if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭咨询")){
                    GuanbizhenliaoDialog guanbizhenliaoDialog = new GuanbizhenliaoDialog(this);
                    guanbizhenliaoDialog.builder().setTitle("提示","返回将关闭"+getIntent().getStringExtra("come"),"确定").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"tuichu");
                        }
                    }).show();
                }else {
                    // When offline, back simply closes the screen with no server call.
                    finish();
                }

                break;

            case R.id.jiezhenye_bt_fabu:
                // A close label means online; an empty marker makes doctoroffline switch the
                // button back to the matching ready label when it succeeds.
                if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭诊疗")){
                    doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"");
                }else if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭咨询")){
                    doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"");
                }else if (binding.jiezhenyeBtFabu.getText().toString().equals("我已准备好，开启接诊")){
                    // Going online needs a usable camera and the RECORD_AUDIO permission. Each
                    // failing check shows a dialog that can open this app's settings page and then
                    // returns, so doctorOnline is never called until both checks pass.
                    boolean hasCamera = DataUtil.isCameraUseable();
                    if (!hasCamera){
                        DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用摄像头或相机权限，否则无法开启视频诊疗服务", "取消", "立即开启",
                                new DialogUtil.DialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            // Opens the system app-details page for this package;
                                            // an exception from starting it is only printed and
                                            // the dialog just closes.
                                            startActivityForResult(intent, 111);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    public void cancel() {
                                    }
                                }).show();
                        // Returning here skips the microphone check and doctorOnline, so the user
                        // stays offline.
                        return;
                    }
                    // Unlike the camera, the microphone is checked through the runtime permission
                    // state rather than by trying the device.
                    int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用录音或麦克风权限，否则无法开启在线视频诊疗服务", "取消", "立即开启",
                                new DialogUtil.DialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivityForResult(intent, 111);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    public void cancel() {
                                    }
                                }).show();
                        return;
                    }
                    // The button label does not change here; it changes only when the server
                    // confirms, in doctorOnline's success handler.
                    doctorOnline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type());
                }else if (binding.jiezhenyeBtFabu.getText().toString().equals("我已准备好，开启咨询")){
                    // Same camera and microphone gating as the branch above, for the second label
                    // set.
                    boolean hasCamera = DataUtil.isCameraUseable();
                    if (!hasCamera){
                        DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用摄像头或相机权限，否则无法开启视频诊疗服务", "取消", "立即开启",
                                new DialogUtil.DialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivityForResult(intent, 111);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    public void cancel() {
                                    }
                                }).show();
                        return;
                    }
                    int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用录音或麦克风权限，否则无法开启在线视频诊疗服务", "取消", "立即开启",
                                new DialogUtil.DialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivityForResult(intent, 111);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    public void cancel() {
                                    }
                                }).show();
                        return;
                    }
                    // Reached only after both checks pass; the server reply decides the new label.
                    doctorOnline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds the intent for TRTCVideoRoomActivity. roomId is the group id from the poll response
     * and userId is the "user_type.userId" string built by the caller, so for type "2" and id "15"
     * the room sees "2.15".
     */
    private void startJoinRoomInternal(int roomId, String userId, String bingrenId) {
        Log.d("zhenliaoguocheng======>","startJoinRoomInternal:bingrenId="+bingrenId+"   roomId="+roomId);
        Intent intent = new Intent(this, TRTCVideoRoomActivity.class);
        // The signature is generated on the device from the same userId string that is put into
        // the intent, so the two always match.
        String userSig = GenerateTestUserSig.genTestUserSig(userId);
        // TRTC SDKAppID
        intent.putExtra("sdk_app_id", GenerateTestUserSig.SDKAPPID);
        intent.putExtra("user_sig", userSig);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        // Concatenating with an empty string turns a null bingrenId into the text "null" instead
        // of passing a null extra.
        intent.putExtra("bingrenId", bingrenId+"");
        intent.putExtra("app_scene", 0);
        startActivity(intent);

    }

    // ====================================================接口请求===========================================================
    //接诊端开启接诊
    private void doctorOnline(String doctor, String doctor_type) {
        // The request result drives the label change, so a failed request leaves the button
        // showing the ready label.
        ApiClient.getInstance().doctorOnline(doctor, doctor_type, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {
                // Maps each ready label to its close label and shows the matching panel; if
                // polling already switched the label, neither branch matches and nothing changes.
                if (binding.jiezhenyeBtFabu.getText().toString().equals("我已准备好，开启接诊")){
                    binding.llPipeizhong.setVisibility(View.VISIBLE);
                    binding.jiezhenyeBtFabu.setText("关闭诊疗");
                }else if (binding.jiezhenyeBtFabu.getText().toString().equals("我已准备好，开启咨询")){
                    binding.llPipeizhong.setVisibility(View.VISIBLE);
                    binding.jiezhenyeBtFabu.setText("关闭咨询");
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse data) {
                // An invalid token logs the user out: local user data and the stored token are
                // cleared before the login screen opens.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK removes the existing task, this activity included, so
                // back from the login screen cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(JiezhenyeActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse data) {
                // Shows the server's own message for any non-token error.
                BToast.error(JiezhenyeActivity.this)
                        .text(data.msg)
                        .show();
            }

            @Override
            protected void onWifiError() {
                // Network errors are split by whether a connection exists: with one, the user is
                // asked to retry; without one, they are told to check the connection.
                if (DataUtil.isNetworkAvailable(JiezhenyeActivity.this)) {
                    BToast.error(JiezhenyeActivity.this)
                            .text("加载异常，请重试")
                            .show();
                } else {
                    BToast.error(JiezhenyeActivity.this)
                            .text("请检查网络连接")
                            .show();
                }
            }
        });
    }

    //接诊端关闭接诊或者咨询
    private void doctoroffline(String doctor, String doctor_type, String come) {
        // The come marker picks what success means: "tuichu" leaves the screen, while any other
        // value only switches the button back to its ready label.
        ApiClient.getInstance().doctoroffline(doctor, doctor_type, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {
                // The audio prompt is stopped before finishing so it does not keep playing after
                // the screen closes.
                if (come.equals("tuichu")){
                    MediaPlayerHelper.getInstance().stop();
                    finish();
                }else {
                    // Reverses the mapping in doctorOnline; the panel is hidden again along with
                    // the label change.
                    if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭诊疗")){
                        binding.llPipeizhong.setVisibility(View.GONE);
                        binding.jiezhenyeBtFabu.setText("我已准备好，开启接诊");
                    }else if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭咨询")){
                        binding.llPipeizhong.setVisibility(View.GONE);
                        binding.jiezhenyeBtFabu.setText("我已准备好，开启咨询");
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse data) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(JiezhenyeActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse data) {
                BToast.error(JiezhenyeActivity.this)
                        .text(data.msg)
                        .show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(JiezhenyeActivity.this)) {
                    BToast.error(JiezhenyeActivity.this)
                            .text("加载异常，请重试")
                            .show();
                } else {
                    BToast.error(JiezhenyeActivity.this)
                            .text("请检查网络连接")
                            .show();
                }
            }
        });
    }

    /**
     * Audio prompt gate: 0 lets a prompt play. The background branch sets it to 1 so further polls
     * while in the background stay silent; it returns to 0 in the foreground branch and in every
     * roomExists outcome except the failed room check.
     */
    private int yuyintishi = 0;
    /**
     * Counts plays of the audio asset within one prompt. The completion callback replays while it
     * is below 2, so each prompt plays twice: 1 → first completion sets 2 and replays → second
     * completion resets to 1.
     */
    private int num =1;
    //轮询---检测状态来回去数据
    private void startConsultation() {
        // Called from the poller thread. Each response syncs the online label, fills the queue and
        // counter views, and, when a group id is present, raises the incoming-session prompt.
        ApiClient.getInstance().startConsultation(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(), new ResponseSubscriber<StartConsultationResponse>() {
            @Override
            protected void onRealSuccess(StartConsultationResponse data) {
                Log.d("zhenliaoguocheng======>","startConsultation");
                // An online flag from the server overrides the local label in both directions, so
                // a change made on the server shows up within one poll.
                if (!DataUtil.isEmpty(data.getRMap().isOnline()) && data.getRMap().isOnline()){
                    if (binding.jiezhenyeBtFabu.getText().toString().equals("我已准备好，开启接诊")){
                        binding.llPipeizhong.setVisibility(View.VISIBLE);
                        binding.jiezhenyeBtFabu.setText("关闭诊疗");
                    }else if (binding.jiezhenyeBtFabu.getText().toString().equals("我已准备好，开启咨询")){
                        binding.llPipeizhong.setVisibility(View.VISIBLE);
                        binding.jiezhenyeBtFabu.setText("关闭咨询");
                    }
                }else if (!DataUtil.isEmpty(data.getRMap().isOnline()) && !data.getRMap().isOnline()){
                    // Offline from the server switches a close label back to its ready label and
                    // hides the panel.
                    if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭诊疗")){
                        binding.llPipeizhong.setVisibility(View.GONE);
                        binding.jiezhenyeBtFabu.setText("我已准备好，开启接诊");
                    }else if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭咨询")){
                        binding.llPipeizhong.setVisibility(View.GONE);
                        binding.jiezhenyeBtFabu.setText("我已准备好，开启咨询");
                    }
                }
                //队列
                if (!DataUtil.isEmpty(data.getRMap().getQueue_number())){
                    // Each count is written only when DataUtil.isEmpty does not report it empty;
                    // otherwise the value from the previous poll stays on screen.
                    binding.tvNum.setText(data.getRMap().getQueue_number());
                }
                //今日接诊诊疗数
                if (!DataUtil.isEmpty(data.getRMap().getToday())){
                    binding.tvJinrijiezhenNum.setText(data.getRMap().getToday());
                }
                //总接诊诊疗数
                if (!DataUtil.isEmpty(data.getRMap().getTotal())){
                    binding.tvZongjiezhenNum.setText(data.getRMap().getTotal());
                }

                // A group id other than 0 means a session is waiting; 0 means nothing to handle,
                // so the method ends after the display updates.
                if (!DataUtil.isEmpty(data.getRMap().getGroupId()) && data.getRMap().getGroupId() != 0){
                    /*-----------接到定时的消息后需要进行接诊判断弹框------------*/

                    if (DataUtil.isBackground(JiezhenyeActivity.this)){ //如果app处于后台
                        // In the background the prompt plays once and the gate is not reset here,
                        // so later polls still see 1 and stay silent; polling continues, since
                        // onStop leaves the timer running.
                        if (yuyintishi==0){ //判断是否第一次接诊
                            yuyintishi = 1;//将接诊的标志换成已接诊
                            try {
                                // Reports progress every 1000 ms; only COMPLETE is acted on, and
                                // it drives the replay count in num.
                                MediaPlayerHelper.getInstance().setProgressInterval(1000).setOnStatusCallbackListener((state, objects) -> {
                                    //具体内容根据个人需求添加
                                    if(state== MediaPlayerHelper.CallBackState.PROGRESS) {
                                        int mMax = objects.length;
                                    }else if(state== MediaPlayerHelper.CallBackState.COMPLETE) {
                                        // Second completion: reset for the next prompt and do not
                                        // replay.
                                        if (num == 2){
                                            num = 1;
                                        }else {
                                            num++;
                                            // First completion: num becomes 2 and the same asset
                                            // plays again, which leads to the branch above on its
                                            // completion.
                                            MediaPlayerHelper.getInstance().playAsset(JiezhenyeActivity.this, "baidu_tts.mp3", false);
                                        }

                                    }else if(state==MediaPlayerHelper.CallBackState.BUFFER_UPDATE){
                                        int mMax = objects.length;
                                    }else if(state==MediaPlayerHelper.CallBackState.EXCEPTION){
                                        int mMax = objects.length;
                                    }else if(state==MediaPlayerHelper.CallBackState.ERROR){
                                        int mMax = objects.length;
                                    }
                                }).playAsset(JiezhenyeActivity.this, "baidu_tts.mp3", false);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    }else {

                        // In the foreground the prompt plays whenever the gate is 0, so returning
                        // from the background with the gate at 1 gives the dialog without sound.
                        if (yuyintishi==0){ //判断是否第一次接诊
                            try {
                                MediaPlayerHelper.getInstance().setProgressInterval(1000).setOnStatusCallbackListener((state, objects) -> {
                                    //具体内容根据个人需求添加
                                    if(state== MediaPlayerHelper.CallBackState.PROGRESS) {
                                        int mMax = objects.length;
                                    }else if(state== MediaPlayerHelper.CallBackState.COMPLETE) {
                                        if (num == 2){
                                            num = 1;
                                        }else {
                                            num++;
                                            MediaPlayerHelper.getInstance().playAsset(JiezhenyeActivity.this, "baidu_tts.mp3", false);
                                        }
                                    }else if(state==MediaPlayerHelper.CallBackState.BUFFER_UPDATE){
                                        int mMax = objects.length;
                                    }else if(state==MediaPlayerHelper.CallBackState.EXCEPTION){
                                        int mMax = objects.length;
                                    }else if(state==MediaPlayerHelper.CallBackState.ERROR){
                                        int mMax = objects.length;
                                    }
                                }).playAsset(JiezhenyeActivity.this, "baidu_tts.mp3", false);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // Reset right away so the next foreground prompt plays again.
                        yuyintishi = 0;
                        /*-----------接到定时的消息后暂停请求-------------------*/
                        if (buzzerTimer != null) {
                            // Polling stops while the accept dialog is up, so the same waiting
                            // session does not raise the prompt again; each dialog path restarts
                            // polling itself or leaves the screen.
                            if (!buzzerTimer.isShutdown()) {
                                buzzerTimer.shutdown();
                                buzzerTimer = null;
                            }
                        }

                        //应用在前台时执行以下步骤
                        if (jIezhenyeDialog == null){
                            // The dialog object is created once and kept; later prompts reuse it,
                            // and a non-cancelable dialog forces a choice between the two buttons.
                            jIezhenyeDialog = new JIezhenyeDialog(JiezhenyeActivity.this);
                            jIezhenyeDialog.builder().setTitle("接诊通知","接到一位用户的问诊","启动诊疗室").setPositiveButton("启动诊疗室", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // Every dialog button resets num and stops audio first, so
                                        // a prompt still playing its second round is cut off.
                                        num = 1;
                                        MediaPlayerHelper.getInstance().stop();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    /*-----------启动诊疗室前先查询房间状态-------------------*/
                                    Log.d("zhenliaoguocheng======>","启动诊疗室1");
                                    // The group id becomes the room id and bingrenId comes from
                                    // first_userid of the same poll response, captured by this
                                    // listener.
                                    roomExists(data.getRMap().getGroupId(),UserUtil.getUser().getUser_type()+"."+ UserUtil.getUser().getUserId(),data.getRMap().getFirst_userid());
                                }
                            }).setNegativeButton("暂不接诊", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        num = 1;
                                        MediaPlayerHelper.getInstance().stop();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    //最后一次到这里说暂不接诊 就直接走doctor offline
                                    AlertDialog alertDialog = new AlertDialog(JiezhenyeActivity.this);
                                    // Declining asks again: confirming goes offline, while
                                    // cancelling goes into the room after all.
                                    alertDialog.builder().setMsg("暂不接诊即下线，请确定是否下线").setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"");
                                            // Calling onResume directly restarts polling, which
                                            // stopped when the accept dialog appeared; the offline
                                            // request runs at the same time.
                                            onResume();
                                        }
                                    }).setNegativeButton("取消", new View.OnClickListener() {
                                        // Cancelling the decline uses the same room check as
                                        // accepting, with the same captured poll data.
                                        @Override
                                        public void onClick(View view) {
                                            //走进房间
                                            roomExists(data.getRMap().getGroupId(),UserUtil.getUser().getUser_type()+"."+ UserUtil.getUser().getUserId(),data.getRMap().getFirst_userid());
                                        }
                                    }).show();
                                }
                            }).setCancelable(false).show();
                        }else {
                            //取消显示的dialog才走显示的方法
                            if (!jIezhenyeDialog.isShowing()){
                                // Rebuilds the kept dialog only when it is not already showing, so
                                // a visible dialog is never replaced. Rebuilding binds the
                                // listeners to this newer poll response.
                                jIezhenyeDialog.builder().setTitle("接诊通知","接到一位用户的问诊","启动诊疗室").setPositiveButton("启动诊疗室", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            num = 1;
                                            MediaPlayerHelper.getInstance().stop();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                        /*-----------启动诊疗室前先查询房间状态----------*/
                                        Log.d("zhenliaoguocheng======>","启动诊疗室2");
                                        roomExists(data.getRMap().getGroupId(),UserUtil.getUser().getUser_type()+"."+ UserUtil.getUser().getUserId(),data.getRMap().getFirst_userid());
                                    }
                                }).setNegativeButton("暂不接诊", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            num = 1;
                                            MediaPlayerHelper.getInstance().stop();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                        //最后一次到这里说暂不接诊 就直接走doctor offline
                                        AlertDialog alertDialog = new AlertDialog(JiezhenyeActivity.this);
                                        alertDialog.builder().setMsg("暂不接诊即下线，请确定是否下线").setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"");
                                                onResume();
                                            }
                                        }).setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                //走进房间
                                                roomExists(data.getRMap().getGroupId(),UserUtil.getUser().getUser_type()+"."+ UserUtil.getUser().getUserId(),data.getRMap().getFirst_userid());
                                            }
                                        }).show();
                                    }
                                }).setCancelable(false).show();
                            }
                        }
                    }

                }
            }

            @Override
            protected void onTokenError(StartConsultationResponse data) {
                // A token error from a poll stops polling and the audio before logging out, so
                // nothing keeps running behind the login screen.
                if (buzzerTimer != null) {
                    if (!buzzerTimer.isShutdown()) {
                        buzzerTimer.shutdown();
                        buzzerTimer = null;
                    }
                }
                try {
                    num = 1;
                    MediaPlayerHelper.getInstance().stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Same logout sequence as the other token handlers: clear user, blank token, clear
                // the task and open login.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(JiezhenyeActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            // Other poll errors are ignored; the next scheduled poll simply tries again.
            @Override
            protected void onOtherError(StartConsultationResponse data) {
            }

            // Network errors during polling are silent too, so a short outage does not produce a
            // toast every eight seconds.
            @Override
            protected void onWifiError() {
            }
        });
    }

    /**
     * Checks the room with the signed-in user id only; roomId, userId and bingrenId are kept for
     * startJoinRoomInternal. An exists value of "1" opens the room; any other value counts as
     * offline and restarts polling.
     */
    private void roomExists(int roomId, String userId, String bingrenId) {
        // Uses a separate API client from the other requests in this class.
        ApiClientYijianLogin.getInstance().roomExists(UserUtil.getUser().getUserId(), new ResponseSubscriber<RoomExistsResponse>() {
            @Override
            protected void onRealSuccess(RoomExistsResponse data) {
                /*-----------接口请求完判断Exists为1(存在)进入房间，否则重新轮询-------------*/
                Log.d("zhenliaoguocheng======>","roomExists:getExists="+data.getExists());
                // The value must be present and exactly the string "1"; any other value, including
                // other numbers, takes the offline path.
                if (!DataUtil.isEmpty(data.getExists()) && data.getExists().equals("1")){
                    yuyintishi =0;
                    // The gate is cleared before the room opens, so the next session can play its
                    // prompt.
                    startJoinRoomInternal(roomId, userId, bingrenId);
                }else {
                    /*-----------接诊succsses重新开启暂停的定时请求-------------------*/
                    if (buzzerTimer != null) {
                        if (!buzzerTimer.isShutdown()) {
                            buzzerTimer.shutdown();
                            buzzerTimer = null;
                        }
                    }
                    // Polling was stopped when the accept dialog appeared; it restarts here with
                    // the same 5000 ms delay and 8000 ms period as onResume.
                    buzzerTimer = ExecutorUtil.getInstance().newScheduledThreadPool(1);
                    buzzerTimer.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            startConsultation();
                        }
                    }, 5000, 8000, TimeUnit.MILLISECONDS);

                    // Reuses the same dialog object as the accept prompt; if that dialog is still
                    // showing, the offline notice is not shown.
                    if (jIezhenyeDialog == null){
                        jIezhenyeDialog = new JIezhenyeDialog(JiezhenyeActivity.this);
                        jIezhenyeDialog.builder().setTitle("离线通知","由于您长时间未进入房间，系统判定您离线，请重新开启接诊","确定").setPositiveButton("确定", new View.OnClickListener() {
                            // Confirming calls onResume, which shuts down the poller just started
                            // above and schedules a fresh one.
                            @Override
                            public void onClick(View view) {
                                //重新开始轮询
                                onResume();
                            }
                        }).setCancelable(false).show();
                    }else {
                        if (!jIezhenyeDialog.isShowing()){
                            jIezhenyeDialog.builder().setTitle("离线通知","由于您长时间未进入房间，系统判定您离线，请重新开启接诊","确定").setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //重新开始轮询
                                    onResume();
                                }
                            }).setCancelable(false).show();
                        }
                    }
                }

            }

            @Override
            protected void onTokenError(RoomExistsResponse data) {
                // Token error here also clears the prompt gate and stops polling before logging
                // out.
                yuyintishi =0;
                if (buzzerTimer != null) {
                    if (!buzzerTimer.isShutdown()) {
                        buzzerTimer.shutdown();
                        buzzerTimer = null;
                    }
                }
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(JiezhenyeActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(RoomExistsResponse data) {
                // On a server error or network error the room check is treated as passed and the
                // room opens anyway.
                yuyintishi =0;
                startJoinRoomInternal(roomId, userId, bingrenId);
            }

            @Override
            protected void onWifiError() {
                // Same as above: a failed room check still opens the room with the data from the
                // poll.
                yuyintishi =0;
                startJoinRoomInternal(roomId, userId, bingrenId);
            }
        });
    }

    // ====================================================接口请求结束===========================================================

    @Override
    protected void onRestart() {
        // Only logs; polling state is handled in onResume, which the system calls after this.
        super.onRestart();
        Log.d("come---->","onRestart");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground stops the prompt and resets the play count; polling keeps running
        // so the background branch of startConsultation can still react.
        num = 1;
        // MediaPlayerHelper is a shared instance, so this stops whatever it is playing, not only
        // this screen's prompt.
        MediaPlayerHelper.getInstance().stop();
        Log.d("come---->","onStop");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same rules as the back icon: confirm and go offline when online, or
        // finish right away when offline.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭诊疗")){
                    GuanbizhenliaoDialog guanbizhenliaoDialog = new GuanbizhenliaoDialog(this);
                    guanbizhenliaoDialog.builder().setTitle("提示","返回将关闭"+getIntent().getStringExtra("come"),"确定").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"tuichu");
                        }
                    }).show();
                }else if (binding.jiezhenyeBtFabu.getText().toString().equals("关闭咨询")){
                    GuanbizhenliaoDialog guanbizhenliaoDialog = new GuanbizhenliaoDialog(this);
                    guanbizhenliaoDialog.builder().setTitle("提示","返回将关闭"+getIntent().getStringExtra("come"),"确定").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            doctoroffline(UserUtil.getUser().getUserId(),UserUtil.getUser().getUser_type(),"tuichu");
                        }
                    }).show();
                }else {
                    finish();
                }
                // The key is always consumed here, so the default back handling never runs for
                // this screen.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Final cleanup: stops audio and the poller so no request callback runs for this finished
        // screen.
        num = 1;
        MediaPlayerHelper.getInstance().stop();
        // After shutdown no new poll starts, though a request already sent can still deliver its
        // callback.
        if (buzzerTimer != null) {
            if (!buzzerTimer.isShutdown()) {
                buzzerTimer.shutdown();
                buzzerTimer = null;
            }
        }
    }

    /**
     * Checks the four permissions and asks in one request for only those not yet granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            // Storage, camera and microphone are checked; a permission is added to the list only
            // if it is not granted.
            int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int microPhonePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int readPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (microPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // With nothing missing, no dialog appears and the method returns true.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQ_PERMISSION_CODE);
                // false means a request was started; the answer arrives later in
                // onRequestPermissionsResult.
                return false;
            }
        }
        // Also reached below M, where the permissions are granted at install time.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are only passed to the superclass.
        if (requestCode == REQ_PERMISSION_CODE) {
            for (int ret : grantResults) {
                // One toast per denied permission, so two denials give two toasts in a row;
                // nothing is blocked here, since going online checks camera and microphone again.
                if (PackageManager.PERMISSION_GRANTED != ret) {
                    Toast.makeText(this, "用户没有允许需要的权限，使用可能会受到限制！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
