/*
 * Binds each push-message record to a row of item_notification_message. BaseQuickAdapter inflates
 * the layout and calls convert once per bound row, so convert only copies fields into views and
 * registers the row container for child clicks.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.JpushMessageListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One push message per row: title, text, time and a dot while unread; the whole row is a child
 * click (NotificationMessageActivity's OnItemChildClickListener).
 */
public class NotificationMessageAdapter extends BaseQuickAdapter<JpushMessageListBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public NotificationMessageAdapter(Context context, List<JpushMessageListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_notification_message, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JpushMessageListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_title, item.getTitle());
        helper.setText(R.id.txt_content, item.getContent());
        helper.setText(R.id.txt_time, item.getGmtCreated());
        // The dot shows only when havaRead is exactly "0"; null or any other value hides the view
        // as GONE, so it takes no space.
        helper.setGone(R.id.img_unread, "0".equals(item.getHavaRead()));
        helper.addOnClickListener(R.id.lay_message);
    }
}
