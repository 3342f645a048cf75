/*
 * Fills item_user_teansaction_records_new from transaction records; convert copies the text fields
 * as they come and reformats only the amount, through one DecimalFormat shared by all rows.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One account's money movements (UserTeansactionRecordsActivity): a freight payment in or a
 * withdrawal out (negative amount), with its kind, time, channel, state and order number.
 */
public class UserTeansactionRecordsAdapter extends BaseQuickAdapter<UserTeansactionRecordsBean, BaseViewHolder> {
    /**
     * Two fixed decimals with no grouping and the default half-even rounding: "12.5" becomes
     * "12.50", "-300" becomes "-300.00" and "1234.5" becomes "1234.50".
     */
    private final DecimalFormat df = new DecimalFormat("#0.00");

    public UserTeansactionRecordsAdapter(Context context, List<UserTeansactionRecordsBean> data) {
        super(R.layout.item_user_teansaction_records_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTeansactionRecordsBean item) {
        helper.setText(R.id.txt_title, item.getIsPayAdvanceName());
        helper.setText(R.id.txt_time, item.getGmtCreated());
        helper.setText(R.id.txt_payTypeName, item.getPayTypeName());
        helper.setText(R.id.txt_payStatusName, item.getPayStatusName());
        // An empty or null amount shows blank; any other amount must be numeric text, because
        // Double.parseDouble throws NumberFormatException otherwise.
        helper.setText(R.id.txt_peice, TextUtils.isEmpty(item.getAmount()) ? "" : df.format(Double.parseDouble(item.getAmount())));
        helper.setText(R.id.txt_order_number, item.getOrderDetailNumber());
    }
}
