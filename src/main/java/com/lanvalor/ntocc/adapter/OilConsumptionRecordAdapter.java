/*
 * Fills each item_consumption_oil row from one consumption record, copying its trade number,
 * driver phone, amount, balance and creation time into text views exactly as the record returns
 * them.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OilConsumptionRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OilConsumptionRecordAdapter extends BaseQuickAdapter<OilConsumptionRecord.DataBean.RecordsBean, BaseViewHolder> {

    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public OilConsumptionRecordAdapter(Context context, List<OilConsumptionRecord.DataBean.RecordsBean> data) {
        super(R.layout.item_consumption_oil, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilConsumptionRecord.DataBean.RecordsBean item) {
        // Layout ids are not a guide to the field shown: txt_peice receives the driver phone and
        // txt_states the balance.
        helper.setText(R.id.txt_no, item.getTradeNo());
        helper.setText(R.id.txt_peice,item.getDriverPhone());
        helper.setText(R.id.txt_yuer,item.getAmount());
        helper.setText(R.id.txt_states,item.getBalance());
        helper.setText(R.id.txt_time,item.getGmtCreated());
    }
}
