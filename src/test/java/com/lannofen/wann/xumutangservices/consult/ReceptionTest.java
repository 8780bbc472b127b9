/*
 * Drives the reception lobby and the video room as the logged-in doctor, with camera, audio and
 * storage permissions already granted. Going online starts the lobby's polling on its own thread.
 * A farmer's call placed after that shows up as a dialog, and accepting it starts the room with
 * the call's room id and patient. Started activities are opened from their captured intents, and
 * results are fed back by hand. tearDown destroys the lobby so the polling ends.
 */
package com.lannofen.wann.xumutangservices.consult;

import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR_ID;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER_ID;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.clickInDialog;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.dialogShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.trtc.BillActivity;
import com.lannofen.wann.xumutangservices.trtc.TRTCVideoRoomActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.JiezhenyeActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.ZhenliaodanActivity;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.IllnessMaterialsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.ConsultRoutes;
import videocall.VideoCallView;

/** The reception lobby: going online, an incoming call, the video room; and the lobby's rules. */
@RunWith(RobolectricTestRunner.class)
public class ReceptionTest {

    private Application app;

    @Before
    public void setUp() {
        ConsultApi.fresh();
        TestHost.restartServer();
        TestHost.loginAs(DOCTOR);
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so the lobby and room do not stop to ask for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private ActivityController<JiezhenyeActivity> openLobbyOnline() {
        Intent i = new Intent(app, JiezhenyeActivity.class).putExtra("come", "接诊");
        ActivityController<JiezhenyeActivity> c = ConsultApi.controller(JiezhenyeActivity.class, i);
        TextView button = c.get().findViewById(R.id.jiezhenye_bt_fabu);
        assertEquals("我已准备好，开启接诊", button.getText().toString());
        // Going online is confirmed twice: the button text changes, and the server reports the
        // doctor online.
        button.performClick();
        TestHost.waitFor("online", () -> "关闭诊疗".equals(button.getText().toString()));
        assertTrue(ConsultRoutes.isOnline(DOCTOR_ID));
        return c;
    }

    /** The lobby's poll runs on its own thread until the lobby is destroyed. */
    @After
    public void tearDown() {
        // Destroying the lobby here stops its poll thread before the next test restarts the
        // server.
        ConsultApi.closeAll();
    }

    @Test
    public void callComesInAndIsAcceptedIntoTheRoom() {
        JiezhenyeActivity lobby = openLobbyOnline().get();
        // The farmer calls only after the doctor is online, so the lobby's next poll can offer the
        // call.
        int group = ConsultApi.farmerCall(FARMER, "5");

        // the lobby's poll offers the call
        TestHost.waitFor("the incoming call", () -> dialogShows("接到一位用户的问诊"));
        clickInDialog(R.id.consult_dialog_pos);
        Intent next = TestHost.waitForNextStarted(lobby);
        assertEquals(TRTCVideoRoomActivity.class.getName(), next.getComponent().getClassName());
        // The room gets the id as an int extra; a missing extra would read as 0.
        assertEquals(group, next.getIntExtra("room_id", 0));
        assertEquals(FARMER_ID, next.getStringExtra("bingrenId"));

        TRTCVideoRoomActivity room = ConsultApi.open(TRTCVideoRoomActivity.class, next);
        TextView status = room.findViewById(R.id.trtc_tv_status);
        // The status changes once the farmer's stream arrives, and the assertions on the views
        // below depend on it.
        TestHost.waitFor("the farmer's video", () -> "通话中".equals(status.getText().toString()));
        ViewGroup videos = room.findViewById(R.id.trtc_video_container);
        boolean farmerShown = false;
        boolean localShown = false;
        // Every child of the container is cast to VideoCallView. The room must show both the
        // farmer's stream and the local preview.
        for (int i = 0; i < videos.getChildCount(); i++) {
            VideoCallView v = (VideoCallView) videos.getChildAt(i);
            farmerShown |= FARMER_ID.equals(v.getStreamUserId());
            localShown |= v.isLocalPreview();
        }
        assertTrue(farmerShown && localShown);

        // the room's buttons: the patient's materials, writing the bill (555 = saved), confirming it
        room.findViewById(R.id.trtc_btn_materials).performClick();
        Intent materials = shadowOf(room).getNextStartedActivity();
        assertEquals(IllnessMaterialsActivity.class.getName(), materials.getComponent().getClassName());
        assertEquals(FARMER_ID, materials.getStringExtra("bingrenId"));
        // Lets the click guard's interval pass before each room button.
        TestHost.idleFor(600);
        room.findViewById(R.id.trtc_btn_bill).performClick();
        ShadowActivity.IntentForResult bill = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(BillActivity.class.getName(), bill.intent.getComponent().getClassName());
        assertEquals(String.valueOf(group), bill.intent.getStringExtra("room_id"));
        // Feeds the bill's "saved" result (555) to the room without running the bill screen; the
        // room then updates its status.
        shadowOf(room).receiveResult(bill.intent, 555, new Intent());
        assertEquals("已开单，请确认诊疗单", status.getText().toString());
        TestHost.idleFor(600);
        room.findViewById(R.id.trtc_btn_confirm).performClick();
        assertEquals(ZhenliaodanActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        room.findViewById(R.id.trtc_btn_hangup).performClick();
        // Hanging up asks for confirmation; the server then marks the call ended.
        clickInDialog(R.id.consult_dialog_pos);
        TestHost.waitFor("hang up", room::isFinishing);
        assertEquals("ended", ConsultRoutes.callStatus(group));
    }

    @Test
    public void leavingOfflineStopsPolling() throws Exception {
        ActivityController<JiezhenyeActivity> c = openLobbyOnline();
        // Waits for at least one poll, so the count taken later proves that polling had started.
        TestHost.waitFor("a poll", () -> ConsultRoutes.polls(DOCTOR_ID) > 0);

        // Back on the online lobby asks for confirmation instead of leaving at once.
        c.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialogShows("返回将关闭接诊"));
        clickInDialog(R.id.consult_dialog_pos);
        TestHost.waitFor("leaving", () -> c.get().isFinishing());
        assertFalse(ConsultRoutes.isOnline(DOCTOR_ID));
        // Destroyed here to end the poll thread; closeAll later skips it because it is already
        // destroyed.
        c.pause().stop().destroy();

        // the lobby polls every 8 s: nothing more comes in a poll's time
        int polls = ConsultRoutes.polls(DOCTOR_ID);
        // Uses the real clock for 9 s, longer than one 8 s interval, because the poll runs on its
        // own thread; the main looper is idled every 100 ms meanwhile.
        long end = System.currentTimeMillis() + 9000;
        while (System.currentTimeMillis() < end) {
            TestHost.idle();
            Thread.sleep(100);
        }
        assertEquals(polls, ConsultRoutes.polls(DOCTOR_ID));
    }

    @Test
    public void roomThatNoLongerExistsDoesNotOpen() {
        JiezhenyeActivity lobby = openLobbyOnline().get();
        int group = ConsultApi.farmerCall(FARMER, "5");
        TestHost.waitFor("the incoming call", () -> dialogShows("接到一位用户的问诊"));

        // The farmer hangs up while the offer is still on screen, so accepting it afterwards must
        // fail.
        ConsultApi.ok("farmer/hangup", "mobile", FARMER);
        clickInDialog(R.id.consult_dialog_pos);
        TestHost.waitFor("the offline notice", () -> dialogShows("离线通知"));
        // No room is started; the offline notice shows instead, and the server has marked the call
        // cancelled.
        assertNull(shadowOf(lobby).getNextStartedActivity());
        assertEquals("cancelled", ConsultRoutes.callStatus(group));
    }
}
