/*
 * Binds each work-experience entry to an item_zhiye_jingli_list row, showing the date range and
 * then text in item_jiuzhi. That view gets the prefixed employer first, and when the introduction
 * is non-empty, the introduction is written to the same view afterwards and is what the row
 * displays.
 */
package com.lannofen.wann.xumutangservices.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ExpertInfoResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class ZhiyejingliListAdapter extends BaseQuickAdapter<ExpertInfoResponse.RMapBean.ExperienceListBean, BaseViewHolder> {
    Context context;

    public ZhiyejingliListAdapter(Context context, @Nullable List<ExpertInfoResponse.RMapBean.ExperienceListBean> list) {
        super(R.layout.item_zhiye_jingli_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertInfoResponse.RMapBean.ExperienceListBean item) {
        // The dates are joined by a hyphen with no empty check, so a null date shows as "null".
        helper.setText(R.id.item_time, item.getStart_date() + "-" + item.getEnd_date());

        // An empty company still writes the prefix alone, so a recycled row drops the previous
        // employer's name.
        if (!DataUtil.isEmpty(item.getCompany())) {
            helper.setText(R.id.item_jiuzhi, "就职于" + item.getCompany());
        } else {
            helper.setText(R.id.item_jiuzhi, "就职于");
        }

        if (!DataUtil.isEmpty(item.getIntor())) {
            helper.setText(R.id.item_jiuzhi, item.getIntor());
        }
    }
}
