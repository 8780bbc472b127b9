/*
 * Binds shop-list products to grid-style cards, each showing an image, a name, a show price and a
 * deduct amount. Tapping a card opens ShoppingDetailActivity with the product's id. Empty fields
 * clear their views, so recycled cards never carry over old text.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.medicine.activity.ShoppingDetailActivity;

import java.util.List;

public class MedicineListAdapter extends BaseQuickAdapter<ShopListResponse.ShoplistBean, BaseViewHolder> {
    Context context;
    public MedicineListAdapter(Context context, @Nullable List<ShopListResponse.ShoplistBean> data) {
        super(R.layout.item_medicine_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListResponse.ShoplistBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // DataUtil sizes the icon view before any image is loaded into it.
        DataUtil.Lkuangaobi(context, ivIcon, 5, 4, 50, 50, 10);

        if (!DataUtil.isEmpty(item.getMain_images())) {
            // Both the remote image and the fallback drawable are fit-centred inside the sized
            // view.
            Glide.with(mContext).load(item.getMain_images()).apply(new RequestOptions().fitCenter()).into(ivIcon);
        } else {
            Glide.with(mContext).load(R.mipmap.home_bg).apply(new RequestOptions().fitCenter()).into(ivIcon);
        }

        if (!DataUtil.isEmpty(item.getProduct_name())) {
            helper.setText(R.id.tvName,item.getProduct_name());
        } else {
            helper.setText(R.id.tvName,"");
        }

        if (!DataUtil.isEmpty(item.getShow_price())) {
            // The currency sign and the amount sit in separate views. Both are filled when a show
            // price exists and cleared when it does not.
            helper.setText(R.id.tv_price1,"￥");
            helper.setText(R.id.tv_price,DataUtil.strs(item.getShow_price()));
        } else {
            helper.setText(R.id.tv_price1,"");
            helper.setText(R.id.tv_price,"");
        }

        // When a deduct amount exists, the label "分成：" and the formatted amount are shown and the
        // middle view is emptied. Without a deduct amount, the label and the amount are cleared.
        if (!DataUtil.isEmpty(item.getDeduct())) {
            helper.setText(R.id.tv_fencheng_price1,"分成：");
            helper.setText(R.id.tv_fencheng_price2,"");
            helper.setText(R.id.tv_fencheng_price,DataUtil.strs(item.getDeduct()));
        } else {
            helper.setText(R.id.tv_fencheng_price1,"");
            helper.setText(R.id.tv_fencheng_price,"");
        }


        // The listener is set again on each bind with the current item, so the productId extra
        // always matches the card that was tapped.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShoppingDetailActivity.class);
                intent.putExtra("productId", item.getProduct_id());
                context.startActivity(intent);
            }
        });


    }

}
