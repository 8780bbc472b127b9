/*
 * Shows one pending consultation record for the patient whose id arrives in the intent, and lets
 * the user confirm or reject it. init sets up the product list and starts the first detail fetch.
 * setListener ties pull-to-refresh to the same fetch and the back, confirm and reject views to
 * onClick; it reads bind, so it relies on init having run first. A successful fetch stores the
 * record id in infoId, and the confirm and reject handlers send nothing while it is empty. The
 * three requests handle failures the same way: a token error clears the stored login and restarts
 * at the login screen, and a network failure is split into offline or server trouble by checking
 * connectivity again.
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
import com.lannofen.wann.xumutangservices.databinding.ActivityZixundanBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.adapter.ZixundanAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
  * 咨询单
  */
public class ZixundanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Generated view binding, assigned only in init; every listener and response callback reaches
     * its views through it.
     */
    ActivityZixundanBinding bind;
    ZixundanAdapter zixundanAdapter;

    /**
     * Handed to the adapter in init and never reassigned afterwards; it is only cleared and
     * refilled in place, and each change is followed by notifyDataSetChanged.
     */
    List<AffirmRecordDetailResponse.RMapBean.ProductListBean> guidanceRecordList = new ArrayList<>();
    /**
     * Id of the loaded record, empty until a fetch sets it. onClick checks it before sending a
     * confirm or reject request, and a fetch that finds no record leaves it empty.
     */
    private String infoId = "";

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(ZixundanActivity.this, R.layout.activity_zixundan);
        // Only pull-to-refresh is used here, because one fetch returns the record together with
        // its whole product list.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        zixundanAdapter = new ZixundanAdapter(this, guidanceRecordList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(zixundanAdapter);

        // The first load starts at once. Offline, no request is sent; finishRefresh stops the
        // refresh indicator and the tip shows the network error instead.
        if (DataUtil.isNetworkAvailable(this)) {
            affirmRecordDetail();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        // Each pull repeats the check done in init, so a refresh made offline gives the same error
        // state without a request.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新

                if (DataUtil.isNetworkAvailable(ZixundanActivity.this)) {
                    affirmRecordDetail();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }

            }
        });

        // All three views share onClick, which tells them apart by view id.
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
                /**
                 * 确认开单
                 */

                if (!DataUtil.isEmpty(infoId)) {
                    // A wait dialog covers the screen during the request, and every callback in
                    // affirmRecord closes it with cancleDialog.
                    showDialog(ZixundanActivity.this,"请稍等...");
                    // The user type is turned into a string by concatenation, so a type of 2 is
                    // sent as "2".
                    affirmRecord(infoId, UserUtil.getUser().getUser_type() + "");
                } else {
                    BToast.error(this).text("未查到待确认诊疗单").show();
                }
                break;
            case R.id.btn_bohui:
                /**
                 * 驳回咨询单
                 */

                if (!DataUtil.isEmpty(infoId)) {
                    // Same guard, dialog and arguments as the confirm branch, but the request goes
                    // through refuse.
                    showDialog(ZixundanActivity.this,"请稍等...");
                    refuse(infoId, UserUtil.getUser().getUser_type() + "");
                } else {
                    BToast.error(this).text("未查到待确认诊疗单").show();
                }

                break;
        }
    }


    /**
     * AffirmRecordDetail咨询单详情
     */
    private void affirmRecordDetail() {

        // Sends the current user's id, the "bingrenId" intent extra and the user type as a string,
        // so the same patient record is fetched on every refresh.
        ApiClient.getInstance().affirmRecordDetail(UserUtil.getUser().getUserId(), getIntent().getStringExtra("bingrenId") + "", UserUtil.getUser().getUser_type() + "", new ResponseSubscriber<AffirmRecordDetailResponse>() {
            @Override
            protected void onRealSuccess(AffirmRecordDetailResponse affirmRecordDetailResponse) {
                Log.d("加载中", "onRealSuccess");

                // The spinner and the loading tip are settled first, and then the response decides
                // between the empty view and the filled record.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);

                // Kept in the field so the confirm and reject handlers can send it later.
                infoId = affirmRecordDetailResponse.getRMap().getInfo_id() + "";

                // No record: the confirm/reject bar is hidden and the product list is emptied, so
                // nothing from an earlier load stays on screen.
                if (DataUtil.isEmpty(infoId)) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    bind.llBottom.setVisibility(View.GONE);
                    guidanceRecordList.clear();
                    zixundanAdapter.notifyDataSetChanged();
                } else {
                    bind.llBottom.setVisibility(View.VISIBLE);
                    // Each header field shows its label with the value, or the label alone when
                    // the value is empty. Either way the old text from an earlier load is
                    // replaced.
                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getNickname())) {
                        bind.guidanceTvName.setText("指导用户  ：" + affirmRecordDetailResponse.getRMap().getNickname());
                    } else {
                        bind.guidanceTvName.setText("指导用户  ：");
                    }

                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getAnimal())) {
                        bind.guidanceTvZhonglei.setText("养殖种类  ：" + affirmRecordDetailResponse.getRMap().getAnimal());
                    } else {
                        bind.guidanceTvZhonglei.setText("养殖种类  ：");
                    }

                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getAge_days())) {
                        bind.guidanceTvRiling.setText("日龄/体重：" + affirmRecordDetailResponse.getRMap().getAge_days());
                    } else {
                        bind.guidanceTvRiling.setText("日龄/体重：");
                    }

                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getScale())) {
                        bind.guidanceTvGuimo.setText("养殖规模  ：" + affirmRecordDetailResponse.getRMap().getScale());
                    } else {
                        bind.guidanceTvGuimo.setText("养殖规模  ：");
                    }

                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getCreate_time())) {
                        bind.guidanceTvTime.setText("咨询时间  ：" + affirmRecordDetailResponse.getRMap().getCreate_time());
                    } else {
                        bind.guidanceTvTime.setText("咨询时间  ：");
                    }

                    // Unlike the header fields, these three texts are set only when the value is
                    // non-empty, so a refresh that returns none keeps the earlier text.
                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getIncident())) {
                        bind.guidanceTvZixunshijian.setText(affirmRecordDetailResponse.getRMap().getIncident());
                    }

                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getOpinion())) {
                        bind.guidanceTvZhidaoxiangqing.setText(affirmRecordDetailResponse.getRMap().getOpinion());
                    }

                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getUsage())) {
                        bind.guidanceTvShiyong.setText(affirmRecordDetailResponse.getRMap().getUsage());
                    }

                    // The list is replaced by the response's products, and emptied when it has none.
                    if (!DataUtil.isEmpty(affirmRecordDetailResponse.getRMap().getProductList()) && affirmRecordDetailResponse.getRMap().getProductList().size() > 0) {
                        guidanceRecordList.clear();
                        guidanceRecordList.addAll(affirmRecordDetailResponse.getRMap().getProductList());
                        zixundanAdapter.notifyDataSetChanged();
                    } else {
                        guidanceRecordList.clear();
                        zixundanAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onTokenError(AffirmRecordDetailResponse affirmRecordDetailResponse) {
                // Only the refresh indicator is stopped here; the loading tip keeps its current
                // state while the login screen takes over.
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // Together these flags make the login screen the only activity in a new task,
                // which clears this screen along with the rest.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//关闭所有界面
                intent.setClass(ZixundanActivity.this, LoginingActivity.class);
                startActivity(intent);

            }

            @Override
            protected void onOtherError(AffirmRecordDetailResponse affirmRecordDetailResponse) {

                bind.refreshLayout.finishRefresh();
                // The server's own message becomes the tip text.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(affirmRecordDetailResponse.msg);

            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // Connectivity is checked again when the failure arrives. If the network is up, it
                // is reported as a loading error; if not, the user is asked to check the
                // connection.
                if (DataUtil.isNetworkAvailable(ZixundanActivity.this)) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });

    }

    /**
     * Confirms the record identified by infoId for the given user type. On success it shows a
     * toast and closes the screen; every error keeps the screen open, so the user can press the
     * button again.
     */
    private void affirmRecord(String infoId, String type) {

        ApiClient.getInstance().affirmRecord(infoId, type, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                cancleDialog(ZixundanActivity.this);
                BToast.success(ZixundanActivity.this).text("开单成功").show();
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {
                // The dialog is closed before the login screen is started, so it does not outlive
                // the task being cleared.
                cancleDialog(ZixundanActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//关闭所有界面
                intent.setClass(ZixundanActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {
                cancleDialog(ZixundanActivity.this);
                // The server's message is shown as an error toast, and the record stays loaded.
                BToast.error(ZixundanActivity.this).text(addAddressResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                // Same connectivity check as the detail fetch, but the outcome is a toast rather
                // than the loading tip.
                cancleDialog(ZixundanActivity.this);
                if (DataUtil.isNetworkAvailable(ZixundanActivity.this)) {
                    BToast.error(ZixundanActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ZixundanActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Rejects the record by infoId. It follows the same callback pattern as affirmRecord and
     * differs only in the endpoint and the success text.
     */
    private void refuse(String infoId, String type) {

        ApiClient.getInstance().refuse(infoId, type, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                cancleDialog(ZixundanActivity.this);
                BToast.success(ZixundanActivity.this).text("驳回成功！").show();
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {
                // Ends the wait dialog on a token error; the stored login is then cleared and the
                // app returns to the login screen.
                cancleDialog(ZixundanActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//关闭所有界面
                intent.setClass(ZixundanActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {
                cancleDialog(ZixundanActivity.this);
                BToast.error(ZixundanActivity.this).text(addAddressResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                // The dialog is closed first so the user can retry once the toast has explained
                // the failure.
                cancleDialog(ZixundanActivity.this);
                if (DataUtil.isNetworkAvailable(ZixundanActivity.this)) {
                    BToast.error(ZixundanActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ZixundanActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }
}
