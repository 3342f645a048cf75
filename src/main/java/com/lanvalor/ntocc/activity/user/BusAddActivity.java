/*
 * Adds or edits one vehicle. onCreate binds the views, then getFieldFrom() loads the field rules,
 * binds them into the layout and, in edit mode only, calls initData() to fill the boxes, codes and
 * photos from the stored record. Typed and picked values live in the boxes listed by texts(),
 * while photo references and dictionary codes live in form under the server's field names. Photo
 * rows open AddBusActivity with their index, and onActivityResult() stores the returned photo and
 * copies the OCR values that pass read() into the boxes. submit() runs check() against the rules,
 * then posts form plus every box, dropping trailer fields when no trailer is ticked.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.AddBusActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BusStyleBean;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.databinding.ActivityBusAddBinding;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加车辆 / 编辑车辆 (extra "CODE": the vehicle's code when editing). The 14 photo rows go through
 * AddBusActivity (its CODE 0-13), whose OCR result fills what it read (plate, owner, VIN, dates,
 * type and colour, sizes and weights); the lists come from the dictionaries; the rows follow the
 * vehicle field rules (data binding); the trailer rows show when 挂车 is ticked. Submitted with
 * bus_edit (add or update), loaded with bus_vehicle. Fields are bound by BusAddActivity_ViewBinding.
 */
public class BusAddActivity extends BaseActivity {

    /**
     * Request code of the photo screen; onActivityResult ignores any other.
     */
    static final int PHOTO = 100;

    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    LinearLayout ll_trailerlmage;
    TextView tv_trailerlmage;
    TextView tv_trailerRoadTransportExpiryDate;
    TextView tv_roadPerExpinyDatelmg;
    EditText chepai;
    EditText yunshu;
    TextView tvStyle;
    EditText tvWight;
    EditText tvZaizhong;
    TextView jiashiTime;
    TextView daoluTime;
    TextView tvXingshi;
    TextView tvDaolu;
    TextView tvChetou;
    EditText etChepai;
    TextView tvGuache;
    TextView tvYingyun;
    LinearLayout llYincang;
    TextView tvChepaiColor;
    LinearLayout llChepaiColor;
    LinearLayout busStyle;
    EditText jiashiStyle;
    EditText tvAllZhong;
    LinearLayout llAllZhong;
    LinearLayout busZaizhong;
    TextView tvEnergyYpe;
    LinearLayout llEnergyYpe;
    TextView logoSuoyouren;
    EditText txtSuoyouren;
    LinearLayout laySuoyouren;
    TextView logoShiyongxingzhi;
    EditText txtShiyongxingzhi;
    LinearLayout layShiyongxingzhi;
    TextView logoCarVin;
    EditText txtCarVin;
    LinearLayout layCarVin;
    TextView logoFazhengjiguan;
    EditText txtFazhengjiguan;
    LinearLayout layFazhengjiguan;
    TextView logoZhuceTime;
    TextView tvZhuceTime;
    LinearLayout layZhuceTime;
    TextView logoFazhengTime;
    TextView tvFazhengTime;
    LinearLayout layFazhengTime;
    LinearLayout layBig;
    LinearLayout llJiashi;
    LinearLayout busWeight;
    LinearLayout llDaolu;
    TextView tvNewGua;
    LinearLayout layNewGua;
    LinearLayout guachePhoto;
    LinearLayout yingyunPhoto;
    LinearLayout llXingshi;
    LinearLayout llPhoto;
    LinearLayout chetouPhoto;
    LinearLayout llYingcang;
    Button btnSubmit;
    EditText txtCarLength;
    EditText txtCarWidth;
    EditText txtCarHeight;
    LinearLayout layCarLength;
    CheckBox checkGuache;
    EditText xingshiCode;
    TextView tvChakan45;
    ImageView imgChakan45;
    LinearLayout llChakan45;
    EditText etGuacgeDaoluCode;
    TextView tvGuakao;
    LinearLayout llGuakao;
    TextView logoChakGuakao;
    LinearLayout layChakGuakao;
    TextView logoRealOwner;
    TextView logoRealOwnerPhone;
    TextView stateImgLogo;
    TextView tv_insuranceImg;
    TextView vehicleLicenseDeputyPageImgLogo;
    TextView tvVehicleLicenseDeputyPageImg;
    LinearLayout llVehicleLicenseDeputyPageImg;
    TextView trailerTotalWeightLogo;
    EditText etTrailerTotalWeight;
    TextView trailerLoadWeightLogo;
    EditText etTrailerLoadWeight;
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    LinearLayout layTrailerVehicleLicenseDeputyPageImg;
    EditText yunshuyunshujingying;
    TextView tvDao;
    TextView licenseNumberLogo;
    TextView vehicleLicenseColorLogo;
    TextView classificationCodeLogo;
    TextView roadTransportCertificateNumberLogo;
    TextView totalWeightLogo;
    TextView loadWeightLogo;
    TextView vehicleEnergyTypeLogo;
    TextView vehicleLicenseLogo;
    TextView vehicleLicenseDueDateLogo;
    TextView roadPermitNumberLogo;
    TextView trailerNumLogo;
    TextView trailerRoadTransportLogo;
    TextView lengthWidthHeightLogo;
    TextView roadTransportCertificateDateLogo;
    TextView selfRespectLogo;
    TextView vehicleLicenseImgLogo;
    TextView vehicleImgLogo;
    TextView roadTransportCertificateImgLogo;
    TextView roadPermitNumberImgLogo;
    TextView depenDealImgLogo;
    TextView trailerVehicleImgLogo;
    TextView trailerVehicleLicenseImgLogo;
    TextView trailerRoadTransportCertificateImgLogo;
    TextView Guadaoluyunshu_time;
    TextView tvChezhushengming;
    LinearLayout layChezhushengming;
    CheckBox checkGuakaoYes;
    CheckBox checkGuakaoNo;
    EditText edtRealOwner;
    EditText edtRealOwnerPhone;
    LinearLayout layIsTax;
    LinearLayout layCarBrand;
    TextView carBrandLogo;
    EditText txtCarBrand;
    TextView txtTotalWeightName;
    TextView txtLoadWeightName;
    TextView logoChezhou;
    EditText tvChezhou;
    LinearLayout llChezhou;
    TextView trailerVehicleLicenseColorLogo;
    TextView txtTrailerCarColor;
    TextView trailerClassificationLogo;
    TextView tvTrailerClassification;
    LinearLayout ll_insuranceImg;
    EditText txtDriverRoadPermitName;
    View viewChezhushengming;
    View viewGuakaoImage;
    View viewCarBrand;
    View viewChezhou;

