/*
 * Hosts the main screen for a logged-in user: a four-tab bottom bar that swaps home, message, help
 * and medicine fragments inside one container, while a user who is not logged in is sent straight
 * to the login screen. Selecting a tab, or receiving a QIEHUANTAB page event, goes through
 * showFragment, which hides the previous fragment and then creates or re-shows the next one while
 * tracking currentIndex. During init it also requests missing runtime permissions and posts a
 * handler message that registers the user's mobile number as the JPush alias, retrying 30 seconds
 * later on timeout. onDestroy removes the event bus registration and any pending handler messages.
 */
package com.lannofen.wann.xumutangservices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jzvd.JzvdStd;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lannofen.wann.xumutangservices.base.Base1Activity;
import com.lannofen.wann.xumutangservices.databinding.ActivityMainBinding;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.help.fragment.HelpFragment;
import com.lannofen.wann.xumutangservices.ui.home.fragment.HomeFragment;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineFragment;
import com.lannofen.wann.xumutangservices.ui.message.fragment.MessageItemFrament;

import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

public class MainActivity extends Base1Activity {
    ActivityMainBinding binding;
    /**
     * -1 means no tab is shown yet, so the first showFragment(0) is not skipped by the equality
     * check, and hiding index -1 matches no case.
     */
    private int currentIndex = -1;
    /**
     * Created in init before the first alias message is sent; the alias callback also posts its
     * timeout retries to it.
     */
    MyHandler mHandler;
    /**
     * 消息可选的 Fragment
     **/
    HomeFragment homeFragment;
    /**
     * These four fragments start null and are created the first time their tab is selected. After
     * that they are kept and toggled with show and hide, so each keeps its state between switches.
     */
    MessageItemFrament messageFragment;
    HelpFragment helpFragment;
    MedicineFragment medicineFragment;
    /**
     * 请求权限code
     */
    private static final int REQUEST_CODE = 123;

    @Override
    protected void setListener() {

    }

    @Override
    protected void init() {
        // Only a logged-in user gets the main layout; otherwise binding, mHandler and the event
        // bus registration all stay unset.
        if (UserUtil.isLogin()) {

            try {
                // A failure while requesting permissions is printed and ignored, so the layout
                // below is still built.
                initPermission();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The layout must be set before showFragment and initBottomBar, which need the
            // container view and binding.bottomNB.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
            mHandler = new MyHandler(this);

            // MyHandler never reads arg1; only what selects the alias branch.
            Message message = new Message();
            message.arg1 = 0;
            message.what = MSG_SET_ALIAS;
            mHandler.sendMessage(message);

            // Shows the home fragment before the bar exists; setFirstSelectedPosition(0) in
            // initBottomBar keeps the highlighted tab in step with it.
            showFragment(0);
            initBottomBar();
            // Registered last and only on this branch, which is why onDestroy checks isRegistered
            // before unregistering.
            EventBus.getDefault().register(this);
        } else {
            Intent intent = new Intent();
            // NEW_TASK combined with CLEAR_TASK clears the current task before the login activity
            // starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(this, LoginingActivity.class);//如果登录过期则跳转重新登录
            startActivity(intent);
        }

    }

    private void initBottomBar() {
        BottomNavigationItem one = new BottomNavigationItem(R.mipmap.sy_dbbql_syan, "首页")
                .setActiveColorResource(R.color.myprimary1).setInactiveIconResource(R.mipmap.sy_dbbql_syan_wdj).setInActiveColorResource(R.color.text_gray);
        BottomNavigationItem two = new BottomNavigationItem(R.mipmap.sy_dbbql_xx, "消息")
                .setActiveColorResource(R.color.myprimary1).setInactiveIconResource(R.mipmap.sy_dbbql_xx_wdj).setInActiveColorResource(R.color.text_gray);

        BottomNavigationItem three = new BottomNavigationItem(R.mipmap.sy_dbbql_bz, "帮助")
                .setActiveColorResource(R.color.myprimary1).setInactiveIconResource(R.mipmap.sy_dbbql_bz_wdj).setInActiveColorResource(R.color.text_gray);


        BottomNavigationItem four = new BottomNavigationItem(R.mipmap.sy_dbbql_yp, "药品")
                .setActiveColorResource(R.color.myprimary1).setInactiveIconResource(R.mipmap.sy_dbbql_yp_wdj).setInActiveColorResource(R.color.text_gray);


        binding.bottomNB.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bottomNB.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        // The order of the items sets positions 0 to 3, which showFragment maps to home, message,
        // help and medicine; reordering the items here means changing that switch too.
        binding.bottomNB.addItem(one).addItem(two).addItem(three).addItem(four);
        binding.bottomNB.setFirstSelectedPosition(0);
        binding.bottomNB.initialise();
        // Only a new selection switches fragments; unselect and reselect do nothing.
        binding.bottomNB.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showFragment(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {

        }
    }

    /**
     * Returns at once if the requested index is already showing. Otherwise the old fragment is
     * hidden in its own committed transaction, and a second transaction adds the new fragment on
     * first use or shows it again. For example, going from 0 to 2 the first time hides home and
     * adds a new HelpFragment; going back to 0 hides help and shows the existing home fragment. An
     * index outside 0 to 3 hides the current fragment, shows nothing, and is still stored.
     */
    public void showFragment(int currentIndex) {
        if (this.currentIndex == currentIndex)
            return;
        hideFragment(this.currentIndex);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        switch (currentIndex) {

            case 0:
                // Tabs 0, 1 and 3 pause any playing Jzvd video when selected; tab 2 does not.
                JzvdStd.goOnPlayOnPause();
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.container, homeFragment);
                } else {
                    ft.show(homeFragment);
                }
                break;
            case 1:
                JzvdStd.goOnPlayOnPause();
                if (messageFragment == null) {
                    messageFragment = new MessageItemFrament();
                    ft.add(R.id.container, messageFragment);
                } else {
                    ft.show(messageFragment);
                }
                break;
            case 2:
                if (helpFragment == null) {
                    helpFragment = new HelpFragment();
                    ft.add(R.id.container, helpFragment);
                } else {
                    ft.show(helpFragment);
                }
                break;
            case 3:
                JzvdStd.goOnPlayOnPause();
                if (medicineFragment == null) {
                    medicineFragment = new MedicineFragment();
                    ft.add(R.id.container, medicineFragment);
                } else {
                    ft.show(medicineFragment);
                }
                break;
        }
        ft.commit();
        // Stored after the commit, so the next call hides this fragment and ignores a repeat
        // request for it.
        this.currentIndex = currentIndex;
    }

