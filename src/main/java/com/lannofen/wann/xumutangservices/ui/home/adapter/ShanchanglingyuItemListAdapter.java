/*
 * Draws one selectable tag per cell for a specialty category, styling it by the item's select
 * flag. ShanchanglingyuListAdapter creates it as the nested grid of each category row. Taps on
 * tv_name are registered through addOnClickListener and delivered to the OnItemChildClickListener
 * that the category row attaches. That listener toggles the flag and refreshes this adapter.
 */
package com.lannofen.wann.xumutangservices.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.TerritorylistResponse;

import java.util.List;

public class ShanchanglingyuItemListAdapter extends BaseQuickAdapter<TerritorylistResponse.RMapBean.ListBean, BaseViewHolder> {

    Context context;

    public ShanchanglingyuItemListAdapter(Context context, @Nullable List<TerritorylistResponse.RMapBean.ListBean> list) {
        super(R.layout.item_shangchang_lingyu_item_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TerritorylistResponse.RMapBean.ListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getDict_name());
        // Both branches set the background and the text colour, because a recycled view would
        // otherwise keep the previous tag's look. Selected tags get white text on
        // shanchanglingyu_sel, and others get dark grey text on login_edit_sel.
        if (item.isSelect()) {
            tv_name.setBackgroundResource(R.drawable.shanchanglingyu_sel);
            tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_name.setBackgroundResource(R.drawable.login_edit_sel);
            tv_name.setTextColor(Color.parseColor("#333333"));
        }

        helper.addOnClickListener(R.id.tv_name);

    }
}
