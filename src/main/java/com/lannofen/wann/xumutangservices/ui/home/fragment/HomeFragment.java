/*
 * Home screen fragment for a signed-in user. Each resume loads barrage messages and, when a cached
 * user exists, shows a verification banner from the cached status. It then requests the wallet
 * amount, whose reply also updates that status and saves it back through UserUtil. A
 * pull-to-refresh repeats the wallet request. Clicks open feature screens, most allowed only at
 * status 1 and some only for user type "5" or "6". With no cached user, or on a token error, it
 * clears the user and token and restarts the task at the login screen.
 */
package com.lannofen.wann.xumutangservices.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.bean.entity.UserEntity;
import com.lannofen.wann.xumutangservices.bean.response.QueryBulletScreenResponse;
import com.lannofen.wann.xumutangservices.bean.response.WalletamountResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentHomeBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.JiezhenyeActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.anli.activity.AnliSetActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.follow.activity.FollowActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.YishengDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.ZhuanjiaDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.kuaisushangshou.KuaisushangshouActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.pingjia.activity.PingjiaActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.RenzhengActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.set.activity.SetActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.WalletActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.yugaoshezhi.activity.YugaoSetActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity.ZhenliaojiluActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.activity.ZixunjiluActivity;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.view.easybarrage.Barrage;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Host activity captured in onAttach. It serves as the Context for inflation, network checks,
     * toasts and every Intent, so it must be set before any of those run.
     */
    protected Activity  mActivity;
    /**
     * Binding created in getContentViewResId. Every other method reaches views through it, so the
     * view must be inflated before listeners are set or onResume runs.
     */
    private FragmentHomeBinding bind;
    /**
     * Barrage list kept across calls. setData clears and refills it only when the server returns a
     * non-empty list, otherwise the previous contents are shown again.
     */
    private List<Barrage> mBarrages = new ArrayList<>();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept before the view is created because getContentViewResId inflates with this activity.
        this.mActivity = activity;

    }

    @Override
    protected View getContentViewResId() {
        // Inflated with a null parent, so the layout is not attached here and its root layout
        // params are not resolved against a parent.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_home, null);
        bind = DataBindingUtil.bind(view);
        // Only pull-down refresh is used, so the load-more gesture is turned off.
        bind.refreshLayout.setEnableLoadMore(false);//禁止加载更多
        return view;
    }

    @Override
    protected void init() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Barrage loading runs on every resume, before the user check, so it is also requested
        // when the branch below sends the user to login.
        queryBulletScreen();
        // The banner here reflects only the locally cached status. walletamount may change it
        // again once the server answers.
        if (!DataUtil.isEmpty(UserUtil.getUser())) {
            // Status codes map to the banner as follows. A value of 0 shows a retry button, 1
            // hides the banner, 2 shows an enabled button and 3 shows a disabled one. Any other
            // value leaves the banner as it was.
            if (UserUtil.getUser().getStatus() ==0) {//0  未通过
                bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                bind.homeBtRenzheng.setText("认证失败，重新认证");
                bind.homeBtRenzheng.setBackgroundResource(R.drawable.renzheng_fail_sel);
                bind.homeBtRenzheng.setEnabled(true);
            } else if (UserUtil.getUser().getStatus() ==1) {//已通过
                bind.homeRlRenzheng.setVisibility(View.GONE);

            } else if (UserUtil.getUser().getStatus() ==2) { //待认证
                bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                bind.homeBtRenzheng.setText("去认证");
                bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_weiguanzhu);
                bind.homeBtRenzheng.setEnabled(true);

            } else if (UserUtil.getUser().getStatus() ==3) {//认证中
                bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                bind.homeBtRenzheng.setText("认证中");
                bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_guanzhu);
                bind.homeBtRenzheng.setEnabled(false);
            }

            // Without a network the wallet call is skipped, and finishRefresh stops any refresh
            // indicator that may be running.
            if(DataUtil.isNetworkAvailable(mActivity)){
                walletamount();
            }else {
                bind.refreshLayout.finishRefresh();
            }
        } else {
            // With no cached user, the stored user and token are cleared and login is opened.
            // NEW_TASK together with CLEAR_TASK removes this activity's task, so Back cannot
            // return here.
            UserUtil.clearUserInfo();
            Prefs.putString("token", "");
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(mActivity, LoginingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void setListener() {
        // A pull-down only re-requests the wallet amount, which also re-syncs verification status.
        // It does not reload the barrages, which happens only in onResume.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    walletamount();
                } else {
                    bind.refreshLayout.finishRefresh();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
        bind.homeLlKuaisushangshou.setOnClickListener(this);//快速上手
        bind.homeLlZhenliaojilu.setOnClickListener(this);//诊疗记录
        bind.homeLlZixunjilu.setOnClickListener(this);//咨询记录
        bind.homeLlPingjiajilu.setOnClickListener(this);//评价记录
        bind.homeLlSet.setOnClickListener(this);//设置
        bind.homeLlQianbao.setOnClickListener(this);//钱包
        bind.homeLlJiedaiyugao.setOnClickListener(this);//接待预告
        bind.homeLlGerenziliao.setOnClickListener(this);// 个人资料
        bind.homeLlAnlishezhi.setOnClickListener(this);// 案例设置
        bind.homeBtRenzheng.setOnClickListener(this);// 立即认证
        bind.homeLlQidongzhenliao.setOnClickListener(this);//启动诊疗
        bind.homeLlQidongzixun.setOnClickListener(this);//启动咨询
        bind.homeLlGerenziliao.setOnClickListener(this);//个人资料
        bind.homeLlYonghuguanzhu.setOnClickListener(this);//用户关注
    }

    @Override
    public void onClick(View v) {
        // One Intent is built for all cases and a target class is set only by the branch that
        // navigates. Every branch first checks isFastDoubleClick, so a quick second tap starts
        // nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            // The verification button and settings are the only targets open before verification
            // is approved (status 1).
            case R.id.home_bt_renzheng://立即认证
                if (!DataUtil.isFastDoubleClick()) {
                    intent.setClass(mActivity, RenzhengActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.home_ll_anlishezhi://案例设置
                if (!DataUtil.isFastDoubleClick()) {
                    // Status 1 (approved) is required. Any other status only shows the "complete
                    // identity verification" toast. The same gate recurs in most cases below and
                    // assumes a cached user exists, which onResume ensures or redirects.
                    if (UserUtil.getUser().getStatus() ==1) {
                        intent.setClass(mActivity, AnliSetActivity.class);
                        startActivity(intent);
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_gerenziliao://个人资料
                if (!DataUtil.isFastDoubleClick()) {
                    if ( UserUtil.getUser().getStatus() ==1) {
                        // User type "5" opens the doctor profile and every other type value opens
                        // the expert profile. The type string must be non-null because equals is
                        // called on it.
                        if (UserUtil.getUser().getUser_type().equals("5")) {//医生
                            intent.setClass(mActivity, YishengDetailActivity.class);
                            startActivity(intent);
                        } else {
                            intent.setClass(mActivity, ZhuanjiaDetailActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_jiedaiyugao://接待预告
                if (!DataUtil.isFastDoubleClick()) {
                    if (UserUtil.getUser().getStatus() ==1) {//已通过
                        intent.setClass(mActivity, YugaoSetActivity.class);
                        startActivity(intent);
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_kuaisushangshou://快速上手
                if (!DataUtil.isFastDoubleClick()) {
                    if ( UserUtil.getUser().getStatus() ==1) {
                        intent.setClass(mActivity, KuaisushangshouActivity.class);
                        startActivity(intent);
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_pingjiajilu://评价记录
                if (!DataUtil.isFastDoubleClick()) {
                    if ( UserUtil.getUser().getStatus() ==1) {
                        intent.setClass(mActivity, PingjiaActivity.class);
                        startActivity(intent);
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_qianbao://钱包
                if (!DataUtil.isFastDoubleClick()) {
                    if ( UserUtil.getUser().getStatus() ==1) {
                        intent.setClass(mActivity, WalletActivity.class);
                        startActivity(intent);
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_qidongzhenliao://启动诊疗
                if (!DataUtil.isFastDoubleClick()) {
                    if ( UserUtil.getUser().getStatus() ==1) {
                        // Only type "5" may start a consultation. It opens the same screen as the
                        // "6" branch below, and the "come" extra tells that screen which mode to
                        // use.
                        if (UserUtil.getUser().getUser_type().equals("5")) {//医生
                            intent.setClass(mActivity, JiezhenyeActivity.class);
                            intent.putExtra("come","接诊");
                            startActivity(intent);
                        } else {
                            BToast.error(mActivity).text("专家不可启动诊疗！").show();
                        }
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_qidongzixun://启动咨询
                if (!DataUtil.isFastDoubleClick()) {
                    if (UserUtil.getUser().getStatus() ==1) {
                        // Mirror of the "5" case. Only type "6" opens JiezhenyeActivity, with a
                        // different "come" value.
                        if (UserUtil.getUser().getUser_type().equals("6")) {//专家
                            intent.setClass(mActivity, JiezhenyeActivity.class);
                            intent.putExtra("come","咨询");
                            startActivity(intent);
                        } else {
                            BToast.error(mActivity).text("医生不可启动咨询！").show();
                        }
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_set://设置
                if (!DataUtil.isFastDoubleClick()) {
                    intent.setClass(mActivity, SetActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.home_ll_yonghuguanzhu://关注
                if (!DataUtil.isFastDoubleClick()) {
                    if (UserUtil.getUser().getStatus() ==1) {
                        intent.setClass(mActivity, FollowActivity.class);
                        startActivity(intent);
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_zhenliaojilu://诊疗记录
                if (!DataUtil.isFastDoubleClick()) {
                    if (UserUtil.getUser().getStatus() ==1) {//已通过
                        // The records screens are split by type. "5" may open only this one and
                        // "6" only the next one, and each other type gets a refusal toast.
                        if (UserUtil.getUser().getUser_type().equals("5")) {//医生
                            intent.setClass(mActivity, ZhenliaojiluActivity.class);
                            startActivity(intent);
                        } else {
                            BToast.error(mActivity).text("专家不可查看诊疗记录！").show();
                        }
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
            case R.id.home_ll_zixunjilu://咨询记录
                if (!DataUtil.isFastDoubleClick()) {
                    if (UserUtil.getUser().getStatus() ==1) {//已通过
                        if (UserUtil.getUser().getUser_type().equals("6")) {//专家
                            intent.setClass(mActivity, ZixunjiluActivity.class);
                            startActivity(intent);
                        } else {
                            BToast.error(mActivity).text("医生不可查看咨询记录！").show();
                        }
                    } else {
                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();
                    }
                }
                break;
        }
    }

    /**
     * 钱包总数额
     */
    private void walletamount() {
        // Id and type are sent as strings built by concatenation with "", so a null value would be
        // sent as the text "null".
        ApiClient.getInstance().walletamount("" + UserUtil.getUser().getUserId(), "" + UserUtil.getUser().getUser_type(), new ResponseSubscriber<WalletamountResponse>() {
            @Override
            protected void onRealSuccess(WalletamountResponse response) {
                Log.d("加载中", "onRealSuccess");
                // The refresh indicator is stopped first on every callback path, so a pull-down
                // never stays spinning whichever way the request ends.
                bind.refreshLayout.finishRefresh();
                // The amount label is updated only when today's amount is non-empty. Otherwise the
                // previous text stays.
                if (!DataUtil.isEmpty(response.getRMap().getToday_amount())) {
                    bind.homeTvPrice.setText("￥" + DataUtil.strs(response.getRMap().getToday_amount()));
                }

                // The server status is applied only while the cached status is not 1. Once
                // approved locally, the reply's status is ignored and 1 is saved again. For
                // example, cached 2 with reply "3" saves 3 and shows a disabled "认证中" button, but
                // cached 1 with reply "0" keeps 1 and hides the banner.
                if (UserUtil.getUser().getStatus() !=1) {
                    // Each known reply code is written into the cached user and saved before the
                    // banner is updated, so the onClick gates read the new value. Unknown codes
                    // change neither the cache nor the banner.
                    if ("0".equals(response.getRMap().getStatus())) {//0  未通过
                        UserEntity user = UserUtil.getUser();
                        user.setStatus(0);
                        UserUtil.saveUser(user);
                        bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                        bind.homeBtRenzheng.setText("认证失败，重新认证");
                        bind.homeBtRenzheng.setBackgroundResource(R.drawable.renzheng_fail_sel);
                        bind.homeBtRenzheng.setEnabled(true);
                    } else if ("1".equals(response.getRMap().getStatus())) {//已通过
                        UserEntity user = UserUtil.getUser();
                        user.setStatus(1);
                        UserUtil.saveUser(user);
                        bind.homeRlRenzheng.setVisibility(View.GONE);

                    } else if ("2".equals(response.getRMap().getStatus())) { //待认证
                        UserEntity user = UserUtil.getUser();
                        user.setStatus(2);
                        UserUtil.saveUser(user);
                        bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                        bind.homeBtRenzheng.setText("去认证");
                        bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_weiguanzhu);
                        bind.homeBtRenzheng.setEnabled(true);

                    } else if ("3".equals(response.getRMap().getStatus())) {//认证中
                        UserEntity user = UserUtil.getUser();
                        user.setStatus(3);
                        UserUtil.saveUser(user);
                        bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                        bind.homeBtRenzheng.setText("认证中");
                        bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_guanzhu);
                        bind.homeBtRenzheng.setEnabled(false);
                    }
                }else {
                    UserEntity user = UserUtil.getUser();
                    user.setStatus(1);
                    UserUtil.saveUser(user);
                    bind.homeRlRenzheng.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onTokenError(WalletamountResponse response) {
                bind.refreshLayout.finishRefresh();
                // An invalid token logs the user out the same way as a missing user in onResume.
                // It stops both refresh and load-more, then clears the user and token and restarts
                // the task at login.
                bind.refreshLayout.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(WalletamountResponse response) {
                // Other failures and connectivity errors only stop the refresh. Amount and banner
                // keep their previous values.
                bind.refreshLayout.finishRefresh();


            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();

            }
        });
    }

    /**
     * 动态获取弹幕数据
     */
    private void queryBulletScreen() {
        // Only success is handled. Every error callback is empty, so a failed request leaves the
        // current barrages on screen with no message.
        ApiClient.getInstance().queryBulletScreen( new ResponseSubscriber<QueryBulletScreenResponse>() {
            @Override
            protected void onRealSuccess(QueryBulletScreenResponse response) {
                setData(response);
            }

            @Override
            protected void onTokenError(QueryBulletScreenResponse response) {

            }

            @Override
            protected void onOtherError(QueryBulletScreenResponse response) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    private void setData(QueryBulletScreenResponse response) {
        // The list is rebuilt only when the reply holds at least one entry. On an empty reply
        // mBarrages is not cleared and the old messages are shown again.
        if (!DataUtil.isEmpty(response.getRMap().getList()) && response.getRMap().getList().size() > 0) {
            mBarrages.clear();
            for (int i=0;i<response.getRMap().getList().size();i++){
                // Each entry with content adds one barrage, whose colour cycles every five entries
                // by index. For example,
                // index 7 gives 7 % 5 = 2, so it gets the third colour, the same one index 2 and
                // index 12 get.
                if (i%5==0) {
                    // Appending "" turns a null content into the text "null" before the emptiness
                    // check. Entries that fail the check are skipped, but i still advances, so the
                    // colour follows the server index and not the position in mBarrages. For
                    // example, if entry 0 is skipped, entry 1 becomes the first barrage with the
                    // second colour.
                    if (!DataUtil.isEmpty(response.getRMap().getList().get(i).getContent()+"")) {
                        mBarrages.add(new Barrage( response.getRMap().getList().get(i).getContent()+"", R.color.bg_white, Color.parseColor("#FFB687") ));
                    }
                }else if (i%5==1) {
                    if (!DataUtil.isEmpty(response.getRMap().getList().get(i).getContent()+"")) {
                        mBarrages.add(new Barrage( response.getRMap().getList().get(i).getContent()+"", R.color.bg_white, Color.parseColor("#A0D7FF") ));
                    }
                }else if (i%5==2) {
                    if (!DataUtil.isEmpty(response.getRMap().getList().get(i).getContent()+"")) {
                        mBarrages.add(new Barrage( response.getRMap().getList().get(i).getContent()+"", R.color.bg_white, Color.parseColor("#61D7B5") ));
                    }
                }else if (i%5==3) {
                    if (!DataUtil.isEmpty(response.getRMap().getList().get(i).getContent()+"")) {
                        mBarrages.add(new Barrage( response.getRMap().getList().get(i).getContent()+"", R.color.bg_white, Color.parseColor("#FF9B9C") ));
                    }
                }else if (i%5==4) {
                    if (!DataUtil.isEmpty(response.getRMap().getList().get(i).getContent()+"")) {
                        mBarrages.add(new Barrage( response.getRMap().getList().get(i).getContent()+"", R.color.bg_white, Color.parseColor("#FFC669") ));
                    }
                }else {
                    if (!DataUtil.isEmpty(response.getRMap().getList().get(i).getContent()+"")) {
                        mBarrages.add(new Barrage( response.getRMap().getList().get(i).getContent()+"", R.color.bg_white, Color.parseColor("#61D7B5") ));
                    }
                }
            }

        }
        // Runs even when nothing was rebuilt, so the view always receives the current contents of
        // mBarrages.
        bind.barrageView.setBarrages(mBarrages);
    }

    @Override
    public void onPause() {
        // Only delegates to the superclass. No requests are cancelled on pause, so an in-flight
        // call can still deliver its result later.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
