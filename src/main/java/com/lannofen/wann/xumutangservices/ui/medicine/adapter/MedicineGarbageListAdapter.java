/*
 * Binds each shop-list product to a row showing its image, name, usage text and a nested read-only
 * list of its models. A tap anywhere on the row opens ShoppingDetailActivity for that product.
 * Each bind builds a fresh nested adapter from the product's model list and its deduct value. The
 * nested list is made non-interactive so that the row's own click listener receives every tap.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.GlideRoundTransform;
import com.lannofen.wann.xumutangservices.ui.medicine.activity.ShoppingDetailActivity;
import com.lannofen.wann.xumutangservices.view.MyListview;

import java.util.List;

public class MedicineGarbageListAdapter extends BaseQuickAdapter<ShopListResponse.ShoplistBean, BaseViewHolder> {
    /**
     * Held for Glide loads, inflating the nested rows and starting the detail activity.
     */
    Context context;

    public MedicineGarbageListAdapter(Context context, @Nullable List<ShopListResponse.ShoplistBean> data) {
        super(R.layout.item_medicine_garbage_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListResponse.ShoplistBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Only the remote image gets the rounded corners (radius 5), not the fallback drawable.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 5));

        // A missing image URL falls back to a local drawable, loaded without the rounding
        // transform.
        if (!DataUtil.isEmpty(item.getMain_images())) {
            Glide.with(context).load(item.getMain_images()).apply(options).into(ivImg);

        } else {
            Glide.with(context).load(R.mipmap.home_bg).into(ivImg);
        }

        // Empty values are written as "" rather than skipped, because row views are recycled and
        // would otherwise keep the previous product's text.
        if (!DataUtil.isEmpty(item.getProduct_name())) {
            helper.setText(R.id.tv_item_name, item.getProduct_name());
        } else {
            helper.setText(R.id.tv_item_name, "");
        }

        if (!DataUtil.isEmpty(item.getUsage())) {
            helper.setText(R.id.tv_usage, item.getUsage());
        } else {
            helper.setText(R.id.tv_usage, "");
        }

        MyListview listview = helper.getView(R.id.item_listview);
        // This resolves to the nested class below. A new adapter is built on every bind, so a
        // recycled row never shows the models of the product it showed before.
        MedicineGarbageItemAdapter garbageItemAdapter = new MedicineGarbageItemAdapter(item.getModel_list(), item.getDeduct());
        listview.setAdapter(garbageItemAdapter);
        listview.setEnabled(false);//禁用之后才不会拦截父容器点击事件
        // Focus, click and pressed state are switched off as well, so no part of the inner list
        // consumes the touch meant for helper.itemView.
        listview.setFocusable(false);
        listview.setClickable(false);
        listview.setPressed(false);


        // The listener is replaced on every bind and captures the current item, so a recycled view
        // always opens the product it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShoppingDetailActivity.class);
                intent.putExtra("productId", item.getProduct_id());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Supplies one line per model of a product. The single deduct string belongs to the product,
     * so every line shows the same deduct value.
     */
    public class MedicineGarbageItemAdapter extends BaseAdapter {

        private List<ShopListResponse.ShoplistBean.ModelListBean> data;
        private String deduct;

        public MedicineGarbageItemAdapter(List<ShopListResponse.ShoplistBean.ModelListBean> data, String deduct) {
            this.data = data;
            this.deduct = deduct;
        }

        @Override
        public int getCount() {
            // A null model list yields zero rows, so getView is never reached for it.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the rows have no stable key of their own.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            GroupViewHolder holder = null;
            // This is the standard convertView reuse: the holder is created once per inflated view
            // and stored in its tag, so a recycled view skips findViewById.
            if (view == null) {
                holder = new GroupViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_medicine_garbage_list_item, parent, false);
                holder.tvModelName = view.findViewById(R.id.tv_model_name);
                holder.tvPrice = view.findViewById(R.id.tv_price);
                holder.tvDeduct = view.findViewById(R.id.tv_deduct);

                view.setTag(holder);
            } else {
                holder = (GroupViewHolder) view.getTag();
            }
            if (!DataUtil.isEmpty(data.get(position).getModel_name())) {
                holder.tvModelName.setText(data.get(position).getModel_name());
            } else {
                holder.tvModelName.setText("");
            }

            if (!DataUtil.isEmpty(data.get(position).getPrice())) {
                // The price is formatted by DataUtil.strs and then prefixed with the yuan sign; an
                // empty price clears the view instead of showing a bare sign.
                holder.tvPrice.setText("￥" + DataUtil.strs(data.get(position).getPrice()));
            } else {
                holder.tvPrice.setText("");
            }

            // The same product-level deduct text is written on each model line, with "" when it is
            // empty.
            if (!DataUtil.isEmpty(deduct)) {
                holder.tvDeduct.setText(deduct);
            } else {
                holder.tvDeduct.setText("");
            }

            return view;
        }

        private final class GroupViewHolder {
            private TextView tvModelName;
            private TextView tvPrice;
            private TextView tvDeduct;
        }
    }
}
