/*
 * Shows a product detail's content entries as a vertical run of images, one per entry, loaded from
 * each entry's value.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class ShoppingDetailImgListAdapter extends BaseQuickAdapter<ProductDetailResponse.DetailBean.ContentBean, BaseViewHolder> {
    Context context;

    public ShoppingDetailImgListAdapter(Context context, @Nullable List<ProductDetailResponse.DetailBean.ContentBean> data) {
        super(R.layout.item_shop_detail_img_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailResponse.DetailBean.ContentBean item) {
        ImageView imageView = helper.getView(R.id.item_shop_detail_img);
        // While the load is in progress the logo placeholder is shown; dontAnimate makes the
        // result appear without a fade.
        if (!DataUtil.isEmpty(item.getValue())) {
            Glide.with(context)
                    .load(item.getValue())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.yisheng_logo)
                            .dontAnimate()).into(imageView);
        } else {
            // Clearing the view cancels any load still pending from the view's previous use, so a
            // recycled row with no URL does not later show another entry's image.
            Glide.with(context).clear(imageView);
        }
    }


}
