package com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.ArrayList;

/**
 * 病情资料-图片
 */
public class IllnessMaterialsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public IllnessMaterialsAdapter(Context context, @Nullable ArrayList<String> data) {
        super(R.layout.item_bingqingcailiao_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_img);
        // Sizing runs on every bind, before the image is chosen, so reused cells are sized again.
        DataUtil.Lkuangaobi(context, simpleDraweeView, 6, 5, 180, 180, 18);
        if (!DataUtil.isEmpty(item)) {
            simpleDraweeView.setVisibility(View.VISIBLE);
            simpleDraweeView.setImageURI(Uri.parse(item));
        } else {
            simpleDraweeView.setVisibility(View.GONE);
            simpleDraweeView.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
        }
        helper.addOnClickListener(R.id.iv_img);
    }
}
