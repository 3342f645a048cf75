/*
 * Lets a driver reset a password either for the phone number on file or, with the checkbox ticked,
 * while moving to a new number backed by three ID photos. SMS codes start in xiaoyan, which first
 * checks registration; a server error there opens an image-code dialog whose confirm button calls
 * getMobileResetSms, which starts the shared 60-second countdown. The isRun flag is read and
 * written by the click handler, the network callbacks and the timer, and blocks a second code
 * request while one is in flight or counting down. The reset button checks the form for the
 * current resetMode and posts through setMobile or setPass, and the photo strings arrive through
 * onActivityResult.
 */
package com.lanvalor.ntocc.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.ZhengmianActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.Md5Utils;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetActivity extends BaseActivity {
    /**
     * One request code serves all three photo launches; onActivityResult tells the photos apart by
     * the returned "code" extra, not by this value.
     */
    public static final int ZHENG_CODE = 100;
    EditText etOldTel;
    EditText etNewTel;
    EditText etYanzheng;
    EditText newPassword;
    EditText surePassword;
    TextView tvZheng;
    TextView tvFan;
    TextView tvShou;
    TextView oldYanzheng;
    TextView newYanzheng;
    LinearLayout llYingcang;
    LinearLayout llNew;
    View vvXian;
    CheckBox checkXieyi;
    ImageView imgPassword;
    //密码显隐
    private boolean isHidden;
    //倒计时类
    CountdownThread countdownThread = new CountdownThread(60000, 1000);
    //倒计时执行标记
    boolean isRun = false;
    //重置模式 0：本号 1：新号
    String resetMode = "0";
    /**
     * Reused by each of the three photo launches in onClick; it only lives until
     * startActivityForResult is called.
     */
    Intent intent;
    /**
     * Photo strings returned under the "bean" extra; they stay null until a photo comes back, and
     * all three must be non-empty before a new-number reset is sent.
     */
    String zhengImg, fanImg, shouImg;
    /**
     * stringPhone is the request key for the phone in xiaoyan, setPass and setMobile;
     * stringImageTiShi is the extra key used to hand the current photo to the photo screen.
     */
    String stringPhone = "phone", stringPhoneTiShi = "请输入正确的手机号", stringImageTiShi = "image";

    // 验证码弹窗
    GetVerificationCodeImageDialog codeImageDialog;

    /**
     * A single instance, created with the field, is shared by both code buttons. It is started
     * only after an SMS is sent, and it updates both labels together so whichever button is
     * visible shows the time left.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59400 ms left shows as "59S".
            oldYanzheng.setText(millisUntilFinished / 1000 + "S");
            newYanzheng.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            oldYanzheng.setText("验证码");
            newYanzheng.setText("验证码");
            // Clearing the flag here is what lets the code buttons send a new request once the 60
            // seconds are up.
            isRun = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must follow setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        etYanzheng.addTextChangedListener(
                new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 8), etYanzheng));

        newPassword.addTextChangedListener(
                new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), newPassword));
        surePassword.addTextChangedListener(
                new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), surePassword));

        // Switching mode shows or hides the new-number section and the old-number code button,
        // then resets both labels. It also cancels any running countdown, so a timer started in
        // one mode cannot keep isRun set in the other.
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llYingcang.setVisibility(View.VISIBLE);
                    llNew.setVisibility(View.VISIBLE);
                    vvXian.setVisibility(View.VISIBLE);
                    oldYanzheng.setVisibility(View.GONE);
                    resetMode = "1";
                    oldYanzheng.setText("验证码");
                    newYanzheng.setText("验证码");
                    if (countdownThread != null) {
                        // CountDownTimer.cancel does not call onFinish, so the labels and isRun
                        // have to be reset by hand around this call.
                        countdownThread.cancel();// 求要重新计时时先取消
                    }
                    isRun = false;
                } else {
                    llYingcang.setVisibility(View.GONE);
                    llNew.setVisibility(View.GONE);
                    vvXian.setVisibility(View.GONE);
                    oldYanzheng.setVisibility(View.VISIBLE);
                    resetMode = "0";
                    oldYanzheng.setText("验证码");
                    newYanzheng.setText("验证码");
                    if (countdownThread != null) {
                        countdownThread.cancel();// 求要重新计时时先取消
                    }
                    isRun = false;
                }
            }
        });
    }

    // 获取短信
    private void xiaoyan(int flag) {
        // flag 0 checks the number on file in the same-number mode, flag 1 checks the new number,
        // and flag 2 checks the number on file after flag 1 succeeds. Spaces are stripped before
        // sending.
        HashMap<String, String> values = new HashMap<>();
        if (flag == 0 || flag == 2) {
            values.put(stringPhone, etOldTel.getText().toString().replace(" ", ""));
        } else {
            values.put(stringPhone, etNewTel.getText().toString().replace(" ", ""));
        }
        // A success reply is treated as "number not registered". For flags 0 and 2 it toasts and
        // releases isRun; for flag 1 it chains to xiaoyan(2) to check the number on file.
        OkgoUtils.get(HttpPath.xiaoyan, values, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                if (flag == 0) {
                    toast("手机号未注册");
                    isRun = false;
                } else if (flag == 2) {
                    toast("原手机号未注册");
                    isRun = false;
                } else {
                    xiaoyan(2);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Example: the new-number button calls xiaoyan(1); on success it calls xiaoyan(2),
                // and that call's error opens this dialog. For flag 0 only a 400 status opens it.
                // Every other error toasts the server message and releases isRun.
                if (flag == 2 || (flag == 0 && errorBean.getStatus() == 400)) {// 需要图形验证码时弹窗
                    // For flag 2 the dialog and SMS target the new number, not the one on file.
                    String phone = flag == 0 ? etOldTel.getText().toString() : etNewTel.getText().toString();
                    // The first listener is the cancel path and releases isRun. The second reads
                    // the typed answer from the clicked view's tag.
                    codeImageDialog = new GetVerificationCodeImageDialog(ForgetActivity.this, R.style.CustomDialog, phone,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    codeImageDialog.dismiss();
                                    isRun = false;
                                }
                            }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String imageCode = v.getTag().toString();
                            if (TextUtils.isEmpty(imageCode)) {
                                toast("请输入计算结果");
                                isRun = false;
                            } else {
                                AppUtils.hideKeyBord(ForgetActivity.this);
                                loading(true);
                                // isRun stays true through this request; getMobileResetSms hides
                                // the loading view and either starts the countdown or releases the
                                // flag.
                                getMobileResetSms(phone, imageCode);
                                codeImageDialog.dismiss();
                            }
                        }
                    });
                    // The dialog cannot be dismissed by back or outside taps, so it only closes
                    // through the two listeners above, each of which settles isRun.
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    toast(errorBean.msg);
                    isRun = false;
                }
            }
        });
    }

    /**
     * The single click handler for every view wired in ForgetActivity_ViewBinding; it dispatches
     * on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_chongzhi:
                // Mode "0" needs only a valid number on file, a code and two matching passwords.
                // Mode "1" also needs a valid new number and all three photos.
                if ("0".equals(resetMode)) {
                    if (!Validation.isMobile(etOldTel.getText().toString().trim())) {
                        toast(stringPhoneTiShi);
                        // Each failed check breaks out of the switch, so only the first problem is
                        // toasted and nothing is sent.
                        break;
                    }
                    if (etYanzheng.getText().toString().isEmpty() || newPassword.getText().toString().isEmpty()
                            || surePassword.getText().toString().isEmpty()) {
                        toast("请填写完整");
                        break;
                    }
                    if (!newPassword.getText().toString().equals(surePassword.getText().toString())) {
                        toast("两次密码不一致");
                        break;
                    }
                    // The password is passed untrimmed; setMobile trims it before encoding.
                    setMobile(etOldTel.getText().toString().trim(), etYanzheng.getText().toString(), newPassword.getText().toString());
                } else {
                    if (!Validation.isMobile(etOldTel.getText().toString().trim())
                            || !Validation.isMobile(etNewTel.getText().toString().trim())) {
                        toast(stringPhoneTiShi);
                        break;
                    }
                    if (etOldTel.getText().toString().isEmpty() || etNewTel.getText().toString().isEmpty()
                            || etYanzheng.getText().toString().isEmpty()
                            || newPassword.getText().toString().isEmpty()
                            || surePassword.getText().toString().isEmpty() || TextUtils.isEmpty(zhengImg)
                            || TextUtils.isEmpty(fanImg) || TextUtils.isEmpty(shouImg)) {
                        toast("信息填写不完整，请检查");
                        break;
                    }
                    if (!newPassword.getText().toString().equals(surePassword.getText().toString())) {
                        toast("两次密码不一致");
                        break;
                    }
                    // setPass reads every field itself rather than taking parameters.
                    setPass();
                }
                break;
            case R.id.ll_zheng:
                // "CODE" tells the photo screen which photo this is ("1", "2" or "3"). The current
                // value goes along with it, which is null before any photo has returned.
                intent = new Intent(this, ZhengmianActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra(stringImageTiShi, zhengImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_fan:
                intent = new Intent(this, ZhengmianActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra(stringImageTiShi, fanImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou:
                intent = new Intent(this, ZhengmianActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra(stringImageTiShi, shouImg);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.old_yanzheng:
                // While a request or countdown is active, taps do nothing.
                if (isRun) {
                    return;
                }
                if (Validation.isMobile(etOldTel.getText().toString().trim())) {
                    // The flag is set before the network call, so a second tap while loading is
                    // ignored.
                    isRun = true;
                    loading(true);
                    xiaoyan(0);
                } else {
                    toast(stringPhoneTiShi);
                    break;
                }
                break;
            case R.id.new_yanzheng:
                if (isRun) {
                    return;
                }
                if (Validation.isMobile(etNewTel.getText().toString().trim())) {
                    isRun = true;
                    loading(true);
                    xiaoyan(1);
                } else {
                    toast(stringPhoneTiShi);
                    break;
                }
                break;
            case R.id.img_password:
                // isHidden starts false, so the first tap shows both passwords as plain text with
                // the open-eye icon, and the next tap masks them again.
                if (!isHidden) {
                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    surePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_open_eye);
                } else {
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    surePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_close_eye);
                }
                isHidden = !isHidden;
                newPassword.postInvalidate();
                surePassword.postInvalidate();
                break;
        }
    }

    // 重置密码
    private void setPass() {
        // judge "1" marks the new-number reset. The password comes from surePassword, which the
        // caller has already matched against newPassword, and it is trimmed and encoded by
        // Md5Utils.getBase64 before sending.
        HashMap<String, String> values = new HashMap<>();
        values.put(stringPhone, etOldTel.getText().toString().replace(" ", ""));
        values.put("judge", "1");
        values.put("newPhone", etNewTel.getText().toString().replace(" ", ""));
        values.put("newPwd", Md5Utils.getBase64(surePassword.getText().toString().trim()));
        values.put("verifyCode", etYanzheng.getText().toString().replace(" ", ""));
        values.put("idImg", zhengImg);
        values.put("idBackImg", fanImg);
        values.put("idInhandImg", shouImg);
        values.put("userType", "DRIVER");
        values.put("branchCode", Constant.getBranchCode());
        // setPass and setMobile post to the same endpoint and differ in the judge value and the
        // extra fields.
        OkgoUtils.postId(HttpPath.setPassword, values, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    // The reply is parsed as JSON, then turned back into a string and mapped to
                    // ErrorBean only to read its message. On malformed JSON the exception is only
                    // printed and the activity stays open.
                    JSONObject jsonObject = new JSONObject(result);
                    ErrorBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ErrorBean.class);
                    toast(bean.getMsg());
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for ZHENG_CODE with RESULT_OK are used. The "code" extra picks which photo
        // field to fill, and any other code is ignored. The label text and colour change to show
        // that photo is set.
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            String bean = data.getStringExtra("bean");
            if ("1".equals(code)) {
                zhengImg = bean;
                tvZheng.setText(R.string.idcard_zheng);
                tvZheng.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("2".equals(code)) {
                fanImg = bean;
                tvFan.setText(R.string.idcard_fan);
                tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("3".equals(code)) {
                shouImg = bean;
                tvShou.setText(R.string.idcard_shou);
                tvShou.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            }
        }
    }

    // 所绑定手机号重置密码
    private void setMobile(String surePhone, String code, String newPwd) {
        // judge "0" marks a reset of the number on file. No photos or new number are sent.
        HashMap<String, String> values = new HashMap<>();
        values.put(stringPhone, surePhone.replace(" ", ""));
        values.put("verifyCode", code.replace(" ", ""));
        values.put("newPwd", Md5Utils.getBase64(newPwd.trim()));
        values.put("judge", "0");
        values.put("userType", "DRIVER");
        values.put("branchCode", Constant.getBranchCode());
        OkgoUtils.postId(HttpPath.setPassword, values, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ErrorBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ErrorBean.class);
                    toast(bean.getMsg());
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    // 修改密码获取验证码
    public void getMobileResetSms(String phone, String imageCode) {
        // Called from the image-code dialog with the phone it was opened for. The branch code goes
        // under "partyGroupCode" here, whereas the reset requests send it as "branchCode".
        HashMap<String, String> values = new HashMap<>();
        values.put("partyGroupCode", Constant.getBranchCode());
        values.put("phone", phone.replace(" ", ""));
        values.put("imageCode", imageCode.replace(" ", ""));
        OkgoUtils.post(HttpPath.getMobileResetSms, values, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loading(false);
                toast("验证码已发送");
                // isRun stays true until the timer's onFinish clears it, 60 seconds later.
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // On failure the flag is released at once so the user can ask for a code again.
                isRun = false;
            }
        });
    }
}
