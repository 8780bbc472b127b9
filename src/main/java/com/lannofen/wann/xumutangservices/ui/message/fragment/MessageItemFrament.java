/*
 * Shows the signed-in user's messages in a RecyclerView inside a SmartRefresh layout. Refresh
 * resets pageNum to 0 and load more increments it. Both then call msgList, which requests one page
 * for the current user and either replaces or appends messageList before notifying the adapter.
 * Each callback closes both the refresh and load-more indicators. It then updates loadedTip or
 * shows a toast, depending on whether rows are already on screen. A token error clears the stored
 * user and token and restarts the task at the login screen.
 */
package com.lannofen.wann.xumutangservices.ui.message.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentMessageItemFramentBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.message.adapter.MessageListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页：用户收到的推送消息，分页加载，支持下拉刷新和上拉加载。pageNum is the page being
 * requested; begin is the last page that loaded, and errors roll back to it.
 */
public class MessageItemFrament extends BaseFragment {
    private FragmentMessageItemFramentBinding bind;
    /**
     * Set in onAttach; getContentViewResId and all listeners use it as their Context, so they rely
     * on the fragment being attached.
     */
    protected Activity mActivity;
    MessageListAdapter messageListAdapter;
    /**
     * Owned by this fragment and shared with the adapter by reference, so changes show only after
     * notifyDataSetChanged.
     */
    List<MsgListResponse.ListBean> messageList = new ArrayList<>();
    private int pageNum = 0;
    private int begin = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        // bind is null until this runs; init and setListener both dereference it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_message_item_frament, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // Load more stays off until a page reports that another one exists.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        messageListAdapter = new MessageListAdapter(mActivity, messageList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(messageListAdapter);
        // A first load with no network never calls the server; the error tip is shown in place of
        // the list.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            pageNum = 0;
            begin = 0;
            msgList();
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
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // Rows are not cleared here. msgList clears them only when page 0 arrives, so
                    // a failed refresh keeps the old list on screen.
                    pageNum = 0;
                    msgList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    // When rows are showing, a toast is used so the list is not covered by the
                    // error tip.
                    if (messageList.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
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
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // Incremented before the request; if the request fails, the callbacks restore
                    // it from begin.
                    pageNum++;
                    msgList();
                } else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    //消息列表
    private void msgList() {
        // A row offset of ten per page: pageNum 2 sends "20".
        ApiClient.getInstance().msgList(UserUtil.getUser().getUserId(), pageNum * 10 + "", new ResponseSubscriber<MsgListResponse>() {
            @Override
            protected void onRealSuccess(MsgListResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An absent or empty list takes the else branch.
                if (!DataUtil.isEmpty(response.getList()) && !response.getList().isEmpty()) {
                    // Page 0 replaces the rows; any later page is appended after them.
                    if (pageNum == 0) {
                        messageList.clear();
                    }
                    // page.total is a page count: load more stays on while pages remain.
                    if (response.getPage() != null && response.getPage().getTotal() > pageNum + 1) {
                        bind.refreshLayout.setEnableLoadMore(true);
                    } else {
                        bind.refreshLayout.setEnableLoadMore(false);
                    }
                    messageList.addAll(response.getList());
                    messageListAdapter.notifyDataSetChanged();
                } else {
                    // When the answer has no rows, load more is turned off. Page 0 clears the list
                    // and shows the empty tip, while a later page only toasts and keeps what is
                    // shown.
                    bind.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        messageList.clear();
                        messageListAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                        bind.loadedTip.setTips("暂无消息");
                    } else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                }
                // Only a successful response advances begin, marking this page as the last good
                // one.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(MsgListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // User data and token are cleared before the login screen starts. The two flags
                // clear the whole task, so Back cannot return here.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(MsgListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Example: page 1 loaded, so begin is 1. Load more sets pageNum to 2 and fails, so
                // pageNum goes back to 1 and the next load more asks for page 2 again.
                pageNum = begin;
                if (messageList.size() > 0) {
                    BToast.error(mActivity).text(response.msg).show();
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
                // The network is checked again to tell a dropped connection from a request that
                // failed while online.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    if (messageList.size() > 0) {
                        BToast.error(mActivity).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (messageList.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }
}
