/*
 * Runs the driver sign-in screen. On creation it stores a device id, refills the saved phone
 * number and password, and fetches platform defaults into Constant. The user picks password login
 * (loginType 0) or SMS-code login (loginType 1). submit checks the input, posts to the endpoint
 * for that mode, and stores the token, branch and config values from the reply. It then calls
 * initData, which fetches the profile, may open an identity screen, saves profile fields, posts a
 * login EventBean and calls finishMe. Constant and MyPreferenceManager hold the state that the
 * requests and later screens share.
 */
package com.lanvalor.ntocc.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MacUtils;
import com.lanvalor.ntocc.utils.Md5Utils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolString;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;
import com.lanvalor.ntocc.view.NewPasswdEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    NewPasswdEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.checkXieyi)
    CheckBox checkXieyi;
    @BindView(R.id.mima_login)
    ImageView mima_login;
    @BindView(R.id.phone_login)
    ImageView phone_login;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.txt_verification_code)
    TextView txtVerificationCode;
    @BindView(R.id.lay_verification_code)
    LinearLayout layVerificationCode;
    @BindView(R.id.view_verification_code)
    LinearLayout viewVerificationCode;
    @BindView(R.id.et_mima)
    LinearLayout et_mima;
    @BindView(R.id.ll_mima)
    LinearLayout ll_mima;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    /**
     * Set from MacUtils in onCreate and written under the "deviceid" key, which submit reads back
     * as device_id.
     */
    String maccodeStr;
    /**
     * Key read from each entry of partyGroupConfigCacheMap. Each entry there is an object whose
     * value sits under this name.
     */
    String stringConfigValue = "configValue";
    /**
     * Kept in a field so the dialog's own click listeners can dismiss it; a new dialog replaces it
     * each time one is shown.
     */
    GetVerificationCodeImageDialog codeImageDialog;
    /**
     * 60000 ms in total, one tick per 1000 ms. It is started only after a reset SMS has been sent.
     */
    CountdownThread countdownThread = new CountdownThread(60000, 1000);
    /**
     * Becomes true only when getMobileResetSms succeeds. Failures, cancelling the dialog and the
     * end of the countdown set it back to false.
     */
    boolean isRun = false;
    boolean isNeedImageVerify = true;
    /**
     * 0 means password login and 1 means SMS-code login. The mima_login and phone_login clicks
     * switch it, and submit reads it to pick the fields and URL.
     */
    private int loginType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come before any bound view is touched below, or those calls would hit null fields.
        ButterKnife.bind(this);
        setTitle("登录");
        //登录页面获取mac地址设备号
        maccodeStr = MacUtils.getMacOnly(this);
        MyPreferenceManager.commitString("deviceid", maccodeStr);
        // The link text is the app name plus a fixed label, wrapped in book-title marks.
        xieyi.setText("《" + getResources().getString(R.string.app_name) + "隐私政策" + "》");
        etUsername.setText(MyPreferenceManager.getString("userName", ""));
        // Refilled from the values submit stores after a reply whose data object parses, so a
        // returning user sees the last credentials.
        etPassword.setText(MyPreferenceManager.getString("passWord", ""));
        etPassword.setmDrawableRight(true);
        //设置可见不可见
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The watcher is added after the saved password is set, so that setText does not reach it.
        etPassword.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 50), etPassword));
        // Fetches the branch code that the code-sending requests later send as partyGroupCode.
        getBranchCode();
    }

    /**
     * 获取配置
     */
    private void getBranchCode() {
        // The spinner is shown here and closed by the Runnable, which getDefaults runs on both
        // success and error.
        loading(true);
        getDefaults(() -> loading(false));
    }

    /**
     * The platform's defaults (branch, phone lines, SMS login), kept in Constant; done runs when the
     * reply has come. Also asked for by MainActivity as the app starts.
     */
    public static void getDefaults(final Runnable done) {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getID(HttpPath.PartyGroupGetDefault, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Runs before parsing so the caller's cleanup happens even if the reply fails to
                // parse.
                done.run();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Values are written only when data has a "code" field. If "data" is missing,
                    // getJSONObject throws and nothing is stored.
                    if (data != null && data.has("code")) {
                        String branchCode = data.optString("code");
                        String telephone = data.optString("telephone");
                        String isLoginNeedSMS = data.optString("isLoginNeedSMS");
                        // getString throws when complainLine is absent. That happens before any
                        // setter, so then none of the five values is stored.
                        String complainLine = data.getString("complainLine");
                        Constant.setComplainLine(complainLine);
                        Constant.setBranchCode(branchCode);
                        Constant.setIsLoginNeedSMS(isLoginNeedSMS);
                        Constant.setMobilePhone(telephone);
                        // The branch code is saved twice. After login, submit overwrites the
                        // current one with the party's branchCode, while this default copy stays
                        // as fetched.
                        Constant.setDefaultBeanchCode(branchCode);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                done.run();
            }
        });
    }

    /**
     * Treats a success reply as the number not being registered. An error with status 400 opens
     * the image-check dialog, and any other error shows its message. Each path closes the spinner,
     * so the caller must have opened it.
     */
    private void xiaoyan() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", etUsername.getText().toString());
        OkgoUtils.get(HttpPath.xiaoyan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("手机号未注册");
                isRun = false;
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                if (bean.getStatus() == 400) {
                    //弹出图片框
                    codeImageDialog = new GetVerificationCodeImageDialog(LoginActivity.this, R.style.CustomDialog, etUsername.getText().toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            codeImageDialog.dismiss();
                            isRun = false;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog hands over the typed answer as the view's tag.
                            String getVerificationCode = v.getTag().toString();
                            if (TextUtils.isEmpty(getVerificationCode)) {
                                toast("请输入计算结果");
                                isRun = false;
                            } else {
                                AppUtils.hideKeyBord(LoginActivity.this);
                                loading(true);
                                // On this path isRun is left for getMobileResetSms to set once the
                                // reply arrives.
                                getMobileResetSms(etUsername.getText().toString(), getVerificationCode);
                                codeImageDialog.dismiss();
                            }
                        }
                    });
                    // Both calls stop back-press and outside taps from closing it, so only its two
                    // buttons can.
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    toast(bean.msg);
                    isRun = false;
                }
            }
        });
    }

    /**
     * Posts the branch code, phone and image-check answer. Success starts the shared 60-second
     * countdown and sets isRun; an error shows the server message and clears isRun.
     */
    public void getMobileResetSms(String phone, String codeNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("phone", phone);
        map.put("imageCode", codeNumber);
        OkgoUtils.post(HttpPath.getMobileResetSms, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("验证码已发送");
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                isRun = false;
            }
        });
    }

    /**
     * A CountDownTimer runs its callbacks on the looper of the thread that built it, here the
     * thread creating the activity, so it can set the label directly.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, by integer division: with 45500 ms remaining the label reads
            // "45S".
            txtVerificationCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // Puts back the request label and clears isRun so a new code can be asked for.
            txtVerificationCode.setText("获取验证码");
            isRun = false;
        }
    }

    /**
     * One handler for every clickable view; the switch picks the action by view id.
     */
    @OnClick({R.id.btn_login, R.id.tv_forget, R.id.tv_register, R.id.mima_login, R.id.phone_login, R.id.txt_verification_code, R.id.xieyi,R.id.xieyi2})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_login:
                AppUtils.hideKeyBord(this);
                // Login goes ahead only while the agreement box is ticked; otherwise a toast asks
                // for it and submit is not called.
                if (!checkXieyi.isChecked()) {
                    toast("请阅读并同意协议");
                    return;
                }
                submit();
                break;
            case R.id.mima_login:
                // Password mode shows the password row and hides the code field, its send label
                // and the code row.
                et_mima.setVisibility(View.VISIBLE);
                ll_mima.setVisibility(View.GONE);
                ll_phone.setVisibility(View.VISIBLE);
                txtVerificationCode.setVisibility(View.GONE);
                layVerificationCode.setVisibility(View.GONE);
                viewVerificationCode.setVisibility(View.GONE);
                loginType = 0;
                break;
            case R.id.phone_login:
                // SMS mode is the reverse: it hides the password row and shows the code input, its
                // send label and row.
                et_mima.setVisibility(View.GONE);
                ll_mima.setVisibility(View.VISIBLE);
                ll_phone.setVisibility(View.GONE);
                txtVerificationCode.setVisibility(View.VISIBLE);
                layVerificationCode.setVisibility(View.VISIBLE);
                viewVerificationCode.setVisibility(View.VISIBLE);
                loginType = 1;
                break;
            case R.id.tv_forget:
                overlay(ForgetActivity.class);
                break;
            case R.id.tv_register:
                overlay(RegisterActivity.class);
                break;
            case R.id.txt_verification_code:
                // The number is checked after trimming. The request sends the current branch code
                // so the server knows which platform sends the code.
                if (Validation.isMobile(etUsername.getText().toString().trim())) {
                    loading(true);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("partyGroupCode", Constant.getBranchCode());
                    map.put("phone", etUsername.getText().toString());
                    OkgoUtils.post(HttpPath.loginVerifycode, map, new MyStringCallback() {
                        @Override
                        public void onTransformSuccess(String response) {
                            loading(false);
                            toast("验证码发送成功");

                        }

                        @Override
                        public void onTransformError(ErrorBean bean) {
                            loading(false);
                            toast(bean.msg);
                        }
                    });
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            // Both agreement links open WayWebActivity with flag 1. Only the URL passed under
            // "tupian" differs.
            case R.id.xieyi:
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", HttpPath.privacyAgreementDriver);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.xieyi2:
                intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", HttpPath.shuiwufapiaodaiban);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks whether this username must pass an image check. A needImage of "1" opens the dialog,
     * any other value calls submit at once. A reply without "data", or with no needImage field,
     * ends after the spinner closes.
     */
    public void getAuthorizeImageVerify(String username) {
        HashMap<String, String> map = new HashMap<>();
        map.put("partyGroupCode", Constant.getBranchCode());
        map.put("username", username);
        OkgoUtils.get(HttpPath.authorizeImageVerify, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String needImage = data.getString("needImage");
                        if (needImage.equals("1")) {
                            codeImageDialog = new GetVerificationCodeImageDialog(LoginActivity.this, R.style.CustomDialog, etUsername.getText().toString(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    codeImageDialog.dismiss();
                                    isRun = false;
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String getVerificationCode = view.getTag().toString();
                                    if (TextUtils.isEmpty(getVerificationCode)) {
                                        toast("请输入计算结果");
                                        isRun = false;
                                    } else {

                                        AppUtils.hideKeyBord(LoginActivity.this);
                                        loading(true);
                                        // The answer goes into the verification field, so submit
                                        // sends it as phoneCode in password mode or verifyCode in
                                        // SMS mode.
                                        etVerificationCode.setText(getVerificationCode);
                                        codeImageDialog.dismiss();
                                        submit();

                                    }
                                }
                            });
                            codeImageDialog.setCancelable(false);
                            codeImageDialog.setCanceledOnTouchOutside(false);
                            codeImageDialog.show();
                        } else {
                            submit();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }

    /**
     * Checks run in a fixed order: network, then mobile format, then the password (password mode
     * only), then the SMS code. The first that fails shows a toast and returns before any request.
     */
    private void submit() {
        final String userName = etUsername.getText().toString().trim();
        String passWord = etPassword.getText().toString().trim();
        String phoneCode = etVerificationCode.getText().toString().trim();
        if (!isNetworkConnected()) {
            toast(R.string.network_not_connected);
            return;
        }
        if (!Validation.isMobile(userName)) {
            toast(R.string.login_check_account);
            return;
        }
        if (ToolString.isEmpty(passWord) && loginType == 0) {
            toast(R.string.login_check_pass);
            return;
        }
        // Only the exact default value "yes" from getDefaults makes the code required, in either
        // login mode.
        if (!TextUtils.isEmpty(Constant.getIsLoginNeedSMS())&& "yes".equals(Constant.getIsLoginNeedSMS())) {
            if (TextUtils.isEmpty(phoneCode)) {
                toast("请输入验证码");
                return;
            }
        }
        loading(true);
        // Blocks repeat taps. Only the failure paths below and in initData make the button
        // clickable again; on success the screen finishes.
        btnLogin.setClickable(false);
        // A 14-digit local timestamp, year down to second. It goes into the password input and is
        // also sent as its own field.
        final String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        HashMap<String, String> map = new HashMap<>();
        // Password mode uses the password grant and sends phoneCode and the encoded password. SMS
        // mode uses client_credentials, adds branchCode and sends verifyCode with no password.
        if (loginType == 0) {
            map.put("client_id", "YOUR_CLIENT_ID");
            map.put("client_secret", "YOUR_CLIENT_SECRET");
            map.put("grant_type", "password");
            map.put("response_type", "token");
            map.put("phoneCode", etVerificationCode.getText().toString());
            map.put("device_id", MyPreferenceManager.getString("deviceid", ""));
            map.put("username", userName);
            // The password is never sent as typed. Md5Utils.getBase64 encodes the password, the
            // fixed "_arpa_" text and the timestamp joined together.
            map.put("password", Md5Utils.getBase64(passWord + "_arpa_" + time));
            map.put("time", time);
            map.put("login_type", "DRIVER");
            map.put("versionCode", "1");
        } else {
            map.put("branchCode", Constant.getBranchCode());
            map.put("client_id", "YOUR_CLIENT_ID");
            map.put("client_secret", "YOUR_CLIENT_SECRET");
            map.put("grant_type", "client_credentials");
            map.put("response_type", "token");
            map.put("verifyCode", etVerificationCode.getText().toString());
            map.put("device_id", MyPreferenceManager.getString("deviceid", ""));
            map.put("username", userName);
            map.put("time", time);
            map.put("login_type", "DRIVER");
            map.put("versionCode", "1");
        }

        String url;
        if (loginType == 0) {
            url = HttpPath.login_token;
        } else {
            url = HttpPath.login_vertify;
        }
        final String passWord2 = passWord;
        OkgoUtils.post(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data != null) {
                        // Credentials are stored only once a data object parses. In SMS mode the
                        // password stored is whatever text the hidden password field holds.
                        MyPreferenceManager.commitString("userName", userName);
                        MyPreferenceManager.commitString("passWord", passWord2);
                        if (data.has("access_token")) {
                            String access_token = data.optString("access_token");
                            Constant.setToken(access_token);
                        }
                        if (data.has("driverType")) {
                            String driverType = data.optString("driverType");
                            Constant.setDriverType(driverType);
                        }
                        if (data.has("branch")) {
                            JSONObject branchObj = data.getJSONObject("branch");
                            String telephone = branchObj.optString("telephone");
                            Constant.setMobilePhone(telephone);
                            // If the branch object lacks partyGroupConfigCacheMap, getJSONObject
                            // throws. The catch then shows a parse error and re-enables the
                            // button, though the token above is already stored.
                            JSONObject partyGroupConfigCacheMapObj = branchObj.getJSONObject("partyGroupConfigCacheMap");
                            // Each config entry is optional. When present, its configValue is
                            // stored under "pay", "oiltype" or "needDriverLicense".
                            if (partyGroupConfigCacheMapObj.has("orderDetailOperate_insuredPayer")) {
                                JSONObject orderDetailOperate_insuredPayer = partyGroupConfigCacheMapObj.getJSONObject("orderDetailOperate_insuredPayer");
                                String pay = orderDetailOperate_insuredPayer.optString(stringConfigValue);
                                MyPreferenceManager.commitString("pay", pay);
                            }
                            if (partyGroupConfigCacheMapObj.has("zhaoYouConfig_isService")) {
                                JSONObject zhaoYouConfig_isService = partyGroupConfigCacheMapObj.getJSONObject("zhaoYouConfig_isService");
                                String isService = zhaoYouConfig_isService.optString(stringConfigValue);
                                MyPreferenceManager.commitString("oiltype", isService);
                            }
                            if (partyGroupConfigCacheMapObj.has("needDriverLicense_needDriverLicense")) {
                                JSONObject needDriverLicense_needDriverLicense = partyGroupConfigCacheMapObj.getJSONObject("needDriverLicense_needDriverLicense");
                                String needDriverLicenseStr = needDriverLicense_needDriverLicense.optString(stringConfigValue);
                                MyPreferenceManager.commitString("needDriverLicense", needDriverLicenseStr);
                            }
                        }

                        if (data.has("party")) {
                            JSONObject party = data.getJSONObject("party");
                            String partyBranToken = party.getString("code");
                            String partyGroupCode = party.getString("branchCode");
                            // "code" must be written before setALiasAndTags, which reads it back.
                            // The new branch code also becomes the push tag.
                            MyPreferenceManager.commitString("code", partyBranToken);
                            Constant.setBranchCode(partyGroupCode);
                            setALiasAndTags();
                        }
                        // Runs on every successful parse. The spinner stays up until the profile
                        // request returns.
                        initData();
                    } else {
                        toast(R.string.parser_failed);
                        loading(false);
                        btnLogin.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                btnLogin.setClickable(true);
            }
        });
    }

    //设置极光推送别名和标签
    public void setALiasAndTags() {
        String partyBranToken = MyPreferenceManager.getString("code", "");
        if (!TextUtils.isEmpty(partyBranToken)) {
            //先判断推送是否是关闭的状态，如果关闭，则重启推送
            if (JPushInterface.isPushStopped(this)) {
                JPushInterface.resumePush(this);
            }
            JPushInterface.setAlias(this, 101, MyPreferenceManager.getString("code", ""));
            HashSet<String> tags = new HashSet<>();
            tags.add(Constant.getBranchCode());
            JPushInterface.setTags(this, 102, tags);
        }
    }

    /**
     * 获取用户信息
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                    if (userInfoBean != null) {
                        MyPreferenceManager.commitString("isOldParty", "" + userInfoBean.getData().getIsOldParty());
                        // When real-name authentication is 0, an identity screen opens. It is the
                        // card-entry screen if isOldParty is 0, otherwise the recognition screen
                        // with the known name and ID number. The fields below are still saved and
                        // the screen still finishes.
                        if (userInfoBean.getData().getIsRealNameAuthentication() == 0) {
                            if (userInfoBean.getData().getIsOldParty() == 0) {
                                Intent intent = new Intent(LoginActivity.this, IdentityCardInformationActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(LoginActivity.this, IndentityInformationRecognitionActivity.class);
                                intent.putExtra("name", userInfoBean.getData().getName());
                                intent.putExtra("idNum", userInfoBean.getData().getIdNo());
                                startActivity(intent);
                            }
                        }
                        MyPreferenceManager.commitInt("authStatus", userInfoBean.getData().getAuthStatus());
                        if (!TextUtils.isEmpty(userInfoBean.getData().getElecSignType())) {
                            Constant.setElecSignType(userInfoBean.getData().getElecSignType());
                        }
                        Constant.setDriverName(userInfoBean.getData().getName());
                        Constant.setVehicleNumber(userInfoBean.getData().getVehicleLicense());
                        Constant.setIsTax(userInfoBean.getData().getIsTax());
                        Constant.setPhone(userInfoBean.getData().getPhone());
                        MyPreferenceManager.commitInt("merchSign", userInfoBean.getData().getMerchSign());
                        MyPreferenceManager.commitString("taxPlatform", userInfoBean.getData().getTaxPlatform());
                        MyPreferenceManager.commitString("reportPlatform", userInfoBean.getData().getReportPlatform());
                        MyPreferenceManager.commitString("wspaymentType", userInfoBean.getData().getPaymentType());
                        // Each of the three track ids is parsed to a long and stored only when its
                        // string is not empty.
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapSid()))
                            MyPreferenceManager.commitLong("serviceId", Long.parseLong(userInfoBean.getData().getAmapSid()));
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTid()))
                            MyPreferenceManager.commitLong("terminalId", Long.parseLong(userInfoBean.getData().getAmapTid()));
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTrid()))
                            MyPreferenceManager.commitLong("trackId", Long.parseLong(userInfoBean.getData().getAmapTrid()));
                        // A non-empty profile code replaces the "code" that submit stored from the
                        // party object.
                        if (!TextUtils.isEmpty(userInfoBean.getData().getCode()))
                            MyPreferenceManager.commitString("code", userInfoBean.getData().getCode());
                        //登录成功发个广播
                        EventBean eventBean = new EventBean();
                        eventBean.setLogin(true);
                        eventBean.setOrder(false);
                        eventBean.setPush(false);
                        EventBus.getDefault().post(eventBean);
                        finishMe();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                btnLogin.setClickable(true);
            }
        });
    }


    /**
     * 得到APP版本名
     */
    public static String getVerName(Context context) {
        // Stays empty if the package lookup throws NameNotFoundException; otherwise it becomes the
        // installed versionName.
        String verName = "";
        try {
            verName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

}
