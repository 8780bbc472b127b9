/*
 * Renders one consultation record per row in the item_guidance_record_list layout and opens
 * ZixundanDetailActivity for the tapped record. convert fills the time, event, user,
 * consultation-sheet, prescribing and fee-status text from the record's string fields. It shows
 * the price block only when prescribe is "1". Each row's click listener captures its own item and
 * sends its info_id as a string extra named "info_id". The type passed to the constructor is
 * stored but not read in convert.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ZixunRecordPageListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.activity.ZixundanDetailActivity;

import java.util.List;

public class ZixunjiluAdapter extends BaseQuickAdapter<ZixunRecordPageListResponse.ListBean, BaseViewHolder> {
    Context context;
    String type;

    public ZixunjiluAdapter(Context context, @Nullable List<ZixunRecordPageListResponse.ListBean> data, String type) {
        super(R.layout.item_guidance_record_list, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZixunRecordPageListResponse.ListBean item) {
        if (!DataUtil.isEmpty(item.getCreate_time())) {
            helper.setText(R.id.tv_time, item.getCreate_time());
        }

        if (!DataUtil.isEmpty(item.getIncident())) {
            helper.setText(R.id.tv_zixunshijian, "咨询事件：" + item.getIncident());
        } else {
            helper.setText(R.id.tv_zixunshijian, "咨询事件：");
        }

        if (!DataUtil.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_name, "就诊用户：" + item.getNickname());
        } else {
            helper.setText(R.id.tv_name, "就诊用户：");
        }

        // The opened or not-opened text depends on prescribe, not on consult_bill itself.
        // consult_bill only decides whether any status is shown. When it does, prescribe "1" gives
        // 已开 and any other value, empty included, gives 未开.
        if (!DataUtil.isEmpty(item.getConsult_bill())) {
            if ("1".equals(item.getPrescribe())) {
                helper.setText(R.id.tv_zixundan, "咨询单：已开");
            } else {
                helper.setText(R.id.tv_zixundan, "咨询单：未开");
            }
        } else {
            helper.setText(R.id.tv_zixundan, "咨询单：");
        }

        // Prescribe "1" shows the divider tv_line1 and the price block rl_bottom. Any other value,
        // or an empty one, hides both with GONE so the row collapses. All three branches set
        // visibility because recycled rows would otherwise keep the last record's state.
        if (!DataUtil.isEmpty(item.getPrescribe())) {
            if (item.getPrescribe().equals("1")) {
                helper.setText(R.id.tv_iskaiyao, "是否开药：是");
                helper.getView(R.id.tv_line1).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
                // An empty price is written as "", so a recycled row shows no earlier record's price.
                if (!DataUtil.isEmpty(item.getPrice())) {
                    // Both the drug price and the audited consultation amount pass through
                    // DataUtil.strs before they are displayed.
                    helper.setText(R.id.tv_yaopin_price, DataUtil.strs(item.getPrice()));
                } else {
                    helper.setText(R.id.tv_yaopin_price, "");
                }

                if (!DataUtil.isEmpty(item.getAudit_amount())) {
                    helper.setText(R.id.tv_zixun_price, DataUtil.strs(item.getAudit_amount()));
                } else {
                    helper.setText(R.id.tv_zixun_price, "");
                }

            } else {
                helper.setText(R.id.tv_iskaiyao, "是否开药：否");
                helper.getView(R.id.tv_line1).setVisibility(View.GONE);
                helper.getView(R.id.rl_bottom).setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.tv_iskaiyao, "是否开药：");
            helper.getView(R.id.tv_line1).setVisibility(View.GONE);
            helper.getView(R.id.rl_bottom).setVisibility(View.GONE);

        }

        // Status maps to the fee text as follows: "0" or "100" is unpaid and "1" or "2" is
        // awaiting receipt. "3" is split further by audit status. Any other non-empty code, such
        // as "4", shows failure.
        if (!DataUtil.isEmpty(item.getStatus())) {
            if (item.getStatus().equals("0") || item.getStatus().equals("100")) {
                helper.setText(R.id.tv_zhuangkuang, "咨费状况：用户未付款");
            } else if (item.getStatus().equals("1") || item.getStatus().equals("2")) {
                helper.setText(R.id.tv_zhuangkuang, "咨费状况：用户待收货");
            } else if (item.getStatus().equals("3")) {
                // An audit status of "0" means under review; anything else, none included, means
                // succeeded.
                if ("0".equals(item.getAudit_status())) {
                    helper.setText(R.id.tv_zhuangkuang, "咨费状况：审核中");
                } else {
                    helper.setText(R.id.tv_zhuangkuang, "咨费状况：已成功");
                }

            } else {
                helper.setText(R.id.tv_zhuangkuang, "咨费状况：失败");
            }
        } else {
            helper.setText(R.id.tv_zhuangkuang, "咨费状况：");
        }


        // Each bind sets a new listener that replaces the one from the row's previous item, so a
        // recycled row opens its current record.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZixundanDetailActivity.class);
                // Concatenating with "" turns the id into a String whatever its type. A null id
                // object would become the text "null".
                intent.putExtra("info_id", "" + item.getInfo_id());
                context.startActivity(intent);
            }
        });
    }
}
