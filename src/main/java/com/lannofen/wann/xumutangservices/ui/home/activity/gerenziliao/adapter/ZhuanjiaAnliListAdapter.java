/*
 * Shows an expert's case entries from ZhuanjiaInfoResponse as rows of item_example_list. convert
 * loads a rounded thumbnail into iv_img and writes the title and date into tv_item_time. It then
 * attaches a click listener to the whole row. A click opens VideoActivity and hands it the entry's
 * video URL, title and date as the extras url, title and time.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.VideoActivity;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.GlideRoundTransform;

import java.util.List;

public class ZhuanjiaAnliListAdapter  extends BaseQuickAdapter<ZhuanjiaInfoResponse.RMapBean.ExampleListBean, BaseViewHolder> {
    Context context;
    public ZhuanjiaAnliListAdapter(Context context, @Nullable List<ZhuanjiaInfoResponse.RMapBean.ExampleListBean> data) {
        super(R.layout.item_example_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuanjiaInfoResponse.RMapBean.ExampleListBean item) {
        SimpleDraweeView image = helper.getView(R.id.iv_img);
        // GlideRoundTransform is built with the constructor's context and a radius argument of 5.
        // The same options serve both image branches.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 5));
        // The thumbnail address is a fixed string rather than a field of the item, so every row
        // loads the same image. R.mipmap.home_bg is the other branch.
        if(!DataUtil.isEmpty("http://image.media-host.example/ycyl-video/video_max_img_url.png")){
            Glide.with(mContext)
                    .load("http://image.media-host.example/ycyl-video/video_max_img_url.png")
                    .apply(options)
                    .into(image);
        }else{
            Glide.with(mContext)
                    .load(R.mipmap.home_bg)
                    .apply(options)
                    .into(image);
        }

        // Title and date are joined with four spaces, e.g. T and D give "T    D". Either one alone
        // is shown by itself, and when both are empty tv_item_time keeps whatever text it already
        // had.
        if(!DataUtil.isEmpty(item.getTitle())) {
            if(!DataUtil.isEmpty(item.getExa_date())){
                helper.setText(R.id.tv_item_time, item.getTitle()+"    "+item.getExa_date());
            }else{
                helper.setText(R.id.tv_item_time, item.getTitle());
            }
        }else{
            if(!DataUtil.isEmpty(item.getExa_date())){
                helper.setText(R.id.tv_item_time, item.getExa_date());
            }
        }

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // opens the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);
                // The extras are keyed url, title and time; whatever reads them must use these
                // names.
                intent.putExtra("url",item.getVideo_url());
                intent.putExtra("title",item.getTitle());
                intent.putExtra("time",item.getExa_date());
                context.startActivity(intent);
            }
        });

    }
}
