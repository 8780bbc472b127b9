/*
 * Loads the comments for the logged-in user's id and shows them in a RecyclerView through
 * PingjiaAdapter. Every successful load replaces the whole list. Pull-to-refresh starts the same
 * request, and load-more is turned off. Each failure path ends the refresh animation and then
 * reports the problem in one of two ways. If rows are already on screen it shows a toast, so the
 * rows stay visible; if the list is empty it shows a LoadingTip state. A token error clears the
 * stored user and token and restarts at the login screen in a new task.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.pingjia.activity;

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
import com.lannofen.wann.xumutangservices.bean.response.CommentlistResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityPingjiaBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.pingjia.adapter.PingjiaAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价记录：当前医生/专家收到的评价，最新的在前。接口不分页，只有下拉刷新；没有评价时显示空状态。
 */
public class PingjiaActivity extends BaseActivity {
    ActivityPingjiaBinding bind;
    PingjiaAdapter pingjiaAdapter;
    /**
     * This list object is shared with PingjiaAdapter, so it is only cleared and refilled, never
     * replaced. Replacing it would leave the adapter showing the old list.
     */
    List<CommentlistResponse.ListBean> pingjiaList = new ArrayList<>();

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_pingjia);
        // The endpoint returns the whole list at once, so there is nothing for load-more to fetch.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        pingjiaAdapter = new PingjiaAdapter(this, pingjiaList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(pingjiaAdapter);

        // The first load is skipped when there is no network, and the error tip is shown in place
        // of the empty list.
        if (DataUtil.isNetworkAvailable(this)) {
            doctorcomment();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline during a refresh, existing rows are kept and only a toast appears. With
                // no rows, the full-page error tip is shown instead.
                if (DataUtil.isNetworkAvailable(PingjiaActivity.this)) {
                    doctorcomment();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (pingjiaList.size() > 0) {
                        BToast.error(PingjiaActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }

    /**
     * 评价列表
     */
    private void doctorcomment() {
        // The user id is turned into a string by concatenation before it is sent.
        ApiClient.getInstance().doctorcomment(UserUtil.getUser().getUserId() + "", new ResponseSubscriber<CommentlistResponse>() {
            @Override
            protected void onRealSuccess(CommentlistResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                // 整个列表每次都换成服务器返回的内容
                pingjiaList.clear();
                // Both a missing list and a zero-length list lead to the "no comments" state. The
                // list was already cleared above, so earlier rows do not remain.
                if (!DataUtil.isEmpty(response.getList()) && response.getList().size() > 0) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                    pingjiaList.addAll(response.getList());
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    bind.loadedTip.setTips("暂无评价");
                }
                pingjiaAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(CommentlistResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the back
                // stack, so Back cannot return here after login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(PingjiaActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            // The server's msg is shown either as a toast or as the tip, using the same
            // rows-present rule as the other errors.
            @Override
            protected void onOtherError(CommentlistResponse response) {
                bind.refreshLayout.finishRefresh();
                if (pingjiaList.size() > 0) {
                    BToast.error(PingjiaActivity.this).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // The network is checked again to tell a dropped connection apart from a request
                // that failed while online, and each case gets its own message.
                if (DataUtil.isNetworkAvailable(PingjiaActivity.this)) {
                    if (pingjiaList.size() > 0) {
                        BToast.error(PingjiaActivity.this).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (pingjiaList.size() > 0) {
                        BToast.error(PingjiaActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }
}
