/*
 * Splash screen that decides where the app goes at startup. init drops a duplicate launcher start,
 * shows the layout, and asks the server for version data. The reply either shows a forced or
 * optional update dialog, or goes on to next(). next() opens MainActivity for a logged-in user and
 * otherwise shows the privacy dialog, whose confirm button opens LoginingActivity. Error replies
 * and dialog clicks call next() after two seconds on a shared static handler, and mStart keeps the
 * last posted runnable so the back key and onDestroy can remove it.
 */
package com.lannofen.wann.xumutangservices.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.a863.core.appUpdateLibrary.BaseUpdateDialogFragment;
import com.a863.core.appUpdateLibrary.SimpleUpdateFragment;
import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.Base1Activity;
import com.lannofen.wann.xumutangservices.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivitySplasBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.appupdata.DataUtil;
import com.lannofen.wann.xumutangservices.tools.appupdata.VersionInfo;
import com.lannofen.wann.xumutangservices.view.dialog.YinsiDialog;

public class SplasActivity extends Base1Activity implements SimpleUpdateFragment.OnItemClickDialogListener {
    /**
     * Static, so every instance shares one queue. Each new schedule overwrites mStart, so only the
     * most recently posted runnable can be removed by onKeyDown or onDestroy.
     */
    private static  Handler handler = new Handler() {
    };
    ActivitySplasBinding binding;
    Runnable mStart = null;
    /**
     * Set each time an update dialog is shown; onItemClick acts only while it is non-null.
     */
    SimpleUpdateFragment updateFragment = null;

    @Override
    protected void init() {
        try {
            // A finish here returns before the layout is set and before checkUpdate, so a relaunch
            // from the home icon over a running task opens nothing new.
            if (!isTaskRoot()) {//判断该Activity是不是任务空间的源Activity,如果不是就，不启动空的。
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                        finish();
                        return;
                    }
                }
            }
        }catch(Exception e){
            // A failed check is only logged, and startup goes on normally.
            e.printStackTrace();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splas);
        // The light status bar flag needs API 23, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT>=23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // After this call only the server reply or the update dialog moves the app on; nothing
        // else leaves the splash.
        checkUpdate();
    }
    @Override
    protected void setListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Removing the pending runnable before finishing stops next() from opening another screen
        // after the user has left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handler.removeCallbacks(mStart);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shows a privacy dialog that cannot be dismissed, so the user must pick a button: cancel
     * closes the splash and confirm opens the login screen. If building or showing the dialog
     * throws, the login screen opens directly.
     */
    private void yinsi() {
        try {
            if(!isFinishing()){
                new YinsiDialog(this).builder()
                        .setQuxiaoButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SplasActivity.this.finish();
                            }
                        })
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SplasActivity.this.startActivity(new Intent(SplasActivity.this, LoginingActivity.class));
                                SplasActivity.this.finish();
                            }
                        }).setCancelable(false).show();

            }
        }catch (Exception e){
            e.printStackTrace();
            startActivity(new Intent(this,LoginingActivity.class));
            this.finish();
        }


    }

    /**
     * Any exception from the login check falls back to the privacy dialog. A reply that arrives after
     * the splash was closed with back starts nothing.
     */
    private void next() {
        if (isFinishing()) {
            return;
        }
        try {
            // A logged-in user skips the privacy dialog.
            if (!UserUtil.isLogin()) {
                yinsi();
            } else {
                startActivity(new Intent(SplasActivity.this, MainActivity.class));
                SplasActivity.this.finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            yinsi();
        }
    }

    //版本检查
    private void checkUpdate() {
        ApiClient.getInstance(). checkUpdate("1", "3", new ResponseSubscriber<CheckUpdateResponse>() {
            // Worked cases: min version 5 with installed version 4 shows a forced dialog. Min
            // version 3, installed version 4 and offered version "6", with stored maxVersion ""
            // (never answered), shows an optional dialog. Once onItemClick stores "6", later
            // launches skip it. If the offered version is "4", equal to the installed one, "4" is
            // stored and next() runs at once.
            @Override
            protected void onRealSuccess(CheckUpdateResponse response) {
                //强制升级
                if (response.getRMap().getApp_min_version() > DataUtil.getVersionCode(SplasActivity.this)) {
                    VersionInfo versionInfo = new VersionInfo();
                    versionInfo.setContent("版本更新内容" + "\n" + response.getRMap().getUpdate_desc());
                    versionInfo.setTitle("版本更新");
                    versionInfo.setMustup(true);
                    versionInfo.setUrl(response.getRMap().getApp_url());
                    versionInfo.setViewStyle(10012);

                    updateFragment = new SimpleUpdateFragment();
                    updateFragment.setOnItemClickListener(SplasActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                    updateFragment.setArguments(bundle);
                    updateFragment.show(getFragmentManager(), "tag");
                } else if (response.getRMap().getApp_min_version() <= DataUtil.getVersionCode(SplasActivity.this)) {
                    //检查版本
                    if (!response.getRMap().getApp_version().equals(""+DataUtil.getVersionCode(SplasActivity.this))) {
                        //可以升级
                        if(!Prefs.getString("maxVersion", "").equals(""+response.getRMap().getApp_version())) {
                            // Optional update: unlike the forced branch, this one is not marked as
                            // must-update and carries the offered version as maxVersion.
                            VersionInfo versionInfo = new VersionInfo();
                            versionInfo.setContent("版本更新内容" + "\n" + response.getRMap().getUpdate_desc());
                            versionInfo.setTitle("版本更新");
                            versionInfo.setMustup(false);
                            versionInfo.setMaxVersion(response.getRMap().getApp_version());
                            versionInfo.setUrl(response.getRMap().getApp_url());
                            versionInfo.setViewStyle(10012);
                            updateFragment = new SimpleUpdateFragment();
                            updateFragment.setOnItemClickListener(SplasActivity.this);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                            updateFragment.setArguments(bundle);
                            updateFragment.show(getFragmentManager(), "tag");
                        }else{
                            // The user already answered the dialog for this offered version, so no
                            // dialog is shown.
                            next();
                        }
                    } else{
                        //不升级，直接跳转
                        Prefs.putString("maxVersion",response.getRMap().getApp_version());
                        next();
                    }
                }
            }

            @Override
            protected void onTokenError(CheckUpdateResponse response) {
                // A failed version check does not block startup; after two seconds the app moves
                // on as if no update were needed.
                mStart = new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        next();
                    }
                };
                handler.postDelayed(mStart, 2000);
            }

            @Override
            protected void onOtherError(CheckUpdateResponse response) {
                mStart = new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        next();
                    }
                };
                handler.postDelayed(mStart, 2000);
            }

            @Override
            protected void onWifiError() {
                mStart = new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        next();
                    }
                };
                handler.postDelayed(mStart, 2000);
            }
        });
    }


    @Override
    public void onItemClick(View view, String verCode) {
        // Dismisses the dialog and saves verCode as maxVersion, so the same optional version is
        // not offered again. It then moves on after two seconds.
        if (updateFragment != null) {
            updateFragment.dismiss();
            Prefs.putString("maxVersion",verCode);
            mStart = new Runnable() {
                @SuppressLint("NewApi")
                @Override
                public void run() {
                    next();
                }
            };
            handler.postDelayed(mStart, 2000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is static and outlives this activity, so the pending call to next() is
        // removed here.
        handler.removeCallbacks(mStart);
        finish();
    }
}
