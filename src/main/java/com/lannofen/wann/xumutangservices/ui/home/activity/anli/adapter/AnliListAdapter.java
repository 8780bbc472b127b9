/*
 * Binds example entries into three-column cards, each with a rounded cover image and an optional
 * date. The base adapter calls convert once per visible row. Clicks on the image and on the show
 * button are registered as child clicks, so the hosting screen decides what they do.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.anli.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.QueryexamplelistResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.GlideRoundTransform;

import java.util.List;

public class AnliListAdapter extends BaseQuickAdapter<QueryexamplelistResponse.RMapBean.ExampleBean, BaseViewHolder> {
    /**
     * Kept from the constructor and used for the screen width and the rounding transform. Glide is
     * given the adapter's inherited mContext instead.
     */
    Context context;

    public AnliListAdapter(Context context, @Nullable List<QueryexamplelistResponse.RMapBean.ExampleBean> data) {
        super(R.layout.item_anli_list, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, QueryexamplelistResponse.RMapBean.ExampleBean item) {
        RelativeLayout ll_content = helper.getView(R.id.ll_content);
        // Splits the screen width, minus 40 pixels of spacing, into three columns using integer
        // division; a 1080-pixel screen gives (1080 - 40) / 3 = 346.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (DataUtil.getScreenWidth(context) - 40) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_content.setLayoutParams(params);
        SimpleDraweeView iv_img = helper.getView(R.id.iv_img);
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions = mRequestOptions.bitmapTransform(new GlideRoundTransform(context, 5));
        // An empty cover URL loads the bundled home_bg image instead, and both branches apply the
        // same rounded-corner options.
        if (!DataUtil.isEmpty(item.getVideo_img_url())) {
            Glide.with(mContext).load(item.getVideo_img_url())
                    .apply(mRequestOptions).into(iv_img);
        } else {
            Glide.with(mContext).load(R.mipmap.home_bg)
                    .apply(mRequestOptions).into(iv_img);
        }
        if (!DataUtil.isEmpty(item.getExa_date())) {
            helper.setText(R.id.tv_item_time, item.getExa_date());
        }
        helper.addOnClickListener(R.id.iv_img);
        helper.addOnClickListener(R.id.tv_zhanshi);
    }
}
