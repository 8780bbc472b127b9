/*
 * Shows one clinic day per row: the date, plus the clinic_type string split on commas into either
 * two side-by-side time slots or one single slot. Rows with two or more parts show tv_item_time,
 * tv_item_time1 and the divider tv_item_line, and hide tv_item_time3. Rows with fewer parts make
 * those three views INVISIBLE, which keeps their space, and show the single part in tv_item_time3.
 */
package com.lannofen.wann.xumutangservices.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ExpertInfoResponse;

import java.util.List;

public class ClinicTimeListAdapter extends BaseQuickAdapter<ExpertInfoResponse.RMapBean.ClinicTimeBean, BaseViewHolder> {

    Context context;

    public ClinicTimeListAdapter(Context context, @Nullable List<ExpertInfoResponse.RMapBean.ClinicTimeBean> list) {
        super(R.layout.item_clinictime_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertInfoResponse.RMapBean.ClinicTimeBean item) {
        TextView tv_item_time3 = helper.getView(R.id.tv_item_time3);
        TextView tv_item_time = helper.getView(R.id.tv_item_time);
        TextView tv_item_time1 = helper.getView(R.id.tv_item_time1);
        TextView tv_item_line = helper.getView(R.id.tv_item_line);


        helper.setText(R.id.tv_time, item.getClinic_date());

        // A value such as "AM,PM" splits into two parts and takes this branch. Any parts past the
        // second are not shown.
        if (item.getClinic_type().split(",").length > 1) {
            tv_item_time.setVisibility(View.VISIBLE);
            tv_item_time1.setVisibility(View.VISIBLE);
            tv_item_line.setVisibility(View.VISIBLE);
            tv_item_time3.setVisibility(View.GONE);
            tv_item_time.setText(item.getClinic_type().split(",")[0]);
            tv_item_time1.setText(item.getClinic_type().split(",")[1]);
        } else {
            tv_item_time.setVisibility(View.INVISIBLE);
            tv_item_time1.setVisibility(View.INVISIBLE);
            tv_item_line.setVisibility(View.INVISIBLE);

            // String.split drops trailing empty strings, so a value of only commas such as ","
            // splits to zero parts and skips this block. An empty string splits to one empty part
            // and shows a blank slot.
            if (item.getClinic_type().split(",").length > 0) {
                tv_item_time3.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_time3, item.getClinic_type().split(",")[0]);
            }


        }

    }

}
