/*
 * Loads one profile record for the logged-in user's id through ApiClientYijianLogin.expertinfo and
 * shows it as header texts, two tag grids and three RecyclerView lists. init builds the data
 * binding, attaches each list to an adapter that holds a field-owned backing list, then fetches
 * once if the device is online. Pull-to-refresh and a PageChangeEvent of type UPDATAZILIAO run the
 * same fetch again. Every successful response clears the three backing lists before refilling
 * them, so a repeat fetch replaces the shown rows. The activity registers with EventBus in init
 * and unregisters in onDestroy, so events reach it only while it exists.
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
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaDetailBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter.AdeptKindAdapter;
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

/**
 * @describe:专家详情ZhuanjiaDetailActivity
 */
public class ZhuanjiaDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in init. setListener, onClick and every network and EventBus callback dereference
     * it, so they depend on init having run first.
     */
    ActivityZhuanjiaDetailBinding bind;

    /**
     * Tag array for gridviewType. It starts empty and is replaced by splitting the response's
     * adept_kind string on "、", so "a、b、c" gives three entries.
     */
    String[] adeptKindBeans = new String[0];

    /**
     * Tag array for gridview. It is filled by splitting adept_territory on an ASCII comma, so
     * "x,y" gives two entries.
     */
    String[] adeptTerritoryBeans = new String[0];

    /**
     * Each backing list is handed to its adapter once, in init. Later fetches keep the same list
     * object and change it in place with clear and addAll, then call notifyDataSetChanged.
     */
    List<ZhuanjiaInfoResponse.RMapBean.ClinicTimeBean> clinicTimeBeans = new ArrayList<>();
    ZhuanjiaClinicTimeListAdapter clinicTimeListAdapter;

    AdeptKindAdapter adeptKindAdapter;

    AdeptTerritoryAdapter adeptTerritoryAdapter;

    List<ZhuanjiaInfoResponse.RMapBean.ExperienceListBean> experienceListBeans=new ArrayList<>();
    ZhuanjiaZhiyejingliListAdapter experienceListAdapter;

    List<ZhuanjiaInfoResponse.RMapBean.ExampleListBean> exampleListBeans=new ArrayList<>();
    ZhuanjiaAnliListAdapter exampleListAdapter;

    private String is_focus="0";

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this,R.layout.activity_zhuanjia_detail);
        EventBus.getDefault().register(this);
        // Only pull-to-refresh is used, because the page shows a single record with no further
        // pages to load.
        bind.refreshLayout.setEnableLoadMore(false);
        //时间
        bind.recyclerViewTime.setNestedScrollingEnabled(false);
        bind.recyclerViewTime.setHasFixedSize(true);
        bind.recyclerViewTime.setFocusable(false);
        clinicTimeListAdapter = new ZhuanjiaClinicTimeListAdapter(this, clinicTimeBeans);
        // Clinic times scroll sideways, while the experience list below is vertical.
        LinearLayoutManager manager = new LinearLayoutManager(ZhuanjiaDetailActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        bind.recyclerViewTime.setLayoutManager(manager);
        bind.recyclerViewTime.setAdapter(clinicTimeListAdapter);
        //执业经历
        bind.recyclerViewJingli.setNestedScrollingEnabled(false);
        bind.recyclerViewJingli.setHasFixedSize(true);
        bind.recyclerViewJingli.setFocusable(false);
        experienceListAdapter=new ZhuanjiaZhiyejingliListAdapter(this,experienceListBeans);
        bind.recyclerViewJingli.setLayoutManager(new WrapContentLinearLayoutManager(ZhuanjiaDetailActivity.this,
                LinearLayoutManager.VERTICAL, false));
        bind.recyclerViewJingli.setAdapter(experienceListAdapter);
        //案例
        bind.recyclerViewAnli.setNestedScrollingEnabled(false);
        bind.recyclerViewAnli.setHasFixedSize(true);
        bind.recyclerViewAnli.setFocusable(false);
        LinearLayoutManager anliManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        exampleListAdapter=new ZhuanjiaAnliListAdapter(this,exampleListBeans);
        bind.recyclerViewAnli.setLayoutManager(anliManager);
        bind.recyclerViewAnli.setAdapter(exampleListAdapter);

        // The first load happens only when a network is available. Otherwise the refresh indicator
        // is stopped and the tip view switches to its error state with a message to check the
        // connection.
        if(DataUtil.isNetworkAvailable(ZhuanjiaDetailActivity.this)){
            expertinfo();
        }else{
            bind.refreshLayout.finishRefresh(); //加载完成
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
        // A pull repeats the same connectivity check, so an offline pull ends at once with the
        // same error tip instead of starting a request.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(ZhuanjiaDetailActivity.this)) {
                    expertinfo();
                } else {
                    bind.refreshLayout.finishRefresh(); //加载完成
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
        // The intent is created on every click but used only by the edit button. Any other view id
        // matches no case and does nothing.
        Intent intent =new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_xiugai://修改资料
                intent.setClass(this,GerenziliaoActivity.class);
                // The started activity receives the extra key "come" set to "zhuanjia".
                intent.putExtra("come","zhuanjia");
                startActivity(intent);
                break;
        }
    }

    //专家详情
    private void expertinfo() {
        // The request is keyed by UserUtil.getUser().getUserId(). Exactly one of the four
        // callbacks below handles the result, and each of them calls finishRefresh, so the pull
        // indicator stops whatever the outcome.
        ApiClientYijianLogin.getInstance()
                .expertinfo(UserUtil.getUser().getUserId(),new ResponseSubscriber<ZhuanjiaInfoResponse>() {
                    @Override
                    protected void onRealSuccess(ZhuanjiaInfoResponse response) {
                        Log.d("加载中","onRealSuccess");
                        bind.refreshLayout.finishRefresh(); //加载完成
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                        //为防信息重复出现
                        clinicTimeBeans.clear();
                        experienceListBeans.clear();
                        exampleListBeans.clear();

                        if (!DataUtil.isEmpty(response.getRMap().getHead_img_url())){
                            bind.itemIvImg.setImageURI(Uri.parse(response.getRMap().getHead_img_url()));
                        }else{
                            bind.itemIvImg.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
                        }
                        //姓名
                        if (!DataUtil.isEmpty(response.getRMap().getTruename())) {
                            bind.itemTvName.setText("姓名：" + response.getRMap().getTruename());
                        }
                        //职称
                        if (!DataUtil.isEmpty(response.getRMap().getPosition())) {
                            bind.itemTvZhicheng.setText("职称：" + response.getRMap().getPosition());
                        }
                        //从业
                        if (!DataUtil.isEmpty(response.getRMap().getYears_num())) {
                            bind.itemTvCongye.setText("从业：" + response.getRMap().getYears_num() + "年");
                        }
                        //咨询
                        if (!DataUtil.isEmpty(response.getRMap().getClinical_num())) {
                            bind.itemTvNum.setText("咨询：" + response.getRMap().getClinical_num() + "次");
                        }
                        //就职
                        if (!DataUtil.isEmpty(response.getRMap().getCompany())) {
                            bind.tvJiuzhi.setText("就职：" + response.getRMap().getCompany());
                        }
                        // A missing satisfaction value is shown as "5.0" rather than left blank.
                        if (!DataUtil.isEmpty(response.getRMap().getSatisfaction())) {
                            bind.tvManyidu.setText("满意度：" + response.getRMap().getSatisfaction());
                        }else{
                            bind.tvManyidu.setText("满意度：5.0");
                        }

                        //擅长种类
                        if (!DataUtil.isEmpty(response.getRMap().getAdept_kind())) {
                            adeptKindBeans= response.getRMap().getAdept_kind().split("、");
                            //创建适配器
                            adeptKindAdapter=new AdeptKindAdapter(ZhuanjiaDetailActivity.this,adeptKindBeans);
                            bind.gridviewType.setAdapter(adeptKindAdapter);
                        }
                        //擅长领域
                        if (!DataUtil.isEmpty(response.getRMap().getAdept_territory())) {
                            // The separator here is the ASCII comma, unlike the "、" used for
                            // adept_kind above.
                            adeptTerritoryBeans= response.getRMap().getAdept_territory().split(",");//逗号
                            //创建适配器
                            adeptTerritoryAdapter=new AdeptTerritoryAdapter(ZhuanjiaDetailActivity.this,adeptTerritoryBeans);
                            bind.gridview.setAdapter(adeptTerritoryAdapter);
                        }
                        //个人地址
                        if (!DataUtil.isEmpty(response.getRMap().getAddress())) {
                            bind.tvAddress.setText("个人地址：" + response.getRMap().getAddress());
                        }else{
                            bind.tvAddress.setText("个人地址：");
                        }
                        //门诊时间
                        if(!response.getRMap().getClinic_time().isEmpty()&&response.getRMap().getClinic_time().size()!=0){
                            bind.recyclerViewTime.setVisibility(View.VISIBLE);
                            clinicTimeBeans.addAll(response.getRMap().getClinic_time());
                            clinicTimeListAdapter.notifyDataSetChanged();
                        }else{
                            bind.recyclerViewTime.setVisibility(View.GONE);
                        }
                        //执业经历
                        if (!response.getRMap().getExperienceList().isEmpty()&&response.getRMap().getExperienceList().size()!=0) {
                            bind.recyclerViewJingli.setVisibility(View.VISIBLE);
                            experienceListBeans.addAll(response.getRMap().getExperienceList());
                            experienceListAdapter.notifyDataSetChanged();
                        }else{
                            bind.recyclerViewJingli.setVisibility(View.GONE);
                        }
                        //案例
                        if (!response.getRMap().getExampleList().isEmpty()&&response.getRMap().getExampleList().size()!=0){
                            bind.recyclerViewAnli.setVisibility(View.VISIBLE);
                            exampleListBeans.addAll(response.getRMap().getExampleList());
                            exampleListAdapter.notifyDataSetChanged();
                        }else{
                            bind.recyclerViewAnli.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onTokenError(ZhuanjiaInfoResponse response) {
                        bind.refreshLayout.finishRefresh();
                        UserUtil.clearUserInfo();//清除用户数据
                        Prefs.putString("token",""); //清空token值
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(ZhuanjiaDetailActivity.this, LoginingActivity.class);
                        startActivity(intent);
                    }
                    @Override
                    protected void onOtherError(ZhuanjiaInfoResponse response) {
                        bind.refreshLayout.finishRefresh(); //加载完成
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips(response.msg);
                    }
                    @Override
                    protected void onWifiError() {
                        bind.refreshLayout.finishRefresh();
                        if (DataUtil.isNetworkAvailable(ZhuanjiaDetailActivity.this)) {
                            bind.refreshLayout.finishRefresh(); //加载完成
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                            bind.loadedTip.setTips("加载异常，请重试");
                        }else{
                            bind.refreshLayout.finishRefresh(); //加载完成
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                            bind.loadedTip.setTips("请检查网络连接");
                        }
                    }
                });
    }

    //接收eventbus传入值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if(event.pageTypeEnum== PageTypeEnum.UPDATAZILIAO){
            if(UserUtil.getUser().getUser_type().equals("6")){
                if(DataUtil.isNetworkAvailable(ZhuanjiaDetailActivity.this)){
                    expertinfo();
                }else{
                    bind.refreshLayout.finishRefresh();
                    BToast.error(ZhuanjiaDetailActivity.this).text("请检查网络连接").show();
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // This unregister pairs with the register call in init. Without it EventBus would keep a
        // reference to the finished activity and could still call onMessageEvent.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
