/*
 * Binds each clinic time slot to one row of the item_yugao layout. convert fills the weekday and
 * date texts, turns clinic_type into an appointment-time label, and uses the item's isGone flag to
 * switch both the action label and the date area. It also sets three radio buttons from the item's
 * three select flags. It registers the action text and the three radio buttons as child click
 * targets, so taps reach whatever item-child click listener is attached to the adapter rather than
 * being handled here.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.yugaoshezhi.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ClinictimelistResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class YugaoSetAdapter extends BaseQuickAdapter<ClinictimelistResponse.RMapBean.TimeListBean, BaseViewHolder> {

    String type;
    Context context;

    /**
     * Fixes the row layout to item_yugao and keeps the context, while the list itself goes to
     * BaseQuickAdapter.
     */
    public YugaoSetAdapter(Context context, @Nullable List<ClinictimelistResponse.RMapBean.TimeListBean> data) {
        super(R.layout.item_yugao, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinictimelistResponse.RMapBean.TimeListBean item) {
        TextView tv_yugao_set = helper.getView(R.id.tv_set_yugao);//预告设置
        RadioButton rb_shangwu = helper.getView(R.id.rb_shangwu);
        RadioButton rb_xiawu = helper.getView(R.id.rb_xiawu);
        RadioButton rb_shangwu_and_xiawu = helper.getView(R.id.rb_shangwu_and_xiawu);
        LinearLayout ll_riqi = helper.getView(R.id.ll_riqi);

        // The weekday string fills both tv_day and tv_zhouji. A recycled row must have its text
        // cleared explicitly, or it would keep the previous item's text, so an empty value writes
        // "".
        if (!DataUtil.isEmpty(item.getWeeks())) {
            helper.setText(R.id.tv_day, item.getWeeks());
            helper.setText(R.id.tv_zhouji, item.getWeeks());
        } else {
            helper.setText(R.id.tv_day, "");
            helper.setText(R.id.tv_zhouji, "");
        }
        if (!DataUtil.isEmpty(item.getClinic_date())) {
            helper.setText(R.id.tv_time, item.getClinic_date());
        } else {
            helper.setText(R.id.tv_time, "");
        }
        // Clinic_type codes "1" to "3" write their time. Code "0", an empty or any other code
        // shows not set.
        if (!DataUtil.isEmpty(item.getClinic_type())&&item.getClinic_type().equals("0")) {
            helper.setText(R.id.tv_yuyue_time, "预约时间：未设置");
        } else if (!DataUtil.isEmpty(item.getClinic_type())&&item.getClinic_type().equals("1")) {
            helper.setText(R.id.tv_yuyue_time, "预约时间：上午");
        } else if (!DataUtil.isEmpty(item.getClinic_type())&&item.getClinic_type().equals("2")) {
            helper.setText(R.id.tv_yuyue_time, "预约时间：下午");
        }else if (!DataUtil.isEmpty(item.getClinic_type())&&item.getClinic_type().equals("3")) {
            helper.setText(R.id.tv_yuyue_time, "预约时间：上午、下午");
        }else {
            helper.setText(R.id.tv_yuyue_time, "预约时间：未设置");
        }
        // isGone true shows the "设置预告" label and hides the date area; false shows "完成设置预告" and the
        // date area. The item flag alone decides this on every bind.
        if (item.isGone()) {
            tv_yugao_set.setText("设置预告");
            ll_riqi.setVisibility(View.GONE);
        } else {
            tv_yugao_set.setText("完成设置预告");
            ll_riqi.setVisibility(View.VISIBLE);
        }

        // Each button is set both on and off because views are recycled. The three flags are read
        // independently, so nothing here stops two of them being checked at once.
        if (item.isSelect()) {
            rb_shangwu.setChecked(true);
        } else {
            rb_shangwu.setChecked(false);
        }
        if (item.isSelect1()) {
            rb_xiawu.setChecked(true);
        } else {
            rb_xiawu.setChecked(false);
        }
        if (item.isSelect2()) {
            rb_shangwu_and_xiawu.setChecked(true);
        } else {
            rb_shangwu_and_xiawu.setChecked(false);
        }

        // These ids are registered so clicks go through BaseQuickAdapter's child-click mechanism
        // with the row position.
        helper.addOnClickListener(R.id.tv_set_yugao);
        helper.addOnClickListener(R.id.rb_shangwu);
        helper.addOnClickListener(R.id.rb_xiawu);
        helper.addOnClickListener(R.id.rb_shangwu_and_xiawu);
    }

    private OnShangwuClickListener mOnShangwuClickListener;

    /**
     * Callback for a time-slot choice, passing the row position, a start date and a clinic_type
     * code.
     */
    public interface OnShangwuClickListener {
        void onShangwuClick(int position, String start_date, String clinic_type);
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setShangwuClickListener(OnShangwuClickListener onShangwuClickListener) {
        mOnShangwuClickListener = onShangwuClickListener;
    }
}
