/*
 * Builds a form to add or edit a driver, shaped by a server rule set. getFieldFrom loads the rules
 * into the data binding, and only then does initData load the driver's current record in edit
 * mode. Photos are taken in AddDriverActivity. onActivityResult stores the returned photo address
 * and copies any OCR-read values into the matching boxes. submit runs check against the rules,
 * then posts form together with the trimmed text of the boxes to bus_add.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.AddDriverActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.databinding.ActivityDriverAddBinding;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 添加司机 / 编辑司机: the fleet adds one of its own drivers (an account with phone and password and
 * the driver's certificates), or edits one (extras "CODE" and "partyCode" from DriverAdminActivity).
 * The photos go through AddDriverActivity, whose OCR result fills the fields it read. Rows follow
 * the driver field rules (data binding); the added driver waits for review. Fields are bound by
 * DriverAddActivity_ViewBinding.
 */
public class DriverAddActivity extends BaseActivity {

    /**
     * A long-term certificate is stored as this date. Ticking a long-term box writes it into the
     * date text, and a loaded or read date equal to it ticks the box again.
     */
    static final String LONG_TERM = "9999-12-31";
    /**
     * Request code for AddDriverActivity; onActivityResult ignores results carrying any other
     * code.
     */
    static final int PHOTO = 100;

    EditText sijiName;
    EditText sijiIdcard;
    EditText sijiTel;
    EditText zige;
    TextView zigeTime;
    EditText jiashiStyle;
    EditText jiashiNum;
    EditText etPwd;
    EditText surePwd;
    TextView jiashiTime;
    TextView tvJiashi;
    TextView tvZheng;
    TextView tvFan;
    TextView tvSiji;
    TextView tvCongye;
    TextView logoZhunjia;
    TextView txtZhunjia;
    LinearLayout layZhunjia;
    TextView logoJiashizhengFazhengjiguan;
    EditText txtJiashizhengFazhengjiguan;
    LinearLayout layJiashizhengFazhengjiguan;
    TextView logoJiaStartTime;
    TextView tvJiaStartTime;
    LinearLayout llJiaStartTime;
    LinearLayout llJiashi;
    LinearLayout llZheng;
    LinearLayout llFan;
    LinearLayout llZhengzhao;
    TextView txtXingshizhengImg;
    LinearLayout layXingshizhengImg;
    LinearLayout llSiji;
    LinearLayout llCongye;
    LinearLayout llYingcang;
    Button btnSubmit;
    TextView tvAnquanzerenxian;
    LinearLayout llAnquanzerenxian;
    TextView address;
    LinearLayout llXuanze;
    EditText etAddress;
    EditText etGongzuodanwei;
    TextView nameLogo;
    TextView identificationNumberLogo;
    TextView countyCodeLogo;
    TextView homeAddressLogo;
    TextView workCompanyLogo;
    TextView workLicenseLogo;
    TextView driverLicenseLogo;
    TextView passwordLogo;
    TextView passwordsureLogo;
    TextView driverLicenseDueDateLogo;
    TextView phoneLogo;
    TextView workLicenseDueDateLogo;
    TextView identificationImgLogo;
    TextView identificationBackImgLogo;
    TextView driverImgLogo;
    TextView driverLicenseImgLogo;
    TextView workLicenseImgLogo;
    TextView safeDutyInsureImgLogo;
    TextView idCardDueDateLogo;
    TextView txtIdCardDueDate;
    TextView txtIdCardDueDateTishi;
    CheckBox checkIdcardTime;
    CheckBox checkJishiTime;
    TextView logoXingbie;
    CheckBox checkXingbie;
    CheckBox checkXingbieNo;
    LinearLayout llXingbie;
    View viewXingbie;
    LinearLayout ll_driverType;
    CheckBox check_driverType;
    CheckBox check_driverType_no;

