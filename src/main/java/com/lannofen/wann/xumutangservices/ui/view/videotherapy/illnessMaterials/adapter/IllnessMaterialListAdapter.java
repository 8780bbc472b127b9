/*
 * Binds each advisory record into a row with a creation time, collapsible content text and a grid
 * of images. Expansion state is kept on the data item. The checkbox click flips item.isExpanded()
 * and passes it to ExpandTextView.setChanged, while the text view's callbacks show the checkbox
 * and mirror the flag into it, or hide it. Image URLs go to a nested BaseAdapter that loads each
 * one into a SimpleDraweeView and opens MNImageBrowser at the tapped position.
 */
package com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.a863.core.T_MVVM.adapter.AbsHolder;
import com.a863.core.T_MVVM.adapter.AbsItemHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialListResponse;
import com.lannofen.wann.xumutangservices.view.ExpandTextView;
import com.lannofen.wann.xumutangservices.view.MyGridView;

import java.util.ArrayList;

public class IllnessMaterialListAdapter extends AbsItemHolder<IllnessMaterialListResponse.AdvisoryListDTO, IllnessMaterialListAdapter.ViewHolder> {

    public IllnessMaterialListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_illness_material_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IllnessMaterialListResponse.AdvisoryListDTO item) {
        // A missing time hides the view rather than blanking it, so text from an earlier item
        // stays on the view but is not shown.
        if (!DataUtil.isEmpty(item.getCreate_time())) {
            holder.tvIllnessTime.setVisibility(View.VISIBLE);
            holder.tvIllnessTime.setText(item.getCreate_time());
        } else {
            holder.tvIllnessTime.setVisibility(View.GONE);
        }

        // The listener is detached before any setChecked call below, so checking the box during
        // binding reaches no listener left over from the item this row showed before.
        holder.checkBoxIllness.setOnCheckedChangeListener(null);
        if (!DataUtil.isEmpty(item.getContent())) {
            holder.tvIllnessContentAll.setVisibility(View.VISIBLE);
            // The text starts expanded or collapsed from the item's stored flag, and each callback
            // reads that same flag, so the text and the checkbox agree after rebinding.
            holder.tvIllnessContentAll.setText(item.getContent(), item.isExpanded(), new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    holder.checkBoxIllness.setVisibility(View.VISIBLE);
                    holder.checkBoxIllness.setChecked(item.isExpanded());
                }

                @Override
                public void onCollapse() {
                    holder.checkBoxIllness.setVisibility(View.VISIBLE);
                    holder.checkBoxIllness.setChecked(item.isExpanded());

                }

                @Override
                public void onLoss() {
                    // On onLoss the toggle is hidden, so the row offers no expand or collapse
                    // control.
                    holder.checkBoxIllness.setVisibility(View.GONE);
                }
            });
            holder.checkBoxIllness.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped before setChanged, so the text view receives the new
                    // state: false becomes true and setChanged(true) is called.
                    item.setExpanded(!item.isExpanded());
                    holder.tvIllnessContentAll.setChanged(item.isExpanded());
                }
            });
            holder.checkBoxIllness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
        } else {
            holder.tvIllnessContentAll.setVisibility(View.GONE);
            holder.checkBoxIllness.setVisibility(View.GONE);
        }

        // The grid shows only when the list passes DataUtil.isEmpty and holds at least one entry.
        if (!DataUtil.isEmpty(item.getImagesList()) && item.getImagesList().size() > 0) {
            holder.gridviewIllness.setVisibility(View.VISIBLE);
            ArrayList<String> imageList = new ArrayList<>();
            // URLs are copied in order, so a grid position is also the index into the list handed
            // to the image browser.
            for (int i = 0; i < item.getImagesList().size(); i++) {
                imageList.add(item.getImagesList().get(i).getImages_url());
            }
            // A fresh adapter is set on every bind, so the grid always shows the current item's
            // images.
            holder.gridviewIllness.setAdapter(new IllnessMaterialImageAdapter(mContext, imageList));
        } else {
            holder.gridviewIllness.setVisibility(View.GONE);
        }
    }

    /**
     * Grid adapter over a list of image URL strings; getItemId returns the position itself.
     */
    public class IllnessMaterialImageAdapter extends BaseAdapter {

        private Context context;
        ArrayList<String> imageList;

        public IllnessMaterialImageAdapter(Context context, ArrayList<String> imageList) {
            this.context = context;
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new cell is inflated and its holder stored as the tag; a reused cell takes its
            // holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_illness_material_list_image, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (!DataUtil.isEmpty(imageList.get(position))) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setImageURI(Uri.parse(imageList.get(position)));
            } else {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.imageView.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
            }

            // The listener is set on each call because a reused cell may now stand for another
            // position; the browser gets the whole list and starts at that position.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MNImageBrowser.showImageBrowser(context, viewHolder.imageView, position, imageList);
                    } catch (Exception e) {
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {
            protected SimpleDraweeView imageView;

            public ViewHolder(View view) {
                imageView = view.findViewById(R.id.iv_img);
            }
        }
    }

    static class ViewHolder extends AbsHolder {
        TextView tv_up_or_down;
        TextView xmq_tv_sousuo;
        TextView tvIllnessTime = getViewById(R.id.tv_illness_time);
        CheckBox checkBoxIllness = getViewById(R.id.checkBox_illness);
        ExpandTextView tvIllnessContentAll = getViewById(R.id.tv_illness_content_all);
        MyGridView gridviewIllness = getViewById(R.id.gridview_illness);


        private ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
