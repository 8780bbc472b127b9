/*
 * Shows the tags the user has chosen as a list of chips that always use the highlighted style,
 * each with a delete control. The chip text is the item's data_id, not its dict_name. Taps on
 * rl_delete go to whatever item-child click listener the owner registers.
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

public class ShanchanglingyuSelectListAdapter extends BaseQuickAdapter<TerritorylistResponse.RMapBean.ListBean, BaseViewHolder> {

    Context context;

    public ShanchanglingyuSelectListAdapter(Context context, @Nullable List<TerritorylistResponse.RMapBean.ListBean> list) {
        super(R.layout.item_shangchang_lingyu_select_item_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TerritorylistResponse.RMapBean.ListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // Every chip gets the selected style regardless of the item's select flag.
        tv_name.setBackgroundResource(R.drawable.shanchanglingyu_sel);
        tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        tv_name.setText(item.getData_id());

        helper.addOnClickListener(R.id.rl_delete);

    }
}