    ActivityDriverAddBinding binding;
    /**
     * Null until getFieldFrom succeeds. submit refuses to run while it is null, and check reads it
     * without testing for null, so check must only be called after that test.
     */
    DriverFieldFromBean.DataBean rules;
    /** Edit mode: the driver's record code and party code; null when adding. */
    String code;
    String partyCode;
    /** Values that have no text box of their own: photos, area and vehicle-class codes, dates. */
    HashMap<String, String> form = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_add);
        // ButterKnife fills the widget fields from the layout, so it must run after the content
        // view is set. Every listener below depends on those fields being non-null.
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("CODE");
        partyCode = getIntent().getStringExtra("partyCode");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_driverType.setVisibility(View.GONE);
        // Sex is a single choice across two boxes. Both may still be unticked, which check rejects
        // only when the sex rule is 1.
        pair(checkXingbie, checkXingbieNo);
        // Ticking writes 9999-12-31 into the due-date text and unticking clears it. So a date
        // picked by hand is lost if the box is ticked and then unticked.
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                txtIdCardDueDate.setText(isChecked ? LONG_TERM : "");
            }
        });
        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                jiashiTime.setText(isChecked ? LONG_TERM : "");
            }
        });
        // In edit mode the phone box is locked. check also skips the password rules, and submit
        // sends no password.
        if (isEdit()) {
            ((TextView) findViewById(R.id.txt_title)).setText("编辑司机");
            sijiTel.setEnabled(false);
        }
        // The field rules load first; initData is started only from their success callback.
        getFieldFrom();
    }

    boolean isEdit() {
        // Edit mode depends on partyCode alone. code is sent with it on submit but is not tested
        // here.
        return !TextUtils.isEmpty(partyCode);
    }

    /** Two boxes that act as one choice. */
    static void pair(final CheckBox yes, final CheckBox no) {
        // Only a tick clears the partner box, so "neither chosen" stays possible. When the partner
        // box is cleared, its own listener sees isChecked false and does nothing, so the two
        // listeners never loop.
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    no.setChecked(false);
                }
            }
        });
        no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    yes.setChecked(false);
                }
            }
        });
    }

    /**
     * Asks for the "driver" rule set. check treats a getter value of 1 as "this field must be
     * filled".
     */
    private void getFieldFrom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                rules = GsonUtil.gsonIntance().gsonToBean(data, DriverFieldFromBean.class).getData();
                binding.setFieldfrom(rules);
                // Applies the binding immediately instead of at the next frame. The rows it
                // governs are then settled before initData writes into them.
                binding.executePendingBindings();
                // Because edit data loads only after the rules arrive, an edit never runs without
                // rules. If this request fails, the edit form stays empty and submit keeps
                // refusing.
                if (isEdit()) {
                    initData();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /** Edit mode: the driver's current record. */
    private void initData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("partyCode", partyCode);
        OkgoUtils.get(HttpPath.driver_edit, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                InfoBean.DataBean info = GsonUtil.gsonIntance().gsonToBean(data, InfoBean.class).getData();
                binding.setInfo(info);
                sijiName.setText(info.getName());
                sijiTel.setText(info.getPhone());
                sijiIdcard.setText(info.getIdentificationNumber());
                txtIdCardDueDate.setText(info.getIdCardDueDate());
                // The date text is set before the box, and the box is ticked only when the saved
                // date is exactly 9999-12-31. Leaving an already unticked box unticked fires no
                // listener, so the loaded date is not cleared.
                checkIdcardTime.setChecked(LONG_TERM.equals(info.getIdCardDueDate()));
                checkXingbie.setChecked("男".equals(info.getSex()));
                checkXingbieNo.setChecked("女".equals(info.getSex()));
                etAddress.setText(info.getHomeAddress());
                etGongzuodanwei.setText(info.getWorkCompany());
                zige.setText(info.getWorkLicense());
                zigeTime.setText(info.getWorkLicenseDueDate());
                jiashiNum.setText(info.getDriverLicense());
                tvJiaStartTime.setText(info.getDriverLicenseFromDate());
                jiashiTime.setText(info.getDriverLicenseDueDate());
                checkJishiTime.setChecked(LONG_TERM.equals(info.getDriverLicenseDueDate()));
                txtJiashizhengFazhengjiguan.setText(info.getIssuingOrganizations());
                txtZhunjia.setText(info.getVehicleClass());
                // The saved vehicle class goes into form, so check's vehicle-class rule passes
                // without picking it again.
                form.put("vehicleClass", info.getVehicleClass());
                setArea(info.getProvinceCode(), info.getProvinceName(), info.getCityCode(), info.getCityName(),
                        info.getCountyCode(), info.getCountyName());
                // Photo codes are the PHOTO_KEYS indexes. Empty addresses are skipped inside
                // photo, and those rows stay unmarked.
                photo("1", info.getIdentificationImg());
                photo("2", info.getIdentificationBackImg());
                photo("3", info.getDriverImg());
                photo("0", info.getDriverLicenseImg());
                photo("4", info.getWorkLicenseImg());
                photo("5", info.getSafeDutyInsureImg());
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Dispatches by view id. The six photo rows map to codes 0 to 5, and the date rows open the
     * date picker. The vehicle-class and area rows load their choices from the server before
     * showing a picker, and the submit button runs submit.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zhengzhao:
                upload("0");
                break;
            case R.id.ll_zheng:
                upload("1");
                break;
            case R.id.ll_fan:
                upload("2");
                break;
            case R.id.ll_siji:
                upload("3");
                break;
            case R.id.ll_congye:
                upload("4");
                break;
            case R.id.ll_anquanzerenxian:
                upload("5");
                break;
            case R.id.txt_idCardDueDate:
                // A ticked long-term box locks the date, so the user must untick it before picking
                // one.
                if (checkIdcardTime.isChecked()) {
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                } else {
                    pickDate(txtIdCardDueDate);
                }
                break;
            case R.id.ll_jiashi:
                if (checkJishiTime.isChecked()) {
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                } else {
                    pickDate(jiashiTime);
                }
                break;
            case R.id.ll_jia_start_time:
                pickDate(tvJiaStartTime);
                break;
            case R.id.ll_zige:
                pickDate(zigeTime);
                break;
            case R.id.lay_zhunjia:
                pickVehicleClass();
                break;
            case R.id.ll_xuanze:
                pickArea();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /** Photo code → AddDriverActivity's CODE: 0 licence, 1 ID front, 2 ID back, 3 driver, 4 work licence, 5 insurance. */
    static final String[] PHOTO_KEYS = {"driverLicenseImg", "identificationImg", "identificationBackImg",
            "driverImg", "workLicenseImg", "safeDutyInsureImg"};
    /**
     * Same order as PHOTO_KEYS. Used both for the 已上传 (uploaded) label and for the missing-photo
     * message in check.
     */
    static final String[] PHOTO_NAMES = {"机动车驾驶证照片", "司机身份证人像面照片", "司机身份证国徽面照片",
            "司机半身照", "道路运输从业资格证照片", "安全责任险照片"};

    /**
     * The photo code is the index into PHOTO_KEYS; for example, "4" sends the current
     * workLicenseImg. The current address goes along as "img", and it is null if nothing has been
     * uploaded yet.
     */
    private void upload(String photoCode) {
        Intent intent = new Intent(this, AddDriverActivity.class);
        intent.putExtra("CODE", photoCode);
        intent.putExtra("img", form.get(PHOTO_KEYS[Integer.parseInt(photoCode)]));
        startActivityForResult(intent, PHOTO);
    }

    /** Keeps an uploaded photo and marks its row. */
    private void photo(String photoCode, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The same index is used for PHOTO_KEYS, PHOTO_NAMES and labels, so all three must keep
        // one order. A code that is not a number from 0 to 5 throws here.
        int i = Integer.parseInt(photoCode);
        form.put(PHOTO_KEYS[i], url);
        TextView[] labels = {tvJiashi, tvZheng, tvFan, tvSiji, tvCongye, tvAnquanzerenxian};
        labels[i].setText(PHOTO_NAMES[i] + "已上传");
    }

    /**
     * An OCR value counts as read unless it is empty or the literal 无 (none), so blank readings
     * never overwrite what the user typed.
     */
    static boolean read(String s) {
        return !TextUtils.isEmpty(s) && !"无".equals(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results for other requests and results without an intent are all
        // ignored.
        if (requestCode != PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        // AddDriverActivity returns the photo code as "code", the uploaded address as "bean" and
        // the OCR result as "ocrBean". photo runs before the OCR test, so a photo without OCR data
        // is still stored.
        String photoCode = data.getStringExtra("code");
        photo(photoCode, data.getStringExtra("bean"));
        OcrBean ocr = (OcrBean) data.getSerializableExtra("ocrBean");
        if (ocr == null || ocr.getData() == null) {
            return;
        }
        OcrBean.DataBean o = ocr.getData();
        // Licence photo: number, start date, due date and vehicle class. Dates are used only if
        // checkDate accepts them, and are then passed through formatDate.
        if ("0".equals(photoCode)) {
            if (read(o.getCertificateNumber())) {
                jiashiNum.setText(o.getCertificateNumber());
            }
            if (read(o.getValidStartDate()) && AppUtils.checkDate(o.getValidStartDate())) {
                tvJiaStartTime.setText(AppUtils.formatDate(o.getValidStartDate()));
            }
            if (read(o.getValidDate()) && o.getValidDate().contains("长期")) {
                checkJishiTime.setChecked(true);
            } else if (read(o.getValidDate()) && AppUtils.checkDate(o.getValidDate())) {
                // Unticking must come before setText. If the box was ticked, its listener clears
                // the text, and in the reverse order that would wipe the date just written. The
                // ID-back branch follows the same order.
                checkJishiTime.setChecked(false);
                jiashiTime.setText(AppUtils.formatDate(o.getValidDate()));
            }
            // Stores the OCR text itself as the vehicle-class value, whereas the picker stores the
            // dictionary code.
            if (read(o.getVehicleClass())) {
                form.put("vehicleClass", o.getVehicleClass());
                txtZhunjia.setText(o.getVehicleClass());
            }
        } else if ("1".equals(photoCode)) {
            // ID front: name, ID number and address, plus the whole area when a county code was
            // read.
            if (read(o.getName())) {
                sijiName.setText(o.getName());
            }
            if (read(o.getIdentity())) {
                sijiIdcard.setText(o.getIdentity());
            }
            if (read(o.getAddress())) {
                etAddress.setText(o.getAddress());
            }
            if (read(o.getCountyCode())) {
                setArea(o.getProvinceCode(), o.getProvinceName(), o.getCityCode(), o.getCityName(),
                        o.getCountyCode(), o.getCountyName());
            }
        } else if ("2".equals(photoCode)) {
            // ID back: a date containing 长期 (long term), or equal to 9999-12-31, ticks the
            // long-term box. Any other read date is written as read, because this branch does no
            // checkDate or formatDate.
            if (read(o.getExpiryDate()) && (o.getExpiryDate().contains("长期") || LONG_TERM.equals(o.getExpiryDate()))) {
                checkIdcardTime.setChecked(true);
            } else if (read(o.getExpiryDate())) {
                checkIdcardTime.setChecked(false);
                txtIdCardDueDate.setText(o.getExpiryDate());
            }
        } else if ("4".equals(photoCode)) {
            // Work licence: number and due date. Photo codes 3 and 5 carry no OCR fields, so their
            // results only store the photo.
            if (read(o.getZhenghao())) {
                zige.setText(o.getZhenghao());
            }
            if (read(o.getYouxiaoqixian()) && AppUtils.checkDate(o.getYouxiaoqixian())) {
                zigeTime.setText(AppUtils.formatDate(o.getYouxiaoqixian()));
            }
        }
    }

    /**
     * Does nothing without a county code, so the six area keys are always written together. A
     * partial reading never leaves half an area in form.
     */
    private void setArea(String proCode, String proName, String cityCode, String cityName, String countyCode, String countyName) {
        if (TextUtils.isEmpty(countyCode)) {
            return;
        }
        form.put("provinceCode", proCode);
        form.put("provinceName", proName);
        form.put("cityCode", cityCode);
        form.put("cityName", cityName);
        form.put("countyCode", countyCode);
        form.put("countyName", countyName);
        address.setText(proName + cityName + countyName);
    }

    private void pickDate(final TextView into) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Dates are written as yyyy-MM-dd, the same pattern as 9999-12-31.
                into.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    /** 准驾车型: the vehicleTypeAllow dictionary. */
    private void pickVehicleClass() {
        // The dictionary is fetched on every tap, and its list is taken from the first entry of
        // data. The chosen entry's code goes into form while its name is shown.
        HashMap<String, String> params = new HashMap<>();
        params.put("types", "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                final List<BusStyleBean.DataBean.DictListBean> dict = GsonUtil.gsonIntance()
                        .gsonToBean(data, BusStyleBean.class).getData().get(0).getDictList();
                List<String> names = new ArrayList<>();
                for (BusStyleBean.DataBean.DictListBean d : dict) {
                    names.add(d.getName());
                }
                OptionsPickerView<String> picker = new OptionsPickerBuilder(DriverAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        form.put("vehicleClass", dict.get(options1).getCode());
                        txtZhunjia.setText(dict.get(options1).getName());
                    }
                }).setTitleText("准驾车型").build();
                picker.setPicker(names);
                picker.show();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /** 通信地址: province, city and county from the province tree. */
    private void pickArea() {
        // Fetches the whole province tree on every tap. It builds the three parallel name lists
        // the picker needs: p2[i] holds province i's cities, and p3[i][j] holds the counties of
        // city j in that province.
        OkgoUtils.get(HttpPath.AreaProvince, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                final List<ProvinceModel> provinces = GsonUtil.gsonIntance().gsonToBean(data, AllAddressBean.class).getData().getRecords();
                List<String> p1 = new ArrayList<>();
                List<List<String>> p2 = new ArrayList<>();
                List<List<List<String>>> p3 = new ArrayList<>();
                for (ProvinceModel p : provinces) {
                    p1.add(p.getName());
                    List<String> cities = new ArrayList<>();
                    List<List<String>> counties = new ArrayList<>();
                    for (CityModel c : p.getCityList()) {
                        cities.add(c.getName());
                        List<String> names = new ArrayList<>();
                        for (int i = 0; i < c.getDistrictList().size(); i++) {
                            names.add(c.getDistrictList().get(i).getName());
                        }
                        counties.add(names);
                    }
                    p2.add(cities);
                    p3.add(counties);
                }
                OptionsPickerView<String> picker = new OptionsPickerBuilder(DriverAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int o1, int o2, int o3, View v) {
                        ProvinceModel p = provinces.get(o1);
                        CityModel c = p.getCityList().get(o2);
                        // The county's zipcode is stored as countyCode, the key that check
                        // requires for the area rule.
                        setArea(p.getCode(), p.getName(), c.getCode(), c.getName(),
                                c.getDistrictList().get(o3).getZipcode(), c.getDistrictList().get(o3).getName());
                    }
                }).setTitleText("通信地址").build();
                picker.setPicker(p1, p2, p3);
                picker.show();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Returns the trimmed text, so a box holding only spaces counts as empty.
     */
    static String text(TextView v) {
        return v.getText().toString().trim();
    }

    /** The first rule the form breaks, or null. */
    private String check() {
        // Each test applies only when its rule value is 1, and the first failure wins. So messages
        // come in form order, and one problem is shown at a time.
        if (rules.getName() == 1 && text(sijiName).isEmpty()) return "请输入驾驶员姓名";
        if (rules.getSex() == 1 && !checkXingbie.isChecked() && !checkXingbieNo.isChecked()) return "请选择性别";
        // When the phone rule is not 1, an empty or malformed phone passes and is still sent.
        if (rules.getPhone() == 1 && !Validation.isMobile(text(sijiTel))) return "请输入正确的手机号";
        // Passwords are checked only when adding a driver. The password must have at least 6
        // characters after trimming, and both boxes must match.
        if (!isEdit() && rules.getPassword() == 1) {
            if (text(etPwd).length() < 6) return "请输入6位以上密码";
            if (!text(etPwd).equals(text(surePwd))) return "两次输入的密码不一致";
        }
        if (rules.getIdentificationNumber() == 1 && !Validation.isIdCard(text(sijiIdcard))) return "请输入正确身份证号";
        if (rules.getIdCardDueDate() == 1 && text(txtIdCardDueDate).isEmpty()) return "请选择身份证有效期";
        if (rules.getAreaList() == 1 && TextUtils.isEmpty(form.get("countyCode"))) return "请选择通信地址，精确到县区";
        if (rules.getHomeAddress() == 1 && text(etAddress).isEmpty()) return "请输入详细地址";
        if (rules.getWorkCompany() == 1 && text(etGongzuodanwei).isEmpty()) return "请输入工作单位";
        if (rules.getWorkLicense() == 1 && text(zige).isEmpty()) return "请输入道路运输从业资格证号";
        if (rules.getDriverLicense() == 1 && text(jiashiNum).isEmpty()) return "请输入机动车驾驶证号";
        if (rules.getDriverLicenseDueDate() == 1 && text(jiashiTime).isEmpty()) return "请选择机动车驾驶证有效期至";
        if (rules.getDriverIssuingOrganizations() == 1 && text(txtJiashizhengFazhengjiguan).isEmpty()) return "请填写机动车驾驶证发证机关";
        if (rules.getDriverLicenseFromDate() == 1 && text(tvJiaStartTime).isEmpty()) return "请选择机动车驾驶证有效期自";
        if (rules.getWorkLicenseDueDate() == 1 && text(zigeTime).isEmpty()) return "请选择道路运输从业资格证到期日期";
        if (rules.getVehicleClass() == 1 && TextUtils.isEmpty(form.get("vehicleClass"))) return "请选择准驾车型";
        // flags is indexed like PHOTO_KEYS, but photos are checked in the order 1, 2, 3, 0, 4, 5.
        // For example, with both the ID front and the licence photo missing, the message names the
        // ID front first.
        int[] flags = {rules.getDriverLicenseImg(), rules.getIdentificationImg(), rules.getIdentificationBackImg(),
                rules.getDriverImg(), rules.getWorkLicenseImg(), rules.getSafeDutyInsureImg()};
        for (int i : new int[]{1, 2, 3, 0, 4, 5}) {
            if (flags[i] == 1 && TextUtils.isEmpty(form.get(PHOTO_KEYS[i]))) return "请上传" + PHOTO_NAMES[i];
        }
        return null;
    }

    private void submit() {
        // While the rules are still loading, or after they failed to load, check cannot run.
        if (rules == null) {
            toast("请稍等...数据加载中...");
            return;
        }
        String problem = check();
        if (problem != null) {
            toast(problem);
            return;
        }
        // Starts from a copy of form, so photo addresses, area codes and vehicle class go with the
        // text fields without changing form itself.
        HashMap<String, String> params = new HashMap<>(form);
        if (isEdit()) {
            // Editing sends both the record code and the party code, and adding sends the password
            // instead; both post to bus_add.
            params.put("code", code);
            params.put("partyCode", partyCode);
        } else {
            params.put("password", text(etPwd));
        }
        params.put("name", text(sijiName));
        params.put("phone", text(sijiTel));
        params.put("identificationNumber", text(sijiIdcard));
        params.put("idCardDueDate", text(txtIdCardDueDate));
        params.put("homeAddress", text(etAddress));
        params.put("workCompany", text(etGongzuodanwei));
        params.put("workLicense", text(zige));
        params.put("workLicenseDueDate", text(zigeTime));
        params.put("driverLicense", text(jiashiNum));
        params.put("driverLicenseFromDate", text(tvJiaStartTime));
        params.put("driverLicenseDueDate", text(jiashiTime));
        params.put("issuingOrganizations", text(txtJiashizhengFazhengjiguan));
        // sex is left out entirely when neither box is ticked.
        if (checkXingbie.isChecked() || checkXingbieNo.isChecked()) {
            params.put("sex", checkXingbie.isChecked() ? "男" : "女");
        }
        // The button stays disabled until the reply arrives, so a second tap cannot post twice.
        // Success finishes the screen, and failure enables the button again.
        btnSubmit.setEnabled(false);
        loading(true);
        OkgoUtils.post(HttpPath.bus_add, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                btnSubmit.setEnabled(true);
                toast(bean.msg);
            }
        });
    }
}
