/*
 * Shows one followed user per row of the item_follow_list layout, filling the avatar, nickname and
 * type badge from a FocusListBean. The base adapter calls convert for each bound row, and every
 * branch sets all three views, so a reused row never keeps the previous item's avatar, text or
 * badge. Both avatar branches go through Glide with a circle crop, so the fallback picture matches
 * the shape of loaded pictures.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.follow.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.MyFollowListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<MyFollowListResponse.FocusListBeanX.FocusListBean, BaseViewHolder> {

    Context context;

    public FollowAdapter(Context context,@Nullable List<MyFollowListResponse.FocusListBeanX.FocusListBean> data) {
        super(R.layout.item_follow_list,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowListResponse.FocusListBeanX.FocusListBean item) {
        ImageView ivImg = helper.getView(R.id.follow_iv_img);
        // With no URL, the bundled home_bg picture is loaded instead, so a reused row never shows
        // the previous user's avatar.
        if(!DataUtil.isEmpty(item.getHead_img_url())){
            Glide.with(mContext).load(Uri.parse(item.getHead_img_url())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivImg);
        }else {
            Glide.with(mContext).load(R.mipmap.home_bg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivImg);
        }

        if(!DataUtil.isEmpty(item.getNickname())){
            helper.setText(R.id.follow_tv_name,item.getNickname());
        }else {
            // Setting an empty string is needed because rows are recycled; skipping it would leave
            // the previous row's nickname showing.
            helper.setText(R.id.follow_tv_name,"");
        }

        TextView tvType = helper.getView(R.id.follow_tv_type);
        if(!DataUtil.isEmpty(item.getUser_type())){
            tvType.setText(item.getUser_type());
            tvType.setBackgroundResource(R.drawable.home_biaqian_sel);
        }else {
            tvType.setText("");
            // Resource id 0 removes the badge background, so an empty type shows neither text nor
            // the tag shape.
            tvType.setBackgroundResource(0);
        }

        // Taps on the follow button go to the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.follow_btn_follow);
    }
}
