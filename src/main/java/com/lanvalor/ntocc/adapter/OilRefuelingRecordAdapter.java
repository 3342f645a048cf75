/*
 * Binds refueling orders into item_refueling_oil rows with serial number, station, oil type,
 * label, unit price, total and creation time. Each row's pay and cancel buttons report as child
 * clicks through the adapter, and they show, with a divider, only while the transaction status is
 * "0".
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OilRefuelingRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OilRefuelingRecordAdapter extends BaseQuickAdapter<OilRefuelingRecord.DataBean.RecordsBean, BaseViewHolder> {

    Context context;
    DecimalFormat df = new DecimalFormat("#0.00");

    public OilRefuelingRecordAdapter(Context context, List<OilRefuelingRecord.DataBean.RecordsBean> data) {
        super(R.layout.item_refueling_oil, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilRefuelingRecord.DataBean.RecordsBean item) {
        // Registering both button ids routes their taps to the adapter's item-child click
        // listener, where the host tells pay from cancel by view id.
        helper.addOnClickListener(R.id.txt_fukuan);
        helper.addOnClickListener(R.id.txt_quxiao);
        // setGone shows the view only when the flag is true; a null, empty or any status other
        // than "0" hides both buttons and the divider on this row.
        helper.setGone(R.id.txt_fukuan, !TextUtils.isEmpty(item.getTransactionStatus()) && item.getTransactionStatus().equals("0"));
        helper.setGone(R.id.txt_quxiao, !TextUtils.isEmpty(item.getTransactionStatus()) && item.getTransactionStatus().equals("0"));
        helper.setGone(R.id.line_view, !TextUtils.isEmpty(item.getTransactionStatus())  && item.getTransactionStatus().equals("0"));
        helper.setText(R.id.txt_no, item.getSerialNo());
        helper.setText(R.id.txt_name,item.getStationName());
        // "0" maps to 柴油, "1" to 汽油; any other type shows its raw code. A null oil type throws
        // here.
        helper.setText(R.id.txt_leixing,item.getOilType().equals("0")?"柴油":(item.getOilType().equals("1")?"汽油":item.getOilType()));
        helper.setText(R.id.txt_biaohao,item.getOilLabel());
        helper.setText(R.id.txt_danjia,item.getOilPrice());
        helper.setText(R.id.txt_price,item.getTotalPrice());
        helper.setText(R.id.txt_time,item.getGmtCreated());
    }
}
