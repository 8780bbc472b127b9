/*
 * Binds an expert's work-experience entries from ZhuanjiaInfoResponse to rows of
 * item_experience_list. It writes the period, the company with its prefix, and the description.
 * Unlike the personal-data adapter, it registers no child clicks and copes with a missing start or
 * end date.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class ZhuanjiaZhiyejingliListAdapter extends BaseQuickAdapter<ZhuanjiaInfoResponse.RMapBean.ExperienceListBean, BaseViewHolder> {
    Context context;
    public ZhuanjiaZhiyejingliListAdapter(Context context, @Nullable List<ZhuanjiaInfoResponse.RMapBean.ExperienceListBean> data) {
        super(R.layout.item_experience_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuanjiaInfoResponse.RMapBean.ExperienceListBean item) {
        // Both dates give "S-E", and a single date is shown alone. With neither date, item_time
        // keeps whatever text the layout or the recycled row had.
        if(!DataUtil.isEmpty(item.getStart_date())) {
            if(!DataUtil.isEmpty(item.getEnd_date())) {
                helper.setText(R.id.item_time, item.getStart_date() + "-" + item.getEnd_date());
            }else{
                helper.setText(R.id.item_time, item.getStart_date());
            }
        }else{
            if(!DataUtil.isEmpty(item.getEnd_date())) {
                helper.setText(R.id.item_time, item.getEnd_date());
            }
        }
        // Company and description are rewritten whether empty or not, so recycled rows don't show
        // stale text.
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
    }
}
