/*
 * Loads the signed-in user's expert profile and fills the header, the skill grid and three lists
 * on one pull-to-refresh screen. init binds the layout, registers for EventBus, sets up the
 * clinic-time, experience and case lists, then calls expertinfo once if the network is up. The
 * same network check and fetch run on pull-down refresh and on an UPDATAZILIAO page event. Each
 * successful response clears the three backing lists and refills them in place before notifying
 * their adapters. A token error clears the stored user and token and reopens the login screen in a
 * fresh task. onDestroy unregisters the EventBus subscriber that init registers.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityYishengDetailBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter.AdeptTerritoryAdapter;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter.ZhuanjiaAnliListAdapter;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter.ZhuanjiaClinicTimeListAdapter;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter.ZhuanjiaZhiyejingliListAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YishengDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityYishengDetailBinding bind;

    AdeptTerritoryAdapter adeptTerritoryAdapter;

    ZhuanjiaClinicTimeListAdapter clinicTimeListAdapter;

    ZhuanjiaZhiyejingliListAdapter experienceListAdapter;

    ZhuanjiaAnliListAdapter exampleListAdapter;

    /**
     * Starts as an empty array and is replaced on every successful load by the comma-split skill
     * list that backs the grid adapter.
     */
    String[] adeptTerritoryBeans = {};

    /**
     * These three lists are handed to their adapters in init; each load clears and refills them
     * rather than assigning new lists.
     */
    List<ZhuanjiaInfoResponse.RMapBean.ClinicTimeBean> clinicTimeBeans = new ArrayList<>();
    List<ZhuanjiaInfoResponse.RMapBean.ExperienceListBean> experienceListBeans = new ArrayList<>();
    List<ZhuanjiaInfoResponse.RMapBean.ExampleListBean> exampleListBeans = new ArrayList<>();

    private String is_focus = "0";


    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_yisheng_detail);
        // Registration must come before any PageChangeEvent can be delivered; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        // Only pull-down refresh is used; pull-up loading is turned off because the profile has no
        // further pages.
        bind.refreshLayout.setEnableLoadMore(false);

        // Nested scrolling is off and focus is dropped so these lists scroll with the outer page
        // and do not grab focus on load.
        bind.recyclerViewTime.setNestedScrollingEnabled(false);
        bind.recyclerViewTime.setHasFixedSize(true);
        bind.recyclerViewTime.setFocusable(false);
        clinicTimeListAdapter = new ZhuanjiaClinicTimeListAdapter(YishengDetailActivity.this,clinicTimeBeans);
        LinearLayoutManager timeManager = new LinearLayoutManager(YishengDetailActivity.this,LinearLayoutManager.HORIZONTAL,false);
        bind.recyclerViewTime.setLayoutManager(timeManager);
        bind.recyclerViewTime.setAdapter(clinicTimeListAdapter);

        bind.recyclerViewJingli.setNestedScrollingEnabled(false);
        bind.recyclerViewJingli.setHasFixedSize(true);
        bind.recyclerViewJingli.setFocusable(false);
        experienceListAdapter = new ZhuanjiaZhiyejingliListAdapter(YishengDetailActivity.this,experienceListBeans);
        // This list alone uses the wrap-content manager, so its height follows however many
        // experience entries are loaded.
        bind.recyclerViewJingli.setLayoutManager(new WrapContentLinearLayoutManager(YishengDetailActivity.this,LinearLayoutManager.VERTICAL,false));
        bind.recyclerViewJingli.setAdapter(experienceListAdapter);

        bind.recyclerViewAnli.setNestedScrollingEnabled(false);
        bind.recyclerViewAnli.setHasFixedSize(true);
        bind.recyclerViewAnli.setFocusable(false);
        LinearLayoutManager anliManager = new LinearLayoutManager(YishengDetailActivity.this,LinearLayoutManager.HORIZONTAL,false);
        exampleListAdapter = new ZhuanjiaAnliListAdapter(YishengDetailActivity.this,exampleListBeans);
        bind.recyclerViewAnli.setLayoutManager(anliManager);
        bind.recyclerViewAnli.setAdapter(exampleListAdapter);

        // Without a connection no request is sent; the refresh spinner is stopped and the error
        // tip with the check-network message is shown.
        if (DataUtil.isNetworkAvailable(YishengDetailActivity.this)){
            expertinfo();
        }else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }

        // Pull-down repeats the same network check and fetch as the first load, so a failed start
        // can be retried by hand.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(YishengDetailActivity.this)){
                    expertinfo();
                }else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });

    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.btnXiugai.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()){
            // Opens the profile editor, with the come extra marking that the caller is this doctor
            // screen.
            case R.id.btn_xiugai://修改资料
                intent.setClass(YishengDetailActivity.this,GerenziliaoActivity.class);
                intent.putExtra("come","yisheng");
                startActivity(intent);
                break;
            case R.id.iv_back://返回
                finish();
                break;

        }
    }

    /**
     * The request is made with the stored user's id. Each callback stops the refresh spinner, so
     * the pull-down indicator ends on every outcome.
     */
    private void expertinfo() {
        ApiClientYijianLogin.getInstance().doctorinfo(UserUtil.getUser().getUserId(), new ResponseSubscriber<ZhuanjiaInfoResponse>() {
            @Override
            protected void onRealSuccess(ZhuanjiaInfoResponse response) {
                Log.d("加载中","onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // The lists are cleared before refilling, so a refresh replaces entries rather
                // than appending duplicates.
                clinicTimeBeans.clear();
                experienceListBeans.clear();
                exampleListBeans.clear();

                if (!DataUtil.isEmpty(response.getRMap().getHead_img_url())){
                    bind.itemIvImg.setImageURI(Uri.parse(response.getRMap().getHead_img_url()));
                }else {
                    bind.itemIvImg.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
                }
                // Fields that come back empty are skipped and keep whatever text the view already
                // has.
                if (!DataUtil.isEmpty(response.getRMap().getTruename())){
                    bind.itemTvName.setText("姓名："+response.getRMap().getTruename());
                }
                if (!DataUtil.isEmpty(response.getRMap().getYears_num())){
                    bind.itemTvCongye.setText("从业："+response.getRMap().getYears_num()+"年");
                }

                if (!DataUtil.isEmpty(response.getRMap().getClinical_num())){
                    bind.itemTvNum.setText("接诊："+response.getRMap().getClinical_num()+"次");
                }
                if (!DataUtil.isEmpty(response.getRMap().getAdept_kind())){
                    bind.gridviewType.setText(response.getRMap().getAdept_kind()+"");
                }

                if (!DataUtil.isEmpty(response.getRMap().getSatisfaction())){
                    bind.tvManyidu.setText("满意度："+response.getRMap().getSatisfaction());
                }else {
                    // With no satisfaction value the screen shows 5.0 as the default.
                    bind.tvManyidu.setText("满意度："+5.0);
                }

                // For example, "a,b,c" gives three grid cells. An empty string gives one empty
                // cell, since split returns a one-element array. A new adapter is built on each
                // load.
                adeptTerritoryBeans = response.getRMap().getAdept_territory().split(",");
                adeptTerritoryAdapter = new AdeptTerritoryAdapter(YishengDetailActivity.this,adeptTerritoryBeans);
                bind.gridview.setAdapter(adeptTerritoryAdapter);

                if (!DataUtil.isEmpty(response.getRMap().getAddress())){
                    bind.tvAddress.setText("个人地址："+response.getRMap().getAddress());
                }else {
                    bind.tvAddress.setText("个人地址：");
                }

                //坐诊时间
                if (!response.getRMap().getClinic_time().isEmpty()&&response.getRMap().getClinic_time().size()!=0){
                    bind.recyclerViewTime.setVisibility(View.VISIBLE);
                    clinicTimeBeans.addAll(response.getRMap().getClinic_time());
                    clinicTimeListAdapter.notifyDataSetChanged();
                }else {
                    bind.recyclerViewTime.setVisibility(View.GONE);
                }


                //执业经历
                if (!response.getRMap().getExperienceList().isEmpty()&&response.getRMap().getExperienceList().size()!=0){
                    bind.recyclerViewJingli.setVisibility(View.VISIBLE);
                    experienceListBeans.addAll(response.getRMap().getExperienceList());
                    experienceListAdapter.notifyDataSetChanged();
                }else {
                    bind.recyclerViewJingli.setVisibility(View.GONE);
                }


                //得意之作
                if (!response.getRMap().getExampleList().isEmpty()&&response.getRMap().getExampleList().size()!=0){
                    bind.recyclerViewAnli.setVisibility(View.VISIBLE);
                    exampleListBeans.addAll(response.getRMap().getExampleList());
                    exampleListAdapter.notifyDataSetChanged();
                }else {
                    bind.recyclerViewAnli.setVisibility(View.GONE);
                }


            }

            @Override
            protected void onOtherError(ZhuanjiaInfoResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                // The server's own message is shown as the error tip.
                bind.loadedTip.setTips(response.msg);

            }

            @Override
            protected void onTokenError(ZhuanjiaInfoResponse response) {
                bind.refreshLayout.finishRefresh();
                // The stored user and token are cleared before the login screen opens, so the next
                // start does not reuse the rejected token.
                UserUtil.clearUserInfo();
                Prefs.putString("token","");
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK：在新任务中打开登录页，并清除原有任务栈中的activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(YishengDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // A connection error is split in two: with a network present it is treated as a
                // server problem with a retry message, otherwise the check-network tip is shown.
                if (DataUtil.isNetworkAvailable(YishengDetailActivity.this)){
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                }else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // The profile is reloaded only for the UPDATAZILIAO event and only when the stored user
        // type is "5"; any other event is ignored.
        if (event.pageTypeEnum == PageTypeEnum.UPDATAZILIAO && UserUtil.getUser().getUser_type().equals("5")){
            if (DataUtil.isNetworkAvailable(YishengDetailActivity.this)){
                expertinfo();
            }else {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in init, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
