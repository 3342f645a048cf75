/*
 * Loads a driver's certification profile into a form, lets the driver correct it and sends it
 * back. On creation it fetches which fields are required, then the saved profile, the
 * vehicle-class dictionary and the province/city/county tree. Photo rows open an upload screen,
 * and onActivityResult stores the returned photo URL and copies any OCR values into the form. One
 * shared date picker writes each picked date to the field that the xuanze value names. The submit
 * button runs required-field checks driven by the loaded configuration, asks for confirmation and
 * sends everything in one PUT request.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.MineAuthenActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.databinding.ActivityDriverCertificationBinding;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.MyDialogtwo;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in the fields below and is shared by the network callbacks, the pickers and
 * onActivityResult. Submit reads most values from these fields rather than from the views, so any
 * code that changes a view must also update the matching field.
 */
public class DriverActivity extends BaseActivity {

    /**
     * Data-binding object for the layout. getFieldFrom gives it the field-requirement data and
     * initData gives it the profile, so layout expressions can read both.
     */
    private ActivityDriverCertificationBinding binding;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.image_renzheng_back)
    ImageView imageRenzhengBack;
    @BindView(R.id.txt_driverphone)
    TextView txtDriverphone;
    @BindView(R.id.tv_syatus)
    TextView tvSyatus;
    @BindView(R.id.tv_syatus_info)
    TextView tvSyatusInfo;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.txt_driverphone_logo)
    TextView nameLogo;
    @BindView(R.id.txt_driverphone_logo2)
    TextView identificationNumberLogo;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.work_company_logo)
    TextView workCompanyLogo;
    @BindView(R.id.home_address_logo)
    TextView homeAddressLogo;
    @BindView(R.id.county_code_logo)
    TextView countyCodeLogo;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.work_license_logo)
    TextView workLicenseLogo;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan_logo)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.driver_license_logo)
    TextView driverLicenseLogo;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.work_license_due_date_logo)
    TextView workLicenseDueDateLogo;
    @BindView(R.id.identification_img_logo)
    TextView identificationImgLogo;
    @BindView(R.id.identification_back_img_logo)
    TextView identificationBackImgLogo;
    @BindView(R.id.driver_img_logo)
    TextView driverImgLogo;
    @BindView(R.id.driver_license_img_logo)
    TextView driverLicenseImgLogo;
    @BindView(R.id.work_license_img_logo)
    TextView workLicenseImgLogo;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.safe_duty_insure_img_logo)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.txt_idCardDueDate_logo)
    TextView idCardDueDateLogo;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.tv_zheng)
    TextView tvZheng;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.ll_shou)
    LinearLayout llShou;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.ll_ying)
    LinearLayout llYing;
    @BindView(R.id.tv_ying)
    TextView tvYing;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.txt_idCardDueDate_tishi)
    TextView txtIdCardDueDateTishi;
    @BindView(R.id.ll_jiatime)
    LinearLayout llJiatime;
    @BindView(R.id.tv_jia_time)
    TextView tvJiaTime;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.tv_congye)
    TextView tvCongye;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.check_idcard_time)
    CheckBox checkIdcardTime;
    @BindView(R.id.check_jishi_time)
    CheckBox checkJishiTime;

    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;

    @BindView(R.id.but)
    Button but;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.lay_xieyi)
    LinearLayout layXieyi;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.ll_xingbie)
    LinearLayout llXingbie;
    @BindView(R.id.logo_xingbie)
    TextView logoXingbie;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.lay_id_card_form_date)
    LinearLayout layIdCardFormDate;
    @BindView(R.id.txt_id_card_form_date_logo)
    TextView idCardFormDateLogo;
    @BindView(R.id.txt_idCardFormDate)
    TextView txtIdCardFormDate;
    @BindView(R.id.view_xingbie)
    View viewXingbie;
    @BindView(R.id.check_xingbie)
    CheckBox checkXingbie;
    @BindView(R.id.check_xingbie_no)
    CheckBox checkXingbieNo;
    /**
     * Set only by MSG_LOAD_SUCCESS once the address tree is parsed. Until then, tapping the
     * address row shows a wait message and asks the handler to parse again instead of opening the
     * picker.
     */
    boolean addressok = false;

    /**
     * Reused for every screen this activity starts.
     */
    Intent intent;
    String name;
    String identificationNumber;
    String workLicense;
    String driverLicense;
    String issuingOrganizations;
    String gongzuodanwei;
    String countyCode;
    String countyName;
    /**
     * Photo URLs, loaded by initData or returned from the upload screen. They are sent as held,
     * and an empty value fails the matching required-photo check.
     */
    String zhengImg, fanImg, sijiImg, congyeImg, jiashiImg, anquanzerenImg;
    /**
     * Selected address, set by the address picker, by initData or by ID-card OCR. countyCode alone
     * decides whether the required-area check passes.
     */
    String proCode, proName, cityName, cityCode;
    String idCardFormDate;
    /**
     * Starts true and changes only through the pair of xieyi checkboxes, so it stays true while
     * that row is hidden.
     */
    boolean ischeckyes = true;
    /**
     * initTypeAllow fills this list and the code list in step, so a picker index names the same
     * entry in both.
     */
    List<String> listVehicleTypeAllow = new ArrayList<>();//准驾类型
    List<String> listVehicleTypeAllowCode = new ArrayList<>();//准驾类型Code
    /**
     * Code sent as vehicleClass. OCR and the type picker store the code here while txtZhunjia
     * shows the name; initData puts the profile's value in both.
     */
    String typeAllowCode;
    OptionsPickerView pvOptionsTypeAllow;
    /**
     * Required-field configuration. It stays null until getFieldFrom succeeds, and while it is
     * null submit only asks the user to wait.
     */
    DriverFieldFromBean driverFieldFromBean;
    /**
     * Confirmation dialog shown before submit; its two buttons dismiss it and then submit or
     * re-enable the button.
     */
    private MyDialogtwo loginOutDialog;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
    CheckBox checkXieyiNo;

    /**
     * MSG_LOAD_DATA asks the handler to start a parse. MSG_LOAD_SUCCESS, sent by the parse when it
     * finishes, marks the address tree ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Kept so that a later MSG_LOAD_DATA can see whether a parse thread is still alive.
     */
    private Thread mThread;
    /**
     * The one date picker shared by all date rows; picker() builds it in onCreate, before any row
     * can be tapped.
     */
    private TimePickerView mPvTime;
    /**
     * Every photo upload screen uses this request code. onActivityResult tells the screens apart
     * by the returned "code" extra, not by the request code.
     */
    public static final int ZHENG_CODE = 100;
    /**
     * Picker columns built from lisdata. options1Items holds the province names,
     * options2Items.get(p) the city names of province p, and options3Items.get(p).get(c) the
     * county names of city c in province p.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * While either flag is 1, its date row refuses to open the picker. The long-term check
     * listeners, initData and OCR set these flags.
     */
    int isIdcardEndTime = 0;//0代表没选 1代表长期
    int isJiaShiEndTime = 0;//0代表没选 1代表长期
    /**
     * Date written for a long-term document. A profile or OCR value equal to it, or OCR text
     * containing 长期, checks the matching long-term box.
     */
    String changQiTime = "9999-12-31";
    /**
     * Last concrete expiry dates, taken from the profile, OCR or the picker. Unchecking a
     * long-term box puts the saved date back, or blanks the field when none is saved.
     */
    String idcardEndTime;
    String jiaShiEndTime;
    /**
     * Dates read by submit and by the required checks. jiashiTime follows the driving-licence
     * long-term box, while the ID-card expiry is read from its TextView instead.
     */
    String congyeTime;
    String jiashiTime;
    String JiaShiStartTime;
    /**
     * Tells mPvTime's shared callback which field the picked date belongs to. "1" is the work
     * licence expiry, "2" the driving licence expiry, "4" the driving licence start date, "7" the
     * ID card expiry and "8" the ID issue date.
     */
    String xuanze;
    /**
     * Request key for the dictionary lookup, intent extra name of the OCR result, and the toast
     * shown to team drivers.
     */
    String idDictionariesTypes = "types";
    String stringOcrBean = "ocrBean";
    String stringTeamDriver = "您是车队司机，没有编辑权限";
    // 性别男 1 性别女 2
    int xingbie = 1;

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it uses the main Looper. The parse thread's MSG_LOAD_SUCCESS therefore sets addressok on the
     * main thread.
     */
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A later MSG_LOAD_DATA (for example from tapping the address row before
                    // parsing ends) does not start a second parse, but one after a failed parse
                    // tries again.
                    if (!addressok && (mThread == null || !mThread.isAlive())) {
                        // The parse runs off the main thread; only its final message comes back to
                        // this handler.
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();// 子线程中解析省市区数据
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
            }
        }
    };
    /**
     * Parsed provinces. initProvinceDatas pads this list in place with placeholder cities and
     * districts, so every picker index path also exists here and showPickerView can read codes by
     * the same indexes.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();

    /**
     * Order matters here. Views are bound before any listener is added, and the check listeners
     * are registered before initData can call setChecked on them. The network loads run side by
     * side; only initData waits, because it starts from getFieldFrom's success callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_certification);
        ButterKnife.bind(this);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));
        idcardNum.setEnabled(false);// 司机身份证号禁止编辑
        nick.setEnabled(false);// 司机姓名禁止编辑
        // Each text field gets a MySpecificationTextWatcher. The last PropertysBean argument is 32
        // for the name and number fields and 255 for the free-text fields.
        nick.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), nick));
        idcardNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), idcardNum));
        congye.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), congye));
        jiashi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), jiashi));
        txtJiashizhengFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), txtJiashizhengFazhengjiguan));
        etAddress.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etAddress));
        etGongzuodanwei.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 255), etGongzuodanwei));
        // 车队司机隐藏提交按钮且不可编辑
        if ("2".equals(Constant.getDriverType())) {
            // Only the text fields are locked here. The picker rows check the driver type again in
            // onClick, but the photo rows do not.
            but.setVisibility(View.GONE);
            nick.setFocusable(false);
            nick.setFocusableInTouchMode(false);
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
        } else {
            but.setVisibility(View.VISIBLE);
        }
        // needDriverLicense 为 1 时显示授权委托书，否则隐藏
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", ""))
                && "1".equals(MyPreferenceManager.getString("needDriverLicense", ""))) {
            layXieyi.setVisibility(View.VISIBLE);
        } else {
            layXieyi.setVisibility(View.GONE);
        }
        // initCheckView runs before the loads, so its listeners are in place when initData checks
        // the long-term boxes.
        initCheckView();
        getFieldFrom();
        picker();
        initTypeAllow();
        // The two gender boxes act as a pair: checking one unchecks the other, and unchecking one
        // checks the other. Tapping the checked first box off sets xingbie to 2 and checks the
        // second box. That box's listener sets 2 again and unchecks the first box, which is
        // already off, so setChecked reports no change and the chain stops.
        checkXingbie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xingbie = 1;
                    checkXingbieNo.setChecked(false);
                } else {
                    xingbie = 2;
                    checkXingbieNo.setChecked(true);
                }
            }
        });
        checkXingbieNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xingbie = 2;
                    checkXingbie.setChecked(false);
                } else {
                    xingbie = 1;
                    checkXingbie.setChecked(true);
                }
            }
        });
        // Starts the address parse. The handler runs it on a background thread and skips it if one
        // is already running.
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Pairs the two agreement boxes the same way as the gender boxes. It also wires each long-term
     * box to switch its date between changQiTime and the last concrete date.
     */
    private void initCheckView() {
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = true;
                    checkXieyiNo.setChecked(false);
                } else {
                    ischeckyes = false;
                    checkXieyiNo.setChecked(true);
                }
            }
        });
        checkXieyiNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = false;
                    checkXieyi.setChecked(false);
                } else {
                    ischeckyes = true;
                    checkXieyi.setChecked(true);
                }
            }
        });
        // 身份证长期 选择监听
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For the ID card only the TextView text changes, because submit reads that text.
                // For example, unchecking restores the saved idcardEndTime, or blanks the field if
                // no date was ever set.
                if (isChecked) {
                    isIdcardEndTime = 1;
                    txtIdCardDueDate.setText(changQiTime);
                } else {
                    isIdcardEndTime = 0;
                    if (TextUtils.isEmpty(idcardEndTime)) {
                        txtIdCardDueDate.setText("");
                    } else {
                        txtIdCardDueDate.setText(idcardEndTime);
                    }
                }
            }
        });
        // 驾驶证长期 选择监听
        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the ID card, jiashiTime is updated too, because submit and the required
                // check read it rather than tvJiaTime.
                if (isChecked) {
                    isJiaShiEndTime = 1;
                    jiashiTime = changQiTime;
                    tvJiaTime.setText(jiashiTime);
                } else {
                    isJiaShiEndTime = 0;
                    if (TextUtils.isEmpty(jiaShiEndTime)) {
                        jiashiTime = "";
                        tvJiaTime.setText(jiashiTime);
                    } else {
                        jiashiTime = jiaShiEndTime;
                        tvJiaTime.setText(jiashiTime);
                    }
                }
            }
        });
    }

    /**
     * Overridden with an empty body, so calls to StatusBarLightMode do nothing for this screen.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }

    /**
     * 选择通信地址
     */
    private void showPickerView() {// 弹出选择器
        // Builds a new picker on each call, and onClick calls this only once addressok is true.
        // The three indexes address the option lists and the same paths in lisdata. A padded
        // province with no cities gives text equal to its name alone and sets proCode, cityCode
        // and countyCode all to the province code. A padded city with no districts leaves
        // countyCode as the placeholder's empty zipcode, which the required-area check rejects.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                address.setText(tx);
                proCode = lisdata.get(options1).getCode();
                cityCode = lisdata.get(options1).getCityList().get(option2).getCode();
                countyCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                proName = options1Items.get(options1);
                cityName = options2Items.get(options1).get(option2);
                countyName = options3Items.get(options1).get(option2).get(options3);
            }
        }).setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 获取地址数据
     */
    private void getAddress() {
        // Fetches the area data when Constant holds none, caches the raw response in Constant and
        // then parses it. A failed request is only logged, so addressok stays false and the next
        // tap on the address row starts another attempt.
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                Constant.setAllAddressBean(data);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("AreaProvince errorBean", errorBean.toString());
            }
        });
    }

    /**
     * Thread 解析省市区数据
     */
    private void initProvinceDatas() {
        // Runs either on the parse thread or from the getAddress callback. Any parse exception is
        // only logged, so addressok stays false and the address picker stays closed.
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                runOnUiThread(new Runnable() { // 获取没有解析地址数据; the request's callback needs the main thread
                    @Override
                    public void run() {
                        getAddress();
                    }
                });
            } else {// 如果有直接进入解析之路
                String data = Constant.getAllAddressBean();
                // The option lists are cleared first, so a retried parse does not add entries twice.
                lisdata = GsonUtil.gsonIntance().gsonToBean(data, AllAddressBean.class).getData().getRecords();
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                // 添加省份数据
                for (int a = 0; a < lisdata.size(); a++) {
                    options1Items.add(lisdata.get(a).getName());
                    ArrayList<String> cityData = new ArrayList<>();
                    ArrayList<ArrayList<String>> cityCountyData = new ArrayList<>();
                    // A province without cities gets one placeholder city with an empty name. The
                    // city's code and its single district's zipcode are the province's own code,
                    // so picking it still yields codes.
                    if (lisdata.get(a).getCityList() == null || lisdata.get(a).getCityList().isEmpty()) {
                        List<DistrictModel> districtModels = new ArrayList<>();
                        DistrictModel districtModel = new DistrictModel();
                        districtModel.setName("");
                        districtModel.setZipcode(lisdata.get(a).getCode());
                        districtModels.add(districtModel);
                        CityModel cm = new CityModel();
                        cm.setName("");
                        cm.setCode(lisdata.get(a).getCode());
                        cm.setDistrictList(districtModels);
                        List<CityModel> cms = new ArrayList<>();
                        cms.add(cm);
                        lisdata.get(a).setCityList(cms);
                        cityData.add("");
                        ArrayList<String> city_AreaList = new ArrayList<>();
                        city_AreaList.add("");
                        cityCountyData.add(city_AreaList);
                    } else {
                        for (int i = 0; i < lisdata.get(a).getCityList().size(); i++) {
                            cityData.add(lisdata.get(a).getCityList().get(i).getName());
                            ArrayList<String> city_AreaList = new ArrayList<>();
                            // A city without districts gets one placeholder district with an empty
                            // name and an empty zipcode, so the third picker column is never
                            // empty.
                            if (lisdata.get(a).getCityList().get(i).getDistrictList() == null || lisdata.get(a).getCityList().get(i).getDistrictList().isEmpty()) {
                                List<DistrictModel> districtModels = new ArrayList<>();
                                DistrictModel dm = new DistrictModel();
                                dm.setName("");
                                dm.setZipcode("");
                                districtModels.add(dm);
                                lisdata.get(a).getCityList().get(i).setDistrictList(districtModels);
                                city_AreaList.add("");
                            } else {
                                for (int c = 0; c < lisdata.get(a).getCityList().get(i).getDistrictList().size(); c++) {
                                    city_AreaList.add(lisdata.get(a).getCityList().get(i).getDistrictList().get(c).getName());
                                }
                            }
                            cityCountyData.add(city_AreaList);
                        }
                    }
                    options2Items.add(cityData);
                    options3Items.add(cityCountyData);
                }
                // Sent only after the whole loop finishes; the handler then sets addressok.
                areaHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            Log.e("RuntimeException", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Loads which driver fields are required. A flag equal to 1 shows the field's marker view and
     * makes the same field mandatory in the submit checks; any other value hides the marker.
     * Success ends by calling initData, so the profile loads only after the configuration. If this
     * request fails, initData never runs and submit keeps asking the user to wait.
     */
    private void getFieldFrom() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // The text is parsed as a JSONObject first, so a body that is not a JSON
                    // object throws JSONException. That skips the binding, the markers and
                    // initData.
                    JSONObject json = new JSONObject(data);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), DriverFieldFromBean.class);
                    // executePendingBindings applies the new data at once, before the marker views
                    // below are set by hand.
                    binding.setFieldfrom(driverFieldFromBean.getData());
                    binding.executePendingBindings();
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
                    // The sex row is touched only when reportPlatform is "3"; otherwise it keeps
                    // its layout visibility. submit likewise sends sex only in that case.
                    if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))
                            && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                        if (driverFieldFromBean.getData().getSex() == 1) {
                            llXingbie.setVisibility(View.VISIBLE);
                            viewXingbie.setVisibility(View.VISIBLE);
                        } else {
                            llXingbie.setVisibility(View.GONE);
                            viewXingbie.setVisibility(View.GONE);
                        }
                    }
                    initData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * 初始化基本数据
     */
    private void initData() {
        // Loads the saved profile into the views and into the fields that submit reads. Each
        // optional value is copied only when non-empty; otherwise the field keeps its earlier
        // value. Groups listed in overDueType turn their dates and photo labels red. Picking a new
        // date or returning a new photo turns them back.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.info, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(json.toString(), InfoBean.class);
                    loading(false);
                    if (infoBean.getData() != null) {
                        binding.setInfo(infoBean.getData());
                        // authStatus is written to preferences on every load that returns data.
                        MyPreferenceManager.commitInt("authStatus", infoBean.getData().getAuthStatus());
                        // idcardEndTime is stored even when it equals changQiTime, so unchecking
                        // the long-term box afterwards shows that same date.
                        idcardEndTime = infoBean.getData().getIdCardDueDate();
                        if (changQiTime.equals(infoBean.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isIdcardEndTime = 1;
                        }
                        // The address is taken at the deepest level the profile has. For example,
                        // with an empty county code but a city code, the text becomes province
                        // plus city and countyCode keeps its earlier value, so the required-area
                        // check can still ask for a county.
                        if (!TextUtils.isEmpty(infoBean.getData().getCountyCode())) {
                            proCode = infoBean.getData().getProvinceCode();
                            proName = infoBean.getData().getProvinceName();
                            cityCode = infoBean.getData().getCityCode();
                            cityName = infoBean.getData().getCityName();
                            countyCode = infoBean.getData().getCountyCode();
                            countyName = infoBean.getData().getCountyName();
                            address.setText(proName + cityName + countyName);
                        } else if (!TextUtils.isEmpty(infoBean.getData().getCityCode())) {
                            proCode = infoBean.getData().getProvinceCode();
                            proName = infoBean.getData().getProvinceName();
                            cityCode = infoBean.getData().getCityCode();
                            cityName = infoBean.getData().getCityName();
                            address.setText(proName + cityName);
                        } else if (!TextUtils.isEmpty(infoBean.getData().getProvinceCode())) {
                            proCode = infoBean.getData().getProvinceCode();
                            proName = infoBean.getData().getProvinceName();
                            address.setText(proName);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseDueDate())) {
                            jiashiTime = infoBean.getData().getDriverLicenseDueDate();
                            tvJiaTime.setText(jiashiTime);
                            if (changQiTime.equals(infoBean.getData().getDriverLicenseDueDate())) {
                                checkJishiTime.setChecked(true);
                                isJiaShiEndTime = 1;
                            }
                            // As with the ID card, this saves the loaded date even when it equals
                            // changQiTime, and unchecking the long-term box then puts that date
                            // back.
                            jiaShiEndTime = infoBean.getData().getDriverLicenseDueDate();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseFromDate())) {
                            JiaShiStartTime = infoBean.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(JiaShiStartTime);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getWorkLicenseDueDate())) {
                            congyeTime = infoBean.getData().getWorkLicenseDueDate();
                            tvCongye.setText(congyeTime);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleClass())) {
                            txtZhunjia.setText(infoBean.getData().getVehicleClass());
                            typeAllowCode = infoBean.getData().getVehicleClass();
                        }
                        // Label views are paired by code, not by name: tvFan shows zhengImg,
                        // tvShou shows fanImg, tvZheng shows jiashiImg and tvYing shows congyeImg.
                        // onClick and onActivityResult use the same pairing.
                        if (!TextUtils.isEmpty(infoBean.getData().getIdentificationImg())) {
                            zhengImg = infoBean.getData().getIdentificationImg();
                            tvFan.setText("司机身份证人像面照片已上传");
                            tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getIdentificationBackImg())) {
                            fanImg = infoBean.getData().getIdentificationBackImg();
                            tvShou.setText("司机身份证国徽面照片已上传");
                            tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverImg())) {
                            sijiImg = infoBean.getData().getDriverImg();
                            tvDriver.setText("司机半身照已上传");
                            tvDriver.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getSafeDutyInsureImg())) {
                            anquanzerenImg = infoBean.getData().getSafeDutyInsureImg();
                            tvAnquanzerenxian.setText("安全责任险照片已上传");
                            tvAnquanzerenxian.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseImg())) {
                            jiashiImg = infoBean.getData().getDriverLicenseImg();
                            tvZheng.setText("机动车驾驶证正副页拍照已上传");
                            tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getWorkLicenseImg())) {
                            congyeImg = infoBean.getData().getWorkLicenseImg();
                            tvYing.setText("从业资格证照片已上传");
                            tvYing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                        }
                        // overDueType is matched by substring, so one string can flag several
                        // groups. The ID-card case also shows txtIdCardDueDateTishi.
                        if (infoBean.getData().getOverDueType() != null &&
                                infoBean.getData().getOverDueType().contains("work")) {
                            tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            tvYing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                        }
                        if (infoBean.getData().getOverDueType() != null &&
                                infoBean.getData().getOverDueType().contains("driver")) {
                            tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                        }
                        if (infoBean.getData().getOverDueType() != null &&
                                infoBean.getData().getOverDueType().contains("idCard")) {
                            txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                            tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                            tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.red));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Date and choice rows check the team-driver type before opening a picker. Most use
     * Constant.getDriverType, but the ID issue-date row reads the "type" preference. The photo
     * rows, the letter link and back have no such check.
     */
    @OnClick({R.id.back, R.id.but, R.id.ll_congye, R.id.ll_jiatime, R.id.ll_xuanze
            , R.id.ll_zheng, R.id.ll_fan, R.id.ll_shou, R.id.ll_ying
            , R.id.lay_zhunjia, R.id.ll_anquanzerenxian, R.id.ll_driver, R.id.txt_idCardDueDate
            , R.id.xieyi, R.id.ll_jia_start_time, R.id.txt_idCardFormDate
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txt_idCardFormDate:
                AppUtils.hideKeyBord(this);
                if ("2".equals(MyPreferenceManager.getString("type", ""))) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "8";
                    mPvTime.show();
                }
                break;
            case R.id.txt_idCardDueDate:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    // While the long-term box is checked the picker stays closed, so a concrete
                    // date can be picked only after unchecking the box.
                    if (isIdcardEndTime == 1) {
                        toast("您已选择或识别长期，如需更改请去掉勾选！");
                    } else {
                        xuanze = "7";
                        mPvTime.show();
                    }
                }
                break;
            case R.id.ll_anquanzerenxian:
                // Each photo row passes its current URL as "img" and a CODE value.
                // onActivityResult routes the result by the "code" extra it gets back, checking
                // for 1, 2, 3, 5, 6 and 12.
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", anquanzerenImg);
                intent.putExtra("CODE", "12");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_driver:
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", sijiImg);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_ying:
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", congyeImg);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, ZHENG_CODE);
                break;

            case R.id.ll_zheng:
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", jiashiImg);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_fan:
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", zhengImg);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou:
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", fanImg);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    // Before parsing ends, the tap only re-sends MSG_LOAD_DATA, which the handler
                    // ignores while a parse thread is alive.
                    if (addressok) {
                        showPickerView();
                    } else {
                        toast("地址解析中请稍后重试");
                        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }
                break;
            case R.id.ll_jiatime:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    if (isJiaShiEndTime == 1) {
                        toast("您已选择或识别长期，如需更改请去掉勾选！");
                    } else {
                        xuanze = "2";
                        mPvTime.show();
                    }
                }
                break;
            case R.id.ll_jia_start_time:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "4";
                    mPvTime.show();
                }
                break;
            case R.id.ll_congye:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "1";
                    mPvTime.show();
                }
                break;
            case R.id.lay_zhunjia:// 准驾类型
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else if (pvOptionsTypeAllow != null) {
                    pvOptionsTypeAllow.show();
                }
                break;
            case R.id.but:
                // The checks run in a fixed order and only the first failure is shown, so each tap
                // gives at most one toast.
                if (!ischeckyes) {
                    toast("请阅读并同意《司机授权委托书》");
                    return;
                }
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                // The text fields are read once here and submit sends these copies. The detailed
                // address and the ID expiry are read again from their views inside submit.
                name = nick.getText().toString();
                identificationNumber = idcardNum.getText().toString();
                workLicense = congye.getText().toString();
                driverLicense = jiashi.getText().toString();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();
                if (driverFieldFromBean.getData().getName() == 1 && TextUtils.isEmpty(name)) {
                    toast("请输入驾驶员姓名");
                } else if ((driverFieldFromBean.getData().getIdentificationNumber() == 1
                        && (TextUtils.isEmpty(identificationNumber) || !Validation.isIdCard(identificationNumber)))
                        || (!TextUtils.isEmpty(identificationNumber) && !Validation.isIdCard(identificationNumber))) {
                    toast("请输入正确身份证号");
                } else if (driverFieldFromBean.getData().getIdCardDueDate() == 1
                        && TextUtils.isEmpty(txtIdCardDueDate.getText().toString())) {
                    toast("请选择身份证有效期");
                } else if (driverFieldFromBean.getData().getAreaList() == 1
                        && TextUtils.isEmpty(countyCode)) {
                    toast("请选择通信地址，精确到县区");
                } else if (driverFieldFromBean.getData().getHomeAddress() == 1
                        && TextUtils.isEmpty(etAddress.getText().toString())) {
                    toast("请输入详细地址");
                } else if (driverFieldFromBean.getData().getWorkCompany() == 1
                        && TextUtils.isEmpty(gongzuodanwei)) {
                    toast("请输入工作单位");
                } else if (driverFieldFromBean.getData().getWorkLicense() == 1
                        && TextUtils.isEmpty(workLicense)) {
                    toast("请输入道路运输从业资格证号");
                } else if (driverFieldFromBean.getData().getDriverLicense() == 1
                        && TextUtils.isEmpty(driverLicense)) {
                    toast("请输入机动车驾驶证号");
                } else if (driverFieldFromBean.getData().getDriverLicenseDueDate() == 1
                        && TextUtils.isEmpty(jiashiTime)) {
                    toast("请选择机动车驾驶证有效期至");
                } else if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1
                        && TextUtils.isEmpty(issuingOrganizations)) {
                    toast("请填写机动车驾驶证发证机关");
                } else if (driverFieldFromBean.getData().getDriverLicenseFromDate() == 1
                        && TextUtils.isEmpty(JiaShiStartTime)) {
                    toast("请选择机动车驾驶证有效期自");
                } else if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1
                        && TextUtils.isEmpty(congyeTime)) {
                    toast("请选择道路运输从业资格证到期日期");
                } else if (driverFieldFromBean.getData().getIdentificationImg() == 1
                        && TextUtils.isEmpty(zhengImg)) {
                    toast("请上传司机身份证人像面照片");
                } else if (driverFieldFromBean.getData().getIdentificationBackImg() == 1
                        && TextUtils.isEmpty(fanImg)) {
                    toast("请上传司机身份证国徽面照片");
                } else if (driverFieldFromBean.getData().getDriverImg() == 1
                        && TextUtils.isEmpty(sijiImg)) {
                    toast("请上传司机半身照");
                } else if (driverFieldFromBean.getData().getDriverLicenseImg() == 1
                        && TextUtils.isEmpty(jiashiImg)) {
                    toast("请上传机动车驾驶证照片");
                } else if (driverFieldFromBean.getData().getWorkLicenseImg() == 1
                        && TextUtils.isEmpty(congyeImg)) {
                    toast("请上传道路运输从业资格证照片");
                } else if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1
                        && TextUtils.isEmpty(anquanzerenImg)) {
                    toast("请上传安全责任险照片");
                } else {
                    // Further taps are blocked from here. Cancel or a failed submit re-enables the
                    // button, and a successful submit closes the screen.
                    but.setClickable(false);
                    loginOutDialog = new MyDialogtwo(this, R.style.CustomDialog,
                            "操作提醒", "请确认提交认证信息？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm dismisses the dialog and shows loading before the
                                    // request; submit's callbacks turn the loading off again.
                                    loginOutDialog.dismiss();
                                    loading(true);
                                    submit();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loginOutDialog.dismiss();
                                    but.setClickable(true);
                                }
                            });
                    loginOutDialog.show();
                }
                break;
            case R.id.xieyi:// 授权委托书
                intent = new Intent(this, WayWebActivity.class);
                // The page address is Constant.getHttpUrl() plus a fixed path with the stored
                // party code appended. flag 3 and the title also go to WayWebActivity.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/PrintingMobile?partyCode="
                        + MyPreferenceManager.getString("code", ""));
                intent.putExtra("flag", 3);
                intent.putExtra("title", "授权委托书");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            String photoUrl = data.getStringExtra("bean");
            if ("1".equals(code)) {//驾驶证
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    //签发日期格式为2018-01-01不许 "无" 显示
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidStartDate())
                            && !"无".equals(ocrBean.getData().getValidStartDate())
                            && AppUtils.checkDate(ocrBean.getData().getValidStartDate())) {
                        JiaShiStartTime = AppUtils.formatDate(ocrBean.getData().getValidStartDate());
                        tvJiaStartTime.setText(JiaShiStartTime);
                    }
                    //有效日期格式为2018-01-01不许 "无" 显示
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidDate())
                            && !"无".equals(ocrBean.getData().getValidDate())
                            && (AppUtils.checkDate(ocrBean.getData().getValidDate()) || ocrBean.getData().getValidDate().contains("长期"))) {
                        // Checking the box fires its listener, which sets jiashiTime and tvJiaTime
                        // again, so both paths end with changQiTime shown.
                        if (ocrBean.getData().getValidDate().contains("长期") || changQiTime.equals(ocrBean.getData().getValidDate())) {
                            isJiaShiEndTime = 1;
                            jiashiTime = changQiTime;
                            checkJishiTime.setChecked(true);
                        } else {
                            jiaShiEndTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                            jiashiTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                        }
                        tvJiaTime.setText(jiashiTime);
                        tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getVehicleClass())
                            && !"无".equals(ocrBean.getData().getVehicleClass())) {
                        // The view shows the vehicle class name while typeAllowCode keeps the
                        // code, the same split the type picker makes.
                        txtZhunjia.setText(ocrBean.getData().getVehicleClassName());
                        typeAllowCode = ocrBean.getData().getVehicleClass();
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getCertificateNumber())
                            && !"无".equals(ocrBean.getData().getCertificateNumber())) {
                        jiashi.setText(ocrBean.getData().getCertificateNumber());
                    }
                }
                jiashiImg = photoUrl;
                tvZheng.setText("机动车驾驶证正副页拍照已上传");
                tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
            } else if ("2".equals(code)) {//身份证正面
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getName())
                            && !"无".equals(ocrBean.getData().getName())) {
                        // nick and idcardNum are disabled for typing, but setText still fills
                        // them, so OCR can change these values.
                        nick.setText(ocrBean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getIdentity())
                            && !"无".equals(ocrBean.getData().getIdentity())) {
                        idcardNum.setText(ocrBean.getData().getIdentity());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getAddress())
                            && !"无".equals(ocrBean.getData().getAddress())) {
                        etAddress.setText(ocrBean.getData().getAddress());
                    }
                    // Same deepest-available-level rule as in initData. When OCR gives only the
                    // city level, the earlier county values are cleared.
                    if (!TextUtils.isEmpty(ocrBean.getData().getCountyCode())
                            && !"无".equals(ocrBean.getData().getCountyCode())) {
                        proCode = ocrBean.getData().getProvinceCode();
                        proName = ocrBean.getData().getProvinceName();
                        cityCode = ocrBean.getData().getCityCode();
                        cityName = ocrBean.getData().getCityName();
                        countyCode = ocrBean.getData().getCountyCode();
                        countyName = ocrBean.getData().getCountyName();
                        address.setText(proName + cityName + countyName);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getCityCode())
                            && !"无".equals(ocrBean.getData().getCityCode())) {
                        proCode = ocrBean.getData().getProvinceCode();
                        proName = ocrBean.getData().getProvinceName();
                        cityCode = ocrBean.getData().getCityCode();
                        cityName = ocrBean.getData().getCityName();
                        countyCode = null;
                        countyName = null;
                        address.setText(proName + cityName);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getProvinceCode())
                            && !"无".equals(ocrBean.getData().getProvinceCode())) {
                        // In the province-only branch, the earlier city and county values are left
                        // as they were.
                        proCode = ocrBean.getData().getProvinceCode();
                        proName = ocrBean.getData().getProvinceName();
                        address.setText(proName);
                    }
                }
                zhengImg = photoUrl;
                tvFan.setText("司机身份证人像面照片已上传");
                tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
            } else if ("3".equals(code)) {// 身份证反面，身份证有效期
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getExpiryDate())
                            && !"无".equals(ocrBean.getData().getExpiryDate())) {
                        // Unlike the driving-licence dates, a concrete ID expiry is stored exactly
                        // as OCR returns it, without checkDate or formatDate.
                        if (ocrBean.getData().getExpiryDate().contains("长期") || changQiTime.equals(ocrBean.getData().getExpiryDate())) {
                            txtIdCardDueDate.setText(changQiTime);
                            isIdcardEndTime = 1;
                            checkIdcardTime.setChecked(true);
                        } else {
                            idcardEndTime = ocrBean.getData().getExpiryDate();
                            txtIdCardDueDate.setText(ocrBean.getData().getExpiryDate());
                        }
                        txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    }
                }
                fanImg = photoUrl;
                tvShou.setText("司机身份证国徽面照片已上传");
                tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                // A new back photo also clears the red overdue color from the front-photo label
                // when a front photo exists.
                if (!TextUtils.isEmpty(zhengImg)) {
                    tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                }
            } else if ("5".equals(code)) {//从业资格证
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getZhenghao())
                            && !"无".equals(ocrBean.getData().getZhenghao())) {
                        congye.setText(ocrBean.getData().getZhenghao());
                    }
                    //有效期格式为2018-01-01不许 "无" 显示
                    if (!TextUtils.isEmpty(ocrBean.getData().getYouxiaoqixian())
                            && !"无".equals(ocrBean.getData().getYouxiaoqixian())) {
                        // An expiry that fails checkDate is dropped, and the earlier congyeTime
                        // stays.
                        if (AppUtils.checkDate(ocrBean.getData().getYouxiaoqixian())) {
                            congyeTime = AppUtils.formatDate(ocrBean.getData().getYouxiaoqixian());
                            tvCongye.setText(congyeTime);
                            tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                        }
                    }
                }
                congyeImg = photoUrl;
                tvYing.setText("从业资格证照片已上传");
                tvYing.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
            } else if ("6".equals(code)) {//司机照片
                // Driver and insurance photos carry no OCR data; only the URL and the label
                // change.
                sijiImg = photoUrl;
                tvDriver.setText("司机照已上传");
                tvDriver.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
            } else if ("12".equals(code)) {//安全责任险
                anquanzerenImg = photoUrl;
                tvAnquanzerenxian.setText("安全责任险照片已上传");
                tvAnquanzerenxian.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
            }
        }
    }


    // 提交司机资料
    private void submit() {
        // Only the space character is removed from typed values. Dates, codes and image URLs are
        // sent as held, and any that were never set are null. idCardFormDate is assigned only by
        // the date picker.
        HashMap<String, String> params = new HashMap<>();
        params.put("partyCode", MyPreferenceManager.getString("code", ""));
        params.put("name", name.replace(" ", ""));
        params.put("identificationNumber", identificationNumber.replace(" ", ""));
        params.put("workLicense", workLicense.replace(" ", ""));
        params.put("workLicenseDueDate", congyeTime);
        params.put("driverLicense", driverLicense.replace(" ", ""));
        params.put("driverLicenseImg", jiashiImg);
        params.put("identificationImg", zhengImg);
        params.put("identificationBackImg", fanImg);
        params.put("workLicenseImg", congyeImg);
        params.put("driverImg", sijiImg);
        params.put("issuingOrganizations", issuingOrganizations.replace(" ", ""));
        params.put("driverLicenseDueDate", jiashiTime);
        params.put("driverLicenseFromDate", JiaShiStartTime);
        params.put("vehicleClass", typeAllowCode);
        params.put("provinceCode", proCode);
        params.put("cityCode", cityCode);
        params.put("countyCode", countyCode);
        params.put("homeAddress", etAddress.getText().toString().replace(" ", ""));
        params.put("workCompany", gongzuodanwei.replace(" ", ""));
        params.put("safeDutyInsureImg", anquanzerenImg);
        params.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        params.put("idCardFormDate", idCardFormDate);
        // sex is sent as "1" or "2", following the gender boxes, and only for reportPlatform "3",
        // matching when getFieldFrom shows that row.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            params.put("sex", "" + xingbie);
        }
        // Success shows the server message and closes the screen. Failure shows the message and
        // re-enables the submit button so the user can try again.
        OkgoUtils.put(HttpPath.info_submit, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                but.setClickable(true);
            }
        });
    }


    /**
     * Loads the vehicleTypeAllow dictionary, fills the name and code lists from the first entry of
     * data, and then builds the picker. The lists are never cleared, so each call appends;
     * onCreate calls it once.
     */
    private void initTypeAllow() {// 准驾类型
        HashMap<String, String> params = new HashMap<>();
        params.put(idDictionariesTypes, "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean busstylebean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    List<BusStyleBean.DataBean.DictListBean> busstylelist = busstylebean.getData().get(0).getDictList();
                    for (BusStyleBean.DataBean.DictListBean bean : busstylelist) {
                        String text = bean.getName();
                        String code = bean.getCode();
                        listVehicleTypeAllow.add(text);
                        listVehicleTypeAllowCode.add(code);
                    }
                    initTypeAllowOptionsPicker();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("errorBean", errorBean.toString());
            }
        });
    }

    /**
     * options1 picks the same position in both lists. For example, choosing the third name shows
     * it in txtZhunjia and stores the third code in typeAllowCode.
     */
    private void initTypeAllowOptionsPicker() {// 准驾类型可选列表
        pvOptionsTypeAllow = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = listVehicleTypeAllow.get(options1);
                typeAllowCode = listVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(tx);
            }
        }).setTitleText("准驾类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptionsTypeAllow.setPicker(listVehicleTypeAllow);
    }

    /**
     * Builds the one date picker shared by five rows. onClick sets xuanze before showing it, and
     * the callback routes the date by that value; an unmatched value changes nothing. A new
     * work-licence, driving-licence or ID-card expiry also turns red overdue text back to normal.
     * The start date and issue date leave colors alone.
     */
    private void picker() {
        //时间选择器
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("1".equals(xuanze)) {
                    tvCongye.setText(getTime(date));
                    congyeTime = getTime(date);
                    tvCongye.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                } else if ("2".equals(xuanze)) {
                    jiaShiEndTime = getTime(date);
                    tvJiaTime.setText(getTime(date));
                    jiashiTime = getTime(date);
                    tvJiaTime.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(jiashiImg)) {
                        tvZheng.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                } else if ("4".equals(xuanze)) {
                    tvJiaStartTime.setText(getTime(date));
                    JiaShiStartTime = getTime(date);
                } else if ("8".equals(xuanze)) {
                    idCardFormDate = getTime(date);
                    txtIdCardFormDate.setText(idCardFormDate);
                } else if ("7".equals(xuanze)) {
                    idcardEndTime = getTime(date);
                    txtIdCardDueDate.setText(getTime(date));
                    txtIdCardDueDate.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(zhengImg)) {
                        tvFan.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(fanImg)) {
                        tvShou.setTextColor(ContextCompat.getColor(DriverActivity.this, R.color.tx_color));
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
    }

    /**
     * Formats as zero-padded year-month-day, the same shape as changQiTime, using a new formatter
     * on each call with the default time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
