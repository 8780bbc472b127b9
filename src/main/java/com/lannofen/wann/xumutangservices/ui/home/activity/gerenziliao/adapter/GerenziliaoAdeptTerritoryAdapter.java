/*
 * Supplies a grid cell for each territory bean in a list owned by the calling page, showing the
 * bean's dict_name. The adapter keeps the page's list reference rather than copying it, so the
 * page edits that list and then calls notifyDataSetChanged to refresh the grid.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.PersonalDataResponse;

import java.util.List;

/**
 * 编辑资料页的擅长领域格子，显示每个领域的名称。列表由页面持有，改动后 notifyDataSetChanged。
 */
public class GerenziliaoAdeptTerritoryAdapter extends BaseAdapter {
    private List<PersonalDataResponse.RMapBean.AdeptTerritoryBean> list;
    private Context context;

    public GerenziliaoAdeptTerritoryAdapter(Context context, List<PersonalDataResponse.RMapBean.AdeptTerritoryBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid. Because getCount reads the list size each time, any
        // change to the size takes effect once the adapter is notified.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Cells are inflated only when there is no view to recycle. The holder kept in the tag
        // saves looking up the TextView again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_consulting_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is shown; the bean's other fields take no part in the grid.
        holder.item_tv_type.setText(list.get(position).getDict_name());
        return convertView;
    }

    class ViewHolder {
        protected TextView item_tv_type;

        public ViewHolder(View view) {
            this.item_tv_type = view.findViewById(R.id.item_tv_type);
        }
    }
}
