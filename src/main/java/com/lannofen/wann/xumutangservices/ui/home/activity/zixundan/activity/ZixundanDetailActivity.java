/*
 * Shows one consultation record, fetched by the "info_id" intent extra. init builds the layout and
 * the item list, then loads the record if the network is up; pull-to-refresh repeats the same
 * request. zixunRecordDetail is the single loading path. Its success callback fills the status,
 * price, user and text fields from the response and replaces the rows of a list that the adapter
 * shares with this activity. Each callback ends the refresh and sets the loading tip to finished,
 * server error or network error, and a token error sends the user to login in a fresh task.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordDetailResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZixundanDetailBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.adapter.ZixundanDetailAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

public class ZixundanDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data-binding object for activity_zixundan_detail. It is set in init and every later method
     * reads views through it, so init must run before setListener and before any request callback.
     */
    ActivityZixundanDetailBinding bind;
    ZixundanDetailAdapter zixundanDetailAdapter;
    /**
     * Rows shown by the adapter. The adapter is given this same list instance, so rows reach the
     * screen only by changing it in place and then notifying the adapter.
     */
    List<ZixunRecordDetailResponse.RMapBean.ListBean> guidanceRecordDetailList = new ArrayList<>();

    @Override
    protected void init() {

        bind = DataBindingUtil.setContentView(this, R.layout.activity_zixundan_detail);
        // The record arrives as one response with no paging, so only pull-to-refresh is enabled.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        //提升性能
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        zixundanDetailAdapter=new ZixundanDetailAdapter(this,guidanceRecordDetailList);

        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,OrientationHelper.VERTICAL,false));
        bind.recyclerView.setAdapter(zixundanDetailAdapter);

        // With no connection no request is made: the refresh is closed and the tip shows the
        // network error instead of the content.
        if (DataUtil.isNetworkAvailable(ZixundanDetailActivity.this)) {
            zixunRecordDetail();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        // Refresh reruns the same load, with the same offline fallback as init.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(ZixundanDetailActivity.this)) {
                    zixunRecordDetail();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });

        bind.ivBack.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; any other view id does nothing.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
            default:break;
        }
    }

    private void zixunRecordDetail() {
        // Concatenating the extra with "" turns a missing "info_id" into the text "null" rather
        // than a null argument.
        ApiClient.getInstance().zixunRecordDetail(getIntent().getStringExtra("info_id") + "", new ResponseSubscriber<ZixunRecordDetailResponse>() {
            @Override
            protected void onRealSuccess(ZixunRecordDetailResponse zixunRecordDetailResponse) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Both bill flags follow one rule: an empty value gives the bare label, "1" gives
                // opened, and any other value gives not opened.
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getConsult_bill())) {
                    if (zixunRecordDetailResponse.getRMap().getConsult_bill().equals("1")) {
                        bind.guidanceTvZhuangtai.setText("咨  询  单  ：已开");
                    } else {
                        bind.guidanceTvZhuangtai.setText("咨  询  单  ：未开");
                    }
                } else {
                    bind.guidanceTvZhuangtai.setText("咨  询  单  ：");
                }
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getPrescribe())) {
                    if (zixunRecordDetailResponse.getRMap().getPrescribe().equals("1")) {
                        bind.guidanceTvYaodanZhuangtai.setText("药        单  ：已开");
                    } else {
                        bind.guidanceTvYaodanZhuangtai.setText("药        单  ：未开");
                    }
                } else {
                    bind.guidanceTvYaodanZhuangtai.setText("药        单  ：");
                }
                // Price and commission are passed through DataUtil.strs before "元" is appended; an
                // empty value leaves only the label.
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getPrice())){
                    bind.guidanceTvPrice.setText("药品价格  ："+DataUtil.strs(zixunRecordDetailResponse.getRMap().getPrice())+"元");
                }else{
                    bind.guidanceTvPrice.setText("药品价格  ：");
                }
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getAudit_amount())){
                    bind.guidanceTvYaodanTicheng.setText("药单提成  ："+DataUtil.strs(zixunRecordDetailResponse.getRMap().getAudit_amount())+"元");
                }else{
                    bind.guidanceTvYaodanTicheng.setText("药单提成  ：");
                }
                // Status "0" or "100" means unpaid and "1" or "2" means awaiting receipt. Status
                // "3" is split by audit_status: "0" means under review, and anything else,
                // including a missing audit_status, means success. Any other non-empty value means
                // failure. For example, status "3" with audit_status "1" shows success.
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getStatus())) {
                    if (zixunRecordDetailResponse.getRMap().getStatus().equals("0")||zixunRecordDetailResponse.getRMap().getStatus().equals("100")) {
                        bind.guidanceTvZhenfeiZhuangtai.setText("咨费状况 ：用户未付款");
                    } else if (zixunRecordDetailResponse.getRMap().getStatus().equals("1")||zixunRecordDetailResponse.getRMap().getStatus().equals("2")) {
                        bind.guidanceTvZhenfeiZhuangtai.setText("咨费状况 ：用户待收货");
                    } else if (zixunRecordDetailResponse.getRMap().getStatus().equals("3")) {
                        if ("0".equals(zixunRecordDetailResponse.getRMap().getAudit_status())){
                            bind.guidanceTvZhenfeiZhuangtai.setText("咨费状况 ：审核中");
                        }else {
                            bind.guidanceTvZhenfeiZhuangtai.setText("咨费状况 ：已成功");
                        }
                    } else {
                        bind.guidanceTvZhenfeiZhuangtai.setText("咨费状况 ：失败");
                    }
                } else {
                    bind.guidanceTvZhenfeiZhuangtai.setText("咨费状况 ：");
                }
                // Profile fields put the label before the raw value, or show only the label when
                // the value is empty.
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getNickname())){
                    bind.guidanceTvName.setText("指导用户  ："+zixunRecordDetailResponse.getRMap().getNickname());
                }else{
                    bind.guidanceTvName.setText("指导用户  ：");
                }
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getAnimal())){
                    bind.guidanceTvZhonglei.setText("养殖种类  ："+zixunRecordDetailResponse.getRMap().getAnimal());
                }else{
                    bind.guidanceTvZhonglei.setText("养殖种类  ：");
                }
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getAge_days())){
                    bind.guidanceTvRiling.setText("日龄/体重："+zixunRecordDetailResponse.getRMap().getAge_days());
                }else{
                    bind.guidanceTvRiling.setText("日龄/体重：");
                }
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getScale())){
                    bind.guidanceTvGuimo.setText("养殖规模  ："+zixunRecordDetailResponse.getRMap().getScale());
                }else{
                    bind.guidanceTvGuimo.setText("养殖规模  ：");
                }
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getCreate_time())){
                    bind.guidanceTvTime.setText("咨询时间  ："+zixunRecordDetailResponse.getRMap().getCreate_time());
                }else{
                    bind.guidanceTvTime.setText("咨询时间  ：");
                }



                // These three text views are written only for non-empty values, so after a refresh
                // that returns an empty value the earlier text stays on screen.
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getIncident())){
                    bind.guidanceTvZixunshijian.setText(zixunRecordDetailResponse.getRMap().getIncident());
                }

                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getOpinion())){
                    bind.guidanceTvZhidaoxiangqing.setText(zixunRecordDetailResponse.getRMap().getOpinion());
                }


                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getUsage())){
                    bind.guidanceTvYaopinShiyong.setText(zixunRecordDetailResponse.getRMap().getUsage());
                }



                // Rows are replaced only when the list passes both checks. Otherwise the previous
                // rows remain; for example, a refresh that returns zero items still shows the old
                // ones.
                if (!DataUtil.isEmpty(zixunRecordDetailResponse.getRMap().getList())) {
                    if (zixunRecordDetailResponse.getRMap().getList().size() > 0) {
                        guidanceRecordDetailList.clear();
                        guidanceRecordDetailList.addAll(zixunRecordDetailResponse.getRMap().getList());
                        zixundanDetailAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onTokenError(ZixunRecordDetailResponse zixunRecordDetailResponse) {
                // The stored user and token are cleared and login starts with NEW_TASK|CLEAR_TASK,
                // which removes this activity and the rest of its task from the back stack. The
                // loading tip is left unchanged here.
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent starter = new Intent();
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starter.setClass(ZixundanDetailActivity.this, LoginingActivity.class);
                startActivity(starter);
            }

            @Override
            protected void onOtherError(ZixunRecordDetailResponse zixunRecordDetailResponse) {
                bind.refreshLayout.finishRefresh();
                // On a server error the tip shows the response's msg text.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(zixunRecordDetailResponse.msg);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // The network is checked again to tell a failed request on a live connection
                // (retry message) from a lost connection.
                if (DataUtil.isNetworkAvailable(ZixundanDetailActivity.this)) {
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
