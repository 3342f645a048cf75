/*
 * Shows the fee records held in BaseAdapter's list. BaseAdapter inflates item_other and calls
 * onBindItemHolder for each position, which reads the record at that index and writes four text
 * views.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.OtherBean;

/**
 * Rows of a waybill's other charges: type, amount, remark and date.
 */
public class OtherAdapter extends BaseAdapter<OtherBean.DataBean.RecordsBean> {

    public OtherAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_other;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The position indexes getDataList directly, so the list must change only through addAll
        // and clear, which notify the RecyclerView; the amount gets the yuan suffix by string
        // concatenation.
        OtherBean.DataBean.RecordsBean item = getDataList().get(position);
        ((TextView) holder.getView(R.id.tv_type)).setText(item.getFeeTypeName());
        ((TextView) holder.getView(R.id.tv_money)).setText(item.getAmount() + "元");
        ((TextView) holder.getView(R.id.tv_remark)).setText(item.getRemark());
        ((TextView) holder.getView(R.id.tv_time)).setText(item.getGmtCreated());
    }
}
