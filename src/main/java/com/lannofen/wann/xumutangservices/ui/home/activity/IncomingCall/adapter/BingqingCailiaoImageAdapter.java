/*
 * Shows each string of the list as one picture in an item_bingqingcailiao_img row. A non-empty
 * string is loaded as an image URI and the view is shown; an empty one hides the view. Taps on the
 * picture are passed to the owning screen through the adapter's item-child-click callback.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.adapter;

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

public class BingqingCailiaoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    public BingqingCailiaoImageAdapter(Context context, @Nullable ArrayList<String> data) {
        super(R.layout.item_bingqingcailiao_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_img);
        // The helper is called with the same view and fixed numeric arguments on every bind,
        // before the image is chosen, so rows share one setting no matter what the item holds.
        DataUtil.Lkuangaobi(context,simpleDraweeView,6,5,180,180,18);
        if (!DataUtil.isEmpty(item)) {
            simpleDraweeView.setVisibility(View.VISIBLE);
            simpleDraweeView.setImageURI(Uri.parse(item));
        }else {
            simpleDraweeView.setVisibility(View.GONE);
            simpleDraweeView.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
        }
        // Registering iv_img as a clickable child is what makes taps reach the host's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.iv_img);
    }
}
