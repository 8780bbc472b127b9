/*
 * Shows the settings page: version label, update check, help link, About and logout. init() runs a
 * silent update check that only sets the "latest version" label. A tap on the version row runs the
 * same check with showDialog true, which can open SimpleUpdateFragment. This activity listens to
 * that fragment and records the dismissed version. The help entry posts a PageChangeEvent to
 * switch the home page's tab and closes this page. Logout clears the local session and opens the
 * login page in a new, cleared task.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.set.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.a863.core.appUpdateLibrary.BaseUpdateDialogFragment;
import com.a863.core.appUpdateLibrary.SimpleUpdateFragment;
import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivitySetBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.appupdata.VersionInfo;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：常见问题（切到首页的帮助页签）、版本号与检查更新（与启动页同一个更新弹框）、关于我们、退出登录。
 */
public class SetActivity extends BaseActivity implements View.OnClickListener, SimpleUpdateFragment.OnItemClickDialogListener {
    /** 帮助页签在底部导航中的位置 */
    public static final String HELP_TAB = "2";
    ActivitySetBinding bind;
    /**
     * Set only when an update dialog is shown; onItemClick uses null to mean no dialog has been
     * shown.
     */
    SimpleUpdateFragment updateFragment = null;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_set);
        bind.tvVersion.setText("v" + versionName());
        // 进入页面先静默检查一次，只更新“是否最新”的提示，不弹框
        checkUpdate(false);
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.tvMyProblem.setOnClickListener(this);
        bind.rlMyVersion.setOnClickListener(this);
        bind.tvMyAbout.setOnClickListener(this);
        bind.btnExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_my_problem://常见问题
                if (!DataUtil.isFastDoubleClick()) {
                    // 常见问题在首页的帮助页签里：通知首页切换页签，再回到首页
                    EventBus.getDefault().post(new PageChangeEvent(PageTypeEnum.QIEHUANTAB, HELP_TAB));
                    // Closing after the post brings the user back to the home page, which is
                    // expected to switch to the help tab.
                    finish();
                }
                break;
            case R.id.rl_my_version://检查更新
                if (!DataUtil.isFastDoubleClick()) {
                    // The network check comes first so that an offline tap shows a message at
                    // once, with no request.
                    if (DataUtil.isNetworkAvailable(this)) {
                        checkUpdate(true);
                    } else {
                        BToast.error(this).text("请检查网络连接").show();
                    }
                }
                break;
            case R.id.tv_my_about://关于我们
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(this, AboutActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_exit://退出登录
                if (!DataUtil.isFastDoubleClick()) {
                    logout();
                }
                break;
        }
    }

    /**
     * 退出登录：清掉用户、token 和推送别名，登录页在清空的任务栈中打开，返回键回不到已登录的页面。
     */
    private void logout() {
        // The push alias is cleared first, then the stored user and token, so the device no longer
        // gets this user's pushes after logging out.
        JPushInterface.setAliasAndTags(getApplicationContext(), "", null, null);
        UserUtil.clearUserInfo();
        Prefs.putString("token", "");
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(SetActivity.this, LoginingActivity.class);
        startActivity(intent);
        // This page is finished too, although the cleared task already removes it.
        finish();
    }

    /**
     * 版本检查。showDialog 为 true 时（用户点了“版本”）：有新版本弹出更新框，低于最低版本时为强制更新；
     * 已是最新则提示。与启动页不同，这里不跳过已被“以后再说”的版本。
     */
    private void checkUpdate(final boolean showDialog) {
        ApiClient.getInstance().checkUpdate("1", "3", new ResponseSubscriber<CheckUpdateResponse>() {
            @Override
            protected void onRealSuccess(CheckUpdateResponse response) {
                // Uses the versionCode helper from the appupdata DataUtil, not the tools DataUtil
                // imported above.
                int versionCode = com.lannofen.wann.xumutangservices.tools.appupdata.DataUtil.getVersionCode(SetActivity.this);
                // A forced update is needed only when the server's minimum version is greater than
                // the installed code; for example, a minimum of 10 and an installed 12 gives
                // mustUp false.
                boolean mustUp = response.getRMap().getApp_min_version() > versionCode;
                // Any difference between the installed code and app_version counts as new:
                // installed 12 and server 13 gives hasNew true, while 12 and 12 gives false unless
                // mustUp is set.
                boolean hasNew = mustUp || !("" + versionCode).equals(response.getRMap().getApp_version() + "");
                // The label is updated for both silent and user-started checks; only the toast and
                // the dialog depend on showDialog.
                bind.tvIsNew.setText(hasNew ? "发现新版本" : "已是最新版本");
                if (!showDialog) {
                    return;
                }
                if (!hasNew) {
                    BToast.success(SetActivity.this).text("已是最新版本").show();
                    return;
                }
                VersionInfo versionInfo = new VersionInfo();
                versionInfo.setContent("版本更新内容" + "\n" + response.getRMap().getUpdate_desc());
                versionInfo.setTitle("版本更新");
                // With mustUp set, the dialog works as a forced update.
                versionInfo.setMustup(mustUp);
                versionInfo.setMaxVersion(response.getRMap().getApp_version());
                versionInfo.setUrl(response.getRMap().getApp_url());
                versionInfo.setViewStyle(10012);
                updateFragment = new SimpleUpdateFragment();
                updateFragment.setOnItemClickListener(SetActivity.this);
                Bundle bundle = new Bundle();
                bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                updateFragment.setArguments(bundle);
                // The fragment gets its VersionInfo as a serialized argument under
                // BaseUpdateDialogFragment.INTENT_KEY and calls back through onItemClick.
                updateFragment.show(getFragmentManager(), "tag");
            }

            @Override
            protected void onTokenError(CheckUpdateResponse response) {
                // Unlike the upload pages, a token error here only shows the message and does not
                // log out; silent checks fail without any message.
                if (showDialog) {
                    BToast.error(SetActivity.this).text(response.msg).show();
                }
            }

            @Override
            protected void onOtherError(CheckUpdateResponse response) {
                if (showDialog) {
                    BToast.error(SetActivity.this).text(response.msg).show();
                }
            }

            @Override
            protected void onWifiError() {
                if (showDialog) {
                    if (DataUtil.isNetworkAvailable(SetActivity.this)) {
                        BToast.error(SetActivity.this).text("检查更新失败，请重试").show();
                    } else {
                        BToast.error(SetActivity.this).text("请检查网络连接").show();
                    }
                }
            }
        });
    }

    /**
     * 更新框的“以后再说”：关闭弹框，并像启动页一样记下这个版本，启动时不再提示。
     */
    @Override
    public void onItemClick(View view, String verCode) {
        // The stored version is written only when this page showed the dialog itself.
        if (updateFragment != null) {
            updateFragment.dismiss();
            Prefs.putString("maxVersion", verCode);
        }
    }

    /**
     * Same lookup as on the About page; returns "" if the package can't be found, so the label
     * then shows just "v".
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
