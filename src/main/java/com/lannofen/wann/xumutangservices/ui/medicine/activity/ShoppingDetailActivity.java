/*
 * Shows one product's detail page, loaded by the "productId" intent extra: an image banner, title
 * and sales texts, a tag list of models with prices, and a vertical list of content images. init
 * builds the views and adapters over three shared lists, then loads the detail if the network is
 * up, and pull-to-refresh repeats that load. The success callback refills the lists, preselects
 * the first model and then turns refresh off. The tag selection listener keeps modelId and the
 * shown prices in step with the chosen model. Token, server and network failures each update the
 * loading tip, and a token failure also clears stored login data and opens the login screen.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityShoppingDetailBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.adapter.ShoppingDetailImgListAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ShoppingDetailActivity extends BaseActivity implements View.OnClickListener{
    ActivityShoppingDetailBinding bind;
    TagAdapter<ProductDetailResponse.DetailBean.ModelListBean> modelTagAdapter;
    ShoppingDetailImgListAdapter shoppingDetailImgListAdapter;
    /**
     * These lists are handed to the banner, the tag adapter and the image list adapter, and are
     * emptied and refilled in place with clear and addAll, so the views keep reading the same
     * instances.
     */
    List<ProductDetailResponse.DetailBean.MainImagesBean> bannerInfoList = new ArrayList<>();
    List<ProductDetailResponse.DetailBean.ModelListBean> modelListBeans = new ArrayList<>();
    List<ProductDetailResponse.DetailBean.ContentBean> shoppingDetailImgList = new ArrayList<>();
    /**
     * Id of the model the user currently has selected; it is empty until the detail loads and
     * preselects the first model, and it is reset to empty when no tag is selected.
     */
    private String modelId = "";
    private String count = "1";
    private boolean success = false;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this , R.layout.activity_shopping_detail);
        DataUtil.Lkuangaobi(ShoppingDetailActivity.this, bind.bannerGoods, 5, 4, 0, 0, 5);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Each model becomes one TextView inflated from item_animaltype and labelled with its
        // model name; attachToRoot is false so the flow layout can add the view itself, and the
        // cast needs that layout's root to be a TextView.
        modelTagAdapter = new TagAdapter<ProductDetailResponse.DetailBean.ModelListBean>(modelListBeans) {
            @Override
            public View getView(FlowLayout parent, int position, ProductDetailResponse.DetailBean.ModelListBean model) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_animaltype,
                        bind.shoppingdetailFlowlayoutGuige, false);
                tv.setText(model.getModel_name());
                return tv;
            }
        };
        bind.shoppingdetailFlowlayoutGuige.setAdapter(modelTagAdapter);

        // The list does not scroll on its own and does not take focus; fixed size tells
        // RecyclerView that item changes do not change its own bounds.
        bind.recycleView.setNestedScrollingEnabled(false);
        bind.recycleView.setHasFixedSize(true);
        bind.recycleView.setFocusable(false);
        // Only pull-to-refresh is used, since the page holds a single product and has nothing more
        // to page in.
        bind.refreshLayout.setEnableLoadMore(false);
        shoppingDetailImgListAdapter = new ShoppingDetailImgListAdapter(this, shoppingDetailImgList);
        bind.recycleView.setLayoutManager(new WrapContentLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        bind.recycleView.setAdapter(shoppingDetailImgListAdapter);

        // The model and content lists must be emptied before each request because the success
        // callback appends to them with addAll; without this a second load would show every model
        // and image twice.
        if (DataUtil.isNetworkAvailable(ShoppingDetailActivity.this)) {
            bannerInfoList.clear();
            shoppingDetailImgList.clear();
            modelListBeans.clear();
            getProductDetail();
        } else {
            // With no connection no request is made: the refresh spinner stops and the tip shows
            // an error asking the user to check the network.
            bind. refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
        // A pull runs the same connectivity check and reload as the first load.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(ShoppingDetailActivity.this)) {
                    bannerInfoList.clear();
                    shoppingDetailImgList.clear();
                    modelListBeans.clear();
                    getProductDetail();
                } else {
                    bind. refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    @Override
    protected void setListener() {
        bind.shoppingdetailFlowlayoutGuige.setOnSelectListener(new TagFlowLayout.OnSelectListener(){
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Clearing first means an empty selection set leaves modelId empty while the price
                // texts keep whatever they showed last.
                modelId = "";
                Iterator<Integer> positions = selectPosSet.iterator();
               // With exactly one tag selected, its id and prices are taken and the prices are
               // passed through DataUtil.strs; an empty price or market price leaves the earlier
               // text in place.
               if (selectPosSet.size() == 1){
                   int position = positions.next();
                   modelId = modelListBeans.get(position).getModel_id();
                   if (!DataUtil.isEmpty(modelListBeans.get(position).getPrice())) {
                       bind.shoppingdetailTvPrice.setText(DataUtil.strs(modelListBeans.get(position).getPrice()));
                   }
                   if (!DataUtil.isEmpty(modelListBeans.get(position).getMarket_price())) {
                       bind.shoppingdetailTvMarketPrice.setText("￥" + DataUtil.strs(modelListBeans.get(position).getMarket_price()));
                   }
               }else {
                   // For several selected tags the loop overwrites modelId and the prices on each
                   // pass, so the position the set yields last wins, and here the prices are shown
                   // without DataUtil.strs.
                   while (positions.hasNext()){
                       int position = positions.next();
                       modelId = modelListBeans.get(position).getModel_id();
                       if (!DataUtil.isEmpty(modelListBeans.get(position).getPrice())) {
                           bind.shoppingdetailTvPrice.setText(modelListBeans.get(position).getPrice());
                       }
                       if (!DataUtil.isEmpty(modelListBeans.get(position).getMarket_price())) {
                           bind.shoppingdetailTvMarketPrice.setText("￥" + modelListBeans.get(position).getMarket_price());
                       }
                   }
               }

            }

        });
        // The toolbar's navigation icon acts like the back key.
        bind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
    /**
     * Requests the product named by the "productId" extra; the callbacks below run with the
     * response and all end by stopping the refresh spinner.
     */
    private void getProductDetail() {
        ApiClientShopping.getInstance().getProductDetail(
                getIntent().getStringExtra("productId"), new ResponseSubscriber<ProductDetailResponse>() {
                    @Override
                    protected void onRealSuccess(ProductDetailResponse response) {
                        Log.d("加载中", "onRealSuccess");
                        bind.refreshLayout.finishRefresh();
                        // The banner is replaced only when the response has images; otherwise the
                        // previous banner data stays, and initBanner re-registers its transformer
                        // and loader on each successful load.
                        if (response.getDetail().getMain_images() != null && !response.getDetail().getMain_images().isEmpty()
                                && response.getDetail().getMain_images().size() > 0) {
                            bannerInfoList.clear();
                            bannerInfoList.addAll(response.getDetail().getMain_images());
                            bind.bannerGoods.setBannerData(bannerInfoList);
                            initBanner();
                        }
                        if (!DataUtil.isEmpty(response.getDetail().getProduct_name())) {
                            bind.shoppingdetailTvTitle.setText(response.getDetail().getProduct_name());
                        }
                        if (!DataUtil.isEmpty(response.getDetail().getTitle_one())) {
                            bind.shoppingdetailTvTitleOne.setText(response.getDetail().getTitle_one());
                        }
                        if (!DataUtil.isEmpty(response.getDetail().getTitle_two())) {
                            bind.shoppingdetailTvTitleTwo.setText(response.getDetail().getTitle_two());
                        }
                        if (!DataUtil.isEmpty(response.getDetail().getTitle_three())) {
                            bind.shoppingdetailTvTitleThree.setText(response.getDetail().getTitle_three());
                        }
                        if (!DataUtil.isEmpty(response.getDetail().getSell_num())) {
                            bind.shoppingdetailTvSellNum.setText(response.getDetail().getSell_num());
                        }
                        // The models are appended after the earlier clear, the first tag is
                        // preselected and modelId mirrors it, so a model id exists before the user
                        // taps anything; notifyDataChanged redraws the tags with that selection.
                        if (response.getDetail().getModelList() != null && !response.getDetail().getModelList().isEmpty()
                                && response.getDetail().getModelList().size() > 0) {
                            modelListBeans.addAll(response.getDetail().getModelList());
                            modelTagAdapter.setSelectedList(0);
                            modelId = response.getDetail().getModelList().get(0).getModel_id();
                            modelTagAdapter.notifyDataChanged();
                            bind.shoppingdetailTvPrice.setText(DataUtil.strs(response.getDetail().getModelList().get(0).getPrice()));
                            bind.shoppingdetailTvMarketPrice.setText("￥" + DataUtil.strs(response.getDetail().getModelList().get(0).getMarket_price()));
                            Log.d("xingqiaihaoguimo===", modelId);
                        }
                        // The content image list is shown only when the response has content items
                        // and is hidden otherwise, so no empty list area remains.
                        if (response.getDetail().getContent() != null && !response.getDetail().getContent().isEmpty()
                                && response.getDetail().getContent().size() != 0) {
                            bind.recycleView.setVisibility(View.VISIBLE);
                            shoppingDetailImgList.addAll(response.getDetail().getContent());
                            shoppingDetailImgListAdapter.notifyDataSetChanged();
                        }else{
                            bind.recycleView.setVisibility(View.GONE);
                        }
                        // After one success pull-to-refresh is switched off, so the lists are
                        // filled once and the loading tip is marked finished.
                        bind.refreshLayout.setEnableRefresh(false);
                        success = true;
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                    }

                    @Override
                    protected void onTokenError(ProductDetailResponse response) {
                        bind.refreshLayout.finishRefresh();
                        UserUtil.clearUserInfo();
                        Prefs.putString("token", "");
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(ShoppingDetailActivity.this, LoginingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onOtherError(ProductDetailResponse response) {
                        bind.refreshLayout.finishRefresh();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips(response.msg);
                    }

                    @Override
                    protected void onWifiError() {
                        bind.refreshLayout.finishRefresh();
                        if (DataUtil.isNetworkAvailable(ShoppingDetailActivity.this)){
                            bind.refreshLayout.finishRefresh();
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                            bind.loadedTip.setTips("加载异常，请重试");
                        }else {
                            bind.refreshLayout.finishRefresh();
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                            bind.loadedTip.setTips("请检查网络连接");
                        }
                    }
                });
    }

    /**
     * Sets the default page transition, registers an item click handler with an empty body, and
     * supplies the loader that draws each banner page.
     */
    private void initBanner() {
        bind.bannerGoods.setPageTransformer(Transformer.Default); //设置XBanner页面切换特效
        bind.bannerGoods.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        //加载广告图片
        bind.bannerGoods.loadImage(new XBanner.XBannerAdapter() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The position indexes bannerInfoList, the same list passed to setBannerData, so
                // page n shows the image URL in that list's item n, center-cropped; the cast needs
                // each banner page view to be an ImageView.
                Glide.with(ShoppingDetailActivity.this)
                        .load(bannerInfoList.get(position).getValue())
                        .apply(new RequestOptions().centerCrop())
                        .into((ImageView) view);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
