/*
 * Registers a new account in two requests. Tapping the code label opens
 * GetVerificationCodeImageDialog for a picture answer, then sendCode posts the phone, that answer
 * and the branch code to HttpPath.getMobileResetSms and starts a 60-second countdown on the label.
 * The register button checks the form, and register posts phone, SMS code, name and password to
 * HttpPath.resigt, closing the screen on success. Both requests use the phone trimmed in onClick,
 * and both clear the loading indicator and show the server's message on failure.
 */
package com.lanvalor.ntocc.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.CountDownTimerUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;

import java.util.HashMap;

/**
 * Registers a driver: phone, SMS code (sent after the picture check, as the login screen does),
 * name and password.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    EditText etPhone;
    EditText etCode;
    EditText etName;
    EditText etPassword;
    EditText etSurePassword;
    TextView txtCode;
    CheckBox checkXieyi;
    /**
     * This is a field, not a local, so the dialog's own button listeners can dismiss it. It is
     * replaced each time the code label is tapped.
     */
    GetVerificationCodeImageDialog codeImageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitle("注册");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etName = findViewById(R.id.et_name);
        etPassword = findViewById(R.id.et_password);
        etSurePassword = findViewById(R.id.et_sure_password);
        txtCode = findViewById(R.id.txt_code);
        checkXieyi = findViewById(R.id.check_xieyi);
        txtCode.setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The phone is read once per click and trimmed. It is final so the dialog's confirm
        // listener sends the code for this number even if the field is edited while the dialog is
        // open.
        final String phone = etPhone.getText().toString().trim();
        if (view.getId() == R.id.txt_code) {
            if (!Validation.isMobile(phone)) {
                toast("请输入正确的手机号");
                return;
            }
            // The first listener only closes the dialog. The second receives the typed answer
            // through its view's tag.
            codeImageDialog = new GetVerificationCodeImageDialog(this, R.style.CustomDialog, phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    codeImageDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing tag becomes "", so the empty check below covers it too and the
                    // dialog stays open.
                    String imageCode = v.getTag() == null ? "" : v.getTag().toString();
                    if (TextUtils.isEmpty(imageCode)) {
                        toast("请输入计算结果");
                        return;
                    }
                    codeImageDialog.dismiss();
                    sendCode(phone, imageCode);
                }
            });
            codeImageDialog.show();
        } else if (view.getId() == R.id.btn_register) {
            AppUtils.hideKeyBord(this);
            String password = etPassword.getText().toString();
            // The checks stop at the first failure: phone format, a non-empty code, a password of
            // at least 6 characters, a matching confirmation, then the agreement box. The name is
            // not checked and is sent even when empty.
            if (!Validation.isMobile(phone)) {
                toast("请输入正确的手机号");
            } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                toast("请输入验证码");
            } else if (password.length() < 6) {
                toast("请输入6-20位密码");
            } else if (!password.equals(etSurePassword.getText().toString())) {
                toast("两次密码不一致");
            } else if (!checkXieyi.isChecked()) {
                toast("请阅读并同意协议");
            } else {
                register(phone, password);
            }
        }
    }

    private void sendCode(String phone, String imageCode) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The branch code comes from the preferences through Constant and is "" when none was
        // saved.
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone);
        map.put("imageCode", imageCode);
        OkgoUtils.postId(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("验证码已发送");
                // This runs 60000 ms in steps of 1000 ms. CountDownTimerUtils shows the seconds
                // left on the label and keeps it unclickable until the time is up.
                new CountDownTimerUtils(txtCode, 60000, 1000).start();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }

    private void register(String phone, String password) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone);
        // The code and the name are read from their fields at send time and trimmed. The password
        // is passed in untrimmed, the same text the confirmation was compared with.
        map.put("code", etCode.getText().toString().trim());
        map.put("name", etName.getText().toString().trim());
        // Unlike the password-change screen, the password is sent as typed, without Md5Utils
        // encoding.
        map.put("password", password);
        OkgoUtils.postId(HttpPath.resigt, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("注册成功");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }
}
