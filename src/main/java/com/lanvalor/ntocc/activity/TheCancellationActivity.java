/*
 * Runs account cancellation in two server steps behind an agreement checkbox. apply posts
 * PartyBye, and on success a dialog shows the server's message; only its button calls confirm,
 * which posts PartyConfirmBye and ends with result 6666. Each request shows a loading state and
 * clears it on both success and error.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialog;

import java.util.HashMap;

/**
 * 注销账号 (from the profile screen, for result 5555): the driver applies (PartyBye: the server
 * checks the account can go), confirms (PartyConfirmBye), and the screen answers 6666 so the
 * profile screen clears the login.
 */
public class TheCancellationActivity extends BaseActivity {
    /**
     * The profile screen compares the result code against this value.
     */
    public static final int RESULT_CANCELLED_ACCOUNT = 6666;
    CheckBox checkAgree;
    MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        setTitle("注销账号");
        checkAgree = findViewById(R.id.check_agree);
        findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the notice checkbox is ticked.
                if (!checkAgree.isChecked()) {
                    toast("请阅读并同意注销须知");
                } else {
                    apply();
                }
            }
        });
    }

    private void apply() {
        loading(true);
        OkgoUtils.post(HttpPath.PartyBye, new HashMap<String, String>(), new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean model) {
                loading(false);
                // The server's reply text becomes the dialog body, and only its confirm button
                // goes on to the second request.
                myDialog = new MyDialog(TheCancellationActivity.this, R.style.CustomDialog, "确认注销", model.msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        confirm();
                    }
                });
                myDialog.show();
            }

            @Override
            public void onTransformError(ErrorBean model) {
                loading(false);
                toast(model.msg);
            }
        });
    }

    private void confirm() {
        loading(true);
        OkgoUtils.post(HttpPath.PartyConfirmBye, new HashMap<String, String>(), new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean model) {
                loading(false);
                toast(model.msg);
                // The result is set before finish so the caller receives it; on an error no result
                // is set and the screen stays open.
                setResult(RESULT_CANCELLED_ACCOUNT);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean model) {
                loading(false);
                toast(model.msg);
            }
        });
    }
}
