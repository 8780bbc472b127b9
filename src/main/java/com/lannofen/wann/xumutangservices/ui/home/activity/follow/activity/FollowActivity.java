/*
 * Shows the current user's followed list with pull-to-refresh and paged load-more, fetching ten
 * entries per page. pageNum is the page being requested, and begin is the last page that loaded
 * without error. A refresh resets pageNum to 0, load-more increments it, and each error callback
 * rolls it back to begin. Network availability is checked before each request, so an offline
 * screen shows a tip or a toast at once. A token error clears the stored user and restarts at the
 * login screen.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.follow.activity;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.MyFollowListResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityFollowBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.follow.adapter.FollowAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity implements View.OnClickListener {
    ActivityFollowBinding bind;
    FollowAdapter followAdapter;
    /**
     * Backing list shared with followAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    List<MyFollowListResponse.FocusListBeanX.FocusListBean> followList = new ArrayList<>();
    /**
     * Zero-based page index; the request offset is pageNum * 10.
     */
    private int pageNum = 0;
    /**
     * Last page index that finished loading. It is restored into pageNum when a request fails, so
     * a failed load-more retries the same page.
     */
    private int begin = 0;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_follow);
        // Load-more starts off and is turned on only after a response shows that more pages
        // remain.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);

        followAdapter = new FollowAdapter(this, followList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(followAdapter);
        // When offline at start, no request is made and the full-screen tip shows the network
        // message, since the list is still empty.
        if (DataUtil.isNetworkAvailable(this)) {
            pageNum = 0;
            begin = 0;
            myFocuslist();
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
                if (DataUtil.isNetworkAvailable(FollowActivity.this)) {
                    pageNum = 0;
                    myFocuslist();
                } else {
                    bind.refreshLayout.finishRefresh();
                    // With rows already on screen, a toast is enough; an empty list instead
                    // switches the full-screen tip to the error state.
                    if (followList.size() > 0) {
                        BToast.error(FollowActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }

            }
        });
        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(FollowActivity.this)) {
                    // Advances the page before the request; if it fails, onOtherError or
                    // onWifiError resets pageNum to begin.
                    pageNum++;
                    myFocuslist();
                } else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(FollowActivity.this).text("请检查网络连接").show();
                }
            }
        });
        bind.ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //    我的关注
    private void myFocuslist() {

        // Sends the user id and the row offset as strings; for pageNum 3 the offset is "30".
        ApiClient.getInstance().myFocuslist(UserUtil.getUser().getUserId() + "", pageNum * 10 + "", new ResponseSubscriber<MyFollowListResponse>() {
            @Override
            protected void onRealSuccess(MyFollowListResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // A non-empty page is merged into followList; an empty one leaves the list as it
                // is.
                if (!DataUtil.isEmpty(response.getFocusList().getFocusList()) && !response.getFocusList().getFocusList().isEmpty() && response.getFocusList().getFocusList().size() != 0) {
                    // A first-page response replaces the old rows, which is how a pull-to-refresh
                    // discards stale entries.
                    if (pageNum == 0) {
                        followList.clear();
                    }
                    // Load-more stays on only while the total reported by getPage exceeds the
                    // pages fetched so far. With a total of 3, pageNum 2 gives 3 <= 3 and turns it
                    // off, while pageNum 1 keeps it on.
                    if (response.getPage().getTotal() <= pageNum + 1) {
                        bind.refreshLayout.setEnableLoadMore(false);
                    } else {
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    for (int i = 0; i < response.getFocusList().getFocusList().size(); i++) {
                        followList.add(response.getFocusList().getFocusList().get(i));
                    }
                    followAdapter.notifyDataSetChanged();
                } else {
                    // An empty page ends paging. On page 0 the whole screen shows the empty state;
                    // later pages only toast that nothing more exists.
                    bind.refreshLayout.setEnableLoadMore(false);
                    //列表的数据为空的情况下
                    if (pageNum == 0) {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(FollowActivity.this).text("没有更多数据").show();
                    }
                }
                // Records this page as the last good one, even when it came back empty.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(MyFollowListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Clears the saved user and token, then opens the login screen in a fresh task,
                // which removes this activity and everything below it.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(FollowActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(MyFollowListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Rolls pageNum back so the next load-more asks for the same page again.
                pageNum = begin;
                if (followList.size() > 0) {
                    BToast.error(FollowActivity.this).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();

                pageNum = begin;
                // Rechecks connectivity to choose the message: if the device is connected, the
                // request itself failed; otherwise the device is offline.
                if (DataUtil.isNetworkAvailable(FollowActivity.this)) {
                    if (followList.size() > 0) {
                        BToast.error(FollowActivity.this).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (followList.size() > 0) {
                        BToast.error(FollowActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });

    }

}