    /**
     * The null checks cover tabs whose fragment was never created; for -1 or an unknown index an
     * empty transaction is committed.
     */
    private void hideFragment(int currentIndex) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        switch (currentIndex) {

            case 0:
                if (homeFragment != null)
                    ft.hide(homeFragment);
                break;

            case 1:

                if (messageFragment != null)
                    ft.hide(messageFragment);
                break;
            case 2:
                if (helpFragment != null)
                    ft.hide(helpFragment);
                break;
            case 3:
                if (medicineFragment != null)
                    ft.hide(medicineFragment);
                break;
        }
        ft.commit();
    }

    /**
     * Collects only the permissions not yet granted and asks for all of them in one call tagged
     * with REQUEST_CODE; if every one is already granted, nothing is requested.
     */
    private void initPermission() {
        String permissions[] = {android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CALL_PHONE
        };
        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Message code shared by init, MyHandler and the timeout retry in mAliasCallback.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /*******************************
     * 设置推送唯一标识alias 回调部分*
     *******************************/
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 means the alias was set, so notification builder 1 is given the launcher icon
            // and auto-cancel. Code 6002 schedules another MSG_SET_ALIAS after 1000 * 30 = 30000
            // ms, and any other code is only logged.
            switch (code) {
                case 0:
                    Log.i("CoreBaseActivity", "Set tag and alias success");
                    Log.d("bieming", "Set tag and alias success");
                    BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(MainActivity.this);
                    builder.statusBarDrawable = R.drawable.ic_launcher;
                    builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
                    JPushInterface.setPushNotificationBuilder(1, builder);
                    break;
                case 6002:
                    Log.i("CoreBaseActivity", "Failed to set alias and tags due to timeout. Try again after 30s.");
                    // The alias goes along as obj, but MyHandler ignores it and reads the mobile
                    // number from UserUtil again.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 30);
                    //设置别名失败
                    break;
                default:
                    Log.e("CoreBaseActivity", "Failed with errorCode = " + code);
            }
        }
    };

    protected class MyHandler extends Handler {
        /**
         * Messages are acted on only while this reference still yields the activity; once it is
         * cleared, they are ignored.
         */
        private final WeakReference<Activity> mActivity;
        protected final int ANIMATION_START = 100;
        private final int ANIMATION_STATE = 101;

        protected MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_SET_ALIAS:
                        Log.d("CoreBaseActivity", "Set alias in handler.");
                        try {
                            // The alias is set only for a logged-in user whose user record and
                            // mobile string are non-empty; appending an empty string turns
                            // getMobile() into a String.
                            if (UserUtil.isLogin() && !DataUtil.isEmpty(UserUtil.getUser()) && !DataUtil.isEmpty(UserUtil.getUser().getMobile() + "")) {
                                JPushInterface.setAliasAndTags(getApplicationContext(), UserUtil.getUser().getMobile() + "", null, mAliasCallback);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        Log.i("CoreBaseActivity", "Unhandled msg - " + msg.what);
                }
            }
            super.handleMessage(msg);
        }
    }

    /** QIEHUANTAB (e.g. 设置 → 常见问题) selects the bottom tab whose position is in param. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.QIEHUANTAB && binding != null) {
            // param must be a numeric tab position or parseInt throws; selectTab then fires the
            // tab listener, which calls showFragment.
            binding.bottomNB.selectTab(Integer.parseInt(event.param));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Log.d("sasdadas---->", "onDestroy");
        if (mHandler != null) {
            // Drops pending messages, including a delayed alias retry, so none run after the
            // activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
