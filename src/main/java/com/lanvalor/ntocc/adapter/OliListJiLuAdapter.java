/*
 * Fills each row of item_transaction_oil from one oil-card record; convert runs once per bound row
 * and copies four text fields straight from the bean without formatting.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.OilLitJiluBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Oil card change records: order number, amount, balance after and time (the recharge row layout).
 */
public class OliListJiLuAdapter extends BaseQuickAdapter<OilLitJiluBean, BaseViewHolder> {

    /**
     * The context argument is not kept; the library adapter needs only the layout and the list.
     */
    public OliListJiLuAdapter(Context context, List<OilLitJiluBean> data) {
        super(R.layout.item_transaction_oil, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilLitJiluBean item) {
        helper.setText(R.id.txt_no, item.getOrderCode());
        helper.setText(R.id.txt_price, item.getPayPoint());
        helper.setText(R.id.txt_yuer, item.getDriverBalanceOil());
        helper.setText(R.id.txt_time, item.getGmtCreated());
    }
}
