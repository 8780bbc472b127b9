/*
 * Binds each product line of a consultation record's detail to one row of the
 * item_zixundan_detail_list layout. BaseQuickAdapter calls convert once per shown row with the
 * matching list element, and each row shows the product name and a labelled count. The stored
 * context is kept but not read here.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordDetailResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class ZixundanDetailAdapter extends BaseQuickAdapter<ZixunRecordDetailResponse.RMapBean.ListBean, BaseViewHolder> {
    Context context;

    public ZixundanDetailAdapter(Context context, @Nullable List<ZixunRecordDetailResponse.RMapBean.ListBean> data) {
        // BaseQuickAdapter inflates the layout id passed to super for every row. The annotation
        // allows data to be null.
        super(R.layout.item_zixundan_detail_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunRecordDetailResponse.RMapBean.ListBean item) {
        // An empty product name or count is written as "". No placeholder text is written.
        if (!DataUtil.isEmpty(item.getProduct_name())) {
            helper.setText(R.id.tv_title, item.getProduct_name());
        } else {
            helper.setText(R.id.tv_title, "");
        }

        if (!DataUtil.isEmpty(item.getCount())) {
            // The count is appended to a fixed label, so a count of 3 shows the label followed by
            // 3 in tv_num.
            helper.setText(R.id.tv_num, "数量：" + item.getCount());
        } else {
            helper.setText(R.id.tv_num, "");
        }

    }
}
