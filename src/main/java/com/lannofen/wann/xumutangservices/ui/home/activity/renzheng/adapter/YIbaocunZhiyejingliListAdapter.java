/*
 * Fills each row of item_zhiye_jingli_list from one experience ListBean. It shows a date range,
 * the company line and the intro text, and shows or hides item_shangyi depending on the bean's
 * weizhi value. Taps on item_delete and item_shangyi are handed to the host's child-click listener
 * instead of being handled here.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.QueryExperienceListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class YIbaocunZhiyejingliListAdapter extends BaseQuickAdapter<QueryExperienceListResponse.ListBean, BaseViewHolder> {
    Context context;

    public YIbaocunZhiyejingliListAdapter(Context context, @Nullable List<QueryExperienceListResponse.ListBean> data) {
        super(R.layout.item_zhiye_jingli_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryExperienceListResponse.ListBean bean) {
        // Rows are recycled, so both branches set visibility explicitly; otherwise a row hidden
        // for a weizhi of 0 would stay hidden when it is reused for a later bean.
        if (!DataUtil.isEmpty(bean.getWeizhi()) && bean.getWeizhi() == 0) {//最新工作经历隐藏
            helper.getView(R.id.item_shangyi).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_shangyi).setVisibility(View.VISIBLE);

        }
        // With start "2015.03" and end "2018.06" the text is "2015.03-2018.06"; with only one of
        // them, that one alone is shown; with neither, item_time is not set here.
        if (!DataUtil.isEmpty(bean.getStart_date())) {
            if (!DataUtil.isEmpty(bean.getEnd_date())) {//开始时间和结束时间都存在
                helper.setText(R.id.item_time, bean.getStart_date() + "-" + bean.getEnd_date());
            } else {//只有开始时间
                helper.setText(R.id.item_time, bean.getStart_date());
            }

        } else {
            if (!DataUtil.isEmpty(bean.getEnd_date())) {//只有结束时间
                helper.setText(R.id.item_time, bean.getEnd_date());
            }
        }
        // The prefix "就职于" is always written, with the company appended only when present.
        if (!DataUtil.isEmpty(bean.getCompany())) {
            helper.setText(R.id.item_jiuzhi, "就职于" + bean.getCompany());
        } else {
            helper.setText(R.id.item_jiuzhi, "就职于");
        }
        if (!DataUtil.isEmpty(bean.getIntor())) {
            helper.setText(R.id.item_fuze, bean.getIntor());
        } else {
            helper.setText(R.id.item_fuze, "");
        }
        // These registrations let the host tell a delete tap from an item_shangyi tap by view id
        // through BaseQuickAdapter's child-click callback.
        helper.addOnClickListener(R.id.item_delete);
        helper.addOnClickListener(R.id.item_shangyi);
        helper.addOnClickListener(R.id.item_shangyi);
        helper.addOnClickListener(R.id.item_delete);
    }
}
