/*
 * Fills one row per product of a record detail with name, usage and count, using the same layout
 * as ZhenliaodanAdapter plus the tv_fangfa usage line. Each of the three views is written on every
 * bind, either with the value or with an empty string.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.AffirmRecordDetailResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class ZixundanAdapter extends BaseQuickAdapter<AffirmRecordDetailResponse.RMapBean.ProductListBean, BaseViewHolder> {

    Context context;
    public ZixundanAdapter(Context context, @Nullable  List<AffirmRecordDetailResponse.RMapBean.ProductListBean> data) {
        super(R.layout.item_zixundan_detail_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AffirmRecordDetailResponse.RMapBean.ProductListBean item) {
        // An empty field is written as "", so a recycled view keeps no earlier product's text.
        if (!DataUtil.isEmpty(item.getProduct_name())) {
            helper.setText(R.id.tv_title,item.getProduct_name());
        }else {
            helper.setText(R.id.tv_title,"");
        }
        if (!DataUtil.isEmpty(item.getUsage())) {
            // Usage text is indented by eight leading spaces. For example "每日两次" is displayed as "
            // 每日两次". Empty usage leaves the view blank, with no spaces.
            helper.setText(R.id.tv_fangfa,"        "+item.getUsage());
        }else {
            helper.setText(R.id.tv_fangfa,"");
        }
        if (!DataUtil.isEmpty(item.getCount())) {
            // Count follows the "数量：" label, so "3" becomes "数量：3". When the count is empty the
            // whole line is blank.
            helper.setText(R.id.tv_num,"数量："+item.getCount());
        }else {
            helper.setText(R.id.tv_num,"");
        }
    }
}
