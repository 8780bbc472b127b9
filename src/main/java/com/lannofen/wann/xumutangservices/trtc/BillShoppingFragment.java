/*
 * Shows a searchable, paged product list filtered at two levels: tabs built from the animal-type
 * dictionary and a horizontal strip of product types. init attaches both RecyclerViews to adapters
 * over this fragment's own lists, then calls animaltypelist; its success builds the tabs and
 * chains to producttype, whose success resets the filters and calls getShopList. Most triggers
 * (tab change, product-type tap, typing, IME search, search icon, pull-to-refresh, load-more)
 * reset or advance pageNum, some also change fitKind or productType, and then call getShopList,
 * which reads those shared fields to build its request. Successful pages replace or extend
 * medicineListBeans, and begin remembers the last page that answered so that failures can roll
 * pageNum back.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentBillShoppingBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.adapter.MedicineProductTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Depends on the host Activity's intent for the bingrenId, room_id and warehouseId extras, read
 * when opening SelectGuigeActivity and when building the list request.
 */
public class BillShoppingFragment extends BaseFragment {


    /**
     * Assigned in getContentViewResId; every listener and callback dereferences it, so nothing
     * here may run before the view has been inflated.
     */
    private FragmentBillShoppingBinding binding;
    /**
     * Set in onAttach and used as the context for inflation, adapters, network checks, toasts and
     * intents.
     */
    protected Activity mActivity;
    BillShoppingListAdapter medicineListAdapter;
    MedicineProductTypeAdapter medicineProductTypeAdapter;
    /**
     * Tabs are added in the same order as this list, so a tab's position is its index here; index
     * 0 is the synthetic recommended entry whose data id is empty.
     */
    private List<AnimaltypelistResponse.DictlistBean> channelIds = new ArrayList<>();
    /**
     * Shared by reference with BillShoppingListAdapter and changed in place, followed by
     * notifyDataSetChanged; it is cleared only when page 0 returns items, so an empty page-0
     * result leaves older items in it while the list view is hidden.
     */
    List<ShopListResponse.ShoplistBean> medicineListBeans = new ArrayList<>();
    private boolean isRefresh = true;
    /**
     * Zero-based page index; getShopList turns it into a row offset of pageNum * 10.
     */
    private int pageNum = 0;
    /**
     * Last page that answered successfully; error handlers copy it back into pageNum, so a failed
     * load-more from page 1 to 2 returns to 1 and the next load-more asks for page 2 again.
     */
    private int begin = 0;//之前的page
    /**
     * Data id of the selected tab; the empty string stands for the recommended tab and makes
     * getShopList send isRecommend "1".
     */
    private String fitKind = "";//项目分类 得到的id
    private String isSuccess = "0";//0 1 成功
    /**
     * Index 0 is the synthetic all-types entry with data id "0"; the is_select flags on the
     * entries drive the strip's highlighting.
     */
    List<ProductTypeResponse.DictlistBean> productTypeLists = new ArrayList<>();
    /**
     * "0" matches the all-types entry, so this value means no product-type filter is chosen.
     */
    private String productType = "0";


