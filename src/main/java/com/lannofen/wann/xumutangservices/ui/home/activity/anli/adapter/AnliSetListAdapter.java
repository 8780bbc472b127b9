/*
 * Binds already-configured example entries into three-column cards, each with a rounded cover, an
 * optional date and an optional title. It repeats the sizing and image logic of the plain example
 * list adapter. It uses a LinearLayout card and registers child clicks on a delete icon and on the
 * image instead of the show button.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.anli.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class AnliSetListAdapter extends BaseQuickAdapter<QueryexamplelistResponse.RMapBean.HaveExampleBean, BaseViewHolder> {
    Context context;

    public AnliSetListAdapter(Context context, @Nullable List<QueryexamplelistResponse.RMapBean.HaveExampleBean> data) {
        super(R.layout.item_anli_yishezhi_list, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, QueryexamplelistResponse.RMapBean.HaveExampleBean item) {
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // Uses the same three-column width as the other list: screen width less 40 pixels, divided
        // by 3. A 720-pixel screen gives 680 / 3 = 226 after integer division.
        LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(
                (DataUtil.getScreenWidth(context)-40)/3, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_content.setLayoutParams(params);
        SimpleDraweeView iv_img = helper.getView(R.id.iv_img);
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions = mRequestOptions.bitmapTransform(new GlideRoundTransform(context,5));
        // Falls back to the bundled home_bg image when the entry has no cover URL.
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
        // The date and title are written only when non-empty; otherwise the view keeps whatever
        // text it currently holds.
        if (!DataUtil.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        // The delete icon and the image report through the adapter's child-click listener, where
        // the screen tells them apart by view id.
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_img);
    }
}
