/*
 * Binds each consultation-record row from a WenzhenRecordPageListResponse.ListBean. convert writes
 * the time, disease, user and animal, and uses the prescribe flag to show or hide the price area.
 * It also maps the status codes to a fee-state label and sets a row click. The click opens
 * ZhenliaodanDetailActivity with the record's info_id, using the context kept at construction.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.WenzhenRecordPageListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity.ZhenliaodanDetailActivity;

import java.util.List;

/**
 * 诊疗记录：每行一条诊疗单，点击打开诊疗单详情。与咨询记录共用行布局。
 */
public class ZhenliaojiluAdapter extends BaseQuickAdapter<WenzhenRecordPageListResponse.ListBean, BaseViewHolder> {
    /**
     * Kept for the click handler, which builds and starts the detail Intent with it.
     */
    Context context;

    public ZhenliaojiluAdapter(Context context, @Nullable List<WenzhenRecordPageListResponse.ListBean> data) {
        super(R.layout.item_guidance_record_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WenzhenRecordPageListResponse.ListBean item) {
        // Every text field is written in both branches, so a recycled row keeps nothing of an
        // earlier item.
        if (!DataUtil.isEmpty(item.getCreate_time())) {
            helper.setText(R.id.tv_time, item.getCreate_time());
        } else {
            helper.setText(R.id.tv_time, "");
        }

        if (!DataUtil.isEmpty(item.getDisease())) {
            helper.setText(R.id.tv_zixunshijian, "诊疗病症：" + item.getDisease());
        } else {
            helper.setText(R.id.tv_zixunshijian, "诊疗病症：");
        }

        if (!DataUtil.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_name, "就诊用户：" + item.getNickname());
        } else {
            helper.setText(R.id.tv_name, "就诊用户：");
        }

        if (!DataUtil.isEmpty(item.getAnimal())) {
            helper.setText(R.id.tv_zixundan, "诊疗动物：" + item.getAnimal());
        } else {
            helper.setText(R.id.tv_zixundan, "诊疗动物：");
        }

        // The price row is shown only when drugs were prescribed ("1").
        if ("1".equals(item.getPrescribe())) {
            helper.setText(R.id.tv_iskaiyao, "是否开药：是");
            // tv_line1 and rl_bottom are always toggled together, so the divider never shows
            // without the price area.
            helper.getView(R.id.tv_line1).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_yaopin_price, DataUtil.isEmpty(item.getPrice()) ? "" : DataUtil.strs(item.getPrice()));
            helper.setText(R.id.tv_zixun_price, DataUtil.isEmpty(item.getAudit_amount()) ? "" : DataUtil.strs(item.getAudit_amount()));
        } else {
            // This gives three outcomes for the label: "1" is the yes case above, a blank flag
            // leaves the answer empty, and any other non-blank value reads "否".
            helper.setText(R.id.tv_iskaiyao, DataUtil.isEmpty(item.getPrescribe()) ? "是否开药：" : "是否开药：否");
            helper.getView(R.id.tv_line1).setVisibility(View.GONE);
            helper.getView(R.id.rl_bottom).setVisibility(View.GONE);
        }

        // Same status mapping as the consultation records: "0"/"100" unpaid, "1"/"2" awaiting
        // receipt, "3" by audit status, anything else failed.
        String status = item.getStatus();
        if (DataUtil.isEmpty(status)) {
            helper.setText(R.id.tv_zhuangkuang, "诊费状况：");
        } else if (status.equals("0") || status.equals("100")) {
            helper.setText(R.id.tv_zhuangkuang, "诊费状况：用户未付款");
        } else if (status.equals("1") || status.equals("2")) {
            helper.setText(R.id.tv_zhuangkuang, "诊费状况：用户待收货");
        } else if (status.equals("3")) {
            // The constant is on the left, so a null audit status takes the else branch and reads
            // as success instead of throwing; status "3" with no audit status shows "已成功".
            if ("0".equals(item.getAudit_status())) {
                helper.setText(R.id.tv_zhuangkuang, "诊费状况：审核中");
            } else {
                helper.setText(R.id.tv_zhuangkuang, "诊费状况：已成功");
            }
        } else {
            helper.setText(R.id.tv_zhuangkuang, "诊费状况：失败");
        }

        // A new listener is set on every bind and captures this row's item, so a recycled view
        // opens the record it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZhenliaodanDetailActivity.class);
                // Prefixing "" turns the id into a String extra whatever type getInfo_id returns,
                // so the detail screen has to read it with a string getter.
                intent.putExtra("info_id", "" + item.getInfo_id());
                context.startActivity(intent);
            }
        });
    }
}
