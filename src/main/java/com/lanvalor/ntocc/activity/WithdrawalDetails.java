/*
 * Shows one withdrawal's amounts, status, account, payee, times, memo and error text from the bean
 * passed in the intent. Empty values show as "-".
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.WithdrawalDetailsBean;

/**
 * 提现详情: one withdrawal's detail, handed over by UserWithdrawalRecordAdapter as extra "bean"
 * (the getWithdrawDetail reply).
 */
public class WithdrawalDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_details);
        setTitle("提现详情");
        WithdrawalDetailsBean bean = (WithdrawalDetailsBean) getIntent().getSerializableExtra("bean");
        WithdrawalDetailsBean.DataBean d = bean == null ? null : bean.getData();
        // A missing bean or data only shows a toast; the fields keep the layout's text.
        if (d == null) {
            toast("未找到提现明细");
            return;
        }
        show(R.id.txt_total_amount, d.getTotalAmount());
        show(R.id.txt_fee, d.getFee());
        show(R.id.txt_actual_amount, d.getActualAmount());
        show(R.id.txt_status, d.getStatusName());
        show(R.id.txt_account, d.getAccountTypeDesc());
        show(R.id.txt_bank, d.getBankName() + " " + d.getBankAccount());
        show(R.id.txt_payee, d.getPayeeName());
        show(R.id.txt_created, d.getGmtCreated());
        show(R.id.txt_finished, d.getGmtFinished());
        show(R.id.txt_memo, d.getMemo());
        show(R.id.txt_reason, d.getErrorDesc());
    }

    /**
     * Null or empty values show as "-".
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(TextUtils.isEmpty(text) ? "-" : text);
    }
}
