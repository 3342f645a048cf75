/*
 * Lets the user request a withdrawal by posting the entered amount and note, together with account
 * details passed in by the caller, to the bank-withdraw endpoint. The amount field is prefilled
 * with the passed balance. onClick validates and stores the trimmed inputs in fields that getData
 * then reads, so getData must run only after onClick has set them. The save button stays disabled
 * while a request is out. On success the screen opens MyAccountActivity and closes itself; on
 * error it shows the server message and re-enables the button.
 */
package com.lanvalor.ntocc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.MyAccountActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolAlert;

import java.text.DecimalFormat;
import java.util.HashMap;

public class UserWithdrawlActivity extends BaseActivity {

    /**
     * These views are filled when ButterKnife.bind runs in onCreate, and are null before that.
     */
    EditText txtPrice;
    EditText txtNote;
    Button btnSave;


    private String StringNote;
    private String StringPrice;
    private String accountBlance;
    private int accountType;

    private String accountId;
    private String taxLocationCode;

    DecimalFormat df = new DecimalFormat("#0.00");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_withdrawl);
        ButterKnife.bind(this);

        // Falls back to -1 when the caller passes no type, and that -1 is then sent as is.
        accountType = getIntent().getIntExtra("accountType", -1);
        accountBlance = getIntent().getStringExtra("accountBlance");

        accountId = getIntent().getStringExtra("accountId");
        taxLocationCode = getIntent().getStringExtra("taxLocationCode");

        setTitle("提现申请");
        // The watchers are attached before setText, so the prefilled balance also passes through
        // the price watcher.
        txtPrice.addTextChangedListener(new MySpecificationTextWatcher(UserWithdrawlActivity.this,
                new PropertysBean("float", true, "", 17), txtPrice));
        txtNote.addTextChangedListener(new MySpecificationTextWatcher(UserWithdrawlActivity.this,
                new PropertysBean("", false, "", 255), txtNote));

        // A null balance leaves the field empty.
        txtPrice.setText(accountBlance);
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // StringPrice is always set by onClick before this runs, so it is never the text "null".
        params.put("totalAmount", StringPrice + "");
        // A blank note omits the memo key entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(StringNote)) {
            params.put("memo", StringNote + "");
        }
        params.put("accountId", accountId);
        params.put("taxLocationCode", taxLocationCode);
        params.put("accountType", accountType + "");

        OkgoUtils.post(HttpPath.MybankWithdrawCreateWithdraw, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String data) {
                // On success the account screen is opened, and finish drops this screen from the
                // back stack.
                Intent reg = new Intent(UserWithdrawlActivity.this, MyAccountActivity.class);
                startActivity(reg);
                toast("申请成功");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean result) {
                toast(result.msg);
                // The button is re-enabled only on error; on success it stays disabled because the
                // activity finishes.
                btnSave.setClickable(true);
            }
        });
    }

    /**
     * The binding class sends only btn_save clicks here; any other id falls through to default.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                StringPrice = txtPrice.getText().toString().trim();

                StringNote = txtNote.getText().toString().trim();
                if (TextUtils.isEmpty(StringPrice)) {
                    ToolAlert.toastShort("请输入提现金额");
                    return;
                } else if ("0".equals(StringPrice) || "0.0".equals(StringPrice) || "0.00".equals(StringPrice)) {
                    toast("提现金额不能为0");
                    return;
                }
                // The button is disabled before posting so a second tap cannot start a second
                // request.
                btnSave.setClickable(false);
                getData();
                break;

            default:
                break;
        }
    }

}
