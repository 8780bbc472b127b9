/*
 * Fills one row per product of a record detail with the product name and its count. Every bind
 * sets both text views, so recycled rows are always overwritten.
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

public class ZhenliaodanAdapter extends BaseQuickAdapter<AffirmRecordDetailResponse.RMapBean.ProductListBean, BaseViewHolder> {
    Context context;
    public ZhenliaodanAdapter(Context context, @Nullable  List<AffirmRecordDetailResponse.RMapBean.ProductListBean> data) {
        // Uses the same row layout as ZixundanAdapter but sets only tv_title and tv_num. The usage
        // view in that layout is never written here.
        super(R.layout.item_zixundan_detail_list, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, AffirmRecordDetailResponse.RMapBean.ProductListBean item) {
        // An empty field is written as "", so a recycled row keeps no earlier product's text.
        if (!DataUtil.isEmpty(item.getProduct_name())) {
            helper.setText(R.id.tv_title,item.getProduct_name());
        }else {
            helper.setText(R.id.tv_title,"");
        }
        if (!DataUtil.isEmpty(item.getCount())) {
            // The count is appended to a fixed label, so a count of "2" shows as "数量：2". An empty
            // count clears the view, label included.
            helper.setText(R.id.tv_num,"数量："+item.getCount());
        }else {
            helper.setText(R.id.tv_num,"");
        }
    }

}
