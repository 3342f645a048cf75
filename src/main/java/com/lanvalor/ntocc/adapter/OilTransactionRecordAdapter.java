/*
 * Fills each item_transaction_oil row from one oil transaction record, showing its order code,
 * points paid, the driver's remaining oil balance and creation time as the record returns them.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OilTransactionRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OilTransactionRecordAdapter extends BaseQuickAdapter<OilTransactionRecord.DataBean.RecordsBean, BaseViewHolder> {

    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public OilTransactionRecordAdapter(Context context, List<OilTransactionRecord.DataBean.RecordsBean> data) {
        super(R.layout.item_transaction_oil, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilTransactionRecord.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_no, item.getOrderCode());
        // txt_price carries the pay points and txt_yuer the driver's oil balance.
        helper.setText(R.id.txt_price,item.getPayPoint());
        helper.setText(R.id.txt_yuer,item.getDriverBalanceOil());
        helper.setText(R.id.txt_time,item.getGmtCreated());
    }
}
