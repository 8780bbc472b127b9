/*
 * Binds an expert's clinic-time entries to rows of item_clinictime_list. The date goes to tv_time
 * and the clinic type to one of two layouts. A type that splits on the ideographic comma 、 into
 * two or more parts is shown as two labels with a divider line; otherwise the whole type fills
 * tv_item_time3. Every branch sets the visibility of all four views, so a recycled row never keeps
 * the previous row's layout.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class ZhuanjiaClinicTimeListAdapter extends BaseQuickAdapter<ZhuanjiaInfoResponse.RMapBean.ClinicTimeBean, BaseViewHolder> {
    Context context;
    public ZhuanjiaClinicTimeListAdapter(Context context, @Nullable List<ZhuanjiaInfoResponse.RMapBean.ClinicTimeBean> data) {
        super(R.layout.item_clinictime_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuanjiaInfoResponse.RMapBean.ClinicTimeBean item) {
        TextView tv_item_time3 = helper.getView(R.id.tv_item_time3);
        TextView tv_item_time = helper.getView(R.id.tv_item_time);
        TextView tv_item_time1 = helper.getView(R.id.tv_item_time1);
        TextView tv_item_line = helper.getView(R.id.tv_item_line);

        // An empty date leaves tv_time untouched.
        if(!DataUtil.isEmpty(item.getClinic_date())){
            helper.setText(R.id.tv_time,item.getClinic_date());
        }
        if(!DataUtil.isEmpty(item.getClinic_type())){
            // E.g. "A、B" puts A in tv_item_time and B in tv_item_time1. With three or more parts
            // only the first two are shown.
            if(item.getClinic_type().split("、").length>1){
                tv_item_time3.setVisibility(View.GONE);
                tv_item_time.setVisibility(View.VISIBLE);
                tv_item_time1.setVisibility(View.VISIBLE);
                tv_item_line.setVisibility(View.VISIBLE);
                tv_item_time.setText(item.getClinic_type().split("、")[0]);
                tv_item_time1.setText(item.getClinic_type().split("、")[1]);
            }else{
                // INVISIBLE rather than GONE keeps the space of the hidden labels while
                // tv_item_time3 shows the single type.
                tv_item_time.setVisibility(View.INVISIBLE);
                tv_item_time1.setVisibility(View.INVISIBLE);
                tv_item_line.setVisibility(View.INVISIBLE);
                tv_item_time3.setVisibility(View.VISIBLE);
                tv_item_time3.setText(item.getClinic_type());
            }
        }else{
            // No type: the row as the layout starts it, with no type text.
            tv_item_time3.setVisibility(View.GONE);
            tv_item_time.setVisibility(View.VISIBLE);
            tv_item_time1.setVisibility(View.VISIBLE);
            tv_item_line.setVisibility(View.VISIBLE);
            tv_item_time.setText("");
            tv_item_time1.setText("");
        }
    }
}
