/*
 * Binds product-type dictionary entries to selectable text chips. An entry's is_select flag picks
 * which background drawable the chip gets. Taps on the chip are registered as a child click, so
 * the owning screen decides what selection means.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class MedicineProductTypeAdapter extends BaseQuickAdapter<ProductTypeResponse.DictlistBean, BaseViewHolder> {
    Context context;

    public MedicineProductTypeAdapter(Context context, @Nullable List<ProductTypeResponse.DictlistBean> data) {
        super(R.layout.item_yaopinzhonglei, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeResponse.DictlistBean item) {

        TextView tvName = holder.getView(R.id.flowlayout_tv);
        // The name is written only when it is non-empty.
        if (!DataUtil.isEmpty(item.getDict_name())) {
            tvName.setText(item.getDict_name());
        }

        // Only the background differs between the two states; the text is white in both branches.
        if (item.isIs_select()) {
            tvName.setBackgroundResource(R.drawable.xmq_weiguanzhu);
            tvName.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvName.setSelected(false);
            tvName.setBackgroundResource(R.drawable.xmq_guanzhu);
            tvName.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // Registering the chip's id routes its taps to the adapter's item-child-click listener
        // rather than to an item click.
        holder.addOnClickListener(R.id.flowlayout_tv);
    }
}
