/*
 * Binds complaint records from BaseAdapter's list into item_way_asses rows; onBindItemHolder gets
 * each view through the holder's cache and writes five fields, with a label added only before the
 * waybill code.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.TouItemBean;

/**
 * Rows of the complaint records: waybill, reason, remark, time and how far it has got.
 */
public class WayAssesAdapter extends BaseAdapter<TouItemBean.DataBean.RecordsBean> {

    public WayAssesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_way_asses;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The record is read by adapter position, so the list must change only through
        // BaseAdapter's addAll and clear, which tell the RecyclerView about the change.
        TouItemBean.DataBean.RecordsBean item = getDataList().get(position);
        ((TextView) holder.getView(R.id.tv_code)).setText("运输单号：" + item.getOrderCode());
        ((TextView) holder.getView(R.id.tv_type)).setText(item.getAbnormalTypeName());
        ((TextView) holder.getView(R.id.tv_remark)).setText(item.getAbnormalRemark());
        ((TextView) holder.getView(R.id.tv_time)).setText(item.getOccurrenceTime());
        ((TextView) holder.getView(R.id.tv_status)).setText(item.getStatusName());
    }
}
