/*
 * Binds help articles to rows of item_help_list, each showing a title and a time. A tap on a row
 * opens the detail screen with the article's id as the helpId extra. The adapter shows the list it
 * is given, so the owning fragment changes that list and then notifies the adapter.
 */
package com.lannofen.wann.xumutangservices.ui.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.help.activity.HelpDetailActivity;

import java.util.List;

/**
 * 帮助文章：每行一篇文章的标题和时间，点击打开帮助详情。
 */
public class HelpListAdapter extends BaseQuickAdapter<HelpTypeListResponse.ListBean, BaseViewHolder> {
    /**
     * The context given to the constructor, used to start the detail screen.
     */
    Context context;

    public HelpListAdapter(Context context, @Nullable List<HelpTypeListResponse.ListBean> data) {
        super(R.layout.item_help_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpTypeListResponse.ListBean item) {
        // A null or empty title or time is shown as an empty string, so a recycled row never keeps
        // its previous text.
        helper.setText(R.id.tv_title, DataUtil.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.tv_time, DataUtil.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HelpDetailActivity.class);
                // The id becomes a string through "" + because the detail screen reads helpId with
                // getStringExtra; no marketId is put, so the detail screen takes the article path.
                intent.putExtra("helpId", "" + item.getHelp_id());
                context.startActivity(intent);
            }
        });
    }
}
