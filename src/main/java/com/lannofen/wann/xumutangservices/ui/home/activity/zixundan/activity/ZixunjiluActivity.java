/*
 * Lists the current user's consultation records in pages requested by offsets in steps of ten,
 * with pull-to-refresh and load-more. pageNum is the page being requested and begin is the last
 * page that loaded; init sets both to 0. Refresh resets pageNum to 0 and load-more increments it.
 * On success begin takes pageNum; both error callbacks set pageNum back to begin, so the failed
 * page can be requested again. Errors show a toast when rows are already shown, or the full-screen
 * loading tip when the list is empty.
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
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordPageListResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZixunjiluBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.adapter.ZixunjiluAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

public class ZixunjiluActivity extends BaseActivity {
    ActivityZixunjiluBinding binding;
    ZixunjiluAdapter zixunjiluAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    List<ZixunRecordPageListResponse.ListBean> zixunjiluList = new ArrayList<>();
    /**
     * Index of the page being requested. The request offset is pageNum * 10, so page 2 asks from
     * offset "20".
     */
    private int pageNum = 0;
    /**
     * Last page index that loaded successfully, used to roll pageNum back after an error.
     */
    private int begin = 0;
    /**
     * Passed to the adapter constructor; this class never changes it.
     */
    private String type="all";

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zixunjilu);
        // Load-more stays off until a successful response reports more pages.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        //提升性能
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        zixunjiluAdapter = new ZixunjiluAdapter(this, zixunjiluList,type);

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.recyclerView.setAdapter(zixunjiluAdapter);

        if (DataUtil.isNetworkAvailable(ZixunjiluActivity.this)){
            begin = 0;
            pageNum = 0;
            zixunRecordPageList();
        }else{
            binding.refreshLayout.finishRefresh();
            // Every error path here uses the same split: a toast when rows are already on screen,
            // the full tip when the list is empty.
            if (zixunjiluList.size() > 0) {
                BToast.error(ZixunjiluActivity.this).text("请检查网络连接").show();
            } else {
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                binding.loadedTip.setTips("请检查网络连接");
            }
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
                if (DataUtil.isNetworkAvailable(ZixunjiluActivity.this)) {
                    // Refresh restarts from page 0 but leaves begin alone, so a failed refresh
                    // rolls pageNum back to the last page loaded.
                    pageNum = 0;
                    zixunRecordPageList();
                } else {
                    binding.refreshLayout.finishRefresh();
                    if (zixunjiluList.size() > 0) {
                        BToast.error(ZixunjiluActivity.this).text("请检查网络连接").show();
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
                if (DataUtil.isNetworkAvailable(ZixunjiluActivity.this)) {
                    // The page is advanced before the request. Offline it is not advanced, and
                    // after a failed request the error callbacks restore it from begin.
                    pageNum++;
                    zixunRecordPageList();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    BToast.error(ZixunjiluActivity.this).text("请检查网络连接").show();
                }
            }
        });

        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){

                }

            }
        });



    }


    private void zixunRecordPageList() {
        // The user id comes from UserUtil.getUser() and the offset is sent as a string; for
        // example, pageNum 3 sends "30".
        ApiClient.getInstance().zixunRecordPageList(UserUtil.getUser().getUserId(), pageNum * 10 + "",new ResponseSubscriber<ZixunRecordPageListResponse>() {
            @Override
            protected void onRealSuccess(ZixunRecordPageListResponse zixunRecordPageListResponse) {
                Log.d("加载中", "onRealSuccess");
                // Both the refresh and load-more indicators are finished, because this callback
                // serves both gestures.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                if (!zixunRecordPageListResponse.getList().isEmpty() && zixunRecordPageListResponse.getList().size() != 0) {
                    // A first page replaces the rows; an empty one (below) clears them.
                    if (pageNum == 0) {
                        zixunjiluList.clear();
                    }
                    // Load-more stays on while getTotal() exceeds the number of pages loaded,
                    // pageNum+1. With a total of 3, load-more stays on after page 1 (2 loaded) and
                    // turns off after page 2.
                    if (zixunRecordPageListResponse.getPage().getTotal() > pageNum+1){
                        binding.refreshLayout.setEnableLoadMore(true);
                    }else{
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    zixunjiluList.addAll(zixunRecordPageListResponse.getList());
                    zixunjiluAdapter.notifyDataSetChanged();
                } else {
                    // An empty page ends paging. On page 0 it clears the rows and shows the empty
                    // tip; on later pages only a "no more data" toast appears, and pageNum keeps
                    // that page's index.
                    binding.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        zixunjiluList.clear();
                        zixunjiluAdapter.notifyDataSetChanged();
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(ZixunjiluActivity.this).text("没有更多数据").show();
                    }
                }
                // begin is set only on success, so it is the rollback point for both error
                // callbacks.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(ZixunRecordPageListResponse zixunRecordPageListResponse) {
                // Same token handling as elsewhere: the stored user and token are cleared and
                // login starts in a cleared task.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent starter = new Intent();
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starter.setClass(ZixunjiluActivity.this, LoginingActivity.class);
                startActivity(starter);
            }

            @Override
            protected void onOtherError(ZixunRecordPageListResponse zixunRecordPageListResponse) {

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Rolling back to the last loaded page makes the next load-more ask for the failed
                // page again.
                pageNum = begin;
                if (zixunjiluList.size() > 0) {
                    BToast.error(ZixunjiluActivity.this).text(zixunRecordPageListResponse.msg).show();
                } else {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTip.setTips(zixunRecordPageListResponse.msg);
                }

            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                pageNum = begin;
                // The network is checked again to choose between the retry message and the
                // check-connection message.
                if (DataUtil.isNetworkAvailable(ZixunjiluActivity.this)) {
                    if (zixunjiluList.size() > 0) {
                        BToast.error(ZixunjiluActivity.this).text("加载异常，请重试").show();
                    } else {
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        binding.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (zixunjiluList.size() > 0) {
                        BToast.error(ZixunjiluActivity.this).text("请检查网络连接").show();
                    } else {
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }

}
