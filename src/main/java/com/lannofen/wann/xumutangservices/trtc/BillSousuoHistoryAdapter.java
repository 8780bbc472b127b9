/*
 * Shows each history entry's disease text in a row. It registers ll_content as a child-click
 * target, which BillSousuoActivity's OnItemChildClickListener uses to return the chosen term.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.SpecialistHistoryResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class BillSousuoHistoryAdapter extends BaseQuickAdapter<SpecialistHistoryResponse.RMapDTO, BaseViewHolder> {
    String come;
    Context context;
    /**
     * The list belongs to the caller, so changes the caller makes show here once it calls
     * notifyDataSetChanged.
     */
    public BillSousuoHistoryAdapter(Context context, @Nullable List<SpecialistHistoryResponse.RMapDTO> data, String come) {
        super(R.layout.item_bill_sousuo_history_list, data);
        this.come = come;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialistHistoryResponse.RMapDTO item) {

        // An empty disease clears the row's text, so a recycled row shows no earlier entry.
        if (!DataUtil.isEmpty(item.getDisease())){
            helper.setText(R.id.tv_content, item.getDisease());
        }else {
            helper.setText(R.id.tv_content, "");
        }

        // Without this registration the activity's item-child listener would not be called for
        // taps on the row's content.
        helper.addOnClickListener(R.id.ll_content);
    }
}
