/*
 * Fills each row of a shopping list from a ShoplistBean: a rounded product image or a fallback
 * picture, the name, deduct and usage texts, and a nested list of the product's models drawn by
 * the inner BaseAdapter. Tapping the row opens the product detail screen with the product id. Taps
 * on tv_add_bill go out through the base adapter's item-child click callbacks. The inner adapter
 * reads the outer adapter's context field to inflate its rows.
 */
package com.lannofen.wann.xumutangservices.trtc;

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

public class BillShoppingListAdapter extends BaseQuickAdapter<ShopListResponse.ShoplistBean, BaseViewHolder> {
    /**
     * Used for Glide loads, for starting the detail activity and, through the inner class, for
     * inflating model rows.
     */
    Context context;
    public BillShoppingListAdapter(Context context, @Nullable List<ShopListResponse.ShoplistBean> data) {
        super(R.layout.bill_shopping_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListResponse.ShoplistBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        RequestOptions options = new RequestOptions();
        // Rounds the image corners, passing 5 as the radius argument to GlideRoundTransform; only
        // the product image gets it, not the fallback picture.
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(context,5));
        if (!DataUtil.isEmpty(item.getMain_images())){
            Glide.with(context)
                    .load(item.getMain_images())
                    .apply(options)
                    .into(iv_img);
        }else {
            // Loading the fallback keeps a recycled row from still showing the previous item's
            // image.
            Glide.with(context).load(R.mipmap.home_bg).into(iv_img);
        }

        // Each text falls back to an empty string so that a recycled row never keeps an earlier
        // item's text.
        if (!DataUtil.isEmpty(item.getProduct_name())){
            helper.setText(R.id.tv_item_name, item.getProduct_name());
        }else {
            helper.setText(R.id.tv_item_name, "");
        }

        if (!DataUtil.isEmpty(item.getDeduct())){
            helper.setText(R.id.tv_deduct, item.getDeduct());
        }else {
            helper.setText(R.id.tv_deduct, "");
        }

        if (!DataUtil.isEmpty(item.getUsage())){
            helper.setText(R.id.tv_usage, item.getUsage());
        }else {
            helper.setText(R.id.tv_usage, "");
        }
        MyListview listView = helper.getView(R.id.item_listview);
        // A fresh inner adapter is built on every bind, so the nested list reflects the current
        // item's model list.
        listView.setAdapter(new BillShoppingItemListAdapter(item.getModel_list(), item.getDeduct()));
        // Once disabled and made non-clickable, the nested list leaves taps to the row's own click
        // listener instead of handling them itself.
        listView.setEnabled(false);
        listView.setFocusable(false);
        listView.setClickable(false);
        listView.setPressed(false);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShoppingDetailActivity.class);
                intent.putExtra("productId", item.getProduct_id());
                context.startActivity(intent);
            }
        });
        // Registers the button as a child-click target; the code that listens for item-child
        // clicks on this adapter decides what the tap does.
        helper.addOnClickListener(R.id.tv_add_bill);
    }

    /**
     * Non-static, so each instance reaches the enclosing adapter's context when it inflates rows.
     */
    public class BillShoppingItemListAdapter extends BaseAdapter {
        private List<ShopListResponse.ShoplistBean.ModelListBean> data;
        private String deduct;

        public BillShoppingItemListAdapter(List<ShopListResponse.ShoplistBean.ModelListBean> data, String deduct){
            this.data = data;
            this.deduct = deduct;
        }

        @Override
        public int getCount() {
            // A null model list yields zero rows instead of failing.
            if (data == null){
                return 0;
            }else{
                return data.size();
            }

        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // Inflates the row and caches its three text views only for a new row; a recycled row
            // reuses them from its tag.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.bill_shopping_item_item,viewGroup,false);
                holder.tvModelName = view.findViewById(R.id.tv_model_name);
                holder.tvPrice = view.findViewById(R.id.tv_price);
                holder.tvDeduct = view.findViewById(R.id.tv_deduct);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            if (!DataUtil.isEmpty(data.get(position).getModel_name())){
                holder.tvModelName.setText(data.get(position).getModel_name());
            }else {
                holder.tvModelName.setText("");
            }

            if (!DataUtil.isEmpty(data.get(position).getPrice())){
                // The price is shown as the yuan sign followed by DataUtil.strs of the raw price.
                holder.tvPrice.setText("￥"+DataUtil.strs(data.get(position).getPrice()));
            }else {
                holder.tvPrice.setText("");
            }

            return view;
        }

        private final class ViewHolder {
            private TextView tvModelName, tvPrice, tvDeduct;
        }
    }


}
