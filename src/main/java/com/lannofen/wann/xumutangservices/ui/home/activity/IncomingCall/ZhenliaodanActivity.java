/*
 * Shows one pending consultation record for the patient passed in the "bingrenId" extra and lets
 * the user approve it (开单) or reject it (驳回). init sets up the product list and starts the first
 * load, and setListener wires pull-to-refresh and the three buttons. affirmRecordDetail fills the
 * header texts and product list and stores the record id in infoId. The two buttons only send a
 * request while infoId is non-empty. affirmRecord and refuse send that id with the user type and
 * close the screen on success, while every token error clears the saved login and restarts the
 * task at the login screen.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.AffirmRecordDetailResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhenliaodanBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.adapter.ZhenliaodanAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhenliaodanActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Assigned in init, and every other method and callback reads views through it, so none of
     * them may run before init has set the content view.
     */
    ActivityZhenliaodanBinding bind;
    /**
     * The adapter is built on this very list object, so it is refilled in place with clear/addAll
     * and not replaced; a new list would leave the adapter showing the old one.
     */
    List<AffirmRecordDetailResponse.RMapBean.ProductListBean> guidanceRecordList = new ArrayList<>();
    ZhenliaodanAdapter zhenliaodanAdapter;
    /**
     * Starts empty, so both action buttons only show the "not found" toast until a detail load
     * succeeds; each successful load overwrites it with the returned id.
     */
    private String infoId="";//待确认问诊单ID
    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zhenliaodan);
        // Only pull-down refresh is used; the record is fetched whole, so load-more stays off.
        bind.refreshLayout.setEnableLoadMore(false);//分页加载
        // With nested scrolling off, the list does not scroll on its own and moves with its
        // scrolling parent instead.
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        zhenliaodanAdapter = new ZhenliaodanAdapter(this, guidanceRecordList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(zhenliaodanAdapter);

        // Without a connection, no request is sent: the refresh indicator is stopped and the tip
        // view shows the network error instead.
        if (DataUtil.isNetworkAvailable(this)) {
            affirmRecordDetail();//获取待确认问诊记录
        }else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same branch as in init, repeated on every pull so an offline pull ends at once
                // instead of leaving the spinner running.
                if (DataUtil.isNetworkAvailable(ZhenliaodanActivity.this)) {
                    affirmRecordDetail();//获取待确认问诊记录
                }else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
        // All three views share this activity as listener, and onClick tells them apart by view
        // id.
        bind.ivBack.setOnClickListener(this);
        bind.btnKaidan.setOnClickListener(this);
        bind.btnBohui.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_kaidan:
                // Both actions depend on infoId from the last successful detail load. The progress
                // dialog opened here is closed first thing in every callback of the request,
                // whether it succeeds or fails.
                if (!DataUtil.isEmpty(infoId)) {
                    showDialog(this,"请稍等...");
                    // The +"" turns the user type into its string form whatever its declared type,
                    // for example 2 becomes "2".
                    affirmRecord(infoId,UserUtil.getUser().getUser_type()+"");//开单
                }else {
                    BToast.error(this).text("未查到待确认诊疗单").show();
                }

                break;
            case R.id.btn_bohui:
                if (!DataUtil.isEmpty(infoId)) {
                    showDialog(this,"请稍等...");
                    refuse(infoId,UserUtil.getUser().getUser_type()+"");//驳回
                }else {
                    BToast.error(this).text("未查到待确认诊疗单").show();
                }

                break;
        }
    }

    /**
     * 获取待确认问诊记录
     */
    private void affirmRecordDetail() {
        // Sends the current user id, the patient id from the starting intent and the user type.
        // Concatenating with "" means a missing extra is sent as the text "null", not as a Java
        // null.
        ApiClient.getInstance().affirmRecordDetail(UserUtil.getUser().getUserId(),
                getIntent().getStringExtra("bingrenId") + "",
                UserUtil.getUser().getUser_type()+"",new ResponseSubscriber<AffirmRecordDetailResponse>() {
                    @Override
                    protected void onRealSuccess(AffirmRecordDetailResponse response) {
                        Log.d("加载中","onRealSuccess");
                        // Every callback of this request ends the refresh animation first, so a
                        // pull never stays stuck whatever the outcome.
                        bind.refreshLayout.finishRefresh();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                        // An empty id means there is no pending record: the bottom bar holding
                        // both buttons is hidden, so approve or reject cannot be pressed, and the
                        // empty tip is shown.
                        infoId=response.getRMap().getInfo_id()+"";
                        if (DataUtil.isEmpty(infoId)) {
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                            bind.llBottom.setVisibility(View.GONE);
                        }else {
                            bind.llBottom.setVisibility(View.VISIBLE);
                            // Labelled fields are always rewritten, with a bare label when the
                            // value is empty, so a refresh clears stale text; disease, means and
                            // usage are only set when non-empty, so their old text stays after a
                            // refresh that returns nothing for them.
                            if (!DataUtil.isEmpty(response.getRMap().getAnimal())) {
                                bind.guidanceTvDongwuLeixing.setText("诊疗动物  ：" + response.getRMap().getAnimal());
                            }else {
                                bind.guidanceTvDongwuLeixing.setText("诊疗动物  ：");
                            }
                            if (!DataUtil.isEmpty(response.getRMap().getNickname())) {
                                bind.guidanceTvName.setText("用户昵称  ：" + response.getRMap().getNickname());
                            }else {
                                bind.guidanceTvName.setText("用户昵称  ：");
                            }
                            if (!DataUtil.isEmpty(response.getRMap().getCreate_time())) {
                                bind.guidanceTvTime.setText("诊疗时间  ：" + response.getRMap().getCreate_time());
                            }else {
                                bind.guidanceTvTime.setText("诊疗时间  ：");
                            }
                            if (!DataUtil.isEmpty(response.getRMap().getDisease())) {
                                bind.guidanceTvZixunshijian.setText(response.getRMap().getDisease());
                            }
                            if (!DataUtil.isEmpty(response.getRMap().getAge_days())) {
                                bind.guidanceTvRiling.setText("日龄/体重："+response.getRMap().getAge_days());
                            }else {
                                bind.guidanceTvRiling.setText("日龄/体重：");
                            }
                            if (!DataUtil.isEmpty(response.getRMap().getMeans())) {
                                bind.guidanceTvChuzhiBanfa.setText(response.getRMap().getMeans());
                            }

                            if (!DataUtil.isEmpty(response.getRMap().getScale())) {
                                bind.guidanceTvGuimo.setText("对象规模  ："+response.getRMap().getScale());
                            }else {
                                bind.guidanceTvGuimo.setText("对象规模  ：");
                            }
                            if (!DataUtil.isEmpty(response.getRMap().getUsage())) {
                                bind.guidanceTvShiyong.setText(response.getRMap().getUsage());
                            }
                            // The list is only replaced when the new product list has items; an
                            // empty or missing list leaves the previous items on screen.
                            if (!DataUtil.isEmpty(response.getRMap().getProductList()) &&
                                    response.getRMap().getProductList().size()>0) {
                                guidanceRecordList.clear();
                                guidanceRecordList.addAll(response.getRMap().getProductList());
                                zhenliaodanAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onTokenError(AffirmRecordDetailResponse response) {
                        bind.refreshLayout.finishRefresh();
                        UserUtil.clearUserInfo();
                        Prefs.putString("token","");
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(ZhenliaodanActivity.this,LoginingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onOtherError(AffirmRecordDetailResponse response) {
                        // Puts the server's own message on the tip view under the server-error
                        // state.
                        bind.refreshLayout.finishRefresh();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips(response.msg);
                    }

                    @Override
                    protected void onWifiError() {
                        bind.refreshLayout.finishRefresh();
                        if (DataUtil.isNetworkAvailable(ZhenliaodanActivity.this)) {
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                            bind.loadedTip.setTips("加载异常，请重试");
                        }else {
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                            bind.loadedTip.setTips("请检查网络连接");
                        }
                    }
                });
    }

    /**
     * 待确认问诊记录确认
     */
    private void affirmRecord(String id, String type) {
        ApiClient.getInstance().affirmRecord(id,
                type,new ResponseSubscriber<AddAddressResponse>() {
                    @Override
                    protected void onRealSuccess(AddAddressResponse response) {
                        // The dialog is closed before the toast and finish, so it does not outlive
                        // the activity.
                        cancleDialog(ZhenliaodanActivity.this);
                        BToast.success(ZhenliaodanActivity.this).text("开单成功").show();
                        finish();
                    }

                    @Override
                    protected void onTokenError(AddAddressResponse response) {
                        cancleDialog(ZhenliaodanActivity.this);
                        // Same logout path as in the detail load, minus the refresh stop, since
                        // this request has no refresh indicator running.
                        UserUtil.clearUserInfo();
                        Prefs.putString("token","");
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(ZhenliaodanActivity.this,LoginingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onOtherError(AddAddressResponse response) {
                        cancleDialog(ZhenliaodanActivity.this);
                        // The server's message is shown as it arrives; infoId is unchanged, so the
                        // user can retry.
                        BToast.error(ZhenliaodanActivity.this).text(response.msg).show();
                    }

                    @Override
                    protected void onWifiError() {
                        cancleDialog(ZhenliaodanActivity.this);
                        if (DataUtil.isNetworkAvailable(ZhenliaodanActivity.this)) {
                            BToast.error(ZhenliaodanActivity.this).text("加载异常，请重试").show();
                        }else {
                            BToast.error(ZhenliaodanActivity.this).text("请检查网络连接").show();
                        }
                    }
                });
    }
    /**
     * 待确认问诊记录驳回
     */
    private void refuse(String id, String type) {
        ApiClient.getInstance().refuse(id,
                type,new ResponseSubscriber<AddAddressResponse>() {
                    @Override
                    protected void onRealSuccess(AddAddressResponse response) {
                        cancleDialog(ZhenliaodanActivity.this);
                        BToast.success(ZhenliaodanActivity.this).text("驳回成功！").show();
                        // Finishing here returns to the previous screen, which is given no result
                        // code or data about the rejection.
                        finish();
                    }

                    @Override
                    protected void onTokenError(AddAddressResponse response) {
                        cancleDialog(ZhenliaodanActivity.this);
                        UserUtil.clearUserInfo();
                        Prefs.putString("token","");
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(ZhenliaodanActivity.this,LoginingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onOtherError(AddAddressResponse response) {
                        cancleDialog(ZhenliaodanActivity.this);
                        BToast.error(ZhenliaodanActivity.this).text(response.msg).show();
                    }

                    @Override
                    protected void onWifiError() {
                        cancleDialog(ZhenliaodanActivity.this);
                        // Same connectivity recheck as in the other requests: online gives the
                        // retry message, offline the network message.
                        if (DataUtil.isNetworkAvailable(ZhenliaodanActivity.this)) {
                            BToast.error(ZhenliaodanActivity.this).text("加载异常，请重试").show();
                        }else {
                            BToast.error(ZhenliaodanActivity.this).text("请检查网络连接").show();
                        }
                    }
                });
    }
}
