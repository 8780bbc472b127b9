/*
 * Lists specialty categories, each row holding a category name and a three-column grid of its tags
 * built with ShanchanglingyuItemListAdapter. All rows share the data list passed in. Tapping a tag
 * toggles its select flag inside that list, updates a selection count kept on every tag, refreshes
 * that row's grid, then reports the positions and data_id to OnIsSelectClickListener. Taps change
 * nothing until setOnIsSelectClickListener has been called. At most six tags may be selected
 * across all categories.
 */
package com.lannofen.wann.xumutangservices.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.TerritorylistResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class ShanchanglingyuListAdapter extends RecyclerView.Adapter<ShanchanglingyuListAdapter.MyViewHolder> {
    private Context context;
    /**
     * The list is held by reference, so selection changes written by the tap handlers are visible
     * to the caller that owns it.
     */
    private List<TerritorylistResponse.RMapBean> data;
    //定义接口
    public interface OnIsSelectClickListener {
        /**
         * position is the category row, itemPosition is the tag within it, and data_id is the
         * tag's id. The callback runs after the select flag has already been flipped.
         */
        void onIsClick(View v, int position, int itemPosition, String data_id);
    }

    //监听器
    private OnIsSelectClickListener mOnIsSelectClickListener;

    //构造方法，传入数据
    public ShanchanglingyuListAdapter(Context context, List<TerritorylistResponse.RMapBean> data) {
        this.context = context;
        this.data = data;
    }

    //创建ViewHolder，返回每一项的布局
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shangchang_lingyu_list, parent, false);
        return new MyViewHolder(view);

    }

    //数据的绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // An empty category name or tag list clears what a recycled row showed before.
        if (!DataUtil.isEmpty(data.get(position).getDictName())) {
            holder.tv_type.setText(data.get(position).getDictName());
        } else {
            holder.tv_type.setText("");
        }

        if (!DataUtil.isEmpty(data.get(position).getList())) {
            // The grid adapter gets a new list, but the ListBean objects inside it are the same
            // ones held in data. Select flags set through data are therefore what the grid
            // redraws.
            List<TerritorylistResponse.RMapBean.ListBean> list = new ArrayList<>();
            list.addAll(data.get(position).getList());

            // Each bind builds a fresh layout manager and adapter, so a recycled row never shows
            // another category's tags.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerview.setLayoutManager(layoutManager);
            final ShanchanglingyuItemListAdapter shanchanglingyuItemListAdapter = new ShanchanglingyuItemListAdapter(context, list);
            holder.recyclerview.setAdapter(shanchanglingyuItemListAdapter);

            // A rebound row drops the listener of its previous bind, so one tap toggles once.
            if (holder.itemListener != null) {
                holder.recyclerview.removeOnItemTouchListener(holder.itemListener);
            }
            // The listener captures this bind's position and grid adapter, which is why every
            // rebind replaces it.
            holder.itemListener = new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                    if (view.getId() == R.id.tv_name) {
                        if (null != mOnIsSelectClickListener) {
                            // Deselecting lowers num by one on every tag in every category before
                            // the flag is cleared. This keeps num equal to the total number of
                            // selected tags.
                            if (data.get(position).getList().get(itemPosition).isSelect()) {


                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < data.get(i).getList().size(); j++) {
                                        data.get(i).getList().get(j).setNum(data.get(i).getList().get(j).getNum() - 1);
                                    }
                                }

                                data.get(position).getList().get(itemPosition).setSelect(!data.get(position).getList().get(itemPosition).isSelect());
                                // Only this row's grid is redrawn, since only a tag in this
                                // category changed its flag.
                                shanchanglingyuItemListAdapter.notifyDataSetChanged();
                                mOnIsSelectClickListener.onIsClick(view, position, itemPosition, data.get(position).getList().get(itemPosition).getData_id());
                            } else {
                                // Every tag carries the same total, so reading num from the tapped
                                // tag checks the global count. With six tags already selected num
                                // is 6, so a seventh tap only shows the toast and changes nothing.
                                if (data.get(position).getList().get(itemPosition).getNum() >= 6) {
                                    BToast.error(context).text("最多选择6个").show();
                                } else {

                                    // Selecting raises num on all tags by one, for example from 2
                                    // to 3 on the third selection, before the flag is set.
                                    for (int i = 0; i < data.size(); i++) {
                                        for (int j = 0; j < data.get(i).getList().size(); j++) {
                                            data.get(i).getList().get(j).setNum(data.get(i).getList().get(j).getNum() + 1);
                                        }
                                    }

                                    data.get(position).getList().get(itemPosition).setSelect(!data.get(position).getList().get(itemPosition).isSelect());
                                    shanchanglingyuItemListAdapter.notifyDataSetChanged();
                                    mOnIsSelectClickListener.onIsClick(view, position, itemPosition, data.get(position).getList().get(itemPosition).getData_id());
                                }

                            }
                        }
                    }
                }
            };
            holder.recyclerview.addOnItemTouchListener(holder.itemListener);


        } else {
            // A category with no tags gets no adapter, which clears any grid left over from a
            // previous item.
            holder.recyclerview.setAdapter(null);
            holder.recyclerview.removeOnItemTouchListener(holder.itemListener);
        }

    }

    //返回item数量
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    //在这里，findViewById！
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private RecyclerView recyclerview;
        /**
         * Holds the listener attached on the last bind so the next bind can remove it.
         */
        private OnItemChildClickListener itemListener;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }

    /**
     * 设置监听事件
     */
    public void setOnIsSelectClickListener(OnIsSelectClickListener mOnIsSelectClickListener) {
        this.mOnIsSelectClickListener = mOnIsSelectClickListener;
    }


}
