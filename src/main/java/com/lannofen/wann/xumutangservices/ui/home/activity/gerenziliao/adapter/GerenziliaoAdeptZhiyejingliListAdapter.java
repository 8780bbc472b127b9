/*
 * Binds a person's work-experience entries from PersonalDataResponse to rows of
 * item_zhiye_jingli_list, one entry per row. convert fills in the period, the company and the
 * description. It also registers item_delete and item_shangyi as child-click views, so the hosting
 * screen's item-child listener decides what those buttons do.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.PersonalDataResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class GerenziliaoAdeptZhiyejingliListAdapter extends BaseQuickAdapter<PersonalDataResponse.RMapBean.ExperienceBean, BaseViewHolder> {
    Context context;
    public GerenziliaoAdeptZhiyejingliListAdapter(Context context, @Nullable List<PersonalDataResponse.RMapBean.ExperienceBean> data) {
        super(R.layout.item_zhiye_jingli_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalDataResponse.RMapBean.ExperienceBean item) {
        // Rows are recycled, so visibility is set in both branches. When getWeizhi() is 0,
        // item_shangyi is removed from the layout and cannot be clicked.
        if(item.getWeizhi() == 0){
            helper.getView(R.id.item_shangyi).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_shangyi).setVisibility(View.VISIBLE);
        }
        // Start and end are joined with a hyphen, e.g. S and E give "S-E".
        helper.setText(R.id.item_time, item.getStart_date()+"-"+item.getEnd_date());
        // An empty company still writes the bare prefix, so a recycled row never keeps an older
        // company name.
        if(!DataUtil.isEmpty(item.getCompany())) {
            helper.setText(R.id.item_jiuzhi, "就职于" + item.getCompany());
        }else{
            helper.setText(R.id.item_jiuzhi, "就职于");
        }
        if(!DataUtil.isEmpty(item.getIntor())) {
            helper.setText(R.id.item_fuze, item.getIntor());
        }else{
            helper.setText(R.id.item_fuze, "");
        }
        helper.addOnClickListener(R.id.item_delete);
        helper.addOnClickListener(R.id.item_shangyi);
    }
}
