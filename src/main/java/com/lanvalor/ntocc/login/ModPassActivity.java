/*
 * Lets a signed-in user change the password. submit checks the three fields on the screen, encodes
 * the old and new password with Md5Utils.getBase64 and posts them to HttpPath.mod_pwd through
 * OkgoUtils. The loading indicator goes on before the request and off in both callbacks. On
 * success the saved password is replaced if one was saved before, and the screen closes; on error
 * the screen stays open and shows the server's message.
 */
package com.lanvalor.ntocc.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.Md5Utils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 修改密码 (from the profile screen): the old password, the new one twice (mod_pwd). The
 * passwords go encoded as the phone change sends them (Md5Utils.getBase64).
 */
public class ModPassActivity extends BaseActivity {
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etSurePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_pwd);
        setTitle("修改密码");
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        etSurePwd = findViewById(R.id.et_sure_pwd);
        findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The checks run in order and stop at the first one that fails. First any empty field, then a
     * new password outside 6 to 20 characters (5 or 21 fail, 6 and 20 pass), then a confirmation
     * that does not match.
     */
    private void submit() {
        String oldPwd = etOldPwd.getText().toString();
        // It is final because the success callback writes it into the preferences after the
        // request returns.
        final String newPwd = etNewPwd.getText().toString();
        if (oldPwd.isEmpty() || newPwd.isEmpty() || etSurePwd.getText().toString().isEmpty()) {
            toast("请填写完整");
        } else if (newPwd.length() < 6 || newPwd.length() > 20) {
            toast("密码长度需为6-20位");
        } else if (!newPwd.equals(etSurePwd.getText().toString())) {
            toast("两次密码不一致");
        } else {
            HashMap<String, String> params = new HashMap<>();
            // Only the encoded forms are sent, while the raw new password stays in newPwd for the
            // preferences.
            params.put("oldPwd", Md5Utils.getBase64(oldPwd));
            params.put("newPwd", Md5Utils.getBase64(newPwd));
            loading(true);
            OkgoUtils.post(HttpPath.mod_pwd, params, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean model) {
                    loading(false);
                    // the login screen fills in the saved password
                    if (!MyPreferenceManager.getString("passWord", "").isEmpty()) {
                        // The new password is stored as typed, not encoded. When no password was
                        // saved before, nothing is written now either.
                        MyPreferenceManager.commitString("passWord", newPwd);
                    }
                    toast(model.msg);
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
}
