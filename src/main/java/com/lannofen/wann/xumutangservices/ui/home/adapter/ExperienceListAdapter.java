/*
 * Binds each work-experience entry of an expert's profile to an item_experience_list row with its
 * date range, employer and description.
 */
package com.lannofen.wann.xumutangservices.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ExpertInfoResponse;

import java.util.List;

public class ExperienceListAdapter extends BaseQuickAdapter<ExpertInfoResponse.RMapBean.ExperienceListBean, BaseViewHolder> {
    Context context;

    public ExperienceListAdapter(Context context, @Nullable List<ExpertInfoResponse.RMapBean.ExperienceListBean> list) {
        super(R.layout.item_experience_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertInfoResponse.RMapBean.ExperienceListBean item) {
        // Start and end dates are joined by a hyphen, so 2015 and 2018 show as 2015-2018. No empty
        // check is made, so a null part appears as "null".
        helper.setText(R.id.item_time, item.getStart_date() + "-" + item.getEnd_date());
        // The employer name follows a fixed prefix meaning "employed at".
        helper.setText(R.id.item_jiuzhi, "就职于" + item.getCompany());
        helper.setText(R.id.item_fuze, item.getIntor());

    }
}
