/*
 * Binds a past-case record into five text fields: time, animal, scale, age or weight, and illness.
 * Type "5" selects the "诊疗" label prefix for animal and illness; any other type, or an empty one,
 * selects "咨询".
 */
package com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.a863.core.T_MVVM.adapter.AbsHolder;
import com.a863.core.T_MVVM.adapter.AbsItemHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.PastCasesResponse;

public class PastCasesAdapter extends AbsItemHolder<PastCasesResponse.RecordListBean, PastCasesAdapter.ViewHolder> {

    public PastCasesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_past_cases_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PastCasesResponse.RecordListBean item) {
        // An empty time is written as "", so a recycled row keeps no earlier record's time.
        if (!DataUtil.isEmpty(item.getCreate_time())) {
            holder.tvTime.setText(item.getCreate_time());
        } else {
            holder.tvTime.setText("");
        }

        // The later fields always write their label, with an empty value when the field is
        // missing.
        if (!DataUtil.isEmpty(item.getDict_name())) {
            // The emptiness check comes first, so equals is reached only for a non-empty type. For
            // example, type "5" with dict_name "A" gives "诊疗动物：A", and type "3" gives "咨询动物：A".
            if (!DataUtil.isEmpty(item.getType()) && item.getType().equals("5")) {
                holder.tvAnimals.setText("诊疗动物：" + item.getDict_name());
            } else {
                holder.tvAnimals.setText("咨询动物：" + item.getDict_name());
            }
        } else {
            // The same type rule picks the label when dict_name is missing, so the bare label
            // still matches the case type.
            if (!DataUtil.isEmpty(item.getType()) && item.getType().equals("5")) {
                holder.tvAnimals.setText("诊疗动物：");
            } else {
                holder.tvAnimals.setText("咨询动物：");
            }
        }

        // Scale shows after "对象规模："; a missing scale leaves the label alone.
        if (!DataUtil.isEmpty(item.getScale())) {
            holder.tvScale.setText("对象规模：" + item.getScale());
        } else {
            holder.tvScale.setText("对象规模：");
        }

        // Age and weight share one field, shown after the "日龄/重量：" label.
        if (!DataUtil.isEmpty(item.getAge_days())) {
            holder.tvDays.setText("日龄/重量："+item.getAge_days());
        } else {
            holder.tvDays.setText("日龄/重量：");
        }

        if (!DataUtil.isEmpty(item.getIncident())) {
            // This follows the same rule as the animal label: type "5" yields "诊疗病症：" plus the
            // incident, and any other type yields "咨询病症：".
            if (!DataUtil.isEmpty(item.getType()) && item.getType().equals("5")) {
                holder.tvIllness.setText("诊疗病症：" + item.getIncident());
            } else {
                holder.tvIllness.setText("咨询病症：" + item.getIncident());
            }
        } else {
            if (!DataUtil.isEmpty(item.getType()) && item.getType().equals("5")) {
                holder.tvIllness.setText("诊疗病症：");
            } else {
                holder.tvIllness.setText("咨询病症：");
            }
        }
    }


    /**
     * Holds the five row TextViews, looked up by id through the base holder's getViewById when the
     * holder is built.
     */
    static class ViewHolder extends AbsHolder {
        TextView tvTime = getViewById(R.id.tv_time);
        TextView tvAnimals = getViewById(R.id.tv_animals);
        TextView tvScale = getViewById(R.id.tv_scale);
        TextView tvDays = getViewById(R.id.tv_days);
        TextView tvIllness = getViewById(R.id.tv_illness);

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
