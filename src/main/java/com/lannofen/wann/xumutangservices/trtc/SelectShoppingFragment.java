/*
 * Loads the cart for the ids stored in the host activity's intent under "bingrenId" and "room_id",
 * and shows its lines through SelectShoppingAdapter with pull-to-refresh and a tip view for the
 * empty and error states. The fragment and adapter share mAllOrderList: responses clear and refill
 * it, successful updates and deletes edit it, and each change is followed by a notify on the
 * adapter. Quantity and delete taps from the adapter become updateCartCount and deleteCart calls,
 * and a PageChangeEvent of type UPDATECART triggers a reload. setListener needs the adapter that
 * init creates, and init uses the binding made in getContentViewResId.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.CartListResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentSelectShoppingBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectShoppingFragment extends BaseFragment {


    /**
     * Created in getContentViewResId; every view access in this fragment goes through it.
     */
    private FragmentSelectShoppingBinding binding;

    private SelectShoppingAdapter mShopCartAdapter;
    /**
     * The same instance is given to the adapter, so it must be changed in place (clear, add,
     * remove) rather than replaced, or the adapter keeps showing the old list.
     */
    private List<ShopCartBean.CartlistBean> mAllOrderList = new ArrayList<>();
    /**
     * Set in onAttach and used as the context for inflation, network checks, intent extras and
     * toasts.
     */
    protected Activity mActivity;

    public static SelectShoppingFragment newInstance() {
        return new SelectShoppingFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        // Inflated with no parent and then bound with DataBindingUtil.bind, which requires the
        // layout to be a data-binding layout.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_select_shopping, null);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy; the bus delivers to the @Subscribe method
        // onMessageEvent.
        EventBus.getDefault().register(this);

        binding.rlvShopcart.setNestedScrollingEnabled(false);
        binding.rlvShopcart.setHasFixedSize(true);
        binding.rlvShopcart.setFocusable(false);
        // Only pull-to-refresh is used, since getCartlist takes no paging arguments.
        binding.refreshLayout.setEnableLoadMore(false);

        // The adapter is given mAllOrderList itself, so refills and removals below are what it
        // displays.
        mShopCartAdapter = new SelectShoppingAdapter(mActivity, mAllOrderList);
        binding.rlvShopcart.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        binding.rlvShopcart.setAdapter(mShopCartAdapter);

        // The first load happens only with a network; otherwise the refresh indicator is stopped
        // and the tip shows the network message. The refresh listener and onMessageEvent repeat
        // this same branch.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            getCartlist();
        }else {
            binding.refreshLayout.finishRefresh();
            binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            binding.loadedTip.setTips("请检查网络连接");
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    getCartlist();
                }else {
                    binding.refreshLayout.finishRefresh();
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTip.setTips("请检查网络连接");
                }
            }
        });




    }

    @Override
    protected void setListener() {
        // Both callbacks turn adapter taps into server calls, and the local list changes only when
        // those calls succeed.
        mShopCartAdapter.setOnDeleteClickListener(new SelectShoppingAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(final View view, final int position, String cartId) {
                Log.d("dadasdasd","delect");
                deleteCart(position,cartId);
            }
        });
        mShopCartAdapter.setOnEditClickListener(new SelectShoppingAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, String cartId, int num) {
                Log.d("dadasdasd","uelect");
                setUpdateCartNum(position, cartId, num);
            }
        });
    }



    /**
     * 获取购物车
     */
    private void getCartlist() {
        // Prefixing "" turns a missing intent extra into the text "null" instead of passing null.
        ApiClient.getInstance().getCartlist("" + mActivity.getIntent().getStringExtra("bingrenId"), UserUtil.getUser().getUserId(),
                "" + mActivity.getIntent().getStringExtra("room_id"), new ResponseSubscriber<CartListResponse>() {
                    @Override
                    protected void onRealSuccess(CartListResponse cartListResponse) {
                        // On success the refresh stops and the list is shown; an empty product
                        // list then switches the view to the empty state.
                        binding.refreshLayout.finishRefresh();
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                        binding.rlvShopcart.setVisibility(View.VISIBLE);
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                        if (cartListResponse.getCartList().getProductList().isEmpty()) {
                            binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                            binding.rlvShopcart.setVisibility(View.GONE);
                            binding.loadedTip.setImageAndText(R.mipmap.bill_shopping_empty, "暂未选择药品","#999999");
                            // Clearing in the empty case removes rows left from an earlier load,
                            // so they don't come back if the list is shown again.
                            mAllOrderList.clear();
                            mShopCartAdapter.notifyDataSetChanged();
                        } else {
                            // initData only appends, so without this clear every refresh would
                            // duplicate the rows.
                            mAllOrderList.clear();
                            initData(cartListResponse);
                            mShopCartAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    protected void onTokenError(CartListResponse response) {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onOtherError(CartListResponse response) {
                        binding.refreshLayout.finishRefresh();
                        // Other errors show the server-error state with the response's own
                        // message.
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        binding.loadedTip.setTips(response.msg);
                    }

                    @Override
                    protected void onWifiError() {
                        binding.refreshLayout.finishRefresh();
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTip.setTips("请检查网络连接");
                    }
                });
    }

    private void initData(CartListResponse cartListResponse) {
        // Copies each product into a new CartlistBean field by field, so the adapter sees only the
        // fields copied here.
        for (int i = 0; i < cartListResponse.getCartList().getProductList().size(); i++) {
            ShopCartBean.CartlistBean bean = new ShopCartBean.CartlistBean();
            bean.setCart_id(cartListResponse.getCartList().getProductList().get(i).getCart_id());
            bean.setCount(cartListResponse.getCartList().getProductList().get(i).getCount());
            bean.setCreate_time(cartListResponse.getCartList().getProductList().get(i).getCreate_time());
            bean.setMain_images(cartListResponse.getCartList().getProductList().get(i).getMain_images());
            bean.setProduct_name(cartListResponse.getCartList().getProductList().get(i).getProduct_name());
            bean.setModel_id(cartListResponse.getCartList().getProductList().get(i).getModel_id());
            bean.setProduct_no(cartListResponse.getCartList().getProductList().get(i).getProduct_no());
            bean.setTitle_one(cartListResponse.getCartList().getProductList().get(i).getTitle_one());
            bean.setTitle_two(cartListResponse.getCartList().getProductList().get(i).getTitle_two());
            bean.setTitle_three(cartListResponse.getCartList().getProductList().get(i).getTitle_three());
            bean.setModel_name(cartListResponse.getCartList().getProductList().get(i).getModel_name());
            mAllOrderList.add(bean);
        }
    }

    /**
     * 修改购物车
     */
    private void setUpdateCartNum(final int position, final String cartId, final int num) {
        // The count is sent as a string, and the local count changes only after the server accepts
        // it, so on any error the row keeps its old count.
        ApiClient.getInstance().updateCartCount(cartId, num + "", new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The row is found by its cart id once the reply arrives, as a delete or reload
                // may have moved it since the tap.
                for (ShopCartBean.CartlistBean bean : mAllOrderList) {
                    if (bean.getCart_id().equals(cartId)) {
                        bean.setCount(num);
                    }
                }
                // A full notify is used because the matching rows were found by id, not by
                // position.
                mShopCartAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {

            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(mActivity).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                // The network is checked again to pick the message: with a network the failure is
                // reported as the data-type message, and without one as the network message.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("数据类型异常").show();
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });


    }


    private void deleteCart(int position, final String cartId) {
        // The position argument goes unused in the reply handler; success removes the first entry
        // whose cart id matches.
        ApiClient.getInstance().deleteCart(cartId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                // Removes the row by its cart id, not by the position at tap time, which an
                // earlier delete or a reload may have made stale.
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).getCart_id().equals(cartId)) {
                        mAllOrderList.remove(i);
                        break;
                    }
                }
                mShopCartAdapter.notifyDataSetChanged();
                // An empty list after a delete switches to the same empty state as an empty
                // getCartlist reply.
                if (mAllOrderList.size()<=0){
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    binding.rlvShopcart.setVisibility(View.GONE);
                    binding.loadedTip.setImageAndText(R.mipmap.bill_shopping_empty, "暂未选择药品","#999999");
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(mActivity).text(response.msg + "!").show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("数据类型异常").show();
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Only UPDATECART triggers a reload, and other page types are ignored; MAIN thread mode
        // keeps the binding access on the UI thread.
        if (event.pageTypeEnum == PageTypeEnum.UPDATECART) {//修改购物车
            if (DataUtil.isNetworkAvailable(mActivity)) {
                getCartlist();
            }else {
                binding.refreshLayout.finishRefresh();
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                binding.loadedTip.setTips("请检查网络连接");
            }
        }

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed fragment and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
