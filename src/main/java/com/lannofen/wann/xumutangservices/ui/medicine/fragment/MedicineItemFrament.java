/*
 * Shows a paged list of shop products for one category, with a horizontal row of product types
 * above it that narrows the list. init wires both lists and, when online, first calls producttype,
 * whose success puts an "all" entry with id "0" first in the type row and then calls getShopList
 * for page 0. Pull-to-refresh repeats producttype until that has succeeded once, then only reloads
 * page 0; load-more and type taps go straight to getShopList. pageNum is the page being requested
 * and begin the last page that loaded, so every failure rolls pageNum back to begin. Token errors
 * clear the stored user and token and restart at the login screen.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.fragment;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentMedicineItemFramentBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.adapter.MedicineGarbageListAdapter;
import com.lannofen.wann.xumutangservices.ui.medicine.adapter.MedicineProductTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedicineItemFrament extends BaseFragment implements View.OnClickListener {
    /**
     * Binding for the inflated layout; set in getContentViewResId and used by every later method,
     * so that must run before init.
     */
    private FragmentMedicineItemFramentBinding bind;
    /**
     * Context for inflation, adapters, toasts and the login intent, captured in onAttach.
     */
    protected Activity mActivity;
    MedicineGarbageListAdapter medicineListAdapter;
    /**
     * Backing list shared with medicineListAdapter; cleared on page 0 and appended to on later
     * pages, and its size decides whether errors show a toast or the full-page tip.
     */
    List<ShopListResponse.ShoplistBean> medicineListBeans = new ArrayList<>();
    private boolean isRefresh = true;
    /**
     * Zero-based page index for the next getShopList call; the request offset is pageNum * 10.
     */
    private int pageNum = 0;
    /**
     * Last page index that loaded successfully, used to undo a pageNum increment when a request
     * fails.
     */
    private int begin = 0;
    /**
     * Category id sent as fitKind; stays "" when the fragment has no arguments, which makes
     * getShopList ask for recommended items.
     */
    private String fitKind = "";
    private String isRecommend = "";
    /**
     * Becomes "1" once producttype succeeds, after which refresh skips reloading the type row.
     */
    private String isSuccess = "0";

    MedicineProductTypeAdapter medicineProductTypeAdapter;
    /**
     * Type row entries shared with medicineProductTypeAdapter; index 0 is the synthesized "all"
     * entry once types have loaded.
     */
    List<ProductTypeResponse.DictlistBean> productTypeLists = new ArrayList<>();
    /**
     * data_id of the selected type sent as productType; "0" matches the "all" entry.
     */
    private String productType = "0";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        // Inflated with a null parent and bound by hand, so bind is ready before the base class
        // calls init.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_medicine_item_frament, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        if (getArguments() != null){
            // 获取值
            Log.d("getArguments==" ,getArguments().getString("dataId")+"");
            // Appending "" turns a missing "dataId" into the text "null", which is not "", so such
            // a fragment requests non-recommended items.
            fitKind = getArguments().getString("dataId")+"";
        }
        bind.recyclerViewHorizontal.setNestedScrollingEnabled(false);
        bind.recyclerViewHorizontal.setHasFixedSize(true);
        bind.recyclerViewHorizontal.setFocusable(false);
        medicineProductTypeAdapter = new MedicineProductTypeAdapter(mActivity,productTypeLists);
        // The type row scrolls horizontally; the product list below uses the wrap-content vertical
        // manager.
        bind.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL,false));
        bind.recyclerViewHorizontal.setAdapter(medicineProductTypeAdapter);

        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        bind.refreshLayout.setEnableLoadMore(true);

        medicineListAdapter = new MedicineGarbageListAdapter(mActivity,medicineListBeans);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(medicineListAdapter);
        // The first load happens only when online; offline, the list is still empty here, so the
        // full-page network error tip is shown instead of a toast.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            producttype();
        } else {
            bind.refreshLayout.finishRefresh();
            if (medicineListBeans.size() > 0) {
                BToast.error(mActivity).text("请检查网络连接").show();
            } else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // While the type row has not loaded, refresh retries producttype, whose
                    // success also reloads page 0; afterwards refresh resets to page 0 and reloads
                    // only the list.
                    if (!isSuccess.equals("1")) {
                        producttype();
                    }else{
                        pageNum= 0;
                        getShopList();
                    }
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (medicineListBeans.size() > 0) {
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
                    // The page is advanced before the request; a failed request puts it back to
                    // begin, so the same page is asked for again on the next load-more.
                    pageNum++;
                    getShopList();
                } else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // Reacts only to taps on the flowlayout_tv child of a type entry.
        bind.recyclerViewHorizontal.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> selWorkCardList = new ArrayList<>();
                switch (view.getId()) {
                    case R.id.flowlayout_tv:
                        // Tapping the type that is already selected does nothing. Any other tap
                        // moves the selection flag to that entry alone. It then resets to page 0,
                        // so the result replaces the list instead of appending to it; begin -1
                        // (no page of the new type yet) makes a failed request's next load-more
                        // ask for page 0 again.
                        if (!productTypeLists.get(position).getData_id().equals(productType)) {
                            for (int i = 0; i < productTypeLists.size(); i++) {
                                if (i == position) {
                                    productTypeLists.get(i).setIs_select(true);
                                } else {
                                    productTypeLists.get(i).setIs_select(false);
                                }
                            }
                                adapter.notifyDataSetChanged();
                                productType = productTypeLists.get(position).getData_id();
                                pageNum = 0;
                                begin = -1;
                                getShopList();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
        }
    }

    private void producttype() {
        // Type list request; on success it always ends by loading page 0 of the "all" type, even
        // when no types came back.
        ApiClientYijianLogin.getInstance().producttype(new ResponseSubscriber<ProductTypeResponse>() {
            @Override
            protected void onRealSuccess(ProductTypeResponse data) {
                // With no types returned the row is left as it was, but the list still loads
                // below.
                if (data.getDictlist().isEmpty() || data.getDictlist().size() == 0) {
                } else {
                    productTypeLists.clear();
                    // The synthesized "all" entry uses id "0" and starts selected, matching
                    // productType being reset to "0" below.
                    ProductTypeResponse.DictlistBean dictlistBean = new ProductTypeResponse.DictlistBean();
                    dictlistBean.setDict_name("全部");
                    dictlistBean.setData_id("0");
                    dictlistBean.setIs_select(true);
                    productTypeLists.add(dictlistBean);
                    productTypeLists.addAll(data.getDictlist());
                    medicineProductTypeAdapter.notifyDataSetChanged();
                }
                isSuccess = "1";
                productType = "0";
                pageNum= 0;
                getShopList();
            }


            @Override
            protected void onTokenError(ProductTypeResponse baseResponse) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Clears the saved user and token, then starts login with NEW_TASK | CLEAR_TASK so
                // the current task's activities are dropped.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }
            @Override
            protected void onOtherError(ProductTypeResponse data) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // A failed type request also restores pageNum from begin, which is 0 on first
                // load.
                pageNum = begin;
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text(data.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(data.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                pageNum = begin;
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text("请检查网络连接").show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    private void getShopList() {
        HashMap<String, String> map = new HashMap<>();
        // Reads the user id from UserUtil.getUser(), so a logged-in user is expected when the list
        // loads.
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("productName", "");
        map.put("fitKind", fitKind);
        // No category means the recommended list; any category id asks for non-recommended items
        // of that kind.
        if (fitKind.equals("")) {
            map.put("isRecommend", "1");
        } else {
            map.put("isRecommend", "0");
        }
        map.put("productType",productType );
        // Offset in items, not pages: pageNum 2 sends begin "20".
        map.put("begin", pageNum * 10 + "");
        ApiClientShopping.getInstance().getShopList(map, new ResponseSubscriber<ShopListResponse>() {
            @Override
            protected void onRealSuccess(ShopListResponse response) {
                Log.d("加载中","onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An empty page turns load-more off. On page 0 the old items are cleared and the
                // full-page empty state is shown; on later pages only a toast is shown, and the
                // items already loaded stay.
                if (response.getShoplist().isEmpty() || response.getShoplist().size() == 0) {
                    // Load-more stays off after an empty page until a later page-0 or page
                    // response reports more pages.
                    bind.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        medicineListBeans.clear();
                        medicineListAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                } else {
                    if (pageNum == 0) {
                        medicineListBeans.clear();
                    }
                    // Total is compared with the number of pages loaded so far: with total 3, page
                    // index 2 gives 3 <= 3 and turns load-more off, while index 1 gives 3 <= 2
                    // false and keeps it on.
                    if (response.getPage().getTotal() <= pageNum+1) {
                        bind.refreshLayout.setEnableLoadMore(false);
                    }else{
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    medicineListBeans.addAll(response.getShoplist());
                    medicineListAdapter.notifyDataSetChanged();
                }

                // Recorded only after a success, so begin always names a page that actually
                // loaded.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(ShopListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ShopListResponse data) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Example: begin 1, load-more raises pageNum to 2, the request fails, pageNum
                // returns to 1, and the next load-more asks for page 2 again.
                pageNum = begin;
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text(data.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(data.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                pageNum = begin;
                // Items already shown stay visible with a toast; only an empty list switches to
                // the full-page error tip.
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text("请检查网络连接").show();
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
