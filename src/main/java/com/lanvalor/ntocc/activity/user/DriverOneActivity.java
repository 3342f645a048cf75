/*
 * Shows the signed-in driver's certification data read-only and lets the user leave or open the
 * editing screen. onCreate inflates the layout through data binding, injects the ButterKnife
 * views, locks every input, and asks the server which driver fields are required, so each required
 * marker is shown or hidden. Every onResume fetches the driver's info again and fills the bound
 * model, region text, dates, photo labels and red overdue highlights. It also reloads the first
 * page of review records. The edit button reads the auth status from the fetched info, so it does
 * nothing until that request has delivered data.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.ReviewRecordListAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.ReviewRecordListBean;
import com.lanvalor.ntocc.databinding.ActivityDriverCertificationBinding;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverOneActivity extends BaseActivity {
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private Thread mThread;

    /**
     * Data-binding handle for activity_driver_certification; getFieldFrom pushes the
     * field-required model into it and initData pushes the info model, and the layout's
     * expressions read both.
     */
    private ActivityDriverCertificationBinding binding;
    /**
     * ButterKnife fills these views in onCreate, after the content view exists; they are null
     * before ButterKnife.bind runs.
     */
    @BindView(R.id.et_address)
     EditText etAddress;
    @BindView(R.id.txt_driverphone)
     TextView txtDriverphone;
    @BindView(R.id.nick)
     EditText nick;
    @BindView(R.id.idcard_num)
     EditText idcardNum;
    @BindView(R.id.txt_identification_number_logo)
     TextView identificationNumberLogo;
     /**
      * Reassigned with a fresh DriverActivity intent on each accepted edit click.
      */
     Intent intent;
    @BindView(R.id.address)
     TextView address;
    @BindView(R.id.back)
     ImageView back;
    @BindView(R.id.img_renzheng_back)
     ImageView imageRenzhengBack;
    @BindView(R.id.tv_zheng)
     TextView tvZheng;
    @BindView(R.id.tv_fan)
     TextView tvFan;
    @BindView(R.id.tv_shou)
     TextView tvShou;
    @BindView(R.id.tv_driver)
     TextView tvDriver;
    @BindView(R.id.tv_anquanzerenxian)
     TextView tvAnquanzerenxian;
    @BindView(R.id.tv_yingyun_title)
     TextView tvSyatus;
    @BindView(R.id.txt_syatus_tip)
     TextView tvSyatusInfo;
    @BindView(R.id.congye)
     EditText congye;
    @BindView(R.id.jiashi)
     EditText jiashi;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
     EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.tv_jia_time)
     TextView tvJiaTime;
    @BindView(R.id.tv_jiaStartTime)
     TextView tvJiaStartTime;
    @BindView(R.id.txt_id_card_due_date)
     TextView txtIdCardDueDate;
    @BindView(R.id.txt_id_card_due_date_tishi)
     TextView txtIdCardDueDateTishi;
    @BindView(R.id.txt_id_card_form_date)
     TextView txtIdCardFormDate;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan_logo)
     TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan_logo1)
     TextView logoJiaTime;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan_logo2)
     TextView logoJiaStartTime;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan_logo3)
     TextView logoZhunjia;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan_logo4)
     TextView logoXingbie;
    @BindView(R.id.txt_work_license_logo)
     TextView workLicenseLogo;
    @BindView(R.id.txt_driver_license_logo)
     TextView driverLicenseLogo;
    @BindView(R.id.txt_home_address_logo)
     TextView homeAddressLogo;
    @BindView(R.id.txt_county_code_logo)
     TextView countyCodeLogo;
    @BindView(R.id.txt_work_company_logo)
     TextView workCompanyLogo;
    @BindView(R.id.txt_idcard_situation_photo_logo)
     TextView nameLogo;
    @BindView(R.id.txt_work_license_due_date_logo)
     TextView workLicenseDueDateLogo;
    @BindView(R.id.txt_identification_img_photo_logo)
     TextView identificationImgLogo;
    @BindView(R.id.txt_identification_images_photo_logo)
     TextView identificationBackImgLogo;
    @BindView(R.id.txt_identification_images_photo_logo2)
     TextView driverLicenseImgLogo;
    @BindView(R.id.txt_identification_images_photo_logo6)
     TextView driverImgLogo;
    @BindView(R.id.txt_identification_images_photo_logo3)
     TextView workLicenseImgLogo;
    @BindView(R.id.txt_identification_images_photo_logo7)
     TextView safeDutyInsureImgLogo;
    @BindView(R.id.txt_identification_images_photo_logo4)
     TextView idCardDueDateLogo;
    @BindView(R.id.txt_identification_images_photo_logo5)
     TextView idCardFormDateLogo;
    @BindView(R.id.lay_id_card_form_date)
     LinearLayout layIdCardFormDate;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
     LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.but)
     Button but;
    @BindView(R.id.check_idcard_time)
     CheckBox checkIdcardTime;
    @BindView(R.id.check_jishi_time)
     CheckBox checkJishiTime;
    @BindView(R.id.check_xieyi)
     CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
     CheckBox checkXieyiNo;
    @BindView(R.id.check_xingbie)
     CheckBox checkXingbie;
    @BindView(R.id.check_xingbie_no)
     CheckBox checkXingbieNo;
    @BindView(R.id.tv_syatus)
     TextView tvYing;
    @BindView(R.id.tv_syatus1)
     TextView tvCongye;
    @BindView(R.id.tv_syatus2)
     TextView txtZhunjia;
    @BindView(R.id.ll_jiastime)
     LinearLayout llJiatime;
    @BindView(R.id.ll_start_time)
     LinearLayout llJiaStartTime;
    @BindView(R.id.ll_zhunjia)
     LinearLayout layZhunjia;
    @BindView(R.id.ll_xingbie)
     LinearLayout llXingbie;
    @BindView(R.id.ll_xieyi)
     LinearLayout layXieyi;
    @BindView(R.id.view_xingbie)
     View viewXingbie;

    /**
     * Region codes and names are copied from the info response as deep as it goes: a county code
     * brings all three levels, a city code brings province and city, and a province code brings
     * only the province.
     */
    String cityCode;
    String countyCode;
    String cityName;
    String countyName;
    String proName;
    String proCode;
    boolean addressok = false;
    boolean ischeckyes = true;
    public static final int ZHENG_CODE = 100;
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();
    OptionsPickerView pvOptionsTypeAllow;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    int isIdcardEndTime = 0;// 0 表示不选中，1 表示选中
    int isJiaShiEndTime = 0;// 0 表示不选中，1 表示选中
    String typeAllowCode;
    /**
     * A due date equal to this value is treated as the long-term case: initData ticks the matching
     * checkbox and sets its flag to 1.
     */
    String changQiTime = "9999-12-31";

    /**
     * Copied straight from the info response's ID-card due date on every successful load,
     * including when the date is null or empty.
     */
    String idcardEndTime;
    /**
     * Set by getFieldFrom; its data holds one flag per driver field, and the value 1 marks that
     * field as required.
     */
    DriverFieldFromBean driverFieldFromBean;
    String idDictionariesTypes = "types";
    String stringOcrBean = "ocrBean";
    String stringTeamDriver = "您是车队司机，没有编辑权限";
    /**
     * The latest info response. It stays null until initData succeeds, which is why onClick checks
     * it before reading the auth status.
     */
    InfoBean ib;
    int xingbie = 1;

    //身份证驾驶证
    String name;
    String xuanze;
    String fanImg;
    String zhengImg;
    //驾驶证
    String driverLicense;
    String jiashiTime;
    String jiaShiEndTime;//驾驶证到期时间
    String JiaShiStartTime;//驾驶证起始时间
    String issuingOrganizations;
    String jiashiImg;
    //身从业资格
    String workLicense;
    String congyeTime;
    String sijiImg;
    String anquanzerenImg;
    String congyeImg;
    //身份证有效期
    String identificationNumber;
    String idCardFormDate;
    LinearLayout llXuanze, llZheng, llFan, llDriver, llAnquanzerenxian, llCongye, llYing, llShou,llYingcang;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    String gongzuodanwei;
    @BindView(R.id.but_back)
    Button butBack;
    TextView xieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding finds the views by
        // id in the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_certification);
        ButterKnife.bind(this);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));
        // The main button opens the editor rather than submitting, and the extra back button is
        // made visible next to it.
        but.setText("编辑");
        butBack.setText("返回");
        butBack.setVisibility(View.VISIBLE);
        // Name and ID number are disabled as well as made non-focusable. The other text fields are
        // only made non-focusable, so they keep their enabled look but cannot take typing.
        nick.setEnabled(false);
        nick.setFocusable(false);
        nick.setFocusableInTouchMode(false);
        idcardNum.setEnabled(false);
        idcardNum.setFocusable(false);
        idcardNum.setFocusableInTouchMode(false);
        congye.setFocusable(false);
        congye.setFocusableInTouchMode(false);
        jiashi.setFocusable(false);
        jiashi.setFocusableInTouchMode(false);
        txtJiashizhengFazhengjiguan.setFocusable(false);
        txtJiashizhengFazhengjiguan.setFocusableInTouchMode(false);
        etAddress.setFocusable(false);
        etAddress.setFocusableInTouchMode(false);
        etGongzuodanwei.setFocusable(false);
        etGongzuodanwei.setFocusableInTouchMode(false);
        // The checkboxes are disabled, so their ticks can only come from loaded data (the
        // long-term due-date cases in initData) and never from a tap.
        checkXingbie.setEnabled(false);
        checkXingbieNo.setEnabled(false);
        checkXieyi.setEnabled(false);
        checkXieyiNo.setEnabled(false);
        checkIdcardTime.setEnabled(false);
        checkJishiTime.setEnabled(false);
        // The agreement row appears only when the stored preference "needDriverLicense" is exactly
        // "1". A missing, empty or any other value hides it.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", "")) && "1".equals(MyPreferenceManager.getString("needDriverLicense", ""))) {
            layXieyi.setVisibility(View.VISIBLE);
        } else {
            layXieyi.setVisibility(View.GONE);
        }
        // The field settings are requested once per creation, while the info and review records
        // are reloaded on each resume.
        getFieldFrom();
    }

    /**
     * 请求关于司机各字段的必填非必填
     */
    private void getFieldFrom() {
        // The loading indicator stays up until one of the two callbacks below hides it.
        loading(true);
        HashMap<String, String> par = new HashMap<>();
        // Only the settings for the "driver" field group are requested.
        par.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, par, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responsestr) {
                loading(false);
                try {
                    // The body is parsed as a JSON object first, so a body that is not an object
                    // throws JSONException into the catch below, after loading has already been
                    // hidden.
                    JSONObject object = new JSONObject(responsestr);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), DriverFieldFromBean.class);
                    // executePendingBindings applies the settings model to the layout now instead
                    // of on the next frame, so bound views match before the markers below are
                    // toggled by hand.
                    binding.setFieldfrom(driverFieldFromBean.getData());
                    binding.executePendingBindings();
                    // Each flag follows the same rule: 1 shows the field's required marker and any
                    // other value hides it. For example, a driverIssuingOrganizations flag of 0
                    // hides logoJiashizhengFazhengjiguan.
                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1) {
                        logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    } else {
                        logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverLicenseDueDate() == 1) {
                        logoJiaTime.setVisibility(View.VISIBLE);
                    } else {
                        logoJiaTime.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getVehicleClass() == 1) {
                        logoZhunjia.setVisibility(View.VISIBLE);
                    } else {
                        logoZhunjia.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverLicenseFromDate() == 1) {
                        logoJiaStartTime.setVisibility(View.VISIBLE);
                    } else {
                        logoJiaStartTime.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkLicense() == 1) {
                        workLicenseLogo.setVisibility(View.VISIBLE);
                    } else {
                        workLicenseLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverLicense() == 1) {
                        driverLicenseLogo.setVisibility(View.VISIBLE);
                    } else {
                        driverLicenseLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getHomeAddress() == 1) {
                        homeAddressLogo.setVisibility(View.VISIBLE);
                    } else {
                        homeAddressLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getAreaList() == 1) {
                        countyCodeLogo.setVisibility(View.VISIBLE);
                    } else {
                        countyCodeLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    } else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getName() == 1) {
                        nameLogo.setVisibility(View.VISIBLE);
                    } else {
                        nameLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationNumber() == 1) {
                        identificationNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationNumberLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1) {
                        workLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        workLicenseDueDateLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationImg() == 1) {
                        identificationImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationBackImg() == 1) {
                        identificationBackImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationBackImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverImg() == 1) {
                        driverImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        driverImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getDriverLicenseImg() == 1) {
                        driverLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        driverLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkLicenseImg() == 1) {
                        workLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        workLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1) {
                        safeDutyInsureImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        safeDutyInsureImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdCardDueDate() == 1) {
                        idCardDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        idCardDueDateLogo.setVisibility(View.GONE);
                    }
                    // The sex row and its divider are touched only when the stored
                    // "reportPlatform" preference is "3". For any other platform both keep
                    // whatever visibility the layout gives them.
                    if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                        if (driverFieldFromBean.getData().getSex() == 1) {
                            llXingbie.setVisibility(View.VISIBLE);
                            viewXingbie.setVisibility(View.VISIBLE);
                        } else {
                            llXingbie.setVisibility(View.GONE);
                            viewXingbie.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    // On a parse failure no marker is changed, and they keep their layout
                    // defaults.
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
            }

        });
    }

    private void initData() {
        // No parameters are sent, so the server works out the driver from the request itself.
        loading(true);
        HashMap<String, String> param = new HashMap<>();
        OkgoUtils.get(HttpPath.info, param, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responsestr) {
                try {
                    JSONObject jsonObject = new JSONObject(responsestr);
                    ib = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    // Loading is hidden only after the body has parsed as JSON.
                    loading(false);
                    // When the response has no data object, the screen keeps whatever the previous
                    // load put on it.
                    if (ib.getData() != null) {
                        binding.setInfo(ib.getData());
                        //获取审核状态
                        MyPreferenceManager.commitInt("authStatus", ib.getData().getAuthStatus());
                        idcardEndTime = ib.getData().getIdCardDueDate();
                        // For example, an ID-card due date of "9999-12-31" ticks the checkbox and
                        // sets isIdcardEndTime to 1. Any other date leaves both as they were, so a
                        // tick from an earlier load stays on a later resume.
                        if (changQiTime.equals(ib.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isIdcardEndTime = 1;
                        }
                        // The deepest non-empty code decides what is shown, and the names are
                        // joined with no separator. For example, an empty county code with a
                        // non-empty city code shows the province name followed directly by the
                        // city name.
                        if (!TextUtils.isEmpty(ib.getData().getCountyCode())) {
                            proCode = ib.getData().getProvinceCode();
                            proName = ib.getData().getProvinceName();
                            cityCode = ib.getData().getCityCode();
                            cityName = ib.getData().getCityName();
                            countyCode = ib.getData().getCountyCode();
                            countyName = ib.getData().getCountyName();
                            address.setText(proName + cityName + countyName);
                        } else if (!TextUtils.isEmpty(ib.getData().getCityCode())) {
                            proCode = ib.getData().getProvinceCode();
                            proName = ib.getData().getProvinceName();
                            cityCode = ib.getData().getCityCode();
                            cityName = ib.getData().getCityName();
                            address.setText(proName + cityName);
                        } else if (!TextUtils.isEmpty(ib.getData().getProvinceCode())) {
                            proCode = ib.getData().getProvinceCode();
                            proName = ib.getData().getProvinceName();
                            address.setText(proName);
                        }
                        // The driver-licence due date goes into both jiashiTime and jiaShiEndTime
                        // and is shown as text. The same long-term rule as for the ID card ticks
                        // checkJishiTime and sets isJiaShiEndTime.
                        if (!TextUtils.isEmpty(ib.getData().getDriverLicenseDueDate())) {
                            jiashiTime = ib.getData().getDriverLicenseDueDate();
                            tvJiaTime.setText(jiashiTime);
                            if (changQiTime.equals(ib.getData().getDriverLicenseDueDate())) {
                                checkJishiTime.setChecked(true);
                                isJiaShiEndTime = 1;
                            }
                            jiaShiEndTime = ib.getData().getDriverLicenseDueDate();
                        }
                        if (!TextUtils.isEmpty(ib.getData().getDriverLicenseFromDate())) {
                            JiaShiStartTime = ib.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(JiaShiStartTime);
                        }
                        if (!TextUtils.isEmpty(ib.getData().getWorkLicenseDueDate())) {
                            congyeTime = ib.getData().getWorkLicenseDueDate();
                            tvCongye.setText(congyeTime);
                        }
                        // The vehicle class is shown as it is and also kept in typeAllowCode.
                        if (!TextUtils.isEmpty(ib.getData().getVehicleClass())) {
                            txtZhunjia.setText(ib.getData().getVehicleClass());
                            typeAllowCode = ib.getData().getVehicleClass();
                        }
                        // For each photo, a non-empty URL is stored in its field and its label
                        // switches to an uploaded message in tx_color. An empty URL leaves the
                        // label's layout text and colour unchanged.
                        if (!TextUtils.isEmpty(ib.getData().getIdentificationImg())) {
                            zhengImg = ib.getData().getIdentificationImg();
                            tvFan.setText("司机身份证人像面照片已上传");
                            tvFan.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(ib.getData().getIdentificationBackImg())) {
                            fanImg = ib.getData().getIdentificationBackImg();
                            tvShou.setText("司机身份证国徽面照片已上传");
                            tvShou.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(ib.getData().getDriverImg())) {
                            sijiImg = ib.getData().getDriverImg();
                            tvDriver.setText("司机半身照已上传");
                            tvDriver.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(ib.getData().getSafeDutyInsureImg())) {
                            anquanzerenImg = ib.getData().getSafeDutyInsureImg();
                            tvAnquanzerenxian.setText("安全责任险照片已上传");
                            tvAnquanzerenxian.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(ib.getData().getDriverLicenseImg())) {
                            jiashiImg = ib.getData().getDriverLicenseImg();
                            tvZheng.setText("机动车驾驶证正副页拍照已上传");
                            tvZheng.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(ib.getData().getWorkLicenseImg())) {
                            congyeImg = ib.getData().getWorkLicenseImg();
                            tvYing.setText("从业资格证照片已上传");
                            tvYing.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.tx_color));
                        }
                        // overDueType is checked by substring, so one value can mark several
                        // sections. For example, "driver,idCard" reddens the driver-licence date
                        // and photo label, the ID-card date and both ID photo labels, and shows
                        // the ID-card tip. These checks run after the upload labels are set, so
                        // red replaces tx_color.
                        if (ib.getData().getOverDueType() != null && ib.getData().getOverDueType().contains("work")) {
                            tvCongye.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.red));
                            tvYing.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.red));
                        }
                        if (ib.getData().getOverDueType() != null && ib.getData().getOverDueType().contains("driver")) {
                            tvJiaTime.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.red));
                            tvZheng.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.red));
                        }
                        if (ib.getData().getOverDueType() != null && ib.getData().getOverDueType().contains("idCard")) {
                            txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.red));
                            txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                            tvFan.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.red));
                            tvShou.setTextColor(ContextCompat.getColor(DriverOneActivity.this, R.color.red));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // Unlike getFieldFrom's handler this one changes no views, so a failed reload
                // leaves the previous data on screen.
                loading(false);
                toast(error.msg);
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests start each time the activity returns to the front, for example after
        // DriverActivity closes, so saved edits show up. They run independently, and neither waits
        // for the other.
        initData();
        getReviewRecords();
    }

    /**
     * The certification's review history (审核记录), shown under the review state when there is one.
     */
    private void getReviewRecords() {
        HashMap<String, String> params = new HashMap<>();
        // Only the first page of up to 20 records is requested; later pages are never fetched
        // here.
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        OkgoUtils.get(HttpPath.ReviewRecordlist, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // The records are expected at data.records. If either key is missing,
                    // JSONException is caught below and the section keeps its current state.
                    JSONArray records = new JSONObject(response).getJSONObject("data").getJSONArray("records");
                    List<ReviewRecordListBean> list = new Gson().fromJson(records.toString(),
                            new TypeToken<List<ReviewRecordListBean>>() {
                            }.getType());
                    // The list is looked up by id and gets a new layout manager and adapter on
                    // every success, which replaces any list from an earlier resume.
                    RecyclerView recyclerView = findViewById(R.id.rv_review_record);
                    recyclerView.setLayoutManager(new LinearLayoutManager(DriverOneActivity.this));
                    recyclerView.setAdapter(new ReviewRecordListAdapter(DriverOneActivity.this, list));
                    // An empty record list hides the whole section, and any records at all show
                    // it.
                    findViewById(R.id.lay_review_record).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed request hides the section, even if an earlier load had shown it.
                findViewById(R.id.lay_review_record).setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.back, R.id.but, R.id.but_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.but:
                // Until initData has delivered info with data, tapping the edit button does
                // nothing.
                if (ib == null || ib.getData() == null) {
                    break;
                }
                // Auth status 3 blocks editing with a toast, and every other status opens
                // DriverActivity. The status comes from the last loaded info, so a change on the
                // server shows only after the next resume.
                if (ib.getData().getAuthStatus() == 3) {
                    toast("审核通过的司机不允许修改");
                } else {
                    intent = new Intent(this, DriverActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.but_back:
            // The header back icon and the bottom back button both just close this screen.
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The empty override does not call super, so the base class's version of this method never
     * runs for this screen.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }
}
