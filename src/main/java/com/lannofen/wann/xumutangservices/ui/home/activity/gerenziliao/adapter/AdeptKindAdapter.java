/*
 * Supplies a grid of cells that each show one plain string from the array passed in, using the
 * item_consulting_gridview layout. The array is read on every getCount and getView, so the grid
 * only follows its contents after the adapter is notified.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * 擅长种类的格子，每个种类名一格。
 */
public class AdeptKindAdapter extends BaseAdapter {
    String[] adeptKindBeans;
    private Context context;

    public AdeptKindAdapter(Context context, String[] adeptKindBeans) {
        this.context = context;
        this.adeptKindBeans = adeptKindBeans;
    }

    @Override
    public int getCount() {
        // A null array is treated as an empty grid rather than failing.
        return adeptKindBeans == null ? 0 : adeptKindBeans.length;
    }

    @Override
    public Object getItem(int position) {
        return adeptKindBeans[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder as its tag, so findViewById runs only
        // once per inflated cell.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_consulting_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is used directly as the array index, so it matches the order of the array.
        holder.item_tv_type.setText(adeptKindBeans[position]);
        return convertView;
    }

    class ViewHolder {
        protected TextView item_tv_type;

        public ViewHolder(View view) {
            this.item_tv_type = view.findViewById(R.id.item_tv_type);
        }
    }
}
