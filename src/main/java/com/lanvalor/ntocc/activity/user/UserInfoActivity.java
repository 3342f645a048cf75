/*
 * Shows one account's balance and type name and opens its withdrawal and record screens. onCreate
 * reads the account's type, id, tax location code and starting balance from the Intent and shows
 * that balance at once. Every onResume then fetches USERAMOUNT, and if a returned account matches
 * both type and id, it replaces the balance and fills in the type description. onClick builds the
 * Intent for the tapped entry and adds type, id and tax location code to all three, plus the
 * current balance for a withdrawal.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsActivity;
import com.lanvalor.ntocc.activity.UserWithdrawalRecordActivity;
import com.lanvalor.ntocc.activity.UserWithdrawlActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.accountBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * One account (opened from MyAccountActivity with accountType, accountBlance, accountId,
 * taxLocationCode): its balance, re-read from USERAMOUNT on every return, and the way to withdraw,
 * the withdrawal records and the transaction records, which get the same four extras.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    private int accountType;
    private String accountBlance;
    private String accountId;
    private String taxLocationCode;
    private TextView txtAccountName;
    private TextView txtBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitle("账户详情");
        // The value is -1 when the extra is missing, and then getData matches an account only if
        // the server reports type -1.
        accountType = getIntent().getIntExtra("accountType", -1);
        accountBlance = getIntent().getStringExtra("accountBlance");
        accountId = getIntent().getStringExtra("accountId");
        taxLocationCode = getIntent().getStringExtra("taxLocationCode");
        txtAccountName = findViewById(R.id.txt_account_name);
        txtBalance = findViewById(R.id.txt_balance);
        txtBalance.setText(accountBlance);
        findViewById(R.id.btn_withdraw).setOnClickListener(this);
        findViewById(R.id.lay_withdraw_records).setOnClickListener(this);
        findViewById(R.id.lay_transaction_records).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Runs on every resume, so the balance is refreshed after coming back from the withdrawal
     * screen. A reply without data or without an account list leaves the screen as it was.
     */
    private void getData() {
        OkgoUtils.get(HttpPath.USERAMOUNT, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                accountBean bean = GsonUtil.gsonIntance().gsonToBean(result, accountBean.class);
                if (bean.getData() == null || bean.getData().getUserAccounts() == null) {
                    return;
                }
                // The loop has no break, so if several accounts match type and id, the last one's
                // values are shown. A null local accountId never matches, because equals is called
                // on the server's id.
                for (accountBean.DataBean.UserAccountsBean account : bean.getData().getUserAccounts()) {
                    if (account.getAccountType() == accountType && account.getAccountId() != null
                            && account.getAccountId().equals(accountId)) {
                        accountBlance = account.getBalance();
                        txtBalance.setText(accountBlance);
                        txtAccountName.setText(account.getAccountTypeDesc());
                    }
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_withdraw:
                intent = new Intent(this, UserWithdrawlActivity.class);
                // Sends the balance as last refreshed by getData, which may differ from the
                // balance the screen was opened with.
                intent.putExtra("accountBlance", accountBlance);
                break;
            case R.id.lay_withdraw_records:
                intent = new Intent(this, UserWithdrawalRecordActivity.class);
                break;
            case R.id.lay_transaction_records:
                intent = new Intent(this, UserTeansactionRecordsActivity.class);
                break;
            default:
                // Any other view id returns before intent is used, since no Intent was built for
                // it.
                return;
        }
        intent.putExtra("accountType", accountType);
        intent.putExtra("accountId", accountId);
        intent.putExtra("taxLocationCode", taxLocationCode);
        startActivity(intent);
    }
}
