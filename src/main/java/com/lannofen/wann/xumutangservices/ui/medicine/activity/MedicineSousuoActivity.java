/*
 * Product search screen with paged results. The search button stores the keyword and requests page
 * 0. Pull-to-refresh reloads page 0 and pull-up loads the next page, both for the stored keyword.
 * getShopList sends pageNum times 10 as the offset. A page 0 reply replaces the shared list and
 * later replies append to it, and load-more is turned off on an empty page or the last page. Error
 * replies set pageNum back to begin, the last page that succeeded, so the next request asks again
 * for a page that has not loaded.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityMedicineSousuoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.adapter.MedicineGarbageListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块：商城->搜索页面
 */

public class MedicineSousuoActivity extends BaseActivity implements View.OnClickListener {

    ActivityMedicineSousuoBinding bind;
    MedicineGarbageListAdapter medicineListAdapter;
    /**
     * Shared with the adapter. It is cleared only when a first page arrives (an empty one too), so
     * old results stay visible until the new search answers.
     */
    List<ShopListResponse.ShoplistBean> medicineListBeans = new ArrayList<>();
    //页数
    private int pageNum = 0;
    /**
     * Page index of the last successful response for the current keyword, -1 while a new keyword
     * has none. Error callbacks restore pageNum to it, so a failed load-more retries the same page
     * and a load-more after a failed new search asks for its first page.
     */
    private int begin = 0;
    /**
     * Keyword of the latest search, reused by refresh and load-more. It starts empty, so the first
     * load in init is sent with an empty keyword.
     */
    private String productName = "";

    @Override
    protected void init() {
        //设置界面布局
        bind = DataBindingUtil.setContentView(this, R.layout.activity_medicine_sousuo);

        //设置recycleview属性
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        //设置刷新控件属性
        bind.refreshLayout.setEnableLoadMore(true);

        //初始化adapter
        medicineListAdapter = new MedicineGarbageListAdapter(this, medicineListBeans);
        // The adapter holds medicineListBeans itself, so changes to that list show only after
        // notifyDataSetChanged.
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bind.recyclerView.setAdapter(medicineListAdapter);
        // Offline with nothing shown, the page shows an error tip instead of an empty list. With
        // items shown, a toast appears and the items stay.
        if (DataUtil.isNetworkAvailable(this)) {
            getShopList(productName);
        } else {
            bind.refreshLayout.finishRefresh();
            if (medicineListBeans.size() > 0) {
                BToast.error(this).text("请检查网络连接").show();
            } else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }


        //下拉刷新
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(MedicineSousuoActivity.this)) {
                    // Refresh leaves begin unchanged. If pages 0 to 2 were loaded (begin 2) and
                    // the refresh fails, pageNum goes back to 2, so the next load-more asks for
                    // page 3.
                    pageNum = 0;
                    getShopList(productName);
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (medicineListBeans.size() > 0) {
                        BToast.error(MedicineSousuoActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });

        //上拉加载
        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(MedicineSousuoActivity.this)) {
                    // pageNum is raised before the request. If the request fails, the error
                    // callbacks set it back: 2 becomes 3, then returns to 2.
                    pageNum++;
                    getShopList(productName);
                } else {
                    // Offline, pageNum is not raised, so nothing needs to be set back.
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(MedicineSousuoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.shoppingIvSousuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                MedicineSousuoActivity.this.finish();
                break;
            case R.id.shopping_iv_sousuo:
                DataUtil.hideIM(this, v);
                // Repeated quick taps are ignored, so one tap sends one first-page request.
                if (!DataUtil.isFastDoubleClick()) {
                    productName = bind.tvSearch.getText()+"";
                    begin = -1;
                    if (DataUtil.isNetworkAvailable(this)) {
                        pageNum = 0;
                        // Sends the same text just stored in productName.
                        getShopList(bind.tvSearch.getText()+"");
                    } else {
                        // pageNum becomes -1, so the next load-more raises it to 0 and asks for
                        // the first page of the new keyword.
                        pageNum = begin;
                        bind.refreshLayout.finishRefresh();
                        if (medicineListBeans.size() > 0) {
                            BToast.error(MedicineSousuoActivity.this).text("请检查网络连接").show();
                        } else {
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                            bind.loadedTip.setTips("请检查网络连接");
                        }
                    }
                }
        }
    }

    /**
     * 根据关键词获取商品列表
     *
     * @param productName 关键字
     */
    private void getShopList(String productName) {
        Map<String, String> info = new HashMap<>();
        // UserUtil.getUser() is read without a null check, so a user must be stored before any
        // search runs.
        info.put("userId", UserUtil.getUser().getUserId());
        info.put("productName", productName);
        info.put("fitKind", "");
        info.put("isRecommend", "0");
        info.put("productType", "0");
        // Offset in items, with 10 items per page: page 2 sends "20".
        info.put("begin", pageNum * 10 + "");

        ApiClientShopping.getInstance().getShopList(info, new ResponseSubscriber<ShopListResponse>() {
            @Override
            protected void onRealSuccess(ShopListResponse response) {
                Log.d("加载中","onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An empty page turns off load-more. On page 0 it clears the list and shows the
                // empty state, and on later pages it only toasts that there is no more data.
                if (response.getShoplist().isEmpty() || response.getShoplist().size() == 0) {
                    bind.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        medicineListBeans.clear();
                        medicineListAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(MedicineSousuoActivity.this).text("没有更多数据").show();
                    }
                } else {
                    // Only a first page replaces the list, so refresh and new searches drop the
                    // old results here and nowhere sooner.
                    if (pageNum == 0) {
                        medicineListBeans.clear();
                    }
                    // total is compared as a page count. With total 3, page index 2 turns
                    // load-more off and page index 1 keeps it on.
                    if (response.getPage().getTotal() <= (pageNum + 1)) {
                        bind.refreshLayout.setEnableLoadMore(false);
                    } else {
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    medicineListBeans.addAll(response.getShoplist());
                    medicineListAdapter.notifyDataSetChanged();
                }
                // Runs after empty and non-empty pages alike, so an empty last page also counts as
                // loaded.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(ShopListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Clears the stored user and token, then opens the login screen in a new, cleared
                // task; pageNum is not set back here.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MedicineSousuoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ShopListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Undoes the page raise made by load-more, or sets it to -1 after a failed new
                // search.
                pageNum = begin;
                // With results on screen the server message is a toast; with none it fills the
                // full-page tip.
                if (medicineListBeans.size() > 0) {
                    BToast.error(MedicineSousuoActivity.this).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }

            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Same restore as for other errors, then the network message is shown as a toast
                // or as the full-page tip.
                pageNum = begin;

                if (medicineListBeans.size() > 0) {
                    BToast.error(MedicineSousuoActivity.this).text("请检查网络连接").show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
