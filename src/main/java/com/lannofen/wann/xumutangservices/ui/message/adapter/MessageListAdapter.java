/*
 * Binds push-message rows: convert writes the title, content and time from each
 * MsgListResponse.ListBean into item_message_list.
 */
package com.lannofen.wann.xumutangservices.ui.message.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

/**
 * 推送消息：每行一条消息的标题、内容和时间。
 */
public class MessageListAdapter extends BaseQuickAdapter<MsgListResponse.ListBean, BaseViewHolder> {
    Context context;

    public MessageListAdapter(Context context, @Nullable List<MsgListResponse.ListBean> data) {
        super(R.layout.item_message_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListResponse.ListBean item) {
        // A blank title falls back to "系统消息". Blank content and time are written as empty strings,
        // so a recycled row never keeps the previous message's text.
        helper.setText(R.id.tv_title, DataUtil.isEmpty(item.getTitle()) ? "系统消息" : item.getTitle());
        helper.setText(R.id.tv_content, DataUtil.isEmpty(item.getContent()) ? "" : item.getContent());
        helper.setText(R.id.tv_time, DataUtil.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time());
    }
}
