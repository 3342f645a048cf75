package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.databinding.ActivityTeamDriverCertificationBinding;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.view.MyDialogtwo;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 车队司机认证信息页：证件、车辆和挂车信息的展示与编辑。
 */
public class TeamDriverActivity extends BaseActivity {
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    public static final int ZHENG_CODE = 100;
    String JiaShiStartTime;
    TextView address;
    String allzhongCode;
    String anquanzerenImg;
    ImageView back;
    String bankCode;
    private ActivityTeamDriverCertificationBinding binding;
    Button but;
    TextView carBrandLogo;
    String carImage;
    String carcolorCode;
    String cheZhuShengMingImage;
    CheckBox checkGuache;
    CheckBox checkGuakaoNo;
    CheckBox checkGuakaoYes;
    CheckBox checkIdcardTime;
    CheckBox checkJishiTime;
    CheckBox checkXieyi;
    CheckBox checkXieyiNo;
    CheckBox checkXingbie;
    CheckBox checkXingbieNo;
    EditText chepaiNum;
    String chezhongCode;
    String chezhoushu;
    String cityCode;
    String cityName;
    TextView classificationCodeLogo;
    String code;
    EditText congye;
    String congyeImg;
    String congyeTime;
    String countyCode;
    TextView countyCodeLogo;
    String countyName;
    EditText daolu;
    String daoluImg;
    String daoluJingji;
    String daoluTime;
    String daolujingyingImg;
    TextView depenDealImgLogo;
    DriverFieldFromBean driverFieldFromBean;
    TextView driverImgLogo;
    String driverLicense;
    TextView driverLicenseImgLogo;
    TextView driverLicenseLogo;
    EditText edtRealOwner;
    EditText edtRealOwnerPhone;
    String energytypeCode;
    EditText etAddress;
    EditText etChepai;
    EditText etGongzuodanwei;
    EditText etGuacgeDaoluCode;//公路运输经营许可证号
    EditText etTrailerLoadWeight;
    EditText etTrailerTotalWeight;
    String fanImg;
    String gongzuodanwei;
    String guaKaoXieYiImg;
    String guaZaiZhong;
    String guaZongZhong;
    LinearLayout guachePhoto;
    String guaxingImg;
    String guayingImg;
    String hightcode;
    TextView homeAddressLogo;
    TextView idCardDueDateLogo;
    String idCardFormDate;
    TextView idCardFormDateLogo;
    String idcardEndTime;
    EditText idcardNum;
    TextView identificationBackImgLogo;
    TextView identificationImgLogo;
    String identificationNumber;
    TextView identificationNumberLogo;
    ImageView imageRenzhengBack;
    ImageView imgChakan;
    ImageView imgChakan45;
    Intent intent;
    String issueDatetime;
    String issuingOrganizations;
    String jiaShiEndTime;
    EditText jiashi;
    String jiashiImg;
    String jiashiTime;
    LinearLayout layBig;//车辆有无挂车的布局
    LinearLayout layCarBrand;
    LinearLayout layCarLength;
    LinearLayout layCarVin;
    LinearLayout layChakGuakao;
    LinearLayout layChezhushengming;
    LinearLayout layFazhengTime;
    LinearLayout layFazhengjiguan;
    LinearLayout layIdCardFormDate;//居住证发证日期的布局
    LinearLayout layIsTax;
    LinearLayout layJiashizhengFazhengjiguan;
    LinearLayout layNewGua;
    LinearLayout layRealOwner;
    LinearLayout layRealOwnerPhone;
    LinearLayout layShiyongxingzhi;
    LinearLayout laySuoyouren;
    LinearLayout layTrailerVehicleLicenseDeputyPageImg;
    LinearLayout layXieyi;
    LinearLayout layZhuceTime;
    LinearLayout layZhunjia;
    TextView lengthWidthHeightLogo;
    String lengthcode;
    String licenseNumber;
    TextView licenseNumberLogo;
    LinearLayout llAllZhong;
    LinearLayout llAnquanzerenxian;
    LinearLayout llCarImage;
    LinearLayout llChakan;
    LinearLayout llChakan45;
    LinearLayout llChepaiColor;
    LinearLayout llChezhou;
    LinearLayout llCongye;//拍摄道路运输从业资格证照片
    LinearLayout llDaoLuJingJi;
    LinearLayout llDaolu;//拍摄道路运输许可证照片
    LinearLayout llDriver;
    LinearLayout llEnergyYpe;
    LinearLayout llFan;
    LinearLayout llGuakao;
    LinearLayout llJiaStartTime;
    LinearLayout llJiatime;
    LinearLayout llJingyingImage;
    LinearLayout llShou;
    LinearLayout llStyle;
    LinearLayout llVehicleLicenseDeputyPageImg;
    LinearLayout llXingbie;
    LinearLayout llXingshi;
    LinearLayout llXingtime;
    LinearLayout llXuanze;
    LinearLayout llYincang;
    LinearLayout llYing;
    LinearLayout llYingcang;
    LinearLayout llYunshu;
    LinearLayout llZaizhong;
    LinearLayout llZheng;
    LinearLayout llZizhong;
    TextView loadWeightLogo;
    private MyDialogtwo loginOutDialog;
    TextView logoCarVin;
    TextView logoChakGuakao;
    TextView logoChezhou;
    TextView logoFazhengTime;
    TextView logoFazhengjiguan;
    TextView logoJiaStartTime;
    TextView logoJiaTime;
    TextView logoJiashizhengFazhengjiguan;
    TextView logoRealOwner;
    TextView logoRealOwnerPhone;
    TextView logoShiyongxingzhi;
    TextView logoSuoyouren;
    TextView logoXingbie;
    TextView logoZhuceTime;
    TextView logoZhunjia;
    private TimePickerView mPvTime;//时间控件
    private Thread mThread;
    String name;
    TextView nameLogo;
    String newguaImg;
    EditText nick;
    String owner;
    String proCode;
    String proName;
    OptionsPickerView pvOptionsCarColor;
    OptionsPickerView pvOptionsEnergyType;
    OptionsPickerView pvOptionsTrailerCarColor;
    OptionsPickerView pvOptionsTrailerClassification;//挂车分类
    OptionsPickerView pvOptionsTypeAllow;
    OptionsPickerView pvOptionsbank;
    String registerDatetime;
    TextView roadPermitNumberImgLogo;
    TextView roadPermitNumberLogo;//道路运输证许可证号
    TextView roadTransportCertificateDateLogo;
    TextView roadTransportCertificateImgLogo;
    String roadTransportCertificateNumber;
    TextView roadTransportCertificateNumberLogo;//道路运输经济许可证编号
    TextView safeDutyInsureImgLogo;
    TextView selfRespectLogo;
    String sijiImg;
    TextView stateImgLogo;
    TextView totalWeightLogo;
    String trailerClassificationCode;
    TextView trailerClassificationLogo;
    String trailerColorCode;
    TextView trailerLoadWeightLogo;
    String trailerNum;
    TextView trailerNumLogo;
    TextView trailerRoadTransportCertificateImgLogo;
    TextView trailerRoadTransportLogo;
    TextView trailerTotalWeightLogo;
    TextView trailerVehicleImgLogo;
    TextView trailerVehicleLicenseColorLogo;
    String trailerVehicleLicenseDeputyPageImg;
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    TextView trailerVehicleLicenseImgLogo;
    EditText tvAllZhong;
    TextView tvAnquanzerenxian;
    TextView tvCarImage;//车辆
    TextView tvChakan;
    TextView tvChakan45;
    TextView tvChepaiColor;
    EditText tvChezhou;
    TextView tvChezhushengming;
    TextView tvCongye;
    TextView tvDaolu;
    TextView tvDriver;
    TextView tvEnergyYpe;
    TextView tvFan;
    TextView tvFazhengTime;
    TextView tvGuache;
    TextView tvGuakao;
    TextView tvJiaStartTime;
    TextView tvJiaTime;
    TextView tvJingyingImage;
    TextView tvNewGua;
    TextView tvShou;
    TextView tvStyle;
    TextView tvSyatus;
    TextView tvSyatusInfo;
    TextView tvTrailerClassification;
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    TextView tvVehicleLicenseDeputyPageImg;
    TextView tvXing;
    TextView tvXingShi;
    TextView tvYing;
    TextView tvYingyun;
    TextView tvYunShu;
    EditText tvZaizhong;
    TextView tvZheng;
    TextView tvZhuceTime;
    EditText tvZizhong;
    EditText txtCarBrand;
    EditText txtCarHeight;//车高
    EditText txtCarLength;//车长
    EditText txtCarVin;
    EditText txtCarWidth;//车宽
    EditText txtDaoluJingji;//道路运输经济许可证编号
    EditText txtDriverRoadPermitName;
    TextView txtDriverphone;
    EditText txtFazhengjiguan;
    TextView txtIdCardDueDate;
    TextView txtIdCardDueDateTishi;
    TextView txtIdCardFormDate;
    EditText txtJiashizhengFazhengjiguan;
    TextView txtLoadWeightName;
    EditText txtShiyongxingzhi;
    EditText txtSuoyouren;
    TextView txtTishiDaoluJingji;
    TextView txtTotalWeightName;
    TextView txtTrailerCarColor;
    TextView txtZhunjia;
    String typeAllowCode;
    String useCharacter;
    TextView vehicleEnergyTypeLogo;
    TextView vehicleImgLogo;
    TextView vehicleLicenseColorLogo;
    String vehicleLicenseDeputyPageImg;
    TextView vehicleLicenseDeputyPageImgLogo;
    TextView vehicleLicenseDueDateLogo;
    TextView vehicleLicenseImgLogo;
    TextView vehicleLicenseLogo;
    View viewCarBrand;
    View viewChezhou;
    View viewChezhushengming;
    View viewGuakaoImage;
    View viewTishiDaoluJingji;
    View viewXingbie;
    String vin;
    View virwJingyingImage;
    String vissuingOrganizations;
    String weightcode;
    TextView workCompanyLogo;
    String workLicense;
    TextView workLicenseDueDateLogo;
    TextView workLicenseImgLogo;
    TextView workLicenseLogo;
    TextView xieyi;
    String xingShiImg;
    EditText xingshiCode;
    String xingshiTime;
    String xingshiode;
    String xuanze;
    LinearLayout yingyunPhoto;
    String zaizhongCode;
    LinearLayout zhankai;
    String zhengImg;
    boolean addressok = false;
    boolean ischeckyes = true;
    int isgaokaoyes = 0;
    String dianji = "0";
    String guache = "1";
    int is45 = 0;
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();
    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    int isIdcardEndTime = 0;
    int isJiaShiEndTime = 0;
    /**
     * This is the fixed date string used for ID card and driving licence end times by the
     * isIdcardEndTime and isJiaShiEndTime flags. It must keep the yyyy-MM-dd shape of the other
     * dates.
     */
    String changQiTime = "9999-12-31";
    String idDictionariesTypes = "types";
    String stringOcrBean = "ocrBean";
    /**
     * This message tells team drivers that they have no edit permission, matching the read-only
     * setup for driver type "2".
     */
    String stringTeamDriver = "您是车队司机，没有编辑权限";
    /**
     * Gender code: 1 means checkXingbie is checked and 2 means checkXingbieNo is checked. The
     * default of 1 matches checkXingbie as the starting choice.
     */
    int xingbie = 1;
    // 加载省市区数据：收到加载消息后在子线程中初始化，加载完成后标记地址可用
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Only one loader thread is ever started. A repeated MSG_LOAD_DATA does
                    // nothing once mThread has been set, even after that thread finishes, so the
                    // province data is never loaded twice.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // addressok stays false until a MSG_LOAD_SUCCESS message reaches this handler.
                    // Code that needs the province lists should check this flag first.
                    addressok = true;
                    break;
            }
        }
    };
    private List<ProvinceModel> lisdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view itself, so no separate setContentView call is
        // needed before binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_driver_certification);
        // Every view field used below is filled in by this bind call. Moving any view access above
        // it would dereference unbound fields.
        ButterKnife.bind(this);
        setStatusBarColor(this,ContextCompat.getColor(this,R.color.colorred));
        // The name and ID card number fields are disabled for every driver type, not only inside
        // the read-only branch below.
        idcardNum.setEnabled(false);
        nick.setEnabled(false);

        // Length, width and height share one watcher configuration with a last argument of 6. The
        // weight fields below use 10 and the axle count uses 2. Each field gets its own watcher
        // instance, bound to that same EditText.
        txtCarLength.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",6),txtCarLength));
        txtCarWidth.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",6),txtCarWidth));
        txtCarHeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",6),txtCarHeight));
        tvAllZhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),tvAllZhong));
        tvZaizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),tvZaizhong));
        tvZizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),tvZizhong));
        etTrailerLoadWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),etTrailerLoadWeight));
        etTrailerTotalWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),etTrailerTotalWeight));

        // Plain text fields use the "" type with false. The last argument is 32 for numbers and
        // codes and 255 for names, addresses and organisations. The owner phone field is the
        // exception: it reuses the "int", true form with 32.
        nick.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),nick));
        idcardNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),idcardNum));
        chepaiNum.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),chepaiNum));
        daolu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),daolu));
        congye.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),congye));
        jiashi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),jiashi));
        etChepai.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),etChepai));
        txtDaoluJingji.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),txtDaoluJingji));
        txtJiashizhengFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtJiashizhengFazhengjiguan));
        xingshiCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),xingshiCode));
        txtSuoyouren.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtSuoyouren));
        txtShiyongxingzhi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtShiyongxingzhi));
        txtCarVin.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),txtCarVin));
        txtFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtFazhengjiguan));
        etGuacgeDaoluCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),etGuacgeDaoluCode));
        etAddress.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),etAddress));
        etGongzuodanwei.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),etGongzuodanwei));
        edtRealOwner.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),edtRealOwner));
        edtRealOwnerPhone.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",32),edtRealOwnerPhone));
        txtCarBrand.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),txtCarBrand));
        tvChezhou.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",2),tvChezhou));
        txtDriverRoadPermitName.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtDriverRoadPermitName));



        // A driver type of "2" makes the whole page view-only. The permit image and number
        // sections are hidden, along with the edit-complete button, and every editable field loses
        // focusability. The user can still see the values but cannot type into them.
        if ("2".equals(Constant.getDriverType())) {
            llJingyingImage.setVisibility(View.GONE);//经营许可证上传布局
            llDaoLuJingJi.setVisibility(View.GONE);//经营许可证布局
            virwJingyingImage.setVisibility(View.GONE);//经营线View
            txtTishiDaoluJingji.setVisibility(View.GONE); //提示信息布局
            viewTishiDaoluJingji.setVisibility(View.GONE); //提示分割线
            but.setVisibility(View.GONE);//编辑完成按钮

            /**
             * 车队司机不可填写
             */
            nick.setFocusable(false);
            nick.setFocusableInTouchMode(false);
            idcardNum.setFocusable(false);
            idcardNum.setFocusableInTouchMode(false);
            chepaiNum.setFocusable(false);
            chepaiNum.setFocusableInTouchMode(false);
            daolu.setFocusable(false);
            daolu.setFocusableInTouchMode(false);
            congye.setFocusable(false);
            congye.setFocusableInTouchMode(false);
            jiashi.setFocusable(false);
            jiashi.setFocusableInTouchMode(false);
            etChepai.setFocusable(false);
            etChepai.setFocusableInTouchMode(false);
            txtDaoluJingji.setFocusable(false);
            txtDaoluJingji.setFocusableInTouchMode(false);
            txtJiashizhengFazhengjiguan.setFocusable(false);
            txtJiashizhengFazhengjiguan.setFocusableInTouchMode(false);
            txtSuoyouren.setFocusable(false);
            txtSuoyouren.setFocusableInTouchMode(false);
            txtShiyongxingzhi.setFocusable(false);
            txtShiyongxingzhi.setFocusableInTouchMode(false);
            txtCarVin.setFocusable(false);
            txtCarVin.setFocusableInTouchMode(false);
            txtFazhengjiguan.setFocusable(false);
            txtFazhengjiguan.setFocusableInTouchMode(false);
            xingshiCode.setFocusable(false);
            xingshiCode.setFocusableInTouchMode(false);
            etGuacgeDaoluCode.setFocusable(false);//道路运输经营许可证号
            etGuacgeDaoluCode.setFocusableInTouchMode(false);
            etAddress.setFocusable(false);
            etAddress.setFocusableInTouchMode(false);
            etGongzuodanwei.setFocusable(false);
            etGongzuodanwei.setFocusableInTouchMode(false);

            txtCarLength.setFocusable(false);
            txtCarLength.setFocusableInTouchMode(false);
            txtCarWidth.setFocusable(false);
            txtCarWidth.setFocusableInTouchMode(false);
            txtCarHeight.setFocusable(false);
            txtCarHeight.setFocusableInTouchMode(false);
            tvAllZhong.setFocusable(false);
            tvAllZhong.setFocusableInTouchMode(false);
            tvZaizhong.setFocusable(false);
            tvZaizhong.setFocusableInTouchMode(false);
            tvZizhong.setFocusable(false);
            tvZizhong.setFocusableInTouchMode(false);
            etTrailerLoadWeight.setFocusable(false);
            etTrailerLoadWeight.setFocusableInTouchMode(false);
            etTrailerTotalWeight.setFocusable(false);
            etTrailerTotalWeight.setFocusableInTouchMode(false);

            txtCarBrand.setFocusable(false);
            txtCarBrand.setFocusableInTouchMode(false);


        } else {
            // Other driver types get the permit sections and the edit-complete button back.
            llJingyingImage.setVisibility(View.VISIBLE);//经营许可证上传布局
            llDaoLuJingJi.setVisibility(View.VISIBLE);//经营许可证布局

            but.setVisibility(View.VISIBLE);//编辑完成按钮
        }

        // The agreement section is shown only when the stored "needDriverLicense" value is exactly
        // "1". A missing value falls back to "" and hides it.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", "")) && "1".equals(MyPreferenceManager.getString("needDriverLicense", ""))) {
            layXieyi.setVisibility(View.VISIBLE);
        } else {
            layXieyi.setVisibility(View.GONE);
        }


        // Checkbox state is prepared before the field configuration is fetched and the pickers are
        // built.
        initCheckView();


        getFieldFrom();

        // The pickers are built here in onCreate, so they exist before any click handler can open
        // them.
        picker();
        initLeiXingData();
        initCarColor();
        initEnergyType();
        initTypeAllow();

        //性别
        checkXingbie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking this box sets xingbie to 1 and unchecks checkXingbieNo. The other
                // listener then also sets 1 and calls setChecked(true) here, which is already the
                // state, so nothing else fires.
                if (isChecked == true) {//选中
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
                if (isChecked == true) {//选中
                    xingbie = 2;
                    checkXingbie.setChecked(false);
                } else {
                    xingbie = 1;
                    checkXingbie.setChecked(true);
                }
            }

        });


        // Area loading starts only after all views and listeners are ready. The message is handled
        // on a later loop pass, not inside onCreate.
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

}
