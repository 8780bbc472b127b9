/*
 * Lists the doctor's treatment records page by page. init wires the adapter to zhenliaojiluList
 * and requests page 0. Pull-to-refresh sets pageNum back to 0 and load more advances it; both go
 * through recordPageList, which sends a row offset. A successful reply replaces the list for page
 * 0 or appends otherwise, and switches load more on only while page.total shows more pages.
 * Failures show a toast when rows exist and the full-screen tip when the list is empty.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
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
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordPageListResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhenliaojiluBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.adapter.ZhenliaojiluAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊疗记录：医生的诊疗单分页列表，点击一行打开诊疗单详情。pageNum is the page being requested;
 * begin is the last page that loaded, and errors roll back to it.
 */
public class ZhenliaojiluActivity extends BaseActivity {
    ActivityZhenliaojiluBinding binding;
    ZhenliaojiluAdapter zhenliaojiluAdapter;
    /**
     * The adapter shares this list by reference, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<WenzhenRecordPageListResponse.ListBean> zhenliaojiluList = new ArrayList<>();
    private int pageNum = 0;
    private int begin = 0;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhenliaojilu);
        // Load more stays off until a page reports that another one exists.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        // The adapter gets the list before any data arrives and redraws only when notified after
        // each reply.
        zhenliaojiluAdapter = new ZhenliaojiluAdapter(this, zhenliaojiluList);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.recyclerView.setAdapter(zhenliaojiluAdapter);

        if (DataUtil.isNetworkAvailable(ZhenliaojiluActivity.this)) {
            // Both counters start at 0, so a failure of this first load leaves pageNum at 0.
            begin = 0;
            pageNum = 0;
            recordPageList();
        } else {
            binding.refreshLayout.finishRefresh();
            binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            binding.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(ZhenliaojiluActivity.this)) {
                    // begin is kept. A failed refresh returns pageNum to the last loaded page,
                    // which still matches the rows on screen.
                    pageNum = 0;
                    recordPageList();
                } else {
                    binding.refreshLayout.finishRefresh();
                    // With rows shown, a toast is used; with an empty list, the full-screen error
                    // tip is used.
                    if (zhenliaojiluList.size() > 0) {
                        BToast.error(ZhenliaojiluActivity.this).text("请检查网络连接").show();
                    } else {
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(ZhenliaojiluActivity.this)) {
                    // The counter moves forward before the call, and the error callbacks restore
                    // it from begin. For example, with begin 1, a failed request for page 2 sets
                    // pageNum back to 1.
                    pageNum++;
                    recordPageList();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    BToast.error(ZhenliaojiluActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    //诊疗记录列表
    private void recordPageList() {
        // The server takes a row offset of ten per page: pageNum 2 sends "20".
        ApiClient.getInstance().recordPageList(UserUtil.getUser().getUserId(), pageNum * 10 + "", new ResponseSubscriber<WenzhenRecordPageListResponse>() {
            @Override
            protected void onRealSuccess(WenzhenRecordPageListResponse response) {
                Log.d("加载中", "onRealSuccess");
                // Both spinners are stopped, since either a refresh or a load more may have
                // started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The tip is set to finished before the content check, so an empty first page
                // switches it to empty just below.
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                if (!DataUtil.isEmpty(response.getList()) && !response.getList().isEmpty()) {
                    if (pageNum == 0) {
                        // The list is cleared only once a reply has arrived, so during a refresh
                        // the old rows stay visible until the new ones are ready.
                        zhenliaojiluList.clear();
                    }
                    // page.total is a page count: load more stays on while pages remain.
                    if (response.getPage() != null && response.getPage().getTotal() > pageNum + 1) {
                        // With total 2, load more stays on after page 0 (2 > 1) and turns off
                        // after page 1 (2 > 2 is false). A missing page object turns it off.
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    zhenliaojiluList.addAll(response.getList());
                    zhenliaojiluAdapter.notifyDataSetChanged();
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                    // An empty page 0 clears the list and shows the empty tip. An empty later page
                    // only shows a toast, and the rows stay.
                    if (pageNum == 0) {
                        zhenliaojiluList.clear();
                        zhenliaojiluAdapter.notifyDataSetChanged();
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(ZhenliaojiluActivity.this).text("没有更多数据").show();
                    }
                }
                // Set after every success, empty or not, so begin always names the last page the
                // server answered.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(WenzhenRecordPageListResponse response) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The stored user and token are cleared first. The new-task flags then remove this
                // screen from the back stack.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent starter = new Intent();
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starter.setClass(ZhenliaojiluActivity.this, LoginingActivity.class);
                startActivity(starter);
            }

            @Override
            protected void onOtherError(WenzhenRecordPageListResponse response) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the load-more increment, so a retry requests the same page again.
                pageNum = begin;
                if (zhenliaojiluList.size() > 0) {
                    BToast.error(ZhenliaojiluActivity.this).text(response.msg).show();
                } else {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                pageNum = begin;
                // Connectivity is checked again to tell a lost network apart from a failure while
                // still connected.
                if (DataUtil.isNetworkAvailable(ZhenliaojiluActivity.this)) {
                    if (zhenliaojiluList.size() > 0) {
                        BToast.error(ZhenliaojiluActivity.this).text("加载异常，请重试").show();
                    } else {
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        binding.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (zhenliaojiluList.size() > 0) {
                        BToast.error(ZhenliaojiluActivity.this).text("请检查网络连接").show();
                    } else {
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }
}