    /**
     * Layout binding whose fieldfrom variable receives the rules once they arrive.
     */
    ActivityBusAddBinding binding;
    /**
     * Field rules. They stay null until getFieldFrom() succeeds, and submit() refuses to run while
     * they are null. check() treats a rule value of 1 as required.
     */
    DriverFieldFromBean.DataBean rules;
    /** Edit mode: the vehicle's code; null when adding. */
    String code;
    /** Values with no text box of their own: photo references and dictionary codes. */
    HashMap<String, String> form = new HashMap<>();

    /** AddBusActivity's CODE → the vehicle's photo field, and its name on the row. */
    static final String[] PHOTO_KEYS = {"vehicleLicenseImg", "roadTransportCertificateImg", "vehicleImg",
            "trailerVehicleLicenseImg", "trailerRoadTransportCertificateImg", "trailerVehicleImg", "depenDealImg",
            "roadPermitNumberImg", "vehicleLicenseDeputyPageImg", "trailerVehicleLicenseDeputyPageImg", "stateImg",
            "trailerImage", "roadPerExpiryDateImg", "insuranceImg"};
    /**
     * Same order as PHOTO_KEYS and as the labels in photo(): index i names the row of
     * PHOTO_KEYS[i] in labels and messages.
     */
    static final String[] PHOTO_NAMES = {"车辆行驶证正页照片", "道路运输证照片", "车头照片", "挂车行驶证正页照片",
            "挂车道路运输证照片", "挂车照片", "挂靠协议照片", "道路运输经营许可证照片", "车辆行驶证副页照片",
            "挂车行驶证副页照片", "车主声明照片", "挂车人车合影照片", "道路运输证年审页照片", "车辆保险照片"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view through data binding. ButterKnife.bind must come after it so the
        // views exist when they are looked up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_add);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("CODE");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty or missing CODE means adding.
        if (!TextUtils.isEmpty(code)) {
            ((TextView) findViewById(R.id.txt_title)).setText("编辑车辆");
        }
        // Trailer rows start hidden and follow the checkbox. Ticking it from initData or from OCR
        // shows them through this listener.
        llYincang.setVisibility(View.GONE);
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llYincang.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        DriverAddActivity.pair(checkGuakaoYes, checkGuakaoNo);
        // The record is fetched only after the rules, inside getFieldFrom()'s success callback.
        getFieldFrom();
    }

