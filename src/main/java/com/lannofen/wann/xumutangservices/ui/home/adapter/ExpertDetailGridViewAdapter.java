/*
 * Feeds a grid with one cell per string in names, each cell a single TextView from
 * item_consulting_gridview. Cells are recycled through a ViewHolder stored as the view's tag.
 */
package com.lannofen.wann.xumutangservices.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * 认证时选好的擅长领域，每个领域名一格。
 */
public class ExpertDetailGridViewAdapter extends BaseAdapter {
    String[] names;
    private Context context;

    public ExpertDetailGridViewAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        // A null array counts as no cells, so the grid asks for no views.
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh view is inflated and given a holder. A recycled view already carries its
        // holder in the tag, which saves repeating findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_consulting_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_tv_type.setText(names[position]);
        return convertView;
    }

    class ViewHolder {
        protected TextView item_tv_type;

        public ViewHolder(View view) {
            this.item_tv_type = view.findViewById(R.id.item_tv_type);
        }
    }
}
