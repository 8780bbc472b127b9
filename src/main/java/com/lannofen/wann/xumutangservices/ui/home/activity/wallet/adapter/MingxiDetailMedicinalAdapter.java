/*
 * Turns each product entry of a user income-detail response into one row of the
 * item_medicinal_mingxi layout, showing its name, its price and a line that joins model name and
 * quantity. The quick-adapter base inflates the layout and calls convert once for each row it
 * binds, passing that row's holder and entry.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.UserIncomeDetailResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class MingxiDetailMedicinalAdapter extends BaseQuickAdapter<UserIncomeDetailResponse.RMapBean.ProductListBean, BaseViewHolder> {


    Context context;
    public MingxiDetailMedicinalAdapter(Context context, @Nullable List<UserIncomeDetailResponse.RMapBean.ProductListBean> list) {
        super(R.layout.item_medicinal_mingxi, list);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder holder, UserIncomeDetailResponse.RMapBean.ProductListBean bean) {

        // An empty field is written as "", so a recycled row keeps no earlier product's text.
        if (!DataUtil.isEmpty(bean.getProduct_name())){
            holder.setText(R.id.tv_name,bean.getProduct_name());
        }else {
            holder.setText(R.id.tv_name,"");
        }

        if (!DataUtil.isEmpty(bean.getPrice())){

            holder.setText(R.id.tv_price,bean.getPrice());
        }else {
            holder.setText(R.id.tv_price,"");
        }

        // Four cases build the model line: model "A" with count 2 gives "A", eight spaces and
        // "数量：2"; model alone gives "A"; count alone gives just "2" with no label; neither gives
        // "", which clears the row.
        if (!DataUtil.isEmpty(bean.getModel_name())){

            if (!DataUtil.isEmpty(bean.getCount())){
                holder.setText(R.id.tv_model,bean.getModel_name()+"        数量："+bean.getCount());
            }else{
                holder.setText(R.id.tv_model,bean.getModel_name());
            }
        }else {
            if (!DataUtil.isEmpty(bean.getCount())){
                holder.setText(R.id.tv_model,String.valueOf(bean.getCount()));
            }else {
                holder.setText(R.id.tv_model,"");
            }
        }

    }

}