    /**
     * Loads the vehicle field rules. On error, rules stay null and no record is loaded.
     */
    private void getFieldFrom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldFrom", "vehicle");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                rules = GsonUtil.gsonIntance().gsonToBean(data, DriverFieldFromBean.class).getData();
                binding.setFieldfrom(rules);
                // Applies the bindings now instead of on the next frame, so the rows are set
                // before initData fills them.
                binding.executePendingBindings();
                if (!TextUtils.isEmpty(code)) {
                    initData();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /** The text boxes by the vehicle field they hold. */
    Map<String, TextView> texts() {
        // A new ordered map on each call, keyed by the server's field names. The *Name keys hold
        // the shown names of dictionary picks whose codes live in form.
        Map<String, TextView> m = new LinkedHashMap<>();
        m.put("licenseNumber", chepai);
        m.put("brand", txtCarBrand);
        m.put("roadTransportCertificateNumber", yunshu);
        m.put("roadPermitName", txtDriverRoadPermitName);
        m.put("totalWeight", tvAllZhong);
        m.put("loadWeight", tvZaizhong);
        m.put("length", txtCarLength);
        m.put("width", txtCarWidth);
        m.put("height", txtCarHeight);
        m.put("vehicleLicense", xingshiCode);
        m.put("vehicleLicenseDueDate", jiashiTime);
        m.put("owner", txtSuoyouren);
        m.put("roadPermitNumber", yunshuyunshujingying);
        m.put("axlenum", tvChezhou);
        m.put("trailerNum", etChepai);
        m.put("trailerRoadTransport", etGuacgeDaoluCode);
        m.put("trailerRoadTransportExpiryDate", Guadaoluyunshu_time);
        m.put("trailerTotalWeight", etTrailerTotalWeight);
        m.put("trailerLoadWeight", etTrailerLoadWeight);
        m.put("realOwner", edtRealOwner);
        m.put("realOwnerPhone", edtRealOwnerPhone);
        m.put("useCharacter", txtShiyongxingzhi);
        m.put("vin", txtCarVin);
        m.put("issuingOrganizations", txtFazhengjiguan);
        m.put("registerDate", tvZhuceTime);
        m.put("issueDate", tvFazhengTime);
        m.put("roadTransportCertificateDate", daoluTime);
        m.put("selfRespect", tvWight);
        m.put("vehicleLicenseColorName", tvChepaiColor);
        m.put("classificationCodeName", tvStyle);
        m.put("vehicleEnergyTypeName", tvEnergyYpe);
        m.put("trailerLicenseColorName", txtTrailerCarColor);
        m.put("trailerClassificationCodeName", tvTrailerClassification);
        return m;
    }

    /** Edit mode: the vehicle's record. */
    private void initData() {
        loading(true);
        // GET with the code as the last path segment and no parameters.
        OkgoUtils.get(HttpPath.bus_vehicle + "/" + code, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                try {
                    // A missing data object throws JSONException, which is caught below, and then
                    // no box is filled.
                    JSONObject car = new JSONObject(data).getJSONObject("data");
                    for (Map.Entry<String, TextView> e : texts().entrySet()) {
                        // opt turns missing or JSON-null fields into an empty string, so no box
                        // shows the word null.
                        e.getValue().setText(opt(car, e.getKey()));
                    }
                    // Dictionary codes have no box of their own, so they go into form beside the
                    // names set above.
                    for (String key : new String[]{"vehicleLicenseColor", "classificationCode", "vehicleEnergyType",
                            "trailerLicenseColor", "trailerClassificationCode"}) {
                        form.put(key, opt(car, key));
                    }
                    for (int i = 0; i < PHOTO_KEYS.length; i++) {
                        // photo() ignores empty values, so rows without a stored photo keep their
                        // label and form gets no key for them.
                        photo(i, opt(car, PHOTO_KEYS[i]));
                    }
                    // Only "1" ticks the trailer box, which shows the trailer rows through the
                    // listener set in onCreate.
                    checkGuache.setChecked("1".equals(car.optString("isHasTrailer")));
                    // isLinked "1" ticks yes, "0" ticks no, and any other value leaves both
                    // unticked.
                    checkGuakaoYes.setChecked("1".equals(car.optString("isLinked")));
                    checkGuakaoNo.setChecked("0".equals(car.optString("isLinked")));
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
     * One handler for every bound row, told apart by id. Each photo row passes the index that
     * PHOTO_KEYS, PHOTO_NAMES and AddBusActivity's CODE share.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xingshi:
                upload(0);
                break;
            case R.id.ll_photo:
                upload(1);
                break;
            case R.id.chetou_photo:
                upload(2);
                break;
            case R.id.guache_photo:
                upload(3);
                break;
            case R.id.yingyun_photo:
                upload(4);
                break;
            case R.id.lay_new_gua:
                upload(5);
                break;
            case R.id.ll_guakao:
                upload(6);
                break;
            case R.id.ll_daolujingying:
                upload(7);
                break;
            case R.id.ll_vehicleLicenseDeputyPageImg:
                upload(8);
                break;
            case R.id.lay_trailerVehicleLicenseDeputyPageImg:
                upload(9);
                break;
            case R.id.lay_chezhushengming:
                upload(10);
                break;
            case R.id.ll_trailerImage:
                upload(11);
                break;
            case R.id.ll_roadPerExpinyDatelmg:
                upload(12);
                break;
            case R.id.ll_insuranceImg:
                upload(13);
                break;
            case R.id.ll_chepai_color:
                // Arguments are the dictionary type, the picker title, the form key and the row.
                // The trailer colour and class rows reuse the vehicle dictionaries but store their
                // codes under their own form keys.
                pickDict("vehicleLicenseColor", "车牌颜色", "vehicleLicenseColor", tvChepaiColor);
                break;
            case R.id.bus_style:
                pickDict("vehicleClassification", "车辆类型", "classificationCode", tvStyle);
                break;
            case R.id.ll_energy_ype:
                pickDict("vehicleEnergyType", "能源类型", "vehicleEnergyType", tvEnergyYpe);
                break;
            case R.id.lay_trailer_car_color:
                pickDict("vehicleLicenseColor", "挂车车牌颜色", "trailerLicenseColor", txtTrailerCarColor);
                break;
            case R.id.ll_trailerClassification:
                pickDict("vehicleClassification", "挂车车辆类型", "trailerClassificationCode", tvTrailerClassification);
                break;
            case R.id.ll_jiashi:
                pickDate(jiashiTime);
                break;
            case R.id.ll_daolu:
                pickDate(daoluTime);
                break;
            case R.id.ll_trailerRoadTransportExpiryDate:
                pickDate(Guadaoluyunshu_time);
                break;
            case R.id.lay_zhuce_time:
                pickDate(tvZhuceTime);
                break;
            case R.id.lay_fazheng_time:
                pickDate(tvFazhengTime);
                break;
            // These three rows only move focus into their box.
            case R.id.ll_all_zhong:
                tvAllZhong.requestFocus();
                break;
            case R.id.bus_zaizhong:
                tvZaizhong.requestFocus();
                break;
            case R.id.bus_weight:
                tvWight.requestFocus();
                break;
            case R.id.ll_chakan45:
                // The block and its label change together, and open is judged from the block's
                // current visibility.
                boolean open = layBig.getVisibility() != View.VISIBLE;
                layBig.setVisibility(open ? View.VISIBLE : View.GONE);
                tvChakan45.setText(open ? "收起" : "展开");
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                // txt_car_length / width / height: the boxes themselves, nothing more to do
                break;
        }
    }

    /**
     * Sends the index as text in CODE, plus that photo's current reference in img, which is null
     * when none has been uploaded.
     */
    private void upload(int i) {
        Intent intent = new Intent(this, AddBusActivity.class);
        intent.putExtra("CODE", String.valueOf(i));
        intent.putExtra("img", form.get(PHOTO_KEYS[i]));
        startActivityForResult(intent, PHOTO);
    }

    /** Keeps an uploaded photo and marks its row. */
    private void photo(int i, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        form.put(PHOTO_KEYS[i], url);
        // The order must match PHOTO_KEYS. For example, photo(2, url) stores url as vehicleImg and
        // sets tvChetou to 车头照片已上传. An index outside 0 to 13 throws
        // ArrayIndexOutOfBoundsException.
        TextView[] labels = {tvXingshi, tvDaolu, tvChetou, tvGuache, tvYingyun, tvNewGua, tvGuakao, tvDao,
                tvVehicleLicenseDeputyPageImg, tvTrailerVehicleLicenseDeputyPageImg, tvChezhushengming,
                tv_trailerlmage, tv_roadPerExpinyDatelmg, tv_insuranceImg};
        labels[i].setText(PHOTO_NAMES[i] + "已上传");
    }

    /**
     * Whether an OCR value is usable: empty text and 无 both count as not read, so read("无") is
     * false.
     */
    static boolean read(String s) {
        return !TextUtils.isEmpty(s) && !"无".equals(s);
    }

    /**
     * Removes every k and g, not only a trailing unit, so "4500kg" gives "4500".
     */
    static String weight(String s) {
        return s.replace("k", "").replace("g", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, results other than RESULT_OK and results without data change nothing.
        if (requestCode != PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The photo screen returns its index in code; parseInt throws if it is missing or not a
        // number.
        int i = Integer.parseInt(data.getStringExtra("code"));
        // The photo is stored before OCR is examined, so a photo with no OCR data is still kept.
        photo(i, data.getStringExtra("bean"));
        OcrBean ocr = (OcrBean) data.getSerializableExtra("ocrBean");
        if (ocr == null || ocr.getData() == null) {
            return;
        }
        OcrBean.DataBean o = ocr.getData();
        // Each page fills only the boxes its OCR reads, and only with values that pass read().
        // Boxes without an OCR value keep their contents.
        if (i == 0) {// 行驶证正页
            if (read(o.getPlateNumber())) chepai.setText(o.getPlateNumber());
            if (read(o.getOwner())) txtSuoyouren.setText(o.getOwner());
            if (read(o.getUseNature())) txtShiyongxingzhi.setText(o.getUseNature());
            if (read(o.getIdentificationNumber())) txtCarVin.setText(o.getIdentificationNumber());
            if (read(o.getIssuingAuthority())) txtFazhengjiguan.setText(o.getIssuingAuthority());
            // A date is written only when AppUtils.checkDate accepts it, and in
            // AppUtils.formatDate's form.
            if (read(o.getRegistrationDate()) && AppUtils.checkDate(o.getRegistrationDate())) {
                tvZhuceTime.setText(AppUtils.formatDate(o.getRegistrationDate()));
            }
            if (read(o.getDateOfIssue()) && AppUtils.checkDate(o.getDateOfIssue())) {
                tvFazhengTime.setText(AppUtils.formatDate(o.getDateOfIssue()));
            }
            // OCR supplies both code and name: the code goes into form and the name into the row,
            // as pickDict would do.
            if (read(o.getClassificationCode())) {
                form.put("classificationCode", o.getClassificationCode());
                tvStyle.setText(o.getClassificationName());
            }
            if (read(o.getVehicleLicenseColor())) {
                form.put("vehicleLicenseColor", o.getVehicleLicenseColor());
                tvChepaiColor.setText(o.getVehicleLicenseColorName());
            }
        } else if (i == 1) {// 道路运输证
            if (read(o.getHao())) yunshu.setText(o.getHao());
            if (read(o.getYouxiaoqixian()) && AppUtils.checkDate(o.getYouxiaoqixian())) {
                daoluTime.setText(AppUtils.formatDate(o.getYouxiaoqixian()));
            }
        } else if (i == 7) {// 道路运输经营许可证
            if (read(o.getHao())) yunshuyunshujingying.setText(o.getHao());
        } else if (i == 8) {// 行驶证副页
            if (read(o.getFileNumber())) xingshiCode.setText(o.getFileNumber());
            if (read(o.getGabarite())) {
                // Drops each m and splits on a capital X, so "6000X2500X3000mm" gives 6000, 2500
                // and 3000. Any other number of parts, such as from a lowercase x, leaves the size
                // boxes untouched.
                String[] size = o.getGabarite().replace("m", "").split("X");
                if (size.length == 3) {
                    txtCarLength.setText(size[0]);
                    txtCarWidth.setText(size[1]);
                    txtCarHeight.setText(size[2]);
                }
            }
            if (read(o.getTotalMass())) tvAllZhong.setText(weight(o.getTotalMass()));
            if (read(o.getLoadCapacity())) tvZaizhong.setText(weight(o.getLoadCapacity()));
            if (read(o.getCurbWeight())) tvWight.setText(weight(o.getCurbWeight()));
            // A traction mass replaces the load weight written just above and ticks the trailer
            // box, which shows the trailer rows.
            if (read(o.getTractionMass())) {// a tractor: its trailer is asked for
                tvZaizhong.setText(weight(o.getTractionMass()));
                checkGuache.setChecked(true);
            }
        } else if (i == 9) {// 挂车行驶证副页
            // The trailer's plate and weights go into the trailer boxes, not the vehicle's.
            if (read(o.getPlateNumber())) etChepai.setText(o.getPlateNumber());
            if (read(o.getTotalMass())) etTrailerTotalWeight.setText(weight(o.getTotalMass()));
            if (read(o.getLoadCapacity())) etTrailerLoadWeight.setText(weight(o.getLoadCapacity()));
        }
    }

    private void pickDate(final TextView into) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker shows year, month and day only, and the choice is written as
                // yyyy-MM-dd into the given row.
                into.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    /** A dictionary list: the picked entry's code goes into the form under key, its name into the row. */
    private void pickDict(String type, final String title, final String key, final TextView into) {
        // The list is fetched again on every tap.
        HashMap<String, String> params = new HashMap<>();
        params.put("types", type);
        OkgoUtils.get(HttpPath.IDCARD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // Takes the first group of the answer; an answer without a group throws here and
                // no picker is shown.
                final List<BusStyleBean.DataBean.DictListBean> dict = GsonUtil.gsonIntance()
                        .gsonToBean(data, BusStyleBean.class).getData().get(0).getDictList();
                List<String> names = new ArrayList<>();
                for (BusStyleBean.DataBean.DictListBean d : dict) {
                    names.add(d.getName());
                }
                OptionsPickerView<String> picker = new OptionsPickerBuilder(BusAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes both names and dict, which are built in the same order,
                        // so the code and the name come from one entry.
                        form.put(key, dict.get(options1).getCode());
                        into.setText(dict.get(options1).getName());
                    }
                }).setTitleText(title).build();
                picker.setPicker(names);
                picker.show();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /** A field of the record, empty when missing or null. */
    private static String opt(JSONObject o, String key) {
        return o.isNull(key) ? "" : o.optString(key);
    }

    static String text(TextView v) {
        return v.getText().toString().trim();
    }

    boolean empty(String key) {
        TextView box = texts().get(key);
        // Keys with a box in texts() are judged by its trimmed text, others by form. For example,
        // classificationCode has no box and counts as empty until a pick or OCR puts a code in
        // form.
        return box != null ? text(box).isEmpty() : TextUtils.isEmpty(form.get(key));
    }

    /** The first rule the form breaks, or null: required fields in the order of the rows. */
    private String check() {
        // rules is non-null here, because submit() returns before calling check() while it is
        // null.
        DriverFieldFromBean.DataBean r = rules;
        boolean trailer = checkGuache.isChecked();
        boolean linked = checkGuakaoYes.isChecked();
        // Each row is {flag, key, message}, and a flag of 1 means required. A key "#n" stands for
        // photo n of PHOTO_KEYS and takes its message from PHOTO_NAMES. Trailer and 挂靠 rows are
        // forced to 0 when their box is unticked, so they are skipped.
        Object[][] required = {
                {r.getVehicleLicenseImg(), "#0"}, {r.getVehicleLicenseDeputyPageImg(), "#8"}, {r.getVehicleImg(), "#2"},
                {r.getRoadTransportCertificateImg(), "#1"}, {r.getRoadPermitNumberImg(), "#7"},
                {r.getLicenseNumber(), "licenseNumber", "请输入车牌号"},
                {r.getBrand(), "brand", "请输入品牌型号"},
                {r.getVehicleLicenseColor(), "vehicleLicenseColor", "请选择车牌颜色"},
                {r.getClassificationCode(), "classificationCode", "请选择车辆类型"},
                {r.getRoadTransportCertificateNumber(), "roadTransportCertificateNumber", "请输入道路运输证号"},
                {r.getRoadPermitName(), "roadPermitName", "请输入业户名称"},
                {r.getTotalWeight(), "totalWeight", "请输入总质量"},
                {r.getLoadWeight(), "loadWeight", "请输入核定载质量"},
                {r.getDimension(), "length", "请输入车辆外廓尺寸"},
                {r.getDimension(), "width", "请输入车辆外廓尺寸"},
                {r.getDimension(), "height", "请输入车辆外廓尺寸"},
                {r.getVehicleEnergyType(), "vehicleEnergyType", "请选择能源类型"},
                {r.getVehicleLicense(), "vehicleLicense", "请输入行驶证档案编号"},
                {r.getVehicleLicenseDueDate(), "vehicleLicenseDueDate", "请选择行驶证有效期"},
                {r.getOwner(), "owner", "请输入所有人"},
                {r.getRoadPermitNumber(), "roadPermitNumber", "请输入道路运输经营许可证号"},
                {r.getAxlenum(), "axlenum", "请输入车轴数"},
                {trailer ? r.getTrailerNum() : 0, "trailerNum", "请输入挂车车牌号"},
                {trailer ? r.getTrailerLicenseColor() : 0, "trailerLicenseColor", "请选择挂车车牌颜色"},
                {trailer ? r.getTrailerClassificationCode() : 0, "trailerClassificationCode", "请选择挂车车辆类型"},
                {trailer ? r.getTrailerRoadTransport() : 0, "trailerRoadTransport", "请输入挂车道路运输证号"},
                {trailer ? r.getTrailerRoadTransportExpiryDate() : 0, "trailerRoadTransportExpiryDate", "请选择挂车道路运输证到期日期"},
                {trailer ? r.getTrailerTotalWeight() : 0, "trailerTotalWeight", "请输入挂车总质量"},
                {trailer ? r.getTrailerLoadWeight() : 0, "trailerLoadWeight", "请输入挂车核定载质量"},
                {trailer ? r.getTrailerVehicleImg() : 0, "#5"}, {trailer ? r.getTrailerVehicleLicenseImg() : 0, "#3"},
                {trailer ? r.getTrailerVehicleLicenseDeputyPageImg() : 0, "#9"},
                {trailer ? r.getTrailerRoadTransportCertificateImg() : 0, "#4"}, {trailer ? r.getTrailerImage() : 0, "#11"},
                {r.getIsLinked() == 1 && !checkGuakaoYes.isChecked() && !checkGuakaoNo.isChecked() ? 1 : 0, "isLinked", "请选择是否挂靠"},
                {linked ? r.getRealOwner() : 0, "realOwner", "请输入实际车主"},
                {linked ? r.getRealOwnerPhone() : 0, "realOwnerPhone", "请输入实际车主联系方式"},
                {linked ? r.getStateImg() : 0, "#10"}, {linked ? r.getDepenDealImg() : 0, "#6"},
                {r.getUseCharacter(), "useCharacter", "请输入使用性质"},
                {r.getVin(), "vin", "请输入车辆识别代号"},
                {r.getVehicleIssuingOrganizations(), "issuingOrganizations", "请输入发证机关"},
                {r.getRegisterDate(), "registerDate", "请选择注册日期"},
                {r.getIssueDate(), "issueDate", "请选择发证日期"},
                {r.getRoadTransportCertificateDate(), "roadTransportCertificateDate", "请选择道路运输证到期日期"},
                {r.roadPerExpiryDateImg, "#12"},
                {r.getSelfRespect(), "selfRespect", "请输入整备质量"},
        };
        // Rows are checked in table order and the first failure is returned, so the message names
        // the topmost missing field.
        for (Object[] rule : required) {
            if ((Integer) rule[0] != 1) {
                continue;
            }
            String key = (String) rule[1];
            if (key.startsWith("#")) {
                // For example, "#12" is index 12, roadPerExpiryDateImg, which yields 请上传道路运输证年审页照片
                // when form holds no such photo.
                int i = Integer.parseInt(key.substring(1));
                if (TextUtils.isEmpty(form.get(PHOTO_KEYS[i]))) return "请上传" + PHOTO_NAMES[i];
            } else if ("isLinked".equals(key) || empty(key)) {
                return (String) rule[2];
            }
        }
        // Plate formats are checked whether or not the rules require the plate.
        if (!AppUtils.isCarNumberNO(text(chepai))) return "请输入正确的车牌号";
        if (trailer && !AppUtils.isCarNumberNO(text(etChepai))) return "请输入正确的挂车车牌号";
        // The real owner's phone is checked only when 挂靠 is yes and something has been typed.
        if (linked && !text(edtRealOwnerPhone).isEmpty() && !Validation.isMobile(text(edtRealOwnerPhone))) {
            return "请输入正确的实际车主联系方式";
        }
        return null;
    }

    private void submit() {
        if (rules == null) {
            // Before the rules arrive, nothing is checked or sent.
            toast("请稍等...数据加载中...");
            return;
        }
        String problem = check();
        if (problem != null) {
            toast(problem);
            return;
        }
        // Starts from form (photo references and dictionary codes), then adds every box under its
        // field name. None of the key names in texts() occur in form, so nothing is overwritten.
        HashMap<String, String> params = new HashMap<>(form);
        for (Map.Entry<String, TextView> e : texts().entrySet()) {
            params.put(e.getKey(), text(e.getValue()));
        }
        boolean trailer = checkGuache.isChecked();
        params.put("isHasTrailer", trailer ? "1" : "0");
        if (!trailer) {// a trailer unticked is not sent
            // Every key starting with trailer is removed, whether box, code or photo, such as
            // trailerNum, trailerLicenseColor and trailerImage. Removing through the iterator is
            // what allows deletion during the loop.
            for (Iterator<String> it = params.keySet().iterator(); it.hasNext(); ) {
                if (it.next().startsWith("trailer")) {
                    it.remove();
                }
            }
        }
        // Sent as 0 whenever yes is not ticked, including when neither box is.
        params.put("isLinked", checkGuakaoYes.isChecked() ? "1" : "0");
        if (!TextUtils.isEmpty(code)) {
            // Only edit mode sends the code.
            params.put("code", code);
        }
        // Disabled until the answer arrives, and re-enabled only on error, since success closes
        // the screen.
        btnSubmit.setEnabled(false);
        loading(true);
        OkgoUtils.post(HttpPath.bus_edit, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                // RESULT_OK tells the caller the vehicle was saved.
                setResult(RESULT_OK);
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
