/*
 * Feeds a list or grid view from a plain String array, one cell per string. Each cell is inflated
 * from item_consulting_gridview and shows its string in item_tv_type. getView reuses recycled
 * cells through a ViewHolder kept in the view's tag, so each cell's layout is inflated and
 * searched only once.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

public class AdeptTerritoryAdapter extends BaseAdapter {
    String[] adeptTerritoryBeans;
    private Context context;

   public AdeptTerritoryAdapter(Context context, String[] adeptTerritoryBeans){

        this.context = context;
        this.adeptTerritoryBeans = adeptTerritoryBeans;
    }


    @Override
    public int getCount() {
        // The array must be non-null; its length is the number of cells.
        return adeptTerritoryBeans.length;
    }
    @Override
    public Object getItem(int position) {
        return adeptTerritoryBeans[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same string while the array is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means no recycled cell is available, so one is inflated and its
        // TextView cached in the tag; later reuse then skips findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_consulting_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_tv_type.setText(adeptTerritoryBeans[position]);
        return convertView;
    }


    class ViewHolder {
        protected TextView item_tv_type;

        public ViewHolder(View view) {
            this.item_tv_type = view.findViewById(R.id.item_tv_type);
        }
    }
}
