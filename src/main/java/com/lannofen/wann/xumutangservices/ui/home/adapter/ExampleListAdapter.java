/*
 * Binds each example case of an expert's profile to one item_example_list row, showing its title
 * and date together in the single text view tv_item_time.
 */
package com.lannofen.wann.xumutangservices.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ExpertInfoResponse;

import java.util.List;

public class ExampleListAdapter extends BaseQuickAdapter<ExpertInfoResponse.RMapBean.ExampleListBean, BaseViewHolder> {
    Context context;

    public ExampleListAdapter(Context context, @Nullable List<ExpertInfoResponse.RMapBean.ExampleListBean> list) {
        super(R.layout.item_example_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertInfoResponse.RMapBean.ExampleListBean item) {

        // Title and date are separated by four spaces. String concatenation writes a null field as
        // the text "null".
        helper.setText(R.id.tv_item_time, item.getTitle() + "    " + item.getExa_date());

    }
}
