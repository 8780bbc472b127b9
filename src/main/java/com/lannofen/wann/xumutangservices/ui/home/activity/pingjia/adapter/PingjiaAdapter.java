/*
 * Binds each comment in the list to an item_pingjia_list row. It loads the avatar with Glide as a
 * circle, fills in placeholders for empty fields, and turns the numeric star rating into a fixed
 * five-character text of filled and hollow stars.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.pingjia.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.CommentlistResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

/**
 * 评价记录：每行一条评价（头像、昵称、星级、时间、内容），布局 item_pingjia_list。
 */
public class PingjiaAdapter extends BaseQuickAdapter<CommentlistResponse.ListBean, BaseViewHolder> {

    Context context;

    public PingjiaAdapter(Context context, @Nullable List<CommentlistResponse.ListBean> data) {
        // The data list is handed to BaseQuickAdapter, so changes that PingjiaActivity makes to
        // that same list show up after a notify.
        super(R.layout.item_pingjia_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentlistResponse.ListBean item) {
        ImageView ivImg = helper.getView(R.id.pingjia_iv_img);
        // 没有头像时用本地默认图，两种都裁成圆形
        if (!DataUtil.isEmpty(item.getHead_img_url())) {
            Glide.with(mContext).load(Uri.parse(item.getHead_img_url())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivImg);
        } else {
            Glide.with(mContext).load(R.mipmap.head_default).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivImg);
        }
        // An empty nickname shows as an anonymous-user label. An empty time or content becomes an
        // empty string, so the old text from a recycled row is never left behind.
        helper.setText(R.id.pingjia_tv_name, DataUtil.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname());
        helper.setText(R.id.pingjia_tv_star, stars(item.getStar()));
        helper.setText(R.id.pingjia_tv_time, DataUtil.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time());
        helper.setText(R.id.pingjia_tv_content, DataUtil.isEmpty(item.getContent()) ? "" : item.getContent());
    }

    /** 星级 1~5：实心星表示得分，空心星补足五颗。 */
    private static String stars(int star) {
        // Out-of-range ratings are clamped into 0..5 before drawing. For example, 3 gives ★★★☆☆, 7
        // gives five filled stars and -1 gives five hollow stars, and the result always has five
        // characters.
        int n = Math.max(0, Math.min(5, star));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            sb.append(i < n ? "★" : "☆");
        }
        return sb.toString();
    }
}
