/*
 * Binds each account-ledger entry to an item_row, choosing the ID label, icon, amount sign, time
 * caption and status tag from the entry's type code, "1" through "5". Type "2" also branches on
 * the entry's order_property, and types "1" and "2" read the logged-in user's user_type from
 * UserUtil to pick the ID label. The quick-adapter base calls convert for each bound row, and each
 * bind installs a click listener that opens MingxiDetailActivity for that entry.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.ZhanghuMingxiResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.MingxiDetailActivity;

import java.util.List;

public class ZhanghumxAdapter extends BaseQuickAdapter<ZhanghuMingxiResponse.ListBean, BaseViewHolder> {


    Context context;
    String type;
    public ZhanghumxAdapter(Context context, @Nullable List<ZhanghuMingxiResponse.ListBean> list,String type) {
        super(R.layout.item_row, list);
        this.context = context;
        this.type = type;
    }

    /**
     * Context.getDrawable(int), used for the row icon, exists only from API 21, which this
     * annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder holder, ZhanghuMingxiResponse.ListBean item) {

        // Each of these views is written only when its matching field is non-empty.
        TextView tvId = holder.getView(R.id.tv_id);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvType = holder.getView(R.id.tv_type);
        ImageView ivImg = holder.getView(R.id.iv_img);


        // Type "1" puts a plus before the amount, so "10" reads "+10", and hides the status tag.
        if (!DataUtil.isEmpty(item.getType())&&item.getType().equals("1")){//收入铜板
            // A user_type of "5" picks the 问诊单 label, and any other value picks the 咨询单 label.
            if (UserUtil.getUser().getUser_type().equals("5")){
                if (!DataUtil.isEmpty(item.getId())) tvId.setText("问诊单I  D : "+item.getId());
            }else{
                if (!DataUtil.isEmpty(item.getId())) tvId.setText("咨询单I  D : "+item.getId());
            }
            ivImg.setImageDrawable(context.getDrawable(R.mipmap.zhmx_qb_srtb));
            if (!DataUtil.isEmpty(item.getAmount()))tvPrice.setText("+"+item.getAmount());
            if (!DataUtil.isEmpty(item.getDate_time())) tvTime.setText("审核完成时间："+item.getDate_time());
            tvType.setVisibility(View.GONE);
        }else if (!DataUtil.isEmpty(item.getType())&&item.getType().equals("2")){
            // An order_property of "1" or "4" gives the 订单 label, "2" follows the same user_type
            // rule as type "1", "5" gives the 课程 label, and any other value writes no ID text.
            if (!DataUtil.isEmpty(item.getOrder_property())&&item.getOrder_property().equals("1")){
                if (!DataUtil.isEmpty(item.getId())) tvId.setText("订单I  D : "+item.getId());
            }else if (!DataUtil.isEmpty(item.getOrder_property())&&item.getOrder_property().equals("2")){
                if (UserUtil.getUser().getUser_type().equals("5")){
                    if (!DataUtil.isEmpty(item.getId())) tvId.setText("问诊单I  D : "+item.getId());
                }else{
                    if (!DataUtil.isEmpty(item.getId())) tvId.setText("咨询单I  D : "+item.getId());
                }
            }else if (!DataUtil.isEmpty(item.getOrder_property())&&item.getOrder_property().equals("4")){
                if (!DataUtil.isEmpty(item.getId())) tvId.setText("订单I  D : "+item.getId());
            }else if (!DataUtil.isEmpty(item.getOrder_property())&&item.getOrder_property().equals("5")){
                if (!DataUtil.isEmpty(item.getId())) tvId.setText("课程I  D : "+item.getId());
            }

            ivImg.setImageDrawable(context.getDrawable(R.mipmap.zhmx_qb_shtb));
            if (!DataUtil.isEmpty(item.getAmount()))tvPrice.setText(item.getAmount());
            if (!DataUtil.isEmpty(item.getDate_time())) tvTime.setText("预计审核完成时间："+item.getDate_time());
            tvType.setText("审核中");
            tvType.setVisibility(View.VISIBLE);
        }else if (!DataUtil.isEmpty(item.getType())&&item.getType().equals("3")){//提现
            if (!DataUtil.isEmpty(item.getId())) tvId.setText("订单I  D : "+item.getId());
            ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_txtb));
            if (!DataUtil.isEmpty(item.getAmount()))tvPrice.setText("-"+item.getAmount());
            if (!DataUtil.isEmpty(item.getDate_time())) tvTime.setText("提现时间："+item.getDate_time());
            tvType.setVisibility(View.GONE);
        }else if (!DataUtil.isEmpty(item.getType())&&item.getType().equals("4")){
            if (!DataUtil.isEmpty(item.getId())) tvId.setText("订单I  D : "+item.getId());
            ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_srtb));
            if (!DataUtil.isEmpty(item.getAmount()))tvPrice.setText(item.getAmount());
            if (!DataUtil.isEmpty(item.getDate_time())) tvTime.setText("审核完成时间："+item.getDate_time());
            tvType.setVisibility(View.GONE);
        }else if (!DataUtil.isEmpty(item.getType())&&item.getType().equals("5")){
            if (!DataUtil.isEmpty(item.getId())) tvId.setText("课程I  D : "+item.getId());
            ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_srtb));
            if (!DataUtil.isEmpty(item.getAmount()))tvPrice.setText("-"+item.getAmount());
            if (!DataUtil.isEmpty(item.getDate_time())) tvTime.setText("审核完成时间："+item.getDate_time());
            tvType.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and captures this entry, so a tap on a recycled
        // row opens the entry that row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MingxiDetailActivity.class);
                // The detail screen gets id, type and orderProperty under these exact keys, so
                // renaming a key here needs the same change where it is read.
                intent.putExtra("id",item.getId());
                intent.putExtra("type",item.getType());
                intent.putExtra("orderProperty",item.getOrder_property());
                mContext.startActivity(intent);
            }
        });

    }

}
