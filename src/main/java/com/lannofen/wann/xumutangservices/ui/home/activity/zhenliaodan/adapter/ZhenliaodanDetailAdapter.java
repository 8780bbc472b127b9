/*
 * Fills one row per prescribed drug on a detail list: BaseQuickAdapter calls convert for each
 * ListBean, which writes the product name into tv_title and the count into tv_num. Blank values
 * still overwrite both views, so a recycled row never shows the previous drug.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordDetailResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

/**
 * 诊疗单详情的药品：每行一个药品的名称和数量（与咨询单详情共用行布局）。
 */
public class ZhenliaodanDetailAdapter extends BaseQuickAdapter<WenzhenRecordDetailResponse.RMapBean.ListBean, BaseViewHolder> {
    Context context;

    public ZhenliaodanDetailAdapter(Context context, @Nullable List<WenzhenRecordDetailResponse.RMapBean.ListBean> data) {
        super(R.layout.item_zixundan_detail_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WenzhenRecordDetailResponse.RMapBean.ListBean item) {
        if (!DataUtil.isEmpty(item.getProduct_name())) {
            helper.setText(R.id.tv_title, item.getProduct_name());
        } else {
            helper.setText(R.id.tv_title, "");
        }

        // The label stays even when there is no count, so the row reads "数量：" with nothing after
        // it.
        if (!DataUtil.isEmpty(item.getCount())) {
            helper.setText(R.id.tv_num, "数量：" + item.getCount());
        } else {
            helper.setText(R.id.tv_num, "数量：");
        }
    }
}
