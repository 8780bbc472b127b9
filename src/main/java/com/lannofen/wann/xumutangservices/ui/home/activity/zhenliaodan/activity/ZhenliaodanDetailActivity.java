/*
 * Shows one treatment record fetched from the server. It also lets the user pull to reload it.
 * init binds the layout and attaches the line-item adapter to a shared list. It then loads the
 * record, or shows a network-error tip if there is no connection; pull-to-refresh repeats the same
 * check. recordDetail requests the record by the "info_id" intent extra. On success it writes
 * labelled fields into the bound text views and refills the shared list in place. Token errors
 * clear the stored login and restart at the login screen, and other failures show an error tip.
 * Every outcome stops the refresh spinner.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordDetailResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhenliaodanDetailBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.adapter.ZhenliaodanDetailAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊疗单详情
 */
public class ZhenliaodanDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in init; setListener and every callback use it, so they need init to have run first.
     */
    ActivityZhenliaodanDetailBinding bind;
    ZhenliaodanDetailAdapter zhenliaodanDetailAdapter;
    /**
     * The adapter is built over this exact list instance, so it must be changed in place
     * (clear/addAll) and not reassigned, or the adapter would keep showing the old rows.
     */
    List<WenzhenRecordDetailResponse.RMapBean.ListBean> guidanceRecordDetailList = new ArrayList<>();

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zhenliaodan_detail);
        // Only pull-to-refresh is enabled; the record has no paging.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        zhenliaodanDetailAdapter = new ZhenliaodanDetailAdapter(this, guidanceRecordDetailList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bind.recyclerView.setAdapter(zhenliaodanDetailAdapter);
        // Without a connection no request is sent. The tip shows the error state with a prompt to
        // check the network, and finishRefresh stops any spinner that is running.
        if (DataUtil.isNetworkAvailable(ZhenliaodanDetailActivity.this)) {
            recordDetail();
        } else {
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
                // Same network gate as in init, so a pull without a connection ends at once
                // instead of waiting for a request to fail.
                if (DataUtil.isNetworkAvailable(ZhenliaodanDetailActivity.this)) {
                    recordDetail();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
        bind.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //诊疗单详情
    private void recordDetail() {
        // Appending "" turns a missing extra into the string "null" instead of passing null to the
        // call.
        ApiClient.getInstance().recordDetail(getIntent().getStringExtra("info_id") + "", new ResponseSubscriber<WenzhenRecordDetailResponse>() {
            @Override
            protected void onRealSuccess(WenzhenRecordDetailResponse wenzhenRecordDetailResponse) {
                Log.d("加载中", "onRealSuccess");
                // Stops the pull spinner and hides the loading tip before the fields are filled.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // "1" shows the medicine as prescribed. Any other non-empty value, for example
                // "0", shows it as not prescribed, and an empty value leaves only the label.
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getPrescribe())) {
                    if (wenzhenRecordDetailResponse.getRMap().getPrescribe().equals("1")) {
                        bind.guidanceTvYaodanZhuangtai.setText("是否开药：已开");
                    } else {
                        bind.guidanceTvYaodanZhuangtai.setText("是否开药：未开");
                    }
                } else {
                    bind.guidanceTvYaodanZhuangtai.setText("是否开药：");
                }

                //总的诊疗费
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getAudit_amount())) {
                    bind.guidanceTvZhengliaofei.setText("诊  疗  费  ：" + DataUtil.strs(wenzhenRecordDetailResponse.getRMap().getAudit_amount()) + "元");
                } else {
                    bind.guidanceTvZhengliaofei.setText("诊  疗  费  ：");
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getPrice())) {
                    bind.guidanceTvPrice.setText("药品价格  ：" + DataUtil.strs(wenzhenRecordDetailResponse.getRMap().getPrice()) + "元");
                } else {
                    bind.guidanceTvPrice.setText("药品价格  ：");
                }
                // Status "0" or "100" means unpaid, and "1" or "2" means awaiting receipt. For
                // "3", audit_status "0" shows under review and any other value shows success;
                // "0".equals keeps a null audit_status from throwing. Any other status, such as
                // "4", shows failure.
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getStatus())) {
                    if (wenzhenRecordDetailResponse.getRMap().getStatus().equals("0") || wenzhenRecordDetailResponse.getRMap().getStatus().equals("100")) {
                        bind.guidanceTvGoumaiZhuangtai.setText("诊 费 状 况 ：用户未付款");
                    } else if (wenzhenRecordDetailResponse.getRMap().getStatus().equals("1") || wenzhenRecordDetailResponse.getRMap().getStatus().equals("2")) {
                        bind.guidanceTvGoumaiZhuangtai.setText("诊 费 状 况 ：用户待收货");
                    } else if (wenzhenRecordDetailResponse.getRMap().getStatus().equals("3")) {
                        if ("0".equals(wenzhenRecordDetailResponse.getRMap().getAudit_status())) {
                            bind.guidanceTvGoumaiZhuangtai.setText("诊 费 状 况 ：审核中");
                        } else {
                            bind.guidanceTvGoumaiZhuangtai.setText("诊 费 状 况 ：已成功");
                        }
                    } else {
                        bind.guidanceTvGoumaiZhuangtai.setText("诊 费 状 况 ：失败");
                    }
                } else {
                    bind.guidanceTvGoumaiZhuangtai.setText("诊 费 状 况 ：");
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getAnimal())) {
                    bind.guidanceTvDongwuLeixing.setText("诊疗动物  ：" + wenzhenRecordDetailResponse.getRMap().getAnimal());
                } else {
                    bind.guidanceTvDongwuLeixing.setText("诊疗动物  ：");
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getNickname())) {
                    bind.guidanceTvName.setText("用户昵称  ：" + wenzhenRecordDetailResponse.getRMap().getNickname());
                } else {
                    bind.guidanceTvName.setText("用户昵称  ：");
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getCreate_time())) {
                    bind.guidanceTvTime.setText("诊疗时间  ：" + wenzhenRecordDetailResponse.getRMap().getCreate_time());
                } else {
                    bind.guidanceTvTime.setText("诊疗时间  ：");
                }
                // Disease, means and usage have no else branch. On a refresh where one comes back
                // empty, its view keeps the earlier text instead of being cleared.
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getDisease())) {
                    bind.guidanceTvZixunshijian.setText(wenzhenRecordDetailResponse.getRMap().getDisease());
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getAge_days())) {
                    bind.guidanceTvRiling.setText("日龄/体重：" + wenzhenRecordDetailResponse.getRMap().getAge_days());
                } else {
                    bind.guidanceTvRiling.setText("日龄/体重：");
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getMeans())) {
                    bind.guidanceTvChuzhiBanfa.setText(wenzhenRecordDetailResponse.getRMap().getMeans());
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getScale())) {
                    bind.guidanceTvGuimo.setText("对象规模  ：" + wenzhenRecordDetailResponse.getRMap().getScale());
                } else {
                    bind.guidanceTvGuimo.setText("对象规模  ：");
                }
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getUsage())) {
                    bind.guidanceTvYaopinShiyong.setText(wenzhenRecordDetailResponse.getRMap().getUsage());
                }
                // The rows are replaced only when the server sends at least one. An empty or
                // missing list leaves the rows from an earlier load on screen.
                if (!DataUtil.isEmpty(wenzhenRecordDetailResponse.getRMap().getList()) && wenzhenRecordDetailResponse.getRMap().getList().size() > 0) {
                    guidanceRecordDetailList.clear();
                    guidanceRecordDetailList.addAll(wenzhenRecordDetailResponse.getRMap().getList());
                    zhenliaodanDetailAdapter.notifyDataSetChanged();

                }
            }

            @Override
            protected void onTokenError(WenzhenRecordDetailResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                // The stored token is overwritten with an empty string after the user info is
                // cleared, so the next screen sees the user as logged out.
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK makes the login screen the root of a fresh task. That
                // drops this activity and the rest of the back stack without calling finish here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhenliaodanDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(WenzhenRecordDetailResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                // Shows the server's own message from the response.
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // The connection is checked again to tell a lost network, which gives the
                // check-network tip, from a request that failed while connected, which gives the
                // retry tip.
                if (DataUtil.isNetworkAvailable(ZhenliaodanDetailActivity.this)) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }
}
