/*
 * Binds user transaction records into item_user_teansaction_records_new rows, showing the
 * advance-payment label, creation time, pay type, pay status and order detail number as given, and
 * reformatting the amount to two decimals.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.UserTeansactionRecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class UserTeansactionRecordsNewAdapter extends BaseQuickAdapter<UserTeansactionRecordsBean, BaseViewHolder> {

    Context context;
    /**
     * "#0.00" keeps at least one integer digit and exactly two decimals, so 5 becomes "5.00", 0.5
     * becomes "0.50" and 3.456 becomes "3.46".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    public UserTeansactionRecordsNewAdapter(Context context, List<UserTeansactionRecordsBean> data) {
        super(R.layout.item_user_teansaction_records_new, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTeansactionRecordsBean item) {
        helper.setText(R.id.txt_title, item.getIsPayAdvanceName());
        helper.setText(R.id.txt_time,item.getGmtCreated());
        helper.setText(R.id.txt_payTypeName, item.getPayTypeName());
        helper.setText(R.id.txt_payStatusName, item.getPayStatusName());
        TextView txtPeice = helper.getView(R.id.txt_peice);
        // An empty amount clears the text, so a recycled row shows no earlier amount. A value that
        // is not numeric throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getAmount())) {
            txtPeice.setText(df.format(Double.parseDouble(item.getAmount())));
        } else {
            txtPeice.setText("");
        }
        helper.setText(R.id.txt_order_number, item.getOrderDetailNumber());

    }
}