    /**
     * Takes no arguments; everything the fragment needs comes from the host Activity's intent.
     */
    public static BillShoppingFragment newInstance() {
        return new BillShoppingFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so that getContentViewResId has a context to inflate with.
        mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_bill_shopping, null);
        // Binds the generated binding class to the freshly inflated root; this is the only place
        // binding is assigned.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onClick(View v) {


    }


    @Override
    protected void setListener() {
        binding.recyclerViewHorizontal.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the type that is already selected is ignored because its data id equals
                // productType; other taps mark only the tapped entry as selected.
                if (view.getId() == R.id.flowlayout_tv)
                    if (!productTypeLists.get(position).getData_id().equals(productType)) {
                        for (int j = 0; j < productTypeLists.size(); j++) {
                            if (j == position) {
                                productTypeLists.get(j).setIs_select(true);
                            } else {
                                productTypeLists.get(j).setIs_select(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        productType = productTypeLists.get(position).getData_id();
                        // Going back to page 0 makes a successful response replace the list, while
                        // fitKind and the search text are kept.
                        pageNum = 0;
                        getShopList();
                    }
            }
        });
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the spec-selection screen for the tapped product; position indexes
                // medicineListBeans, the same list the adapter shows.
                if (view.getId() == R.id.tv_add_bill) {///加入购物车
                    Intent intent = new Intent(mActivity, SelectGuigeActivity.class);
                    // String concatenation turns a missing extra into the text "null" rather than
                    // a null extra.
                    intent.putExtra("bingrenId", "" + mActivity.getIntent().getStringExtra("bingrenId"));
                    intent.putExtra("room_id", "" + mActivity.getIntent().getStringExtra("room_id"));
                    intent.putExtra("image", "" + medicineListBeans.get(position).getMain_images());
                    intent.putExtra("usage", "" + medicineListBeans.get(position).getUsage());
                    intent.putExtra("titleone", "" + medicineListBeans.get(position).getTitle_one());
                    intent.putExtra("productId", "" + medicineListBeans.get(position).getProduct_id());
                    startActivity(intent);
                }
            }
        });
        // Every text change, deletions included, resets to page 0 and issues a new request, so a
        // run of keystrokes can send several requests.
        binding.tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    pageNum = 0;
                    getShopList();
                } else {
                    binding.refreshLayoutItem.finishRefresh();
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        binding.tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves the event unconsumed
                // for the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DataUtil.closeKeybord(mActivity);
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        pageNum = 0;
                        getShopList();
                    } else {
                        binding.refreshLayoutItem.finishRefresh();
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
                return false;
            }
        });

        // The offline branch must still call finishRefresh to end the pull gesture that invoked
        // this callback.
        binding.refreshLayoutItem.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    pageNum = 0;
                    getShopList();
                } else {
                    binding.refreshLayoutItem.finishRefresh();
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }
            }


        });

        binding.refreshLayoutItem.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request; when offline it is never raised, so only
                // the load-more indicator is closed.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    pageNum++;
                    getShopList();
                } else {
                    binding.refreshLayoutItem.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
        binding.shoppingIvSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtil.closeKeybord(mActivity);
                // Searches only with non-empty text; emptying the field already reloads through
                // the TextWatcher above.
                if (!("" + binding.tvSearch.getText()).equals("")) {
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        pageNum = 0;
                        getShopList();
                    } else {
                        binding.refreshLayoutItem.finishRefresh();
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
            }
        });
    }


    @Override
    protected void init() {
        binding.recyclerViewHorizontal.setNestedScrollingEnabled(false);
        binding.recyclerViewHorizontal.setHasFixedSize(true);
        binding.recyclerViewHorizontal.setFocusable(false);
        // The adapter holds productTypeLists itself, so that list must be changed in place and
        // never reassigned.
        medicineProductTypeAdapter = new MedicineProductTypeAdapter(mActivity, productTypeLists);
        binding.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.HORIZONTAL, false));
        binding.recyclerViewHorizontal.setAdapter(medicineProductTypeAdapter);

        //处方商品
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        // Starts enabled; getShopList switches it off on an empty page or when the last page is
        // reached.
        binding.refreshLayoutItem.setEnableLoadMore(true);
        medicineListAdapter = new BillShoppingListAdapter(mActivity, medicineListBeans);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        binding.recyclerView.setAdapter(medicineListAdapter);

        // The load chain starts only when online; offline, the outer tip shows the network
        // message, and a later pull-to-refresh reloads only the product list, not the tabs or
        // product types.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            animaltypelist();
        } else {
            binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            binding.loadedTip.setTips("请检查网络连接");
        }
    }

    /**
     * First step of the chain: on a non-empty dictionary it prepends the recommended entry, builds
     * the tabs, attaches the tab listener and then calls producttype; a null or empty dictionary
     * stops the chain with no tabs and no list.
     */
    private void animaltypelist() {
        ApiClientYijianLogin.getInstance().animaltypelist(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onRealSuccess(AnimaltypelistResponse infoResponse) {
                if (infoResponse.getDictlist() != null && infoResponse.getDictlist().size() > 0) {
                    AnimaltypelistResponse.DictlistBean dictlistBean = new AnimaltypelistResponse.DictlistBean();
                    dictlistBean.setData_id("");
                    dictlistBean.setDict_name("推荐");
                    channelIds.add(dictlistBean);
                    channelIds.addAll(infoResponse.getDictlist());
                    for (int i = 0; i < channelIds.size(); i++) {
                        binding.tabs.addTab(binding.tabs.newTab().setText(channelIds.get(i).getDict_name()));
                    }
                    binding.tabs.setTabIndicatorFullWidth(false);
                    DataUtil.dynamicSetTabLayoutMode(binding.tabs);
                    // Attached only after the tabs exist; TabLayout selects the first tab added to
                    // an empty layout, and because the listener is not yet present that selection
                    // triggers no load, leaving the first load to producttype.
                    setPageChangeListener();
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        producttype();
                    } else {
                        binding.refreshLayoutItem.finishRefresh();
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
            }

            // A token failure clears the stored user and token and opens the login screen with
            // NEW_TASK and CLEAR_TASK, which clears the existing task so the user cannot go back.
            @Override
            protected void onTokenError(AnimaltypelistResponse infoResponse) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse infoResponse) {
                // Errors at this stage go to the outer loadedTip, not the item tip used by the
                // product list.
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                binding.loadedTip.setTips(infoResponse.msg);
            }

            @Override
            protected void onWifiError() {
                // Rechecks connectivity to tell an offline device apart from a request that failed
                // while online.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTip.setTips("加载异常，请重试");
                } else {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTip.setTips("请检查网络连接");
                }
            }

        });
    }

    /**
     * 设置tablayout切换事件
     */
    private void setPageChangeListener() {
        // A tab change resets the whole filter state: product-type highlighting goes back to index
        // 0, pageNum and begin to 0 and productType to "0" before reloading.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("TabLayout.Tab", tab.getText() + "    " + tab.getPosition());
                // Updated even when offline, so the next successful reload uses the new tab;
                // choosing tab 0 gives "" and therefore isRecommend "1".
                fitKind = "" + channelIds.get(tab.getPosition()).getData_id();
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    for (int i = 0; i < productTypeLists.size(); i++) {
                        if (i == 0) {
                            productTypeLists.get(i).setIs_select(true);
                        } else {
                            productTypeLists.get(i).setIs_select(false);
                        }
                    }
                    medicineProductTypeAdapter.notifyDataSetChanged();
                    pageNum = 0;
                    begin = 0;
                    productType = "0";
                    getShopList();
                } else {
                    binding.refreshLayoutItem.finishRefresh();
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Second step of the chain: fills the product-type strip, then, whether or not any types came
     * back, resets productType and pageNum and makes the first getShopList call.
     */
    private void producttype() {

        ApiClientYijianLogin.getInstance().producttype(new ResponseSubscriber<ProductTypeResponse>() {
            @Override
            protected void onRealSuccess(ProductTypeResponse infoResponse) {
                // On a non-empty list the strip is rebuilt as the all-types entry, preselected,
                // followed by the server entries.
                if (!infoResponse.getDictlist().isEmpty() && infoResponse.getDictlist().size() != 0) {
                    productTypeLists.clear();
                    ProductTypeResponse.DictlistBean dictlistBean = new ProductTypeResponse.DictlistBean();
                    dictlistBean.setDict_name("全部");
                    dictlistBean.setData_id("0");
                    dictlistBean.setIs_select(true);
                    productTypeLists.add(dictlistBean);
                    productTypeLists.addAll(infoResponse.getDictlist());
                    medicineProductTypeAdapter.notifyDataSetChanged();
                }
                isSuccess = "1";
                productType = "0";
                pageNum = 0;
                getShopList();
            }

            @Override
            protected void onTokenError(ProductTypeResponse infoResponse) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ProductTypeResponse infoResponse) {
                // Restores the last page that loaded; this request does not change pageNum itself.
                pageNum = begin;
                // With items already showing, the error is only a toast; otherwise it replaces the
                // outer tip's content.
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text(infoResponse.msg).show();
                } else {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTip.setTips(infoResponse.msg);
                }
            }

            @Override
            protected void onWifiError() {
                pageNum = begin;
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text("请检查网络连接").show();
                } else {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTip.setTips("请检查网络连接");
                }
            }

        });

    }

    /**
     * Builds the request from the current search text, fitKind, productType and pageNum, with a
     * fixed page size of 10 rows, and applies the result to medicineListBeans, the item tip and
     * the load-more switch.
     */
    private void getShopList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        // The search text is sent with every request, so each trigger filters by whatever is
        // typed.
        map.put("productName", "" + binding.tvSearch.getText());//获取商品名称，筛选分类获取对应商品
        map.put("fitKind", fitKind);
        if (fitKind.equals("")) {
            map.put("isRecommend", "1");
        } else {
            map.put("isRecommend", "0");
        }
        // warehouseId comes from the host intent and is sent as "null" when that extra is missing.
        map.put("warehouseId", "" + mActivity.getIntent().getStringExtra("warehouseId"));
        map.put("productType", productType);//获取二级分类下的商品
        // Offset, not page number: pageNum 2 sends "20".
        map.put("begin", "" + (pageNum * 10));
        ApiClient.getInstance().getSpecialistProductlist(map, new ResponseSubscriber<ShopListResponse>() {
            @Override
            protected void onRealSuccess(ShopListResponse infoResponse) {
                // Both indicators are closed because this one method serves pull-to-refresh,
                // load-more and ordinary reloads alike.
                binding.refreshLayoutItem.finishRefresh();
                binding.refreshLayoutItem.finishLoadMore();
                // Made visible again here because an earlier empty page-0 result may have hidden
                // it.
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.finish);
                if (infoResponse.getShoplist().isEmpty() || infoResponse.getShoplist().size() == 0) {
                    // An empty page ends paging: on page 0 it shows the empty image in place of
                    // the list, and on later pages it shows a no-more-data toast.
                    binding.refreshLayoutItem.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.empty);
                        binding.loadedTipItem.setImageAndText(R.mipmap.bill_shopping_empty, "暂未搜索到相关的药品", "#999999");
                    } else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                } else {
                    // A non-empty page 0 replaces the list; later pages are appended after the
                    // existing items.
                    if (pageNum == 0) {
                        medicineListBeans.clear();
                    }
                    // The total is compared with pageNum + 1, so it is treated as a page count:
                    // with a total of 3, page 2 gives 3 <= 3 and disables load-more, while page 1
                    // gives 3 <= 2 and keeps it enabled.
                    if (infoResponse.getPage().getTotal() <= pageNum + 1) {
                        binding.refreshLayoutItem.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayoutItem.setEnableLoadMore(true);
                    }
                    medicineListBeans.addAll(infoResponse.getShoplist());
                    medicineListAdapter.notifyDataSetChanged();
                }
                // Recorded for empty pages too, so an empty load-more at page 3 sets begin to 3;
                // load-more is already switched off at that point.
                begin = pageNum;
            }

            // Closes both indicators first so no spinner is left running behind the login screen.
            @Override
            protected void onTokenError(ShopListResponse infoResponse) {
                binding.refreshLayoutItem.finishRefresh();
                binding.refreshLayoutItem.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ShopListResponse infoResponse) {
                binding.refreshLayoutItem.finishRefresh();
                binding.refreshLayoutItem.finishLoadMore();
                // Rolls back a raised pageNum, so a failed load-more does not skip a page.
                pageNum = begin;
                // Items already shown are kept and the error is only a toast; with none, the item
                // tip shows the server message.
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text(infoResponse.msg).show();
                } else {
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTipItem.setTips(infoResponse.msg);
                }
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayoutItem.finishRefresh();
                binding.refreshLayoutItem.finishLoadMore();
                // Same rollback as for server errors; the item tip shows the network message only
                // when nothing is listed.
                pageNum = begin;
                if (medicineListBeans.size() > 0) {
                    BToast.error(mActivity).text("请检查网络连接").show();
                } else {
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }
            }

        });

    }

}
