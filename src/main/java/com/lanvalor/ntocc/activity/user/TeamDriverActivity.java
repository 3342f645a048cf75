/*
 * Shows and edits a driver's certification record, covering identity papers, address, vehicle and
 * trailer, with photo uploads per document and a single final submit. onCreate binds the layout,
 * attaches input watchers and makes the form read-only when Constant.getDriverType() is "2". It
 * then starts getFieldFrom, the shared date picker, four dictionary requests and the area data
 * load. getFieldFrom fetches which fields are required, toggles the required markers and then
 * calls initData, which fills the form and a set of String fields from the saved record. Photo
 * rows round-trip through MineAuthenActivity, and onActivityResult stores the returned path plus
 * any OCR values, while date rows set xuanze before opening the one time picker. The submit branch
 * of onClick rereads the inputs, checks them against the required flags and hands every String
 * field to submit as a single PUT.
 */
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
import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lanvalor.ntocc.activity.authen.MineAuthenActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车队司机认证信息页：证件、车辆和挂车信息的展示与编辑。
 */
public class TeamDriverActivity extends BaseActivity {
    /**
     * Message codes for areaHandler. MSG_LOAD_DATA starts the area loader thread unless one is
     * still alive. MSG_LOAD_SUCCESS, sent by initProvinceDatas once the option lists are built,
     * sets addressok.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    /**
     * Holds 100, the same request code that every photo row passes to startActivityForResult and
     * that onActivityResult compares against. Those calls use the literal 100, so changing this
     * constant alone changes neither side.
     */
    public static final int ZHENG_CODE = 100;
    /**
     * Start date of the driver licence validity as yyyy-MM-dd text. It is written by initData, by
     * OCR result code "1" and by the time picker when xuanze is "4". It is checked when
     * getDriverLicenseFromDate() is 1 and sent as driverLicenseFromDate.
     */
    String JiaShiStartTime;
    TextView address;
    /**
     * Total weight sent as vehicleDTO.totalWeight. The submit branch of onClick overwrites it from
     * tvAllZhong before validating, so values that initData or OCR put here reach the server only
     * through the text they also write into that input.
     */
    String allzhongCode;
    String anquanzerenImg;
    ImageView back;
    /**
     * Vehicle classification code, sent as vehicleDTO.classificationCode. Only pvOptionsbank,
     * initData and OCR code "4" write it, each time together with the matching name in tvStyle.
     * The classification check at submit tests this code, not the shown text.
     */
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
    /**
     * Vehicle code copied from VehicleVO by initData and sent back as "code". It stays null when
     * the server returns no vehicle. onActivityResult declares a local with the same name, which
     * does not touch this field.
     */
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
    /**
     * Last concrete ID expiry, from the picker (xuanze "7"), OCR code "3" or initData.
     * checkIdcardTime's listener writes it back into txtIdCardDueDate when the long-term box is
     * unticked. Submit sends the text of that view, not this field.
     */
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
    /**
     * Concrete driver licence end date kept apart from jiashiTime. When checkJishiTime is
     * unticked, its listener copies this value back into jiashiTime after the long-term value had
     * replaced it.
     */
    String jiaShiEndTime;
    EditText jiashi;
    String jiashiImg;
    /**
     * Driver licence end date that is validated and sent as driverLicenseDueDate. It holds either
     * a picked, scanned or loaded date, or changQiTime while checkJishiTime is ticked.
     */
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
    /**
     * Area loader thread. areaHandler starts a new one only when this is null or no longer alive,
     * so at most one parse of the area data runs at a time.
     */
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
    /**
     * Trailer classification code from pvOptionsTrailerClassification or initData. It is checked
     * with the other trailer fields only while guache is "1", and is always sent as
     * vehicleDTO.trailerClassificationCode.
     */
    String trailerClassificationCode;
    TextView trailerClassificationLogo;
    /**
     * Trailer plate colour code, set by pvOptionsTrailerCarColor or initData and sent as
     * vehicleDTO.trailerLicenseColor. The trailer plate colour picker draws from the same colour
     * lists as the vehicle plate colour picker.
     */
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
    /**
     * Code of the permitted vehicle class, from pvOptionsTypeAllow, OCR code "1" or initData.
     * initData stores getVehicleClass() both as this code and as the text of txtZhunjia.
     */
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
    /**
     * Tells the shared mPvTime callback which date field to write. Each date row in onClick sets
     * it just before calling show(). The values "0" to "8" and their targets are listed at
     * picker().
     */
    String xuanze;
    LinearLayout yingyunPhoto;
    String zaizhongCode;
    LinearLayout zhankai;
    String zhengImg;
    /**
     * Becomes true only when areaHandler handles MSG_LOAD_SUCCESS and is never set back to false.
     * Until then the address row does not open showPickerView and instead asks areaHandler for
     * another load.
     */
    boolean addressok = false;
    /**
     * Agreement state kept by the checkXieyi and checkXieyiNo pair. It starts true, so when
     * layXieyi is hidden the agreement check at submit passes without either box being touched.
     */
    boolean ischeckyes = true;
    /**
     * 1 while checkGuakaoYes is on and 0 while checkGuakaoNo is on. It decides whether the
     * linked-agreement photo is required at submit and is sent as text under vehicleDTO.isLinked.
     */
    int isgaokaoyes = 0;
    /**
     * Expand state of zhankai for the ll_chakan toggle. "0" means the next tap shows the section
     * and "1" means the next tap hides it. initData sets it to "1" whenever a vehicle record
     * exists.
     */
    String dianji = "0";
    /**
     * "1" while checkGuache is checked and "0" otherwise. It picks the labels and error messages
     * of the two weight inputs and switches the trailer checks at submit on or off. It is sent as
     * vehicleDTO.isHasTrailer.
     */
    String guache = "1";
    /**
     * Expand state of layBig for the ll_chakan45 toggle: 0 means the next tap opens the section, 1
     * means it closes it. getFieldFrom sets 1 whenever it shows layBig, so the first tap after
     * loading collapses the section.
     */
    int is45 = 0;
    /**
     * Live vehicle classification names and codes, index-aligned. getDataNewLeiXing rebuilds both
     * from the Old copies on each search. pvOptionsbank and pvOptionsTrailerClassification both
     * read from these lists, so a filter typed into one picker stays in effect for the other until
     * a cancel or an empty result restores the full set.
     */
    List<String> listLeixingData = new ArrayList<>();
    List<String> listLeixingDataCode = new ArrayList<>();
    /**
     * Full classification lists, appended to only by initLeiXingData. Every filter is computed
     * from these, so they must never be cleared.
     */
    List<String> listLeixingDataOld = new ArrayList<>();
    List<String> listLeixingDataCodeOld = new ArrayList<>();
    /**
     * Plate colour names and codes at matching indexes, filled by initCarColor. The vehicle and
     * trailer plate colour pickers share them.
     */
    List<String> listCarcolor = new ArrayList<>();
    List<String> listCarcolorCode = new ArrayList<>();
    /**
     * Energy type names and codes at matching indexes for pvOptionsEnergyType; a selected index
     * reads the name from one list and the code from the other.
     */
    List<String> listVehicleEnergyType = new ArrayList<>();
    List<String> listVehicleEnergyTypeCpde = new ArrayList<>();
    /**
     * Permitted vehicle class names and codes at matching indexes for pvOptionsTypeAllow.
     */
    List<String> listVehicleTypeAllow = new ArrayList<>();
    List<String> listVehicleTypeAllowCode = new ArrayList<>();
    /**
     * Three-level option lists for showPickerView. Index i of options1Items, options2Items.get(i)
     * and options3Items.get(i) all describe the same province in lisdata. initProvinceDatas keeps
     * every level non-empty by adding placeholder entries.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set to 1 while the matching long-term box is ticked. The ID expiry and licence expiry date
     * rows refuse to open the picker while the flag is 1.
     */
    int isIdcardEndTime = 0;
    int isJiaShiEndTime = 0;
    /**
     * Expiry value written into the date fields when a long-term box is ticked. Server and OCR
     * dates equal to it tick the box automatically.
     */
    String changQiTime = "9999-12-31";
    /**
     * Query key shared by the dictionary requests; each init method puts a different dictionary
     * type under it.
     */
    String idDictionariesTypes = "types";
    /**
     * Name of the result extra from which onActivityResult reads the OcrBean.
     */
    String stringOcrBean = "ocrBean";
    /**
     * Toast text shown instead of opening a picker or date row when the driver type is "2".
     */
    String stringTeamDriver = "您是车队司机，没有编辑权限";
    /**
     * 1 or 2, kept by checkXingbie and checkXingbieNo. It is sent as "sex" only when the
     * reportPlatform preference is "3".
     */
    int xingbie = 1;
    // 加载省市区数据：收到加载消息后在子线程中初始化，加载完成后标记地址可用
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is created while the activity is being constructed on the main thread,
            // so it runs there. addressok and mThread are therefore only changed on the main
            // thread, even though MSG_LOAD_SUCCESS is sent from the loader thread.
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A repeated MSG_LOAD_DATA does nothing while the loader thread is still
                    // running. Once it has finished, a new one is started so a failed load can
                    // be tried again.
                    if (mThread == null || !mThread.isAlive()) {
                        // initProvinceDatas parses the cached area JSON off the main thread. When
                        // nothing is cached, it posts getAddress to the main thread instead, and
                        // this thread ends without sending a success message.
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
                    // Arrives only after all option lists have been rebuilt, so an address tap
                    // that finds addressok true always gets complete lists.
                    addressok = true;
                    break;
            }
        }
    };
    /**
     * Province models behind the area picker. showPickerView reads codes from it at the same
     * indexes it reads names from the option lists, which is why initProvinceDatas adds its
     * placeholder cities and districts to these models as well.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding. getFieldFrom and initData later push the
        // fieldfrom and info objects into this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_driver_certification);
        ButterKnife.bind(this);
        setStatusBarColor(this,ContextCompat.getColor(this,R.color.colorred));
        // Name and ID number are disabled for every driver type. The other inputs lose
        // focusability only for driver type "2".
        idcardNum.setEnabled(false);
        nick.setEnabled(false);

        // Every numeric input gets a MySpecificationTextWatcher built with "int" and true. The
        // last argument differs per group: 6 for the three dimensions, 10 for the weights, 32 for
        // the owner phone and 2 for the axle count.
        txtCarLength.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",6),txtCarLength));
        txtCarWidth.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",6),txtCarWidth));
        txtCarHeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",6),txtCarHeight));
        tvAllZhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),tvAllZhong));
        tvZaizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),tvZaizhong));
        tvZizhong.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),tvZizhong));
        etTrailerLoadWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),etTrailerLoadWeight));
        etTrailerTotalWeight.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("int",true,"",10),etTrailerTotalWeight));

        // Text inputs get watchers built with an empty type and false, with 32 as the last
        // argument for number-like fields and 255 for names, addresses and authorities.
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



        // Driver type "2" gets a read-only form. The operating-permit rows, the hint and the
        // submit button are hidden, and every text input below loses focusability. Other types
        // keep both rows and the button. onClick blocks the date and option rows for type "2" with
        // the same check.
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
            llJingyingImage.setVisibility(View.VISIBLE);//经营许可证上传布局
            llDaoLuJingJi.setVisibility(View.VISIBLE);//经营许可证布局

            but.setVisibility(View.VISIBLE);//编辑完成按钮
        }

        // The agreement row is shown only when the needDriverLicense preference is exactly "1".
        // Otherwise it is hidden and ischeckyes keeps its initial true.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", "")) && "1".equals(MyPreferenceManager.getString("needDriverLicense", ""))) {
            layXieyi.setVisibility(View.VISIBLE);
        } else {
            layXieyi.setVisibility(View.GONE);
        }


        // Listeners are attached before getFieldFrom is started, so the setChecked calls that
        // initData later makes trigger them and update the dependent rows and fields.
        initCheckView();


        // Starts the chain getFieldFrom then initData. The saved record is requested only after
        // the required-field settings have arrived and been applied.
        getFieldFrom();

        // Builds mPvTime. The date rows in onClick call show() on it without a null check, so this
        // must run before any tap can arrive.
        picker();
        // The four dictionary requests run independently, and each builds its picker only when its
        // response arrives. Until then the matching rows in onClick do nothing, because they check
        // the picker for null.
        initLeiXingData();
        initCarColor();
        initEnergyType();
        initTypeAllow();

        //性别
        checkXingbie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each sex box sets xingbie and sets its partner to the opposite state. The
                // partner's listener then runs and writes the same xingbie again, and the chain
                // stops because the first box already has the requested state.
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


        // Queues the first area load. The handler starts the background parse, and a failed load
        // can be retried later from the address row.
        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Wires the paired boxes and the two long-term boxes. Each pair keeps exactly one box checked
     * by setting its partner to the opposite state, so the shared field (ischeckyes, isgaokaoyes)
     * always ends with the value of the box the user touched.
     */
    private void initCheckView() {
//挂车板
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the trailer block llYincang and relabels the two weight inputs as
                // tractor curb weight and permitted towing mass. Unchecked restores the total mass
                // and rated load labels. The same two inputs feed allzhongCode and zaizhongCode in
                // both modes.
                if (isChecked) {
                    guache = "1";
                    llYincang.setVisibility(View.VISIBLE);
                    txtTotalWeightName.setText("车头整备质量（kg）");
                    txtLoadWeightName.setText("准牵引总质量（kg）");
                } else {
                    guache = "0";
                    llYincang.setVisibility(View.GONE);
                    txtTotalWeightName.setText("车辆总质量（kg）");
                    txtLoadWeightName.setText("核定载质量（kg）");
                }
            }
        });
        // When either agreement box is tapped, ischeckyes ends true only if checkXieyi is on; the
        // submit branch refuses to continue while it is false.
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
        checkGuakaoYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Yes shows the agreement upload row llGuakao and its divider and makes
                // guaKaoXieYiImg required at submit. No hides both and drops that requirement.
                if (isChecked) {
                    isgaokaoyes = 1;
                    checkGuakaoNo.setChecked(false);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                } else {
                    isgaokaoyes = 0;
                    checkGuakaoNo.setChecked(true);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                }
            }
        });
        checkGuakaoNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 0;
                    checkGuakaoYes.setChecked(false);
                    llGuakao.setVisibility(View.GONE);
                    viewGuakaoImage.setVisibility(View.GONE);
                } else {
                    isgaokaoyes = 1;
                    checkGuakaoYes.setChecked(true);
                    llGuakao.setVisibility(View.VISIBLE);
                    viewGuakaoImage.setVisibility(View.VISIBLE);
                }
            }
        });
        // Ticking writes changQiTime into txtIdCardDueDate, and unticking restores idcardEndTime
        // or blank when none is known. Submit sends this view's text as idCardDueDate, so the box
        // alone decides whether the long-term value is sent.
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // Unlike the ID box, this one also changes jiashiTime, the submitted value. Unticking
        // falls back to jiaShiEndTime, or to an empty string that fails the licence date check
        // when getDriverLicenseDueDate() is 1.
        checkJishiTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
     * Builds a new three-level picker on each call from the lists initProvinceDatas prepared, so
     * the caller must only invoke it once addressok is true. A selection sets the shown text and
     * all six region fields from the same three indexes.
     */
    private void showPickerView() {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                // Names are joined without separators. For a province with placeholder city and
                // district, the two empty names add nothing, so the text is just the province
                // name.
                address.setText(tx);
                proCode = lisdata.get(options1).getCode();
                cityCode = lisdata.get(options1).getCityList().get(option2).getCode();
                // The county code is taken from the district's zipcode. For a city with no
                // districts the placeholder zipcode is empty, so countyCode becomes "" and a
                // required area still fails the submit check. For a province with no cities the
                // placeholders carry the province code, so proCode, cityCode and countyCode are
                // all equal.
                countyCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                proName = options1Items.get(options1);
                cityName = options2Items.get(options1).get(option2);
                countyName = options3Items.get(options1).get(option2).get(options3);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The three lists are passed in as they are, so their index alignment with lisdata is what
        // keeps the codes read in the listener correct.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Fetches the full area tree. On success the raw text is stored through
     * Constant.setAllAddressBean and initProvinceDatas runs again from the callback, this time
     * building from the stored text. An error is only logged, so addressok stays false until a
     * later MSG_LOAD_DATA.
     */
    private void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // Stored before initProvinceDatas is called, because that method reads the data
                // back from Constant rather than taking it as an argument.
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
     * Turns the cached area JSON into lisdata and the three option lists. It adds placeholders so
     * every province has at least one city and every city at least one district, then sends
     * MSG_LOAD_SUCCESS. Any exception is logged and no success message follows, so the next
     * address tap asks for another load.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                runOnUiThread(new Runnable() { // the request's callback needs the main thread
                    @Override
                    public void run() {
                        getAddress();
                    }
                });
            } else {
                String bean = Constant.getAllAddressBean();
                // Parsed afresh on every call, and lisdata is replaced by the new records, so
                // placeholder patches from an earlier run are not carried over.
                AllAddressBean bean1 = GsonUtil.gsonIntance().gsonToBean(bean, AllAddressBean.class);
                lisdata = bean1.getData().getRecords();
                // Cleared before rebuilding, so a repeated load replaces the picker data instead
                // of appending a second copy of every province.
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                    options1Items.add(lisdata.get(i).getName());// 省份的名称
                    ArrayList<String> options2Items01 = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();
                    // Each real city adds its name at level two and one district list at level
                    // three, so options2Items01 and options3Items01 always grow together.
                    if (lisdata.get(i).getCityList() != null && !lisdata.get(i).getCityList().isEmpty()) {
                        for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {// 遍历该省份的所有城市
                            String cityName = lisdata.get(i).getCityList().get(j).getName();// 省份里的城市
                            options2Items01.add(cityName);
                            ArrayList<String> options3Items_01 = new ArrayList<>();// 城市的区域
                            if (lisdata.get(i).getCityList().get(j).getDistrictList() != null && !lisdata.get(i).getCityList().get(j).getDistrictList().isEmpty()) {

                                for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {// 遍历该城市的所有地区
                                    options3Items_01.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                                }
                            } else {

                                // Adds a district with empty name and zipcode to the model and an
                                // empty entry to the picker list. Index 0 then exists at level
                                // three, so showPickerView's district lookup succeeds for this
                                // city.
                                List<DistrictModel> districtModelList = new ArrayList<>();
                                DistrictModel districtModel = new DistrictModel();
                                districtModel.setName("");
                                districtModel.setZipcode("");
                                districtModelList.add(districtModel);
                                lisdata.get(i).getCityList().get(j).setDistrictList(districtModelList);

                                options3Items_01.add("");
                            }
                            options3Items01.add(options3Items_01);
                        }
                    } else {
                        //没有城市时补一个空的城市和区县
                        List<DistrictModel> districtList = new ArrayList<>();
                        // The placeholder city and district both take the province's code, so
                        // choosing such a province still fills all three region codes.
                        DistrictModel districtModel = new DistrictModel();
                        districtModel.setName("");
                        districtModel.setZipcode(lisdata.get(i).getCode());
                        districtList.add(districtModel);
                        CityModel cityModel = new CityModel();
                        cityModel.setName("");
                        cityModel.setCode(lisdata.get(i).getCode());
                        cityModel.setDistrictList(districtList);
                        List<CityModel> cityList01 = new ArrayList<>();
                        cityList01.add(cityModel);
                        lisdata.get(i).setCityList(cityList01);


                        options2Items01.add("");
                        ArrayList<String> options_04 = new ArrayList<>();
                        options_04.add("");
                        options3Items01.add(options_04);


                    }
                    // Appended for every province, including placeholder-only ones, keeping
                    // options2Items and options3Items the same length as options1Items.
                    options2Items.add(options2Items01);
                    options3Items.add(options3Items01);
                }
                // Hands off to areaHandler once all provinces are appended. Calling this method
                // again rebuilds the option lists, because they are cleared before the loop.
                areaHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            // Parse and runtime failures end here with only a log entry; addressok stays as it
            // was.
            Log.e("RuntimeException", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

    }

    /**
     * Requests the plate colour dictionary and appends every name and code in order, then builds
     * both plate colour pickers from the shared lists. Only the first entry of getData() is read.
     * When its dictList is null, no picker is built and both colour rows stay inert.
     */
    private void initCarColor() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {

                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listCarcolor.add(name);
                            listCarcolorCode.add(code);
                        }
                        initCarColorOptionsPicker();
                        initTrailerCarColorOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }
        });
    }

    /**
     * Same pattern as initCarColor, for the permitted vehicle class dictionary; pvOptionsTypeAllow
     * is built only after both lists are filled.
     */
    private void initTypeAllow() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {

                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listVehicleTypeAllow.add(name);
                            listVehicleTypeAllowCode.add(code);
                        }
                        initTypeAllowOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Log.e("iDCARD errorBean", errorBean.toString());
            }
        });

    }

    /**
     * Same pattern for the energy type dictionary, ending with initEnergyTypeOptionsPicker.
     */
    private void initEnergyType() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {

                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listVehicleEnergyType.add(name);
                            listVehicleEnergyTypeCpde.add(code);
                        }
                        initEnergyTypeOptionsPicker();
                    }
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
     * Loads vehicle classifications for both classification pickers from one response. The live
     * lists are later filtered in place, while the Old copies keep the full set.
     */
    private void initLeiXingData() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put(idDictionariesTypes, "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, bodyParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        for (int i = 0; i < bean.getData().get(0).getDictList().size(); i++) {
                            String name = bean.getData().get(0).getDictList().get(i).getName();
                            String code = bean.getData().get(0).getDictList().get(i).getCode();
                            listLeixingData.add(name);
                            listLeixingDataCode.add(code);
                            // Old copies receive the same entries in the same order, so an index
                            // into the Old names is valid in the Old codes, as getDataNewLeiXing
                            // relies on.
                            listLeixingDataOld.add(name);
                            listLeixingDataCodeOld.add(code);
                        }
                        initBankOptionsPicker();
                        initTrailerClassificationOptionsPicker();
                    }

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
     * Fetches the driver form's required-field settings, where a flag of 1 marks a field required.
     * The callback gives the settings to the layout binding, shows or hides each required marker,
     * sets the starting state of the two collapsible sections and then calls initData. On error
     * initData never runs, and the submit branch keeps answering that data is still loading.
     */
    private void getFieldFrom() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    JSONObject object = new JSONObject(s);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), DriverFieldFromBean.class);
                    binding.setFieldfrom(driverFieldFromBean.getData());
                    // executePendingBindings applies the new fieldfrom values at once instead of
                    // on the next frame.
                    binding.executePendingBindings();
                    //判断4.5这一栏是否隐藏
                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1
                            || driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1
                            || driverFieldFromBean.getData().getVehicleClass() == 1
                            || driverFieldFromBean.getData().getVin() == 1
                            || driverFieldFromBean.getData().getIssueDate() == 1
                            || driverFieldFromBean.getData().getRegisterDate() == 1
                            || driverFieldFromBean.getData().getUseCharacter() == 1) {
                        // Any of these seven flags opens the layBig section and sets is45 to 1 so
                        // the next ll_chakan45 tap closes it. With none set, both the section and
                        // its toggle row are hidden.
                        llChakan45.setVisibility(View.VISIBLE);
                        layBig.setVisibility(View.VISIBLE);
                        imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                        is45 = 1;
                    } else {
                        imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                        layBig.setVisibility(View.GONE);
                        llChakan45.setVisibility(View.GONE);
                        is45 = 0;
                    }

                    if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1
                            || driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1
                            || driverFieldFromBean.getData().getSelfRespect() == 1) {
                        // zhankai and its toggle row are shown together when any of these three
                        // flags is 1 and hidden together otherwise; dianji is left unchanged.
                        zhankai.setVisibility(View.VISIBLE);
                        llChakan.setVisibility(View.VISIBLE);
                    } else {
                        zhankai.setVisibility(View.GONE);
                        llChakan.setVisibility(View.GONE);
                    }

                    // From here on, each flag toggles exactly one marker view: visible for 1, gone
                    // for any other value. A required field needs both a marker toggle here and a
                    // matching check in the submit branch of onClick.
                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1) {
                        logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    } else {
                        logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1) {
                        logoFazhengjiguan.setVisibility(View.VISIBLE);
                    } else {
                        logoFazhengjiguan.setVisibility(View.GONE);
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

                    if (driverFieldFromBean.getData().getVin() == 1) {
                        logoCarVin.setVisibility(View.VISIBLE);
                    } else {
                        logoCarVin.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getIssueDate() == 1) {
                        logoFazhengTime.setVisibility(View.VISIBLE);
                    } else {
                        logoFazhengTime.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getRegisterDate() == 1) {
                        logoZhuceTime.setVisibility(View.VISIBLE);
                    } else {
                        logoZhuceTime.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getOwner() == 1) {
                        logoSuoyouren.setVisibility(View.VISIBLE);
                    } else {
                        logoSuoyouren.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getLoadWeight() == 1) {
                        loadWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        loadWeightLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getUseCharacter() == 1) {
                        logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    } else {
                        logoShiyongxingzhi.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getDriverLicenseFromDate() == 1) {
                        logoJiaStartTime.setVisibility(View.VISIBLE);
                    } else {
                        logoJiaStartTime.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseColor() == 1) {
                        vehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseColorLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {
                        roadPermitNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadPermitNumberLogo.setVisibility(View.GONE);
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

                    if (driverFieldFromBean.getData().getVehicleEnergyType() == 1) {
                        vehicleEnergyTypeLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleEnergyTypeLogo.setVisibility(View.GONE);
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

                    if (driverFieldFromBean.getData().getVehicleLicense() == 1) {
                        vehicleLicenseLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getRoadTransportCertificateNumber() == 1) {
                        roadTransportCertificateNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateNumberLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    } else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getClassificationCode() == 1) {
                        classificationCodeLogo.setVisibility(View.VISIBLE);
                    } else {
                        classificationCodeLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTotalWeight() == 1) {
                        totalWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        totalWeightLogo.setVisibility(View.GONE);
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

                    if (driverFieldFromBean.getData().getVehicleLicenseDueDate() == 1) {
                        vehicleLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDueDateLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getDimension() == 1) {
                        lengthWidthHeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        lengthWidthHeightLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1) {
                        workLicenseDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        workLicenseDueDateLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1) {
                        roadTransportCertificateDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateDateLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getSelfRespect() == 1) {
                        selfRespectLogo.setVisibility(View.VISIBLE);
                    } else {
                        selfRespectLogo.setVisibility(View.GONE);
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

                    if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {
                        roadPermitNumberImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadPermitNumberImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1) {
                        vehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getVehicleImg() == 1) {
                        vehicleImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1) {
                        roadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        roadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getStateImg() == 1) {
                        stateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        stateImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1) {
                        safeDutyInsureImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        safeDutyInsureImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerNum() == 1) {
                        trailerNumLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerNumLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerRoadTransport() == 1) {
                        trailerRoadTransportLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerRoadTransportLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1) {
                        trailerVehicleLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerVehicleImg() == 1) {
                        trailerVehicleImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1) {
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerRoadTransportCertificateImgLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerTotalWeight() == 1) {
                        trailerTotalWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerTotalWeightLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerLoadWeight() == 1) {
                        trailerLoadWeightLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerLoadWeightLogo.setVisibility(View.GONE);
                    }

                    if (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1) {
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    //车主
                    if (driverFieldFromBean.getData().getRealOwner() == 1) {
                        logoRealOwner.setVisibility(View.VISIBLE);
                    } else {
                        logoRealOwner.setVisibility(View.GONE);
                    }
                    //挂靠
                    if (driverFieldFromBean.getData().getIsLinked() == 1) {
                        logoChakGuakao.setVisibility(View.VISIBLE);
                    } else {
                        logoChakGuakao.setVisibility(View.GONE);
                    }
                    //车主联系方式
                    if (driverFieldFromBean.getData().getRealOwnerPhone() == 1) {
                        logoRealOwnerPhone.setVisibility(View.VISIBLE);
                    } else {
                        logoRealOwnerPhone.setVisibility(View.GONE);
                    }
                    //身份证有效期
                    if (driverFieldFromBean.getData().getIdCardDueDate() == 1) {
                        idCardDueDateLogo.setVisibility(View.VISIBLE);
                    } else {
                        idCardDueDateLogo.setVisibility(View.GONE);
                    }
                    //    vehicleLicenseDeputyPageImgLogo 行驶证副页照片
                    if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1) {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        vehicleLicenseDeputyPageImgLogo.setVisibility(View.GONE);
                    }
                    //   carBrandLogo 车辆品牌
                    if (driverFieldFromBean.getData().getBrand() == 1) {
                        carBrandLogo.setVisibility(View.VISIBLE);
                    } else {
                        carBrandLogo.setVisibility(View.GONE);
                    }
                    //   挂车颜色
                    if (driverFieldFromBean.getData().getTrailerLicenseColor() == 1) {
                        trailerVehicleLicenseColorLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerVehicleLicenseColorLogo.setVisibility(View.GONE);
                    }
                    //  挂车类型
                    if (driverFieldFromBean.getData().getTrailerClassificationCode() == 1) {
                        trailerClassificationLogo.setVisibility(View.VISIBLE);
                    } else {
                        trailerClassificationLogo.setVisibility(View.GONE);
                    }
                    //车轴数
                    if (driverFieldFromBean.getData().getAxlenum() == 1) {
                        logoChezhou.setVisibility(View.VISIBLE);
                    } else {
                        logoChezhou.setVisibility(View.GONE);
                    }
                    // Only when the reportPlatform preference is "3" does the sex row follow its
                    // flag. For any other platform the sex row keeps its layout default and the
                    // axle row with its divider is hidden. Submit uses the same "3" test to check
                    // the axle count and to send sex and axle count.
                    if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", ""))
                            && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                        if (driverFieldFromBean.getData().getSex() == 1) {
                            llXingbie.setVisibility(View.VISIBLE);
                            viewXingbie.setVisibility(View.VISIBLE);
                        } else {
                            llXingbie.setVisibility(View.GONE);
                            viewXingbie.setVisibility(View.GONE);
                        }
                    } else {
                        llChezhou.setVisibility(View.GONE);
                        viewChezhou.setVisibility(View.GONE);
                    }

                    // An isTax of "1" shows the layIsTax block. Any other value hides it along
                    // with the owner statement row, the linked-agreement photo row and the brand
                    // row. The matching submit checks and map entries use the same isTax test
                    // combined with a driver type other than "2".
                    if (!TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
                        layIsTax.setVisibility(View.VISIBLE);
                    } else {
                        viewChezhushengming.setVisibility(View.GONE);
                        layChezhushengming.setVisibility(View.GONE);
                        llGuakao.setVisibility(View.GONE);
                        viewGuakaoImage.setVisibility(View.GONE);
                        layIsTax.setVisibility(View.GONE);
                        layCarBrand.setVisibility(View.GONE);
                        viewCarBrand.setVisibility(View.GONE);
                    }
                    // Called only after the settings above are applied, so the setChecked calls
                    // inside initData act on rows that are already configured.
                    initData();

                } catch (JSONException e) {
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

    /**
     * Loads the saved driver and vehicle record into the binding, the views and the String fields
     * that submit reads. Most values are copied only when non-empty, so fields missing on the
     * server keep their previous values. It also ticks the long-term boxes when a stored expiry
     * equals changQiTime and colours rows red for each category named in getOverDueType().
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    InfoBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), InfoBean.class);
                    loading(false);
                    if (bean.getData() != null) {
                        binding.setInfo(bean.getData());
                        // The auth status from each successful load is written to preferences
                        // under "authStatus".
                        MyPreferenceManager.commitInt("authStatus", bean.getData().getAuthStatus());
                        idcardEndTime = bean.getData().getIdCardDueDate();
                        // setChecked triggers checkIdcardTime's listener, which already writes
                        // changQiTime into txtIdCardDueDate and sets the flag, so the assignment
                        // that follows repeats that value.
                        if (changQiTime.equals(bean.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isIdcardEndTime = 1;
                        }
                        //区域信息
                        if (!TextUtils.isEmpty(bean.getData().getCountyCode())) {
                            // Region fields come from the deepest level the server has. With a
                            // county code all six are set. With only a city code the county pair
                            // keeps its previous value, null on first load. With only a province
                            // code just that pair is set. The names are concatenated with no
                            // separator.
                            proCode = bean.getData().getProvinceCode();
                            proName = bean.getData().getProvinceName();
                            cityCode = bean.getData().getCityCode();
                            cityName = bean.getData().getCityName();
                            countyCode = bean.getData().getCountyCode();
                            countyName = bean.getData().getCountyName();
                            address.setText(proName + cityName + countyName);
                        } else if (!TextUtils.isEmpty(bean.getData().getCityCode())) {
                            proCode = bean.getData().getProvinceCode();
                            proName = bean.getData().getProvinceName();
                            cityCode = bean.getData().getCityCode();
                            cityName = bean.getData().getCityName();
                            address.setText(proName + cityName);
                        } else if (!TextUtils.isEmpty(bean.getData().getProvinceCode())) {
                            proCode = bean.getData().getProvinceCode();
                            proName = bean.getData().getProvinceName();
                            address.setText(proName);
                        }
                        //车型
                        if (!TextUtils.isEmpty(bean.getData().getVehicleClassificationCode())) {
                            tvStyle.setText(bean.getData().getVehicleClassificationName());
                            bankCode = bean.getData().getVehicleClassificationCode();
                        }
                        //驾驶证到期时间
                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseDueDate())) {
                            jiashiTime = bean.getData().getDriverLicenseDueDate();
                            tvJiaTime.setText(jiashiTime);
                            // A stored end date equal to changQiTime ticks checkJishiTime, whose
                            // listener sets jiashiTime to changQiTime; jiaShiEndTime then receives
                            // the same stored value.
                            if (changQiTime.equals(bean.getData().getDriverLicenseDueDate())) {
                                checkJishiTime.setChecked(true);
                                isJiaShiEndTime = 1;
                            }
                            jiaShiEndTime = bean.getData().getDriverLicenseDueDate();
                        }
                        //驾驶证初次领取日期
                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseFromDate())) {
                            // Only shown here, not coloured. The start date has no expiry
                            // highlight, unlike the end dates above and below.
                            JiaShiStartTime = bean.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(JiaShiStartTime);
                        }
                        //从业资格
                        if (!TextUtils.isEmpty(bean.getData().getWorkLicenseDueDate())) {
                            congyeTime = bean.getData().getWorkLicenseDueDate();
                            tvCongye.setText(congyeTime);
                        }
                        //准驾车型
                        if (!TextUtils.isEmpty(bean.getData().getVehicleClass())) {
                            txtZhunjia.setText(bean.getData().getVehicleClass());
                            typeAllowCode = bean.getData().getVehicleClass();
                        }
                        //身份证人像面图片
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationImg())) {
                            zhengImg = bean.getData().getIdentificationImg();
                            tvFan.setText("司机身份证人像面照片已上传");
                            tvFan.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                        }
                        //身份证国徽面图片
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationBackImg())) {
                            fanImg = bean.getData().getIdentificationBackImg();
                            tvShou.setText("司机身份证国徽面照片已上传");
                            tvShou.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                        }
                        //司机半身照
                        if (!TextUtils.isEmpty(bean.getData().getDriverImg())) {
                            sijiImg = bean.getData().getDriverImg();
                            tvDriver.setText("司机半身照已上传");
                            tvDriver.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                        }
                        //安全责任险
                        if (!TextUtils.isEmpty(bean.getData().getSafeDutyInsureImg())) {
                            anquanzerenImg = bean.getData().getSafeDutyInsureImg();
                            tvAnquanzerenxian.setText("安全责任险照片已上传");
                            tvAnquanzerenxian.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                        }
                        //机动车驾驶证照片图片
                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseImg())) {
                            jiashiImg = bean.getData().getDriverLicenseImg();
                            tvZheng.setText("机动车驾驶证正副页拍照已上传");
                            tvZheng.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                        }
                        //从业资格
                        if (!TextUtils.isEmpty(bean.getData().getWorkLicenseImg())) {
                            congyeImg = bean.getData().getWorkLicenseImg();
                            tvYing.setText("从业资格证照片已上传");
                            tvYing.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                        }
                        //判断是否过期 并显示
                        if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("work")) {
                            // getOverDueType() is matched by substring: "work", "driver" and
                            // "idCard" here, and "road" and "vehicle" inside the vehicle block.
                            // Each match turns its date text and photo label red. The picker
                            // callback and OCR results later reset some of these colours.
                            tvCongye.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                            tvYing.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                        }
                        //判断是否过期 并显示
                        if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("driver")) {
                            tvJiaTime.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                            tvZheng.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                        }
                        //判断是否过期 并显示
                        if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("idCard")) {
                            txtIdCardDueDate.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                            txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                            tvFan.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                            tvShou.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                        }
                        //车辆部分
                        if (bean.getData().getVehicleVO() != null) {
                            // Values in this block come from getVehicleVO(). Text inputs receive
                            // the raw values, and TextView.setText with null shows an empty field.
                            txtCarBrand.setText(bean.getData().getVehicleVO().getBrand());
                            txtDaoluJingji.setText(bean.getData().getVehicleVO().getRoadPermitNumber());
                            //道路运输经营许可证
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadPermitNumberImg())) {
                                daolujingyingImg = bean.getData().getVehicleVO().getRoadPermitNumberImg();
                                tvJingyingImage.setText("道路运输经营许可证照片已上传");
                                tvJingyingImage.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            xingshiCode.setText(bean.getData().getVehicleVO().getVehicleLicense());
                            code = bean.getData().getVehicleVO().getCode();
                            chepaiNum.setText(bean.getData().getVehicleVO().getLicenseNumber());
                            daolu.setText(bean.getData().getVehicleVO().getRoadTransportCertificateNumber());
                            // Restores the linked state through both boxes. Their listeners set
                            // isgaokaoyes again and show or hide llGuakao to match.
                            isgaokaoyes = bean.getData().getVehicleVO().getIsLinked();
                            if (isgaokaoyes == 1) {//是
                                checkGuakaoYes.setChecked(true);
                                checkGuakaoNo.setChecked(false);
                            } else {//否
                                checkGuakaoYes.setChecked(false);
                                checkGuakaoNo.setChecked(true);
                                llGuakao.setVisibility(View.GONE);
                                viewGuakaoImage.setVisibility(View.GONE);
                            }
                            txtDriverRoadPermitName.setText(bean.getData().getVehicleVO().getRoadPermitName());
                            edtRealOwner.setText(bean.getData().getVehicleVO().getRealOwner() == null ? "" : bean.getData().getVehicleVO().getRealOwner());
                            edtRealOwnerPhone.setText(bean.getData().getVehicleVO().getRealOwnerPhone() != null ? bean.getData().getVehicleVO().getRealOwnerPhone() : "");
                            //车主声明照
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getStateImg())) {
                                cheZhuShengMingImage = bean.getData().getVehicleVO().getStateImg();
                                tvChezhushengming.setText("车主声明照片已上传");
                                tvChezhushengming.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //行驶证到期时间
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseDueDate())) {
                                xingshiTime = bean.getData().getVehicleVO().getVehicleLicenseDueDate();
                                tvXing.setText(xingshiTime);
                            }
                            //道路运输证到期时间
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadTransportCertificateDate())) {
                                daoluTime = bean.getData().getVehicleVO().getRoadTransportCertificateDate();
                                tvDaolu.setText(daoluTime);
                            }
                            // Whenever a vehicle record exists, the trailer box is ticked and
                            // dianji becomes "1", regardless of the stored trailer fields.
                            // checkGuache's listener therefore also switches the weight labels to
                            // the tractor wording.
                            guache = "1";
                            checkGuache.setChecked(true);
                            dianji = "1";
                            llYincang.setVisibility(View.VISIBLE);
                            imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                            etChepai.setText(bean.getData().getVehicleVO().getTrailerNum());
                            etGuacgeDaoluCode.setText(bean.getData().getVehicleVO().getTrailerRoadTransport());
                            //车辆行驶证照片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseImg())) {
                                xingShiImg = bean.getData().getVehicleVO().getVehicleLicenseImg();
                                tvXingShi.setText("车辆行驶证正页照片已上传");
                                tvXingShi.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //车辆行驶证副页照片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseDeputyPageImg())) {
                                vehicleLicenseDeputyPageImg = bean.getData().getVehicleVO().getVehicleLicenseDeputyPageImg();
                                tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页照片已上传");
                                tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //挂车车辆行驶证副页照片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageImg())) {
                                trailerVehicleLicenseDeputyPageImg = bean.getData().getVehicleVO().getTrailerVehicleLicenseDeputyPageImg();
                                tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                                tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //挂车总质量
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerTotalWeight())) {
                                guaZongZhong = bean.getData().getVehicleVO().getTrailerTotalWeight();
                                etTrailerTotalWeight.setText(bean.getData().getVehicleVO().getTrailerTotalWeight());
                            }
                            //挂车载质量
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerLoadWeight())) {
                                guaZaiZhong = bean.getData().getVehicleVO().getTrailerLoadWeight();
                                etTrailerLoadWeight.setText(bean.getData().getVehicleVO().getTrailerLoadWeight());
                            }
                            //挂车车牌颜色
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerLicenseColor())) {
                                txtTrailerCarColor.setText(bean.getData().getVehicleVO().getTrailerLicenseColorName());
                                trailerColorCode = bean.getData().getVehicleVO().getTrailerLicenseColor();
                            }
                            //挂靠协议
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getDepenDealImg())) {
                                guaKaoXieYiImg = bean.getData().getVehicleVO().getDepenDealImg();
                                tvGuakao.setText("挂靠协议照片已上传");
                                tvGuakao.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //道路运输证
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRoadTransportCertificateImg())) {
                                daoluImg = bean.getData().getVehicleVO().getRoadTransportCertificateImg();
                                tvYunShu.setText("道路运输证照片已上传");
                                tvYunShu.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //车辆图片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleImg())) {
                                carImage = bean.getData().getVehicleVO().getVehicleImg();
                                tvCarImage.setText("车辆照片已上传");
                                tvCarImage.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //挂车行驶证
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleLicenseImg())) {
                                guaxingImg = bean.getData().getVehicleVO().getTrailerVehicleLicenseImg();
                                tvGuache.setText("挂车车辆行驶证正页照片已上传");
                                tvGuache.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //挂车图片
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerVehicleImg())) {
                                newguaImg = bean.getData().getVehicleVO().getTrailerVehicleImg();
                                tvNewGua.setText("挂车照片已上传");
                                tvNewGua.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }
                            //挂车道路运输证
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg())) {
                                guayingImg = bean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg();
                                tvYingyun.setText("挂车道路运输证照片已上传");
                                tvYingyun.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                            }

                            //挂车分类
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTrailerClassificationCode())) {
                                trailerClassificationCode = bean.getData().getVehicleVO().getTrailerClassificationCode();
                                tvTrailerClassification.setText(bean.getData().getVehicleVO().getTrailerClassificationName());
                            }
                            //判断是否过期 并显示
                            if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("road")) {
                                tvDaolu.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                                tvYunShu.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                            }
                            //判断是否过期 并显示
                            if (bean.getData().getOverDueType() != null && bean.getData().getOverDueType().contains("vehicle")) {
                                tvXing.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                                tvXingShi.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.red));
                            }
                            //车牌颜色
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleLicenseColor())) {
                                // The colour name is read from the top-level data object while the
                                // code comes from VehicleVO. The energy type below follows the
                                // same split.
                                tvChepaiColor.setText(bean.getData().getVehicleLicenseColorName());
                                carcolorCode = bean.getData().getVehicleVO().getVehicleLicenseColor();
                            }
                            //车自重
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getSelfRespect())) {
                                tvZizhong.setText(bean.getData().getVehicleVO().getSelfRespect());
                                // The weight, axle and dimension mirror fields set in this block
                                // are overwritten from their inputs when the submit button is
                                // pressed, so for submission only the setText calls matter.
                                chezhongCode = bean.getData().getVehicleVO().getSelfRespect();
                            }
                            //车载重
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getLoadWeight())) {
                                tvZaizhong.setText(bean.getData().getVehicleVO().getLoadWeight());
                                zaizhongCode = bean.getData().getVehicleVO().getLoadWeight();
                            }
                            //车总重
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getTotalWeight())) {
                                tvAllZhong.setText(bean.getData().getVehicleVO().getTotalWeight());
                                allzhongCode = bean.getData().getVehicleVO().getTotalWeight();
                            }
                            //车轴数
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getAxlenum())) {
                                chezhoushu = bean.getData().getVehicleVO().getAxlenum();
                                tvChezhou.setText(bean.getData().getVehicleVO().getAxlenum());
                            }
                            //能源类型
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getVehicleEnergyType())) {
                                tvEnergyYpe.setText(bean.getData().getVehicleEnergyTypeName());
                                energytypeCode = bean.getData().getVehicleVO().getVehicleEnergyType();
                            }
                            //高
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getHeight())) {
                                txtCarHeight.setText(bean.getData().getVehicleVO().getHeight());
                                hightcode = bean.getData().getVehicleVO().getHeight();
                            }
                            //长
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getLength())) {
                                txtCarLength.setText(bean.getData().getVehicleVO().getLength());
                                lengthcode = bean.getData().getVehicleVO().getLength();
                            }
                            //宽
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getWidth())) {
                                txtCarWidth.setText(bean.getData().getVehicleVO().getWidth());
                                weightcode = bean.getData().getVehicleVO().getWidth();
                            }
                            //所有人
                            txtSuoyouren.setText(bean.getData().getVehicleVO().getOwner());
                            //使用性质
                            txtShiyongxingzhi.setText(bean.getData().getVehicleVO().getUseCharacter());
                            //车辆识别码
                            txtCarVin.setText(bean.getData().getVehicleVO().getVin());
                            //发证机关
                            txtFazhengjiguan.setText(bean.getData().getVehicleVO().getIssuingOrganizations());
                            //注册日期
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getRegisterDate())) {
                                registerDatetime = bean.getData().getVehicleVO().getRegisterDate();
                                tvZhuceTime.setText(registerDatetime);
                            }
                            //发证日期
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getIssueDate())) {
                                issueDatetime = bean.getData().getVehicleVO().getIssueDate();
                                tvFazhengTime.setText(issueDatetime);
                            }

                        } else {// 没关联车辆
                            // Without a vehicle only the linked boxes are reset to no. The trailer
                            // box, dianji and every vehicle field keep their current values.
                            isgaokaoyes = 0;
                            checkGuakaoYes.setChecked(false);
                            checkGuakaoNo.setChecked(true);
                            llGuakao.setVisibility(View.GONE);
                            viewGuakaoImage.setVisibility(View.GONE);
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

    // 图片项打开认证页上传，日期和选项项对车队司机（driverType 为 "2"）不可编辑
    public void onClick(View v) {
        // Three kinds of rows. Photo rows start MineAuthenActivity for a result. Date rows set
        // xuanze and show mPvTime. Option rows show a dictionary picker. Date and option rows
        // first hide the keyboard and refuse with stringTeamDriver for driver type "2"; photo rows
        // have no such check.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_zheng:
                // Photo rows pass the stored path as "img", null when none exists yet, and a
                // "CODE" string. onActivityResult branches on the "code" extra of the result, and
                // the values it handles are the same strings sent as CODE here.
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", jiashiImg);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_fan:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", zhengImg);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_shou:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", fanImg);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_xingshi:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", xingShiImg);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_vehicleLicenseDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", vehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "15");
                startActivityForResult(intent, 100);
                break;
            case R.id.lay_trailerVehicleLicenseDeputyPageImg:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", trailerVehicleLicenseDeputyPageImg);
                intent.putExtra("CODE", "16");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_car_image:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", carImage);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_daolu:
                AppUtils.hideKeyBord(this);
                // Road transport certificate date row: xuanze "0" sends the picked date to tvDaolu
                // and daoluTime.
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "0";
                    mPvTime.show();
                }
                break;
            case R.id.ll_guakao:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guaKaoXieYiImg);
                intent.putExtra("CODE", "13");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_trailerClassification://挂车种类
                AppUtils.hideKeyBord(this);
                if (!"2".equals(Constant.getDriverType())) {
                    // The picker stays null until its dictionary response has arrived, so a tap
                    // before that does nothing.
                    if (pvOptionsTrailerClassification != null) {
                        pvOptionsTrailerClassification.show();
                    }
                } else {
                    toast(stringTeamDriver);
                }
                break;
            case R.id.lay_trailer_car_color://挂车车牌颜色
                AppUtils.hideKeyBord(this);
                if (!"2".equals(Constant.getDriverType())) {
                    if (pvOptionsTrailerCarColor != null) {
                        pvOptionsTrailerCarColor.show();
                    }
                } else {
                    toast(stringTeamDriver);
                }
                break;
            case R.id.ll_yunshu:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daoluImg);
                intent.putExtra("CODE", "4");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_jingying_image:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", daolujingyingImg);
                intent.putExtra("CODE", "11");
                startActivityForResult(intent, 100);
                break;
            case R.id.lay_chezhushengming:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", cheZhuShengMingImage);
                intent.putExtra("CODE", "14");
                startActivityForResult(intent, 100);
                break;
            case R.id.lay_zhuce_time:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "5";
                    mPvTime.show();
                }
                break;
            case R.id.lay_fazheng_time:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "6";
                    mPvTime.show();
                }
                break;
            case R.id.ll_ying:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", congyeImg);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_anquanzerenxian:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", anquanzerenImg);
                intent.putExtra("CODE", "12");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_energy_ype:
                AppUtils.hideKeyBord(this);
                if (!"2".equals(Constant.getDriverType())) {
                    if (pvOptionsEnergyType != null) {
                        pvOptionsEnergyType.show();
                    }
                } else {
                    toast(stringTeamDriver);
                }
                break;
            case R.id.ll_chepai_color:
                AppUtils.hideKeyBord(this);
                if (!"2".equals(Constant.getDriverType())) {
                    if (pvOptionsCarColor != null) {
                        pvOptionsCarColor.show();
                    }
                } else {
                    toast(stringTeamDriver);
                }
                break;
            case R.id.ll_driver:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", sijiImg);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_jiatime:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    // While the long-term box is ticked, this row only shows a toast and never
                    // opens the picker; the box must be unticked before a date can be chosen.
                    if (isJiaShiEndTime == 1) {
                        toast("您已选择或识别长期，如需更改请去掉勾选！");
                    } else {
                        xuanze = "2";
                        mPvTime.show();
                    }

                }

                break;
            case R.id.ll_xingtime:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    xuanze = "3";
                    mPvTime.show();
                }
                break;

            case R.id.ll_xuanze:
                // 地址选择
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    // The area picker data loads asynchronously. Until addressok is true, the tap
                    // asks areaHandler to load the data again and tells the user to
                    // retry, instead of opening an empty picker.
                    if (!addressok) {
                        toast("地址解析中请稍后重试");
                        areaHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    } else {
                        showPickerView();
                    }
                }
                break;
            case R.id.ll_chakan:
                // Flips zhankai on dianji: "0" shows it and sets "1", and any other value hides it
                // and sets "0".
                if ("0".equals(dianji)) {
                    zhankai.setVisibility(View.VISIBLE);
                    imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                    dianji = "1";
                } else {
                    imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                    zhankai.setVisibility(View.GONE);
                    dianji = "0";
                }
                break;
            case R.id.ll_chakan45:
                // Same toggle for layBig on is45, with the arrow image swapped to match.
                if (is45 == 0) {
                    layBig.setVisibility(View.VISIBLE);
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    layBig.setVisibility(View.GONE);
                    is45 = 0;
                }
                break;
            case R.id.xieyi:
                intent = new Intent(this, WayWebActivity.class);
                // The agreement opens in WayWebActivity from a path under Constant.getHttpUrl(),
                // with the stored "code" preference as the query value. Flag 3 and the title
                // travel as extras.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/PrintingMobile?partyCode=" + MyPreferenceManager.getString("code", ""));
                intent.putExtra("flag", 3);
                intent.putExtra("title", "授权委托书");
                startActivity(intent);
                break;
            case R.id.but:
                // The submit flow checks the agreement first, then requires the settings to be
                // loaded, copies every input into its String field and runs the checks in a fixed
                // order. The first failure shows a toast and returns, so only one message appears
                // per tap.
                if (!ischeckyes) {
                    toast("请阅读并同意《司机授权委托书》");
                    return;
                }
                // driverFieldFromBean is set only when getFieldFrom's response parsed; until then
                // every tap ends here.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                } else {
                    // These reads replace anything initData, OCR or the pickers stored in the same
                    // fields, so the text now in each input is what gets validated and sent.
                    name = nick.getText().toString();
                    identificationNumber = idcardNum.getText().toString();
                    licenseNumber = chepaiNum.getText().toString();
                    roadTransportCertificateNumber = daolu.getText().toString();
                    workLicense = congye.getText().toString();
                    driverLicense = jiashi.getText().toString();
                    trailerNum = etChepai.getText().toString();
                    daoluJingji = txtDaoluJingji.getText().toString();
                    vin = txtCarVin.getText().toString();
                    useCharacter = txtShiyongxingzhi.getText().toString();
                    owner = txtSuoyouren.getText().toString();
                    issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                    vissuingOrganizations = txtFazhengjiguan.getText().toString();
                    xingshiode = xingshiCode.getText().toString();
                    gongzuodanwei = etGongzuodanwei.getText().toString();
                    hightcode = txtCarHeight.getText().toString();
                    weightcode = txtCarWidth.getText().toString();
                    lengthcode = txtCarLength.getText().toString();
                    guaZongZhong = etTrailerTotalWeight.getText().toString();
                    guaZaiZhong = etTrailerLoadWeight.getText().toString();
                    allzhongCode = tvAllZhong.getText().toString();
                    zaizhongCode = tvZaizhong.getText().toString();
                    chezhongCode = tvZizhong.getText().toString();
                    chezhoushu = tvChezhou.getText().toString();
                    if (driverFieldFromBean.getData().getName() == 1) {
                        // 司机姓名必填
                        if (TextUtils.isEmpty(name)) {
                            toast("请输入驾驶员姓名");
                            return;
                        }
                    }

                    // A non-empty ID number must always pass Validation.isIdCard. An empty one
                    // fails only when the flag is 1.
                    if ((driverFieldFromBean.getData().getIdentificationNumber() == 1 && (TextUtils.isEmpty(identificationNumber) || !Validation.isIdCard(identificationNumber)))) {
                        toast("请输入正确身份证号");
                        return;
                    } else if (!TextUtils.isEmpty(identificationNumber) && !Validation.isIdCard(identificationNumber)) {
                        toast("请输入正确身份证号");
                        return;
                    }

                    if (driverFieldFromBean.getData().getIdCardDueDate() == 1) {
                        // 身份证有效期必填
                        if (TextUtils.isEmpty(txtIdCardDueDate.getText().toString())) {
                            toast("请选择身份证有效期");
                            return;
                        }
                    }

                    // An empty countyCode covers both no selection at all and a chosen city whose
                    // placeholder district carries an empty code.
                    if (driverFieldFromBean.getData().getAreaList() == 1) {
                        // 通信地址选择 必填
                        if (TextUtils.isEmpty(countyCode)) {
                            toast("请选择通信地址，精确到县区");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getHomeAddress() == 1) {
                        // 详细地址 必填
                        if (TextUtils.isEmpty(etAddress.getText().toString())) {
                            toast("请输入详细地址");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        // 工作单位 必填
                        if (TextUtils.isEmpty(gongzuodanwei)) {
                            toast("请输入工作单位");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getWorkLicense() == 1) {
                        // 道路运输从业资格证号 必填
                        if (TextUtils.isEmpty(workLicense)) {
                            toast("请输入道路运输从业资格证号");
                            return;
                        }
                    }

                    // The plate number is checked whatever the settings say: it must be non-empty
                    // and pass AppUtils.isCarNumberNO.
                    if (TextUtils.isEmpty(licenseNumber)) {
                        toast("请输入车辆牌照号");
                        return;
                    }

                    //车牌号码格式不正确
                    if (!TextUtils.isEmpty(licenseNumber) && !AppUtils.isCarNumberNO(licenseNumber)) {
                        toast("请输入正确车辆牌照号");
                        return;
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseColor() == 1) {
                        // 车辆牌照号 --车牌颜色 必填
                        if (TextUtils.isEmpty(carcolorCode)) {
                            toast("请选择车牌颜色");
                            return;
                        }
                    }
                    if (driverFieldFromBean.getData().getClassificationCode() == 1) {
                        // 车辆类型 必填
                        if (TextUtils.isEmpty(bankCode)) {
                            toast("请选择车辆类型");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getRoadTransportCertificateNumber() == 1) {
                        // 车辆道路运输证号 必填
                        if (TextUtils.isEmpty(roadTransportCertificateNumber)) {
                            toast("请输入车辆道路运输证号");
                            return;
                        }
                    }

                    // The weight messages follow guache. With the trailer box on, the same two
                    // inputs are asked for as tractor curb weight and permitted towing mass.
                    if (driverFieldFromBean.getData().getTotalWeight() == 1) {
                        if (TextUtils.isEmpty(allzhongCode)) {
                            if (guache.equals("1")) {
                                toast("请输入车头整备质量（kg）");
                            } else {
                                toast("请输入车辆总质量（kg）");
                            }
                            return;
                        }
                    }
                    if (driverFieldFromBean.getData().getLoadWeight() == 1) {
                        if (TextUtils.isEmpty(zaizhongCode)) {
                            if (guache.equals("1")) {
                                toast("请输入准牵引总质量（kg）");
                            } else {
                                toast("请输入核定载质量（kg）");
                            }
                            return;
                        }
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {
                        // 道路运输经营许可证号 必填
                        if (TextUtils.isEmpty(daoluJingji)) {
                            toast("请输入道路运输经营许可证号");
                            return;
                        }
                    }
                    if (driverFieldFromBean.getData().getRoadPermitName() == 1) {
                        // 道路运输经营许可证业户名称 必填
                        if (TextUtils.isEmpty(txtDriverRoadPermitName.getText().toString())) {
                            toast("请输入道路运输经营许可证业户名称");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getVehicleEnergyType() == 1) {
                        // 车辆能源类型 必填
                        if (TextUtils.isEmpty(energytypeCode)) {
                            toast("请选择车辆能源类型");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getOwner() == 1) {
                        // 车辆所有人 必填
                        if (TextUtils.isEmpty(owner)) {
                            toast("请输入车辆所有人");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getDriverLicense() == 1) {
                        // 机动车驾驶证号 必填
                        if (TextUtils.isEmpty(driverLicense)) {
                            toast("请输入机动车驾驶证号");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getVehicleLicense() == 1) {
                        // 车辆行驶证档案编号 必填
                        if (TextUtils.isEmpty(xingshiode)) {
                            toast("请输入车辆行驶证档案编号");
                            return;
                        }
                    }

                    // xingshiTime is set only by initData and by the picker with xuanze "3"; the
                    // vehicle licence OCR result does not fill it.
                    if (driverFieldFromBean.getData().getVehicleLicenseDueDate() == 1) {
                        // 车辆行驶证到期时间 必填
                        if (TextUtils.isEmpty(xingshiTime)) {
                            toast("请选择车辆行驶证到期日期");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getDriverLicenseDueDate() == 1) {
                        // 机动车驾驶证到期时间 必填
                        if (TextUtils.isEmpty(jiashiTime)) {
                            toast("请选择机动车驾驶证有效期至");
                            return;
                        }
                    }

                    // 车轴数 必填
                    if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
                        // The axle count is required only under reportPlatform "3" with its flag
                        // set, the same condition under which it is sent.
                        if (driverFieldFromBean.getData().getAxlenum() == 1) {
                            if (TextUtils.isEmpty(chezhoushu)) {
                                toast("请输入车轴数");
                                return;
                            }
                        }
                    }

                    if (driverFieldFromBean.getData().getVehicleClass() == 1) {
                        // 准驾类型 必填
                        if (TextUtils.isEmpty(typeAllowCode)) {
                            toast("请选择准驾类型");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1) {
                        // 机动车驾驶证发证机关 必填
                        if (TextUtils.isEmpty(issuingOrganizations)) {
                            toast("请填写机动车驾驶证发证机关");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getDriverLicenseFromDate() == 1) {
                        // 机动车驾驶证有效期起始日期 必填
                        if (TextUtils.isEmpty(JiaShiStartTime)) {
                            toast("请选择机动车驾驶证有效期自");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getUseCharacter() == 1) {
                        // 车辆使用性质 必填
                        if (TextUtils.isEmpty(useCharacter)) {
                            toast("请输入车辆使用性质");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getVin() == 1) {
                        // 车辆识别码 必填
                        if (TextUtils.isEmpty(vin)) {
                            toast("请输入车辆识别码VIN");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1) {
                        // 车辆行驶证发证机关 必填
                        if (TextUtils.isEmpty(vissuingOrganizations)) {
                            toast("请填写车辆行驶证发证机关");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getRegisterDate() == 1) {
                        // 车辆行驶证注册日期 必填
                        if (TextUtils.isEmpty(registerDatetime)) {
                            toast("请选择车辆行驶证注册日期");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getIssueDate() == 1) {
                        // 车辆行驶证发证日期 必填
                        if (TextUtils.isEmpty(issueDatetime)) {
                            toast("请选择车辆行驶证发证日期");
                            return;
                        }
                    }

                    // These four checks run only when the driver type is not "2" and isTax is "1",
                    // the same condition under which submit sends the real owner, phone and
                    // statement photo.
                    if (!"2".equals(Constant.getDriverType()) && !TextUtils.isEmpty(Constant.getIsTax())) {
                        if ("1".equals(Constant.getIsTax())) {
                            if (driverFieldFromBean.getData().getBrand() == 1) {
                                // 车辆品牌 必填
                                if (TextUtils.isEmpty(txtCarBrand.getText().toString())) {
                                    toast("请输入车辆品牌");
                                    return;
                                }
                            }

                            if (driverFieldFromBean.getData().getRealOwner() == 1) {
                                // 车辆实际所有人 必填
                                if (TextUtils.isEmpty(edtRealOwner.getText().toString())) {
                                    toast("请填写车辆实际所有人");
                                    return;
                                }
                            }

                            if (driverFieldFromBean.getData().getRealOwnerPhone() == 1) {
                                // 车辆实际所有人联系电话 必填
                                if (TextUtils.isEmpty(edtRealOwnerPhone.getText().toString())) {
                                    toast("请填写车辆实际所有人联系电话");
                                    return;
                                }
                            }

                            if (driverFieldFromBean.getData().getStateImg() == 1) {
                                // 车主声明照片 必填
                                if (TextUtils.isEmpty(cheZhuShengMingImage)) {
                                    toast("请上传车主声明照片");
                                    return;
                                }
                            }
                        }
                    }

                    //挂靠
                    if (isgaokaoyes == 1) {
                        // Required whenever isgaokaoyes is 1; no settings flag is consulted.
                        if (TextUtils.isEmpty(guaKaoXieYiImg)) {
                            toast("请上传挂靠协议照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getDimension() == 1) {
                        // One flag covers all three dimensions, and any missing one fails with the
                        // same message.
                        if (TextUtils.isEmpty(lengthcode) || TextUtils.isEmpty(weightcode) || TextUtils.isEmpty(hightcode)) {
                            toast("请在外廓尺寸下，输入车长,车宽，车高");
                            return;
                        }
                    }
                    //从业资格证到期时间
                    if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1) {
                        if (TextUtils.isEmpty(congyeTime)) {
                            toast("请选择道路运输从业资格证到期日期");
                            return;
                        }
                    }
                    //运输证到期时间
                    if (driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1) {
                        if (TextUtils.isEmpty(daoluTime)) {
                            toast("请选择道路运输证到期日期");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getSelfRespect() == 1) {
                        if (TextUtils.isEmpty(chezhongCode)) {
                            toast("请输入车身自重（kg）");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getIdentificationImg() == 1) {
                        if (TextUtils.isEmpty(zhengImg)) {
                            toast("请上传司机身份证人像面照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getIdentificationBackImg() == 1) {
                        if (TextUtils.isEmpty(fanImg)) {
                            toast("请上传司机身份证国徽面照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getDriverImg() == 1) {
                        if (TextUtils.isEmpty(sijiImg)) {
                            toast("请上传司机半身照");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getDriverLicenseImg() == 1) {
                        if (TextUtils.isEmpty(jiashiImg)) {
                            toast("请上传机动车驾驶证照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getWorkLicenseImg() == 1) {
                        if (TextUtils.isEmpty(congyeImg)) {
                            toast("请上传道路运输从业资格证照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {
                        if (TextUtils.isEmpty(daolujingyingImg)) {
                            toast("请上传道路运输经营许可证照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseImg() == 1) {
                        if (TextUtils.isEmpty(xingShiImg)) {
                            toast("请上传车辆行驶证正页照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getVehicleLicenseDeputyPageImg() == 1) {
                        if (TextUtils.isEmpty(vehicleLicenseDeputyPageImg)) {
                            toast("请上传车辆行驶证副页照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getVehicleImg() == 1) {
                        if (TextUtils.isEmpty(carImage)) {
                            toast("请上传车辆照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getRoadTransportCertificateImg() == 1) {
                        if (TextUtils.isEmpty(daoluImg)) {
                            toast("请上传道路运输证照片");
                            return;
                        }
                    }

                    if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1) {
                        if (TextUtils.isEmpty(anquanzerenImg)) {
                            toast("请上传安全责任险照片");
                            return;
                        }
                    }

                    // Trailer fields are checked only while guache is "1". Each clause is skipped
                    // when its flag is not 1, and any failing clause gives the same general
                    // trailer message.
                    if ("1".equals(guache)) {//挂车

                        if ((driverFieldFromBean.getData().getTrailerNum() == 1 && TextUtils.isEmpty(trailerNum))
                                || (driverFieldFromBean.getData().getTrailerVehicleLicenseImg() == 1 && TextUtils.isEmpty(guaxingImg))
                                || (driverFieldFromBean.getData().getTrailerRoadTransportCertificateImg() == 1 && TextUtils.isEmpty(guayingImg))
                                || (driverFieldFromBean.getData().getTrailerVehicleImg() == 1 && TextUtils.isEmpty(newguaImg))
                                || (driverFieldFromBean.getData().getTrailerRoadTransport() == 1 && TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString()))
                                || (driverFieldFromBean.getData().getTrailerVehicleLicenseDeputyPageImg() == 1 && TextUtils.isEmpty(trailerVehicleLicenseDeputyPageImg))
                                || (driverFieldFromBean.getData().getTrailerTotalWeight() == 1 && TextUtils.isEmpty(guaZongZhong))
                                || (driverFieldFromBean.getData().getTrailerLoadWeight() == 1 && TextUtils.isEmpty(guaZaiZhong))
                                || (driverFieldFromBean.getData().getTrailerLicenseColor() == 1 && TextUtils.isEmpty(trailerColorCode))
                                || (driverFieldFromBean.getData().getTrailerClassificationCode() == 1 && TextUtils.isEmpty(trailerClassificationCode))
                        ) {
                            toast("请完善挂车信息");
                            return;
                        }

                    }

                    // The button is disabled before the dialog appears, so a second tap cannot
                    // open another one. Cancel re-enables it. Confirm leaves it disabled until
                    // submit's error callback or the screen finishes.
                    but.setClickable(false);
                    loginOutDialog = new MyDialogtwo(this, R.style.CustomDialog,
                            "操作提醒", "请确认提交认证信息？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // loading(true) here is ended by loading(false) in both of submit's
                            // callbacks.
                            loginOutDialog.dismiss();
                            loading(true);
                            submit();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginOutDialog.dismiss();
                            but.setClickable(true);
                        }
                    });
                    loginOutDialog.show();
                }
                break;
            case R.id.lay_new_gua:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", newguaImg);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, 100);
                break;
            case R.id.yingyun_photo://挂车道路运输证
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guayingImg);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, 100);
                break;
            case R.id.guache_photo:
                intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", guaxingImg);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_style:
                AppUtils.hideKeyBord(this);
                if (!"2".equals(Constant.getDriverType())) {
                    if (pvOptionsbank != null) {
                        pvOptionsbank.show();
                    }
                } else {
                    toast(stringTeamDriver);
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
            case R.id.lay_zhunjia:
                AppUtils.hideKeyBord(this);
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    if (pvOptionsTypeAllow != null) {
                        pvOptionsTypeAllow.show();
                    }
                }
                break;
            case R.id.txt_idCardFormDate:
                AppUtils.hideKeyBord(this);
                // The ID issue-date row tests the "type" preference for "2". Otherwise xuanze "8"
                // sends the picked date to idCardFormDate.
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
                    if (isIdcardEndTime == 1) {
                        toast("您已选择或识别长期，如需更改请去掉勾选！");
                    } else {
                        xuanze = "7";
                        mPvTime.show();
                    }

                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 100 with RESULT_OK. "bean" carries the stored photo path and "code"
        // picks the branch. Every branch stores the path and marks the row as uploaded, even when
        // no OCR data came back. OCR values are applied one at a time, skipping empty ones and the
        // literal "无".
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // This local hides the field of the same name, so the vehicle code loaded by initData
            // is not touched here.
            String code = data.getStringExtra("code");
            String path = data.getStringExtra("bean");
            if ("0".equals(code)) {//行驶证正页
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getOwner())
                            && !"无".equals(ocrBean.getData().getOwner())) {
                        txtSuoyouren.setText(ocrBean.getData().getOwner());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getPlateNumber())
                            && !"无".equals(ocrBean.getData().getPlateNumber())) {
                        chepaiNum.setText(ocrBean.getData().getPlateNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getUseNature())
                            && !"无".equals(ocrBean.getData().getUseNature())) {
                        txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getIdentificationNumber())
                            && !"无".equals(ocrBean.getData().getIdentificationNumber())) {
                        txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                    }

                    if (!TextUtils.isEmpty(ocrBean.getData().getRegistrationDate())
                            && !"无".equals(ocrBean.getData().getRegistrationDate())) {
                        // Dates are applied only when AppUtils.checkDate accepts them, and are
                        // stored in AppUtils.formatDate's form; a rejected date leaves the
                        // previous value in place.
                        if (AppUtils.checkDate(ocrBean.getData().getRegistrationDate())) {
                            registerDatetime = AppUtils.formatDate(ocrBean.getData().getRegistrationDate());
                            tvZhuceTime.setText(registerDatetime);
                        }
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getDateOfIssue())
                            && !"无".equals(ocrBean.getData().getDateOfIssue())) {
                        if (AppUtils.checkDate(ocrBean.getData().getDateOfIssue())) {
                            issueDatetime = AppUtils.formatDate(ocrBean.getData().getDateOfIssue());
                            tvFazhengTime.setText(issueDatetime);
                        }
                    }
                }
                // Stored whether or not OCR data arrived; submit sends it as
                // vehicleDTO.vehicleLicenseImg.
                xingShiImg = path;
                tvXingShi.setText("车辆行驶证正页照片已上传");
                tvXingShi.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("1".equals(code)) {//驾驶证正面
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidStartDate())
                            && !"无".equals(ocrBean.getData().getValidStartDate())) {
                        if (AppUtils.checkDate(ocrBean.getData().getValidStartDate())) {
                            JiaShiStartTime = AppUtils.formatDate(ocrBean.getData().getValidStartDate());
                            tvJiaStartTime.setText(JiaShiStartTime);
                        }
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getValidDate())
                            && !"无".equals(ocrBean.getData().getValidDate())) {
                        // The licence end accepts either a date checkDate accepts or any text
                        // containing "长期". That text, or an exact changQiTime, ticks
                        // checkJishiTime; a normal date updates both jiaShiEndTime and jiashiTime.
                        if (AppUtils.checkDate(ocrBean.getData().getValidDate())
                                || ocrBean.getData().getValidDate().contains("长期")) {
                            if (ocrBean.getData().getValidDate().contains("长期")
                                    || changQiTime.equals(ocrBean.getData().getValidDate())) {
                                jiashiTime = changQiTime;
                                isJiaShiEndTime = 1;
                                checkJishiTime.setChecked(true);
                            } else {
                                jiaShiEndTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                                jiashiTime = AppUtils.formatDate(ocrBean.getData().getValidDate());
                            }
                            tvJiaTime.setText(jiashiTime);
                            tvJiaTime.setTextColor(ContextCompat.getColor(this, R.color.black));
                        }
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getVehicleClass())
                            && !"无".equals(ocrBean.getData().getVehicleClass())) {
                        txtZhunjia.setText(ocrBean.getData().getVehicleClassName());
                        typeAllowCode = ocrBean.getData().getVehicleClass();//准驾车型
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getCertificateNumber())
                            && !"无".equals(ocrBean.getData().getCertificateNumber())) {
                        jiashi.setText(ocrBean.getData().getCertificateNumber());
                    }
                }
                jiashiImg = path;
                tvZheng.setText("机动车驾驶证正副页拍照已上传");
                tvZheng.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("2".equals(code)) {//身份证正面
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getName())
                            && !"无".equals(ocrBean.getData().getName())) {

                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getIdentity())
                            && !"无".equals(ocrBean.getData().getIdentity())) {

                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getAddress())
                            && !"无".equals(ocrBean.getData().getAddress())) {
                        etAddress.setText(ocrBean.getData().getAddress());
                    }
                    // Region is filled from the most specific level present: county, then city,
                    // then province. A city-only read clears the county of an earlier scan.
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
                        proCode = ocrBean.getData().getProvinceCode();
                        proName = ocrBean.getData().getProvinceName();
                        address.setText(proName);
                    }
                }
                zhengImg = path;
                tvFan.setText("司机身份证人像面照片已上传");
                tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("3".equals(code)) {//身份证国徽面
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getExpiryDate())
                            && !"无".equals(ocrBean.getData().getExpiryDate())) {
                        // The ID expiry is not run through checkDate. A long-term value ticks
                        // checkIdcardTime, and anything else is stored as read in idcardEndTime
                        // and shown.
                        if (ocrBean.getData().getExpiryDate().contains("长期")
                                || changQiTime.equals(ocrBean.getData().getExpiryDate())) {
                            txtIdCardDueDate.setText(changQiTime);
                            isIdcardEndTime = 1;
                            checkIdcardTime.setChecked(true);
                        } else {
                            idcardEndTime = ocrBean.getData().getExpiryDate();
                            txtIdCardDueDate.setText(ocrBean.getData().getExpiryDate());
                        }
                        txtIdCardDueDate.setTextColor(ContextCompat.getColor(this, R.color.black));
                    }
                }
                fanImg = path;
                tvShou.setText("司机身份证国徽面照片已上传");
                tvShou.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                // Resets the front-side label from red to normal when its photo exists, undoing
                // the "idCard" expiry colouring from initData.
                if (!TextUtils.isEmpty(zhengImg)) {
                    tvFan.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
                }
            } else if ("4".equals(code)) {//道路运输证
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getHao())
                            && !"无".equals(ocrBean.getData().getHao())) {
                        daolu.setText(ocrBean.getData().getHao());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getClassificationCode())
                            && !"无".equals(ocrBean.getData().getClassificationCode())) {
                        tvStyle.setText(ocrBean.getData().getClassificationName());
                        bankCode = ocrBean.getData().getClassificationCode();
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getVehicleLicenseColor())
                            && !"无".equals(ocrBean.getData().getVehicleLicenseColor())) {
                        tvChepaiColor.setText(ocrBean.getData().getVehicleLicenseColorName());
                        carcolorCode = ocrBean.getData().getVehicleLicenseColor();
                    }
                }
                daoluImg = path;
                tvYunShu.setText("道路运输证照片已上传");
                tvYunShu.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("5".equals(code)) {//从业资格证
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getZhenghao())
                            && !"无".equals(ocrBean.getData().getZhenghao())) {
                        congye.setText(ocrBean.getData().getZhenghao());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getYouxiaoqixian())
                            && !"无".equals(ocrBean.getData().getYouxiaoqixian())) {
                        String date = ocrBean.getData().getYouxiaoqixian();
                        if (AppUtils.checkDate(date)) {
                            congyeTime = AppUtils.formatDate(date);
                            tvCongye.setText(congyeTime);
                            tvCongye.setTextColor(ContextCompat.getColor(this, R.color.black));
                        }
                    }
                }
                congyeImg = path;
                tvYing.setText("从业资格证照片已上传");
                tvYing.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("6".equals(code)) {//司机照片
                sijiImg = path;
                tvDriver.setText("司机照已上传");
                tvDriver.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("7".equals(code)) {//挂车行驶证正页
                guaxingImg = path;
                tvGuache.setText("挂车车辆行驶证正页照片已上传");
                tvGuache.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("8".equals(code)) {//挂车道路运输证
                guayingImg = path;
                tvYingyun.setText("挂车道路运输证照片已上传");
                tvYingyun.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("9".equals(code)) {//车辆照片
                carImage = path;
                tvCarImage.setText("车辆照片已上传");
                tvCarImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("10".equals(code)) {//挂车照片
                newguaImg = path;
                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("11".equals(code)) {//道路运输经营照
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getHao())
                            && !"无".equals(ocrBean.getData().getHao())) {
                        txtDaoluJingji.setText(ocrBean.getData().getHao());
                    }
                }
                daolujingyingImg = path;
                tvJingyingImage.setText("道路运输经营许可证照片已上传");
                tvJingyingImage.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("12".equals(code)) {
                anquanzerenImg = path;
                tvAnquanzerenxian.setText("安全责任险照片已上传");
                tvAnquanzerenxian.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("13".equals(code)) {
                guaKaoXieYiImg = path;
                tvGuakao.setText("挂靠协议照片已上传");
                tvGuakao.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("14".equals(code)) {
                cheZhuShengMingImage = path;
                tvChezhushengming.setText("车主声明照片已上传");
                tvChezhushengming.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("15".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getFileNumber())
                            && !"无".equals(ocrBean.getData().getFileNumber())) {
                        xingshiCode.setText(ocrBean.getData().getFileNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getGabarite())
                            && !"无".equals(ocrBean.getData().getGabarite())) {
                        // Outer dimensions arrive as three numbers joined by "X" with unit
                        // letters, and every "m" is removed before splitting. For
                        // "4500X2500X3900mm" the parts are 4500, 2500 and 3900 for length, width
                        // and height. Any other part count leaves all three as they were.
                        String[] list = ocrBean.getData().getGabarite().replace("m", "").split("X");
                        if (list.length == 3) {
                            txtCarLength.setText(list[0]);
                            lengthcode = list[0];
                            txtCarWidth.setText(list[1]);
                            weightcode = list[1];
                            txtCarHeight.setText(list[2]);
                            hightcode = list[2];
                        }
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity())
                            && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                        // Every "k" and "g" character is removed, so "30000kg" becomes "30000".
                        // The mirror field is set too, but submit rereads the input.
                        zaizhongCode = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                        tvZaizhong.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass())
                            && !"无".equals(ocrBean.getData().getTotalMass())) {
                        tvAllZhong.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                        allzhongCode = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getTractionMass())
                            && !"无".equals(ocrBean.getData().getTractionMass())) {
                        // A towing mass replaces the load value set just above and forces the
                        // trailer mode on with tractor labels. When a curb weight is present, it
                        // also replaces the total weight. With load "1000kg", towing "40000kg" and
                        // curb "8800kg", the two inputs end as 40000 and 8800.
                        zaizhongCode = ocrBean.getData().getTractionMass().replace("k", "").replace("g", "");
                        tvZaizhong.setText(ocrBean.getData().getTractionMass().replace("k", "").replace("g", ""));
                        guache = "1";
                        checkGuache.setChecked(true);
                        llYincang.setVisibility(View.VISIBLE);
                        txtTotalWeightName.setText("车头整备质量（kg）");
                        txtLoadWeightName.setText("准牵引总质量（kg）");
                        if (!TextUtils.isEmpty(ocrBean.getData().getCurbWeight())
                                && !"无".equals(ocrBean.getData().getCurbWeight())) {
                            allzhongCode = ocrBean.getData().getCurbWeight().replace("k", "").replace("g", "");
                            tvAllZhong.setText(ocrBean.getData().getCurbWeight().replace("k", "").replace("g", ""));
                        }
                    }
                }
                vehicleLicenseDeputyPageImg = path;
                tvVehicleLicenseDeputyPageImg.setText("车辆行驶证副页片已上传");
                tvVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            } else if ("16".equals(code)) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra(stringOcrBean);
                if (ocrBean != null && ocrBean.getData() != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getPlateNumber())
                            && !"无".equals(ocrBean.getData().getPlateNumber())) {
                        etChepai.setText(ocrBean.getData().getPlateNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity())
                            && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                        etTrailerLoadWeight.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                        guaZaiZhong = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass())
                            && !"无".equals(ocrBean.getData().getTotalMass())) {
                        etTrailerTotalWeight.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                        guaZongZhong = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                    }
                }
                trailerVehicleLicenseDeputyPageImg = path;
                tvTrailerVehicleLicenseDeputyPageImg.setText("挂车车辆行驶证副页照片已上传");
                tvTrailerVehicleLicenseDeputyPageImg.setTextColor(ContextCompat.getColor(this, R.color.tx_color));
            }
        }
    }
    /**
     * Builds one form map from the String fields captured in onClick plus a few inputs read
     * directly, then sends it with OkgoUtils.put. Keys prefixed "vehicleDTO." carry vehicle data.
     * replace is called on fields that the submit branch has just filled from their inputs, so
     * this must only run after that branch.
     */
    private void submit() {
        HashMap map = new HashMap<>();
        // Spaces are removed from free-text values before sending; codes and dates go as stored.
        map.put("name", name.replace(" ", ""));
        map.put("code", code);
        map.put("identificationNumber", identificationNumber.replace(" ", ""));
        map.put("vehicleDTO.licenseNumber", licenseNumber);
        map.put("vehicleDTO.classificationCode", bankCode);
        map.put("vehicleDTO.vehicleEnergyType", energytypeCode);
        map.put("vehicleDTO.roadTransportCertificateNumber", roadTransportCertificateNumber.replace(" ", ""));
        map.put("workLicense", workLicense.replace(" ", ""));
        map.put("vehicleDTO.roadTransportCertificateDate", daoluTime);
        map.put("workLicenseDueDate", congyeTime);
        map.put("driverLicense", driverLicense.replace(" ", ""));
        map.put("vehicleDTO.vehicleLicenseColor", carcolorCode);
        map.put("vehicleDTO.selfRespect", chezhongCode);
        map.put("vehicleDTO.loadWeight", zaizhongCode);
        map.put("vehicleDTO.totalWeight", allzhongCode);
        map.put("vehicleDTO.vehicleLicenseDueDate", xingshiTime);
        map.put("vehicleDTO.vehicleLicense", xingshiode);
        // guache goes as the trailer flag, "1" or "0".
        map.put("vehicleDTO.isHasTrailer", guache.replace(" ", ""));
        map.put("vehicleDTO.vehicleLicenseImg", xingShiImg);
        map.put("driverLicenseImg", jiashiImg);
        map.put("identificationImg", zhengImg);
        map.put("identificationBackImg", fanImg);

        map.put("vehicleDTO.roadTransportCertificateImg", daoluImg);
        map.put("workLicenseImg", congyeImg);
        map.put("vehicleDTO.vehicleImg", carImage);
        map.put("driverImg", sijiImg);
        map.put("vehicleDTO.trailerNum", trailerNum.replace(" ", ""));
        map.put("vehicleDTO.trailerVehicleLicenseImg", guaxingImg);
        map.put("vehicleDTO.trailerVehicleImg", newguaImg);
        //挂车
        map.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replace(" ", ""));
        map.put("vehicleDTO.trailerRoadTransportCertificateImg", guayingImg);
        map.put("vehicleDTO.roadPermitNumber", daoluJingji.replace(" ", ""));
        map.put("vehicleDTO.roadPermitNumberImg", daolujingyingImg);
        map.put("vehicleDTO.length", lengthcode);
        map.put("vehicleDTO.width", weightcode);
        map.put("vehicleDTO.height", hightcode);
        map.put("issuingOrganizations", issuingOrganizations.replace(" ", ""));
        map.put("driverLicenseDueDate", jiashiTime);
        map.put("driverLicenseFromDate", JiaShiStartTime);

        map.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replace(" ", ""));//车辆发证机关
        map.put("vehicleDTO.registerDate", registerDatetime);
        map.put("vehicleDTO.issueDate", issueDatetime);
        map.put("vehicleDTO.vin", vin.replace(" ", ""));
        map.put("vehicleDTO.useCharacter", useCharacter.replace(" ", ""));
        map.put("vehicleDTO.owner", owner.replace(" ", ""));
        map.put("vehicleClass", typeAllowCode); //准驾车型
        //省市县
        map.put("provinceCode", proCode);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("homeAddress", etAddress.getText().toString().replace(" ", ""));
        map.put("workCompany", gongzuodanwei.replace(" ", ""));
        map.put("safeDutyInsureImg", anquanzerenImg);
        map.put("vehicleDTO.depenDealImg", guaKaoXieYiImg); //挂靠协议
        // Sent as the text "0" or "1".
        map.put("vehicleDTO.isLinked", isgaokaoyes + ""); //是否挂靠0否1是
        // Real owner, phone and statement photo are added only under the same test that ran their
        // checks; otherwise the keys are absent from the map.
        if (!"2".equals(Constant.getDriverType()) && !TextUtils.isEmpty(Constant.getIsTax()) && "1".equals(Constant.getIsTax())) {
            map.put("vehicleDTO.realOwner", edtRealOwner.getText().toString().replace(" ", ""));   //实际车主
            map.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString().replace(" ", ""));  //车主联系方式
            map.put("vehicleDTO.stateImg", cheZhuShengMingImage);  //车主声明
        }

        // Taken from the view text, so a ticked long-term box sends changQiTime and an unknown
        // date sends an empty string.
        map.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        // Set only by the date picker with xuanze "8"; initData never loads it, so it is null
        // unless picked on this screen.
        map.put("idCardFormDate", idCardFormDate);
        map.put("vehicleDTO.vehicleLicenseDeputyPageImg", vehicleLicenseDeputyPageImg);
        map.put("vehicleDTO.trailerVehicleLicenseDeputyPageImg", trailerVehicleLicenseDeputyPageImg);
        map.put("vehicleDTO.trailerTotalWeight", guaZongZhong);
        map.put("vehicleDTO.trailerLoadWeight", guaZaiZhong);
        map.put("vehicleDTO.brand", txtCarBrand.getText().toString().replace(" ", "")); //品牌型号
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("reportPlatform", "")) && MyPreferenceManager.getString("reportPlatform", "").equals("3")) {
            map.put("sex", xingbie + "");
            map.put("vehicleDTO.axlenum", chezhoushu);
        }
        map.put("vehicleDTO.trailerLicenseColor", trailerColorCode);
        map.put("vehicleDTO.trailerClassificationCode", trailerClassificationCode);
        map.put("vehicleDTO.roadPermitName", txtDriverRoadPermitName.getText().toString());
        // Success shows the server message and closes the screen. Failure shows it and re-enables
        // the submit button so the user can try again.
        OkgoUtils.put(HttpPath.info_submit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean comBean) {
                toast(comBean.msg);
                loading(false);
                but.setClickable(true);

            }
        });
    }

    /**
     * Builds the searchable vehicle classification picker as a bottom dialog whose custom layout
     * holds a search box, a confirm and a cancel button. A selection reads the name and code at
     * the same index of the filtered live lists, so both refer to the same entry.
     */
    private void initBankOptionsPicker() {
        pvOptionsbank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listLeixingData.get(options1);
                bankCode = listLeixingDataCode.get(options1);
                tvStyle.setText(opt1tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {//自定义布局

            @Override
            public void customLayout(View v) {
                final EditText editText_search = v.findViewById(R.id.editText);
                TextView tvSubmit = v.findViewById(R.id.txt_submit);
                TextView ivCancel = v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming with an empty filter result selects nothing. The full lists
                        // are restored, the search box is cleared and the dialog closes without
                        // changing bankCode.
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");
                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsbank.setPicker(listLeixingData);
                            editText_search.setText("");
                            pvOptionsbank.dismiss();
                        } else {
                            // returnData passes the wheel's current index to the selection
                            // listener above, which writes bankCode and tvStyle.
                            pvOptionsbank.returnData();
                            pvOptionsbank.dismiss();
                        }
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel always restores the full lists and clears the search, so the next
                        // open of either classification picker starts unfiltered.
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsbank.setPicker(listLeixingData);
                        editText_search.setText("");
                        pvOptionsbank.dismiss();
                    }
                });
                editText_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each edit refilters the shared lists and hands them to the picker again,
                        // so the wheel shows only matching entries.
                        getDataNewLeiXing(editable.toString());
                        pvOptionsbank.setPicker(listLeixingData);
                    }
                });
            }
        }).isDialog(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsbank.setPicker(listLeixingData);
        final Dialog dialog = pvOptionsbank.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                //获取默认屏幕大小
                Display display = window.getWindowManager().getDefaultDisplay();
                final WindowManager.LayoutParams params = window.getAttributes();
                // The dialog window is stretched to the display width at the bottom, and the
                // content container below matches that width, so the picker appears as a
                // full-width sheet.
                params.width = display.getWidth();
                window.setAttributes(params);
            }

            final FrameLayout.LayoutParams dialogContainerLayoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                    );
            dialogContainerLayoutParams.leftMargin = 0;
            dialogContainerLayoutParams.rightMargin = 0;
            pvOptionsbank.getDialogContainerLayout().setLayoutParams(dialogContainerLayoutParams);
        }
    }

    /**
     * Same searchable picker as initBankOptionsPicker, over the same shared classification lists,
     * but its selection writes trailerClassificationCode and tvTrailerClassification.
     */
    private void initTrailerClassificationOptionsPicker() {
        pvOptionsTrailerClassification = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listLeixingData.get(options1);
                trailerClassificationCode = listLeixingDataCode.get(options1);
                tvTrailerClassification.setText(opt1tx);
            }
        }).setLayoutRes(R.layout.pickerview_leixng_custom_options, new CustomListener() {//自定义布局

            @Override
            public void customLayout(View v) {
                final EditText editText_search = v.findViewById(R.id.editText);
                TextView tvSubmit = v.findViewById(R.id.txt_submit);
                TextView ivCancel = v.findViewById(R.id.txt_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listLeixingDataCode.size() == 0) {
                            toast("没有对应的选择结果");
                            listLeixingData.clear();
                            listLeixingDataCode.clear();
                            listLeixingData.addAll(listLeixingDataOld);
                            listLeixingDataCode.addAll(listLeixingDataCodeOld);
                            pvOptionsTrailerClassification.setPicker(listLeixingData);
                            editText_search.setText("");
                            pvOptionsTrailerClassification.dismiss();
                        } else {
                            pvOptionsTrailerClassification.returnData();
                            pvOptionsTrailerClassification.dismiss();
                        }
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listLeixingData.clear();
                        listLeixingDataCode.clear();
                        listLeixingData.addAll(listLeixingDataOld);
                        listLeixingDataCode.addAll(listLeixingDataCodeOld);
                        pvOptionsTrailerClassification.setPicker(listLeixingData);
                        editText_search.setText("");
                        pvOptionsTrailerClassification.dismiss();
                    }
                });
                editText_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        getDataNewLeiXing(editable.toString());
                        pvOptionsTrailerClassification.setPicker(listLeixingData);
                    }
                });
            }
        }).isDialog(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTrailerClassification.setPicker(listLeixingData);
        Dialog dialog = pvOptionsTrailerClassification.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                //获取默认屏幕大小
                Display display = window.getWindowManager().getDefaultDisplay();
                final WindowManager.LayoutParams params = window.getAttributes();
                params.width = display.getWidth();
                window.setAttributes(params);
            }
            final FrameLayout.LayoutParams dialogContainerLayoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                    );
            dialogContainerLayoutParams.leftMargin = 0;
            dialogContainerLayoutParams.rightMargin = 0;
            pvOptionsTrailerClassification.getDialogContainerLayout().setLayoutParams(dialogContainerLayoutParams);
        }
    }

    /**
     * Rebuilds the live classification lists from the Old copies. An empty query restores
     * everything. Otherwise codes are copied at the same indexes as the matching names, and a
     * search with no match leaves both lists empty and shows a toast.
     */
    private void getDataNewLeiXing(String str) {
        listLeixingData.clear();
        listLeixingDataCode.clear();
        if (TextUtils.isEmpty(str)) {
            listLeixingData.addAll(listLeixingDataOld);
            listLeixingDataCode.addAll(listLeixingDataCodeOld);
        } else {
            for (int i = 0; i < listLeixingDataOld.size(); i++) {
                // Matching works both ways: entry "AB" matches the query "A" because it contains
                // it, and matches the query "ABC" because the query contains the entry.
                if (listLeixingDataOld.get(i).contains(str) || str.contains(listLeixingDataOld.get(i))) {
                    listLeixingData.add(listLeixingDataOld.get(i));
                    listLeixingDataCode.add(listLeixingDataCodeOld.get(i));
                }
            }
            if (listLeixingDataCode.isEmpty()) {
                toast("没有搜索到结果");
            }
        }
    }

    /**
     * Single-level picker over listCarcolor; the chosen index is looked up in listCarcolorCode to
     * give carcolorCode.
     */
    private void initCarColorOptionsPicker() {
        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listCarcolor.get(options1);
                carcolorCode = listCarcolorCode.get(options1);
                tvChepaiColor.setText(opt1tx);
            }
        }).setTitleText("车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsCarColor.setPicker(listCarcolor);//一级选择器
    }

    /**
     * Reads the same colour lists as the vehicle plate picker, but writes trailerColorCode and
     * txtTrailerCarColor.
     */
    private void initTrailerCarColorOptionsPicker() {
        pvOptionsTrailerCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listCarcolor.get(options1);
                trailerColorCode = listCarcolorCode.get(options1);
                txtTrailerCarColor.setText(opt1tx);
            }
        }).setTitleText("挂车车牌颜色")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTrailerCarColor.setPicker(listCarcolor);//一级选择器
    }//车辆能源类型

    /**
     * Single-level picker whose chosen index gives energytypeCode from listVehicleEnergyTypeCpde
     * and the name for tvEnergyYpe.
     */
    private void initEnergyTypeOptionsPicker() {
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listVehicleEnergyType.get(options1);
                energytypeCode = listVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(opt1tx);
            }
        }).setTitleText("车辆能源类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsEnergyType.setPicker(listVehicleEnergyType);//一级选择器
    }//准驾类型

    /**
     * Single-level picker whose chosen index gives typeAllowCode and the name for txtZhunjia.
     */
    private void initTypeAllowOptionsPicker() {
        pvOptionsTypeAllow = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = listVehicleTypeAllow.get(options1);
                typeAllowCode = listVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(opt1tx);
            }
        }).setTitleText("准驾类型")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptionsTypeAllow.setPicker(listVehicleTypeAllow);//一级选择器
    }


    /**
     * Overridden with an empty body, so nothing happens when StatusBarLightMode is called for this
     * screen.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }


    /**
     * Builds the one date picker that every date row reuses, limited to year, month and day. The
     * callback formats the date with getTime and writes the field xuanze names: "0" road
     * certificate, "1" work licence, "2" driver licence end, "3" vehicle licence end, "4" driver
     * licence start, "5" registration, "6" issue, "7" ID expiry, "8" ID issue date.
     */
    private void picker() {


        mPvTime = new TimePickerBuilder(TeamDriverActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                // xuanze picks the target field, "0" to "8"; any other value, including null,
                // leaves every field unchanged.
                if ("0".equals(xuanze)) {
                    tvDaolu.setText(getTime(date));
                    daoluTime = getTime(date);
                    tvDaolu.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));


                } else if ("1".equals(xuanze)) {

                    tvCongye.setText(getTime(date));
                    congyeTime = getTime(date);
                    tvCongye.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));



                } else if ("2".equals(xuanze)) {

                    // Also stores jiaShiEndTime, so ticking and then unticking the long-term box
                    // brings this date back. If a licence photo exists, its label colour is reset
                    // from the red expiry highlight.
                    jiaShiEndTime=getTime(date);
                   tvJiaTime.setText(getTime(date));
                    jiashiTime = getTime(date);
                    tvJiaTime.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(jiashiImg)){
                        tvZheng.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                    }

                } else if ("3".equals(xuanze)) {


                    tvXing.setText(getTime(date));
                    xingshiTime = getTime(date);
                    tvXing.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));

                } else if ("4".equals(xuanze)) {
                    tvJiaStartTime.setText(getTime(date));
                    JiaShiStartTime = getTime(date);


                } else if ("5".equals(xuanze)) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);

                } else if ("6".equals(xuanze)) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);


                } else if ("8".equals(xuanze)) {
                    // The only writer of idCardFormDate; the view and the field get the same
                    // formatted text.
                    idCardFormDate = getTime(date);
                    txtIdCardFormDate.setText(idCardFormDate);
                } else if ("7".equals(xuanze)) {

                    // Updates idcardEndTime as well as the view, so the long-term box can restore
                    // it later, and resets both ID photo labels from red when their photos exist.
                    idcardEndTime=getTime(date);
                    txtIdCardDueDate.setText(getTime(date));
                    txtIdCardDueDate.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.black));
                    if (!TextUtils.isEmpty(zhengImg)){
                        tvFan.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                    }
                    if (!TextUtils.isEmpty(fanImg)){
                        tvShou.setTextColor(ContextCompat.getColor(TeamDriverActivity.this, R.color.tx_color));
                    }
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }


    /**
     * Formats as yyyy-MM-dd with a new SimpleDateFormat on each call, in the default time zone.
     * Every date field on this screen is stored and sent in this form.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
