/*
 * Collects a transport fleet's certification details and submits them: names, contact number,
 * region, licence numbers, ID validity and five document photos. On creation it starts two
 * separate chains. One is a worker-thread load of the province/city/county tree, which ends by
 * enabling the address picker. The other fetches the required-field configuration and, on success,
 * fetches the fleet's saved record and fills the form with it. Photo rows open TeamAuActivity for
 * a result, and the returned paths and recognised text go into the same fields the saved record
 * fills. Submission waits for the configuration, is validated against its flags, confirmed in a
 * dialog and sent as a PUT.
 */
package com.lanvalor.ntocc.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.lanvalor.ntocc.activity.authen.TeamAuActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.AllAddressBean;
import com.lanvalor.ntocc.bean.CityModel;
import com.lanvalor.ntocc.bean.DistrictModel;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.bean.ProvinceModel;
import com.lanvalor.ntocc.databinding.ActivityBusteamAuthenBinding;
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
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车队认证
 */
public class TeamAutherActivity extends BaseActivity {

    /**
     * Data-binding handle for the inflated layout. GetFieldFrom pushes the field configuration
     * into it and initData pushes the saved record, alongside the ButterKnife-bound views below.
     */
    private ActivityBusteamAuthenBinding binding;
    /**
     * All five photo rows share this one request code, so onActivityResult tells them apart by the
     * "code" extra in the result, not by this value.
     */
    public static final int ZHENG_CODE = 100;//上传证件照片请求码
    /**
     * Made unclickable when the confirmation dialog opens. It becomes clickable again only on
     * cancel or on a failed submit, so a second submission cannot start while one is pending.
     */
    @BindView(R.id.but)
    Button but;
    /**
     * Its checked listener keeps isShare in step with the box. initData also ticks or clears it
     * from the saved record, which fires the same listener.
     */
    @BindView(R.id.check_qingfen)
    CheckBox checkQingfen;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.nick)
    EditText nick;//输入车队名称
    @BindView(R.id.idcard_num)
    EditText idcard_num;//输入身份证号
    @BindView(R.id.tel)
    EditText tel;//输入联系方式
    @BindView(R.id.et_lianxi)
    EditText et_lianxi;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.zhizhao)
    EditText zhizhao;//输入营业执照
    @BindView(R.id.faren)
    EditText faren;
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_ying)
    TextView tv_ying;
    @BindView(R.id.tv_dao)
    TextView tv_dao;
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    /**
     * The text shown here, not IdcardEndTime, is what submit sends as idCardDueDate, so the
     * long-term sentinel shown when the box is ticked is sent as typed.
     */
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    /**
     * Ticking it forces the long-term sentinel date into txtIdCardDueDate. While it is ticked,
     * tapping the date row refuses to open the time picker.
     */
    @BindView(R.id.check_idcardTime)
    CheckBox checkIdcardTime;
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    /**
     * Paired with checkReceiveNo. Each one's listener unchecks the other when it becomes checked,
     * so they behave like a two-way choice.
     */
    @BindView(R.id.check_receiveYes)
    CheckBox checkReceiveYes;
    @BindView(R.id.check_receiveNo)
    CheckBox checkReceiveNo;
    /**
     * Overdue hint. initData shows it only when the saved record's overDueType mentions idCard,
     * and recognising a new back-of-ID expiry hides it again.
     */
    @BindView(R.id.txt_idCardDueDate_tishi)
    TextView txtIdCardDueDateTishi;
    @BindView(R.id.txt_gongzuodanwei)
    EditText txtGongzuodanwei;
    /**
     * From here down, these are required-field markers that GetFieldFrom shows or hides from the
     * configuration flags. This one follows getAreaList, whatever its variable name says.
     */
    @BindView(R.id.partyCode)
    TextView countyCodeLogo;
    @BindView(R.id.linkMan)
    TextView linkManLogo;
    @BindView(R.id.name)
    TextView nameLogo;
    @BindView(R.id.homeAddress)
    TextView homeAddressLogo;
    @BindView(R.id.businessLicenseNumber)
    TextView businessLicenseNumberLogo;
    @BindView(R.id.legalPerson)
    TextView legalPersonLogo;
    @BindView(R.id.identificationNumber)
    TextView identificationNumberLogo;
    @BindView(R.id.workCompany)
    TextView workCompanyLogo;
    @BindView(R.id.identificationImg)
    TextView identificationImgLogo;
    @BindView(R.id.identificationBackImg)
    TextView identificationBackImgLogo;
    @BindView(R.id.businessLicenseImg)
    TextView businessLicenseImgLogo;
    @BindView(R.id.roadPermitNumberImg)
    TextView logoDaoluyunshujingying;
    @BindView(R.id.roadPermitNumber)
    TextView logoYunshujingying;
    @BindView(R.id.safeDutyInsureImg)
    TextView safeDutyInsureImgLogo;
    @BindView(R.id.idCardDueDate)
    TextView idCardDueDateLogo;
    /**
     * Its text is sent as shareRatio only when isShare is "1". Its watcher is the only one
     * configured with "int" and true.
     */
    @BindView(R.id.tv_qingfenbilv)
    EditText edtQingfenbilv;
    @BindView(R.id.rl_qingfenbilv)
    View viewQongfenbilv;
    @BindView(R.id.image_renzhengback)
    ImageView imageRenzhengBack;
    /**
     * Filled by initData only for the rejected status, with the rejection reason from the saved
     * record.
     */
    @BindView(R.id.tv_syatus_info)
    TextView tvSyatusInfo;
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;
    /**
     * Reused for every photo-row launch and overwritten each time, so it holds only the most
     * recent request.
     */
    Intent intent;
    /**
     * Built once by picker() during onCreate, before any click can reach the date row that shows
     * it.
     */
    private TimePickerView mPvTime;
    /**
     * Last concrete expiry date, from the picker, from back-of-ID OCR or from the saved record.
     * Unticking the long-term box restores it into the date field, or blanks the field when it is
     * empty.
     */
    String IdcardEndTime;
    private MyDialogtwo loginOutDialog;
    /**
     * Stays null until GetFieldFrom succeeds. Each getter on its data returning 1 marks that field
     * as required, and onClick refuses to submit while this or its data is null.
     */
    DriverFieldFromBean driverFieldFromBean;

    //车队名称
    String linkMan;
    //身份证号
    String identificationNumber;
    //车队联系方式
    String phone;
    //联系人
    String name;
    //详细地址
    String homeAddress;
    //营业执照号码
    String businessLicenseNumber;
    //法人姓名
    String legalPerson;
    //道路运输经营许可证号码
    String roadPermitNumber;
    //正面照片
    String zheng_img;
    //道路运输经营许可证照片
    String daolu_img;
    /**
     * Province tree from the cached address response. After initProvinceDatas pads empty levels,
     * lisdata[i].cityList[j].districtList[k] lines up index for index with the three option lists.
     * showPickerView relies on that to turn picker indices into codes.
     */
    private List<ProvinceModel> lisdata;
    /**
     * Submit sends it as a string flag, and only the value "1" makes submit also add shareRatio.
     */
    String isShare = "0";//是否清分 默认 不清分
    /**
     * Message codes consumed by mHandler. Worker-thread code posts them instead of touching
     * address state directly.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Stays non-null while a load is running and also after a successful one. Only MSG_LOAD_FAILED
     * resets it, and that reset is the one thing that lets a later MSG_LOAD_DATA start a new load.
     */
    private Thread mThread;
    /**
     * Picker labels: province names, then city names per province, then county names per city.
     * initProvinceDatas only appends to them, and only MSG_LOAD_FAILED clears them.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Region codes and names come either from a picker selection or from the saved record in
     * initData. Submit sends the codes as they are, so any that were never set go out as null.
     */
    String pro_code;
    String city_code;
    String county_code;
    String pro_name;
    String city_name;
    String county_name;
    /**
     * Set only by MSG_LOAD_SUCCESS. Until then, tapping the address row shows a wait toast instead
     * of the picker.
     */
    boolean addressok = false;
    /**
     * While this is 1, onClick refuses to open the date picker. The checkbox listener, OCR and
     * initData all set it.
     */
    int isIdcardEndTime = 0;//身份证长期  0不是  1是
    /**
     * Only the listeners' checked branches change it. If the user unchecks a box directly, the
     * last chosen value stays.
     */
    String allowDriverReceive = "0";//是否允许司机接单  默认 允许
    /**
     * These photo paths come from TeamAuActivity results or from the saved record. onClick's
     * required checks test only whether they are empty, and submit sends them unchanged.
     */
    String fan_img;//身份证反面
    String ying_img;//营业执照
    String anquanzeren_img;//安全责任险

    TextView phoneLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding first, so the ButterKnife.bind call below finds
        // the views this created.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_busteam_authen);
        ButterKnife.bind(this);
        // The contact name and ID number cannot be typed. initData fills both, and front-of-ID OCR
        // in onActivityResult can also fill the ID number.
        et_lianxi.setEnabled(false);
        idcard_num.setEnabled(false);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorred));
        // Each editable field gets a MySpecificationTextWatcher configured by a PropertysBean. The
        // last argument is 100 for the fleet name, 255 for the remark, 3 for the share ratio and
        // 32 for the rest.
        nick.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("", false, "", 100), nick));
        idcard_num.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("", false, "", 32), idcard_num));
        et_lianxi.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("", false, "", 32), et_lianxi));
        zhizhao.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("", false, "", 32), zhizhao));
        faren.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("", false, "", 32), faren));
        yunshu.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("", false, "", 32), yunshu));
        beizhu.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("", false, "", 255), beizhu));
        edtQingfenbilv.addTextChangedListener(new MySpecificationTextWatcher(TeamAutherActivity.this, new PropertysBean("int", true, "", 3), edtQingfenbilv));
        //防止弹出键盘
        tel.setFocusable(false);
        tel.setFocusableInTouchMode(false);
        // Maps the box to the string flag submit sends: ticked gives "1", unticked gives "0".
        checkQingfen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isShare = "1";
                } else {
                    isShare = "0";
                }
            }
        });
        checkIdcardTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking shows the long-term sentinel but leaves IdcardEndTime alone, so a
                // concrete date picked earlier survives a tick-then-untick.
                if (b) {
                    isIdcardEndTime = 1;
                    txtIdCardDueDate.setText("9999-12-31");
                } else {
                    isIdcardEndTime = 0;
                    // Example: the user picks a date, ticks the box and unticks it again. The
                    // picked date reappears. If no date was ever set, the field is blanked.
                    if (TextUtils.isEmpty(IdcardEndTime)) {
                        txtIdCardDueDate.setText("");
                    } else {
                        txtIdCardDueDate.setText(IdcardEndTime);
                    }

                }
            }
        });
        checkReceiveYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the checked transition acts. Unchecking this box calls the listener with
                // false and changes nothing.
                if (b) {
                    allowDriverReceive = "0";
                    checkReceiveNo.setChecked(false);
                }
            }
        });
        checkReceiveNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    allowDriverReceive = "1";
                    checkReceiveYes.setChecked(false);
                }
            }
        });
        // picker() must run before the date row can be tapped. GetFieldFrom starts the
        // configuration-then-record chain, and MSG_LOAD_DATA starts the address load on its own,
        // so the two may finish in either order.
        picker();
        GetFieldFrom();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    //显示省市县选择器
    private void showPickerView() {
        // The selection callback receives one index per level and resolves display text and codes
        // from the parallel lists and lisdata.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Province, city and county names are joined with no separator. For example,
                // indices (0, 1, 2) give the first province's second city's third county. A padded
                // level adds "".
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                address.setText(tx);
                // The county code comes from getZipcode, not getCode. Padded entries carry "", so
                // a province with no cities or a city with no districts yields county_code "", and
                // the areaList check in onClick then rejects submission.
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(option2).getCode();
                county_code = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(option2);
                county_name = options3Items.get(options1).get(option2).get(options3);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The three lists must have matching shapes. initProvinceDatas guarantees this by adding a
        // "" entry wherever a level is empty.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 获取省市区地址
     */
    private void getAddress() {
        // The request sends no parameters. The callback re-enters initProvinceDatas, which is why
        // the response is cached first.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // The raw response is stored before re-entry, so the recursive initProvinceDatas
                // call finds a non-empty cache and takes the parse branch instead of requesting
                // again.
                Constant.setAllAddressBean(s);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A network failure goes through the handler, which clears state and resets
                // mThread so that tapping the address row can retry.
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
        });

    }

    /**
     * 获取地址  从接口到本地
     *
     */
    private void initProvinceDatas() {
        try {
            try {
                //已有缓存则直接解析，否则从接口获取
                if (!TextUtils.isEmpty(Constant.getAllAddressBean())) {
                    String city_str = Constant.getAllAddressBean();
                    // A missing data object or records list throws here or in the loop below. The
                    // catch blocks turn that into MSG_LOAD_FAILED.
                    AllAddressBean gsonToBean = GsonUtil.gsonIntance().gsonToBean(city_str, AllAddressBean.class);
                    lisdata = gsonToBean.getData().getRecords();//省集合
                    // The loop appends to the existing option lists without clearing them first.
                    // It relies on MSG_LOAD_FAILED having cleared any leftovers from a failed
                    // attempt.
                    for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                        optionsa1Items.add(lisdata.get(i).getName());// 添加省份
                        ArrayList<String> options2 = new ArrayList<>();//城市集合
                        ArrayList<ArrayList<String>> opqu = new ArrayList<>();//区县集合
                        //有城市
                        if (lisdata.get(i).getCityList() != null && lisdata.get(i).getCityList().size() != 0) {
                            for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {
                                options2.add(lisdata.get(i).getCityList().get(j).getName());
                                ArrayList<String> op3 = new ArrayList<>();
                                //有区县
                                if (lisdata.get(i).getCityList().get(j).getDistrictList() != null && lisdata.get(i).getCityList().get(j).getDistrictList().size() != 0) {
                                    for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                                        op3.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                                    }
                                } else {
                                    // The placeholder district is written back into lisdata so
                                    // that index 0 in op3's lone "" maps to a real DistrictModel
                                    // when showPickerView reads its zipcode.
                                    List<DistrictModel> dm = new ArrayList<>();
                                    DistrictModel districtModel = new DistrictModel();
                                    districtModel.setName("");
                                    districtModel.setZipcode("");
                                    dm.add(districtModel);
                                    lisdata.get(i).getCityList().get(j).setDistrictList(dm);
                                    op3.add("");
                                }
                                opqu.add(op3);
                            }
                        } else {
                            // A province with no cities gets one placeholder city that holds one
                            // placeholder district. All three levels then have a single "" entry
                            // at index 0, and lisdata stays aligned.
                            List<DistrictModel> dm = new ArrayList<>();
                            DistrictModel districtModel = new DistrictModel();
                            districtModel.setName("");
                            districtModel.setZipcode("");
                            dm.add(districtModel);
                            CityModel cityModel = new CityModel();
                            cityModel.setName("");
                            cityModel.setCode("");
                            cityModel.setDistrictList(dm);
                            List<CityModel> dc = new ArrayList<>();
                            dc.add(cityModel);
                            lisdata.get(i).setCityList(dc);
                            options2.add("");
                            ArrayList<String> op3 = new ArrayList<>();
                            op3.add("");

                            opqu.add(op3);
                        }
                        options2Items.add(options2);
                        options3Items.add(opqu);
                    }
                    // Posted only after every list is complete, so the picker never opens on
                    // half-built data.
                    mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                } else {
                    // The worker thread ends after posting this. getAddress's success stores the
                    // response and calls this method again, which then parses the cache.
                    runOnUiThread(new Runnable() { // the request's callback needs the main thread
                        @Override
                        public void run() {
                            getAddress();
                        }
                    });
                }
            } catch (RuntimeException ignored) {
                ignored.printStackTrace();
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            } catch (Exception ignored) {
                ignored.printStackTrace();
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
        } finally {
        }
    }

    /**
     * Reads a text asset line by line and joins the lines with no separator, so line breaks are
     * lost. On IOException it returns whatever was read before the error, possibly "".
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array, converting each element to a ProvinceModel with Gson. On any failure it
     * posts MSG_LOAD_FAILED and still returns the entries parsed before the error. For example,
     * two of three if the third element is bad.
     */
    public ArrayList<ProvinceModel> parseData(String result) {
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * One handler serves every id listed in the annotation. Views not listed never reach it.
     */
    @OnClick({R.id.back, R.id.but, R.id.ll_zheng, R.id.ll_shou, R.id.ll_xuanze, R.id.ll_yingye, R.id.ll_daolu, R.id.txt_idCardDueDate, R.id.ll_anquanzerenxian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.but://提交
                // Submission depends on the required-field flags, so it waits until GetFieldFrom
                // has stored them.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                }
                // Values are copied into fields here so that submit sends exactly what these
                // checks examined.
                linkMan = nick.getText().toString();//车队名称
                identificationNumber = idcard_num.getText().toString();//身份证号
                phone = tel.getText().toString();//联系方式
                name = et_lianxi.getText().toString();//联系人
                homeAddress = et_address.getText().toString();//详细地址
                businessLicenseNumber = zhizhao.getText().toString();//营业执照号码
                legalPerson = faren.getText().toString();//法人姓名
                roadPermitNumber = yunshu.getText().toString();//道路运输经营许可证号码
                gongzuodanwei = txtGongzuodanwei.getText().toString();
                // The checks run in a fixed order and each failure returns after its toast, so
                // only the first unmet requirement is reported.
                if (driverFieldFromBean.getData().getLinkMan() == 1) {//车队名称
                    if (TextUtils.isEmpty(linkMan)) {
                        toast("请输入车队名称");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getName() == 1) {//联系人
                    if (TextUtils.isEmpty(name)) {
                        toast("请输入联系人");
                        return;
                    }
                }
                // The contact number is checked regardless of configuration: it must be present
                // and must pass Validation.isMobile.
                if (TextUtils.isEmpty(phone)) {//联系方式
                    toast("请输入联系方式");
                    return;
                } else {
                    if (!Validation.isMobile(phone)) {
                        toast("请输入正确联系方式");
                        return;
                    }
                }
                // Only county_code is checked, so a saved record restored down to city level still
                // fails this when the area is required.
                if (driverFieldFromBean.getData().getAreaList() == 1) {//省市县地址
                    if (TextUtils.isEmpty(county_code)) {
                        toast("请选择通信地址，精确到县区");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getHomeAddress() == 1) {//详细地址
                    if (TextUtils.isEmpty(homeAddress)) {
                        toast("请输入详细地址");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getBusinessLicenseNumber() == 1) {//统一信用社会代码
                    if (TextUtils.isEmpty(businessLicenseNumber)) {
                        toast("请输入统一社会信用代码");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getLegalPerson() == 1) {//法人代表名
                    if (TextUtils.isEmpty(legalPerson)) {
                        toast("请输入法人代表名称");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationNumber() == 1) {//身份证号
                    if (TextUtils.isEmpty(identificationNumber)) {
                        toast("请输入身份证号");
                        return;
                    }
                }
                // The ID number format is checked whenever one is present, even when the
                // configuration does not require it.
                if (!TextUtils.isEmpty(identificationNumber)) {
                    if (!Validation.isIdCard(identificationNumber)) {
                        toast("请输入正确身份证号");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdCardDueDate() == 1) {//身份证有效期
                    // The displayed text is checked, so the long-term sentinel set by the checkbox
                    // or OCR satisfies this.
                    if (TextUtils.isEmpty(txtIdCardDueDate.getText().toString())) {
                        toast("请选择身份证有效期");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getWorkCompany() == 1) {//工作单位
                    if (TextUtils.isEmpty(gongzuodanwei)) {
                        toast("请输入工作单位");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {//道路运输经营许可证号
                    if (TextUtils.isEmpty(roadPermitNumber)) {
                        toast("请填写道路运输经营许可证号");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {//道路运输经营许可证证照片
                    if (TextUtils.isEmpty(daolu_img)) {
                        toast("请上传道路运输经营许可证照片");
                        return;
                    }
                }
                if ("0".equals(isShare)) {
                }
                if (driverFieldFromBean.getData().getIdentificationImg() == 1) {//身份证正面照
                    if (TextUtils.isEmpty(zheng_img)) {
                        toast("请上传身份证人像面照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getIdentificationBackImg() == 1) {//身份证反面照
                    if (TextUtils.isEmpty(fan_img)) {
                        toast("请上传身份证国徽面照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getBusinessLicenseImg() == 1) {//统一信用社会代码照片
                    if (TextUtils.isEmpty(ying_img)) {
                        toast("请上传统一社会信用代码照片");
                        return;
                    }
                }
                if (driverFieldFromBean.getData().getSafeDutyInsureImg() == 1) {//安全责任险
                    if (TextUtils.isEmpty(anquanzeren_img)) {
                        toast("请上传安全责任险照片");
                        return;
                    }
                }
                // Disabled before the dialog opens, so repeated taps cannot stack dialogs or
                // submissions.
                but.setClickable(false);
                loginOutDialog = new MyDialogtwo(this, R.style.CustomDialog, "操作提醒", "请确认提交认证信息？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is dismissed before the loading indicator shows. The
                                // button stays disabled until submit's error callback or the
                                // activity finishes.
                                loginOutDialog.dismiss();
                                loading(true);
                                submit();
                            }
                        }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginOutDialog.dismiss();
                        but.setClickable(true);
                    }
                });
                loginOutDialog.show();
                break;
            case R.id.ll_xuanze://选择
                AppUtils.hideKeyBord(this);
                // The picker opens only after the address lists were built successfully.
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    // This re-sent message starts a new load only if mThread is null, which is
                    // true only after a failed attempt. A load still in progress is left alone.
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_zheng://身份证正面照
                // Passes the row's current path under "img" (null if there is none yet) and a row
                // code under "CODE": "0" front ID, "3" back ID, "2" road permit, "1" licence, "4"
                // insurance. onActivityResult branches on the same values.
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", zheng_img);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou://身份证反面照
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_daolu://道路运输经营许可证照片
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", daolu_img);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_yingye://统一信用社会代码照片
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", ying_img);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.txt_idCardDueDate:
                AppUtils.hideKeyBord(this);
                // While long-term is set, the date cannot be picked. The user must untick the box
                // first.
                if (isIdcardEndTime == 1) {
                    toast("您已选择或识别长期，如需更改请去掉勾选！");
                    return;
                }
                mPvTime.show();
                break;
            case R.id.ll_anquanzerenxian:
                //安全责任险
                intent = new Intent(TeamAutherActivity.this, TeamAuActivity.class);
                intent.putExtra("img", anquanzeren_img);
                intent.putExtra("CODE", "4");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled or failed results are ignored, so existing paths and
        // OCR fill-ins stay as they were.
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            //获取拍照返回路径
            String bean = data.getStringExtra("bean");
            if ("0".equals(code)) {//身份证正面照
                OcrBean bean1 = (OcrBean) data.getSerializableExtra("ocrBean");
                if (bean1 != null && bean1.getData() != null) {
                    // OCR text replaces field contents only when it is non-empty and not "无". The
                    // front-of-ID name goes into the legal person field.
                    if (!TextUtils.isEmpty(bean1.getData().getName()) && !"无".equals(bean1.getData().getName()))
                        faren.setText(bean1.getData().getName());
                    if (!TextUtils.isEmpty(bean1.getData().getIdentity()) && !"无".equals(bean1.getData().getIdentity())) {
                        // Apart from initData, this is the only way the disabled ID number field
                        // gets a value.
                        idcard_num.setText(bean1.getData().getIdentity());
                    }
                }
                // The path is stored even when no OCR result came back, so the photo counts as
                // uploaded either way.
                zheng_img = bean;
                tv_zheng.setText("身份证人像面照片已上传");
                tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
            } else if ("1".equals(code)) {//统一信用社会代码照片
                OcrBean bean1 = (OcrBean) data.getSerializableExtra("ocrBean");
                if (bean1 != null && bean1.getData() != null) {
                    // The licence's company name fills the work unit field and its credit number
                    // fills the social credit code field.
                    if (!TextUtils.isEmpty(bean1.getData().getCompanyName()) && !"无".equals(bean1.getData().getCompanyName())) {
                        txtGongzuodanwei.setText(bean1.getData().getCompanyName());
                    }
                    if (!TextUtils.isEmpty(bean1.getData().getCreditNum()) && !"无".equals(bean1.getData().getCreditNum())) {
                        zhizhao.setText(bean1.getData().getCreditNum());
                    }
                }
                ying_img = bean;
                tv_ying.setText("统一社会信用代码照片已上传");
                tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
            } else if ("2".equals(code)) {//道路运输经营许可证照片
                OcrBean bean1 = (OcrBean) data.getSerializableExtra("ocrBean");
                if (bean1 != null && bean1.getData() != null) {
                    // The recognised permit number replaces the typed road transport permit
                    // number.
                    if (!TextUtils.isEmpty(bean1.getData().getHao()) && !"无".equals(bean1.getData().getHao())) {
                        yunshu.setText(bean1.getData().getHao());
                    }
                }
                daolu_img = bean;
                tv_dao.setText("道路运输经营许可证照片已上传");
                tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
            } else if ("3".equals(code)) {//身份证反面照
                OcrBean bean1 = (OcrBean) data.getSerializableExtra("ocrBean");
                if (bean1 != null && bean1.getData() != null) {
                    if (!TextUtils.isEmpty(bean1.getData().getExpiryDate()) && !"无".equals(bean1.getData().getExpiryDate())) {
                        // An expiry containing "长期", or equal to the sentinel, counts as
                        // long-term. setChecked fires the checkbox listener only if the box was
                        // not already ticked, and that listener writes the same values again.
                        if (bean1.getData().getExpiryDate().contains("长期") || "9999-12-31".equals(bean1.getData().getExpiryDate())) {
                            txtIdCardDueDate.setText("9999-12-31");
                            isIdcardEndTime = 1;
                            checkIdcardTime.setChecked(true);
                        } else {
                            // A concrete date is remembered in IdcardEndTime so that unticking the
                            // long-term box later restores it.
                            IdcardEndTime = bean1.getData().getExpiryDate();
                            txtIdCardDueDate.setText(bean1.getData().getExpiryDate());
                        }
                        // A recognised expiry clears the overdue marking that initData may have
                        // applied: the hint is hidden and the date turns black.
                        txtIdCardDueDateTishi.setVisibility(View.GONE);
                        txtIdCardDueDate.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                fan_img = bean;
                tvFan.setText("身份证国徽面照片已上传");
                tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                // The front-ID label may also have been turned red by initData's overdue check, so
                // it is reset too when a front photo exists.
                if (!TextUtils.isEmpty(zheng_img)) {
                    tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                }
            }else if ("4".equals(code)) {//安全责任险照片
                // The insurance photo has no OCR step, and only its path is kept.
                anquanzeren_img = bean;
                tvAnquanzerenxian.setText("安全责任险照片已上传");
                tvAnquanzerenxian.setTextColor(getResources().getColor(R.color.tx_color));
            }

        }
    }

    /**
     * Work unit text. onClick copies it in before validation, and submit strips its spaces.
     */
    String gongzuodanwei;

    /**
     * 提交信息
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        // The party code is read from preferences under "code". If it was never stored, "" is
        // sent.
        map.put("partyCode", MyPreferenceManager.getString("code", ""));
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("isShare", "" + isShare);
        // When sharing is on, the ratio typed in the share-ratio input is sent.
        if("1".equals(isShare)){
            map.put("shareRatio", edtQingfenbilv.getText().toString().trim());
        }
        // replaceAll(" ", "") removes only plain spaces, so "A B " becomes "AB", while tabs and
        // full-width spaces stay. These strings are never null because onClick has just read them
        // from views.
        map.put("linkMan", linkMan.replaceAll(" ", ""));
        map.put("identificationNumber", identificationNumber.replaceAll(" ", ""));
        map.put("phone", phone.replaceAll(" ", ""));
        map.put("name", name.replaceAll(" ", ""));
        map.put("homeAddress", homeAddress.replaceAll(" ", ""));
        map.put("businessLicenseNumber", businessLicenseNumber.replaceAll(" ", ""));
        map.put("legalPerson", legalPerson.replaceAll(" ", ""));
        map.put("roadPermitNumber", roadPermitNumber.replaceAll(" ", ""));
        // Image paths are sent unchanged and are null for optional photos that were never
        // uploaded.
        map.put("identificationImg", zheng_img);
        map.put("businessLicenseImg", ying_img);
        map.put("roadPermitNumberImg", daolu_img);
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        map.put("identificationBackImg", fan_img);
        map.put("safeDutyInsureImg", anquanzeren_img);
        map.put("allowDriverReceive", allowDriverReceive);
        // The date is sent exactly as displayed, which is either the picker's format or whatever
        // OCR or the saved record supplied.
        map.put("idCardDueDate", txtIdCardDueDate.getText().toString());
        OkgoUtils.put(HttpPath.info_submit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean s) {
                // On success the screen closes, so the disabled button never needs re-enabling.
                toast(s.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On failure the button is enabled again so the user can correct the input and
                // resubmit.
                toast(errorBean.msg);
                loading(false);
                but.setClickable(true);
            }
        });
    }

    /**
     * 日期插件
     */
    private void picker() {
        //时间选择器
        mPvTime = new TimePickerBuilder(TeamAutherActivity.this, new OnTimeSelectListener() {
            // Runs when a date is confirmed. It updates both the displayed date and the remembered
            // value.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stored so that ticking and then unticking the long-term box brings this date
                // back.
                IdcardEndTime = getTime(date);
                txtIdCardDueDate.setText(getTime(date));
                // A newly chosen date undoes initData's red overdue styling on the date and on
                // whichever ID photo labels have a path.
                txtIdCardDueDate.setTextColor(getResources().getColor(R.color.black));
                if (!TextUtils.isEmpty(zheng_img)) {
                    tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                }
                if (!TextUtils.isEmpty(fan_img)) {
                    tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }


    /**
     * Formats as four-digit year, month and day, zero-padded and joined by hyphens, in the
     * device's default time zone. This matches the shape of the long-term sentinel the code
     * compares against.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Overridden with an empty body, so calling it on this activity does nothing.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }


    /**
     * 获取车队认证必填字段配置
     */
    private void GetFieldFrom() {
        // The loading indicator stays on until this request answers. initData then turns it on
        // again for the second request.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // Requests the required-field settings for the fleet form, keyed by the fieldFrom value.
        map.put("fieldFrom", "driverTeam");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    // Going through JSONObject first means malformed JSON throws JSONException and
                    // is caught below. driverFieldFromBean then stays null, so initData never runs
                    // and submission stays blocked.
                    JSONObject jsonObject = new JSONObject(s);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), DriverFieldFromBean.class);
                    // executePendingBindings applies the configuration to bound views now instead
                    // of on the next frame, before the markers below are adjusted.
                    binding.setFieldfrom(driverFieldFromBean.getData());
                    binding.executePendingBindings();
                    // Each marker below follows the same rule: a flag of 1 shows it and any other
                    // value hides it. These are the same flags onClick enforces.
                    if (driverFieldFromBean.getData().getLinkMan() == 1) {
                        linkManLogo.setVisibility(View.VISIBLE);
                    } else {
                        linkManLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getName() == 1) {
                        nameLogo.setVisibility(View.VISIBLE);
                    } else {
                        nameLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getAreaList() == 1) {
                        countyCodeLogo.setVisibility(View.VISIBLE);
                    } else {
                        countyCodeLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getHomeAddress() == 1) {
                        homeAddressLogo.setVisibility(View.VISIBLE);
                    } else {
                        homeAddressLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getBusinessLicenseNumber() == 1) {
                        businessLicenseNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        businessLicenseNumberLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getLegalPerson() == 1) {
                        legalPersonLogo.setVisibility(View.VISIBLE);
                    } else {
                        legalPersonLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getIdentificationNumber() == 1) {
                        identificationNumberLogo.setVisibility(View.VISIBLE);
                    } else {
                        identificationNumberLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    } else {
                        workCompanyLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getWorkCompany() == 1) {
                        workCompanyLogo.setVisibility(View.VISIBLE);
                    } else {
                        workCompanyLogo.setVisibility(View.GONE);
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
                    if (driverFieldFromBean.getData().getBusinessLicenseImg() == 1) {
                        businessLicenseImgLogo.setVisibility(View.VISIBLE);
                    } else {
                        businessLicenseImgLogo.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumberImg() == 1) {
                        logoDaoluyunshujingying.setVisibility(View.VISIBLE);
                    } else {
                        logoDaoluyunshujingying.setVisibility(View.GONE);
                    }
                    if (driverFieldFromBean.getData().getRoadPermitNumber() == 1) {
                        logoYunshujingying.setVisibility(View.VISIBLE);
                    } else {
                        logoYunshujingying.setVisibility(View.GONE);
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
                    // The saved record is requested only after the configuration arrives, so the
                    // form is filled only once required fields are known.
                    initData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On failure the form stays unfilled and driverFieldFromBean stays null, so the
                // submit button only shows the wait toast.
                loading(false);
                toast(errorBean.msg);
            }
        });


    }

    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // Requests the current fleet record with no parameters. The response fills every field the
        // user would otherwise enter.
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    InfoBean infoBean1 = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    loading(false);
                    // If the record has no data, the form is left as it is and the loading
                    // indicator is still turned off above.
                    if (infoBean1.getData() != null) {
                        binding.setInfo(infoBean1.getData());
                        // Status 0 to 3 each set the status text and background image, and 2 also
                        // shows the rejection reason in red. Any other value changes no text but
                        // is still saved to preferences below.
                        if (infoBean1.getData().getAuthStatus() == 0) {
                            tv_syatus.setText("未审核");
                            imageRenzhengBack.setImageResource(R.drawable.ranzhang_bg);
                        } else if (infoBean1.getData().getAuthStatus() == 1) {
                            tv_syatus.setText("审核中");
                            imageRenzhengBack.setImageResource(R.drawable.ranzhang_bg);
                        } else if (infoBean1.getData().getAuthStatus() == 2) {
                            tv_syatus.setText("审核未通过");
                            tv_syatus.setText("已驳回");
                            tv_syatus.setTextColor(ContextCompat.getColor(TeamAutherActivity.this, R.color.red));
                            if (TextUtils.isEmpty(infoBean1.getData().getAuthMsg())) {
                                tvSyatusInfo.setText("");
                            } else {
                                tvSyatusInfo.setText("驳回原因:" + infoBean1.getData().getAuthMsg());
                            }
                            imageRenzhengBack.setImageResource(R.drawable.ranzhang_bg_no);
                        } else if (infoBean1.getData().getAuthStatus() == 3) {
                            tv_syatus.setText("审核通过");
                            imageRenzhengBack.setImageResource(R.drawable.ranzhang_bg);
                        }
                        // The status is saved to preferences as an int under "authStatus".
                        MyPreferenceManager.commitInt("authStatus", infoBean1.getData().getAuthStatus());
                        // setChecked fires the checkbox listener whenever the state changes, and
                        // the listener rewrites isShare to "1" or "0".
                        if (!TextUtils.isEmpty(infoBean1.getData().getIsShare())) {
                            isShare = infoBean1.getData().getIsShare();
                            if ("1".equals(isShare)) {
                                checkQingfen.setChecked(true);
                            } else {
                                checkQingfen.setChecked(false);
                            }
                        }
                        if (!TextUtils.isEmpty(infoBean1.getData().getAllowDriverReceive())) {
                            allowDriverReceive = infoBean1.getData().getAllowDriverReceive();
                            // Example: a saved value of "2" ticks the Yes box. If that box was not
                            // already ticked, its listener rewrites allowDriverReceive to "0".
                            if ("1".equals(allowDriverReceive)) {
                                checkReceiveNo.setChecked(true);
                            } else {
                                checkReceiveYes.setChecked(true);
                            }
                        }
                        // Filling these fields fires the text watchers added in onCreate.
                        nick.setText(infoBean1.getData().getLinkMan());
                        idcard_num.setText(infoBean1.getData().getIdentificationNumber());
                        tel.setText(infoBean1.getData().getPhone());
                        et_lianxi.setText(infoBean1.getData().getName());
                        et_address.setText(infoBean1.getData().getHomeAddress());
                        zhizhao.setText(infoBean1.getData().getBusinessLicenseNumber());
                        faren.setText(infoBean1.getData().getLegalPerson());
                        yunshu.setText(infoBean1.getData().getRoadPermitNumber());
                        beizhu.setText(infoBean1.getData().getRemark());
                        txtGongzuodanwei.setText(infoBean1.getData().getWorkCompany());
                        // The region is restored to its deepest saved level. With only province
                        // and city codes, county_code keeps its previous value, and the county
                        // requirement in onClick can still fail.
                        if (!TextUtils.isEmpty(infoBean1.getData().getCountyCode())) {
                            pro_code = infoBean1.getData().getProvinceCode();
                            pro_name = infoBean1.getData().getProvinceName();
                            city_code = infoBean1.getData().getCityCode();
                            city_name = infoBean1.getData().getCityName();
                            county_code = infoBean1.getData().getCountyCode();
                            county_name = infoBean1.getData().getCountyName();
                            address.setText(pro_name + city_name + county_name);
                        } else if (!TextUtils.isEmpty(infoBean1.getData().getCityCode())) {
                            pro_code = infoBean1.getData().getProvinceCode();
                            pro_name = infoBean1.getData().getProvinceName();
                            city_code = infoBean1.getData().getCityCode();
                            city_name = infoBean1.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(infoBean1.getData().getProvinceCode())) {
                            pro_code = infoBean1.getData().getProvinceCode();
                            pro_name = infoBean1.getData().getProvinceName();
                            address.setText(pro_name);
                        }
                        // Each saved photo path marks its row as uploaded, so the required-photo
                        // checks pass without re-uploading.
                        if (!TextUtils.isEmpty(infoBean1.getData().getIdentificationImg())) {
                            zheng_img = infoBean1.getData().getIdentificationImg();
                            tv_zheng.setText("身份证人像面照片已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean1.getData().getBusinessLicenseImg())) {
                            ying_img = infoBean1.getData().getBusinessLicenseImg();
                            tv_ying.setText("统一社会信用代码照片已上传");
                            tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean1.getData().getRoadPermitNumberImg())) {
                            daolu_img = infoBean1.getData().getRoadPermitNumberImg();
                            tv_dao.setText("道路运输经营许可证照片已上传");
                            tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean1.getData().getIdentificationBackImg())) {
                            fan_img = infoBean1.getData().getIdentificationBackImg();
                            tvFan.setText("身份证国徽面照片已上传");
                            tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        // The sentinel date ticks the long-term box. The listener shows the
                        // sentinel text, and the line below sets it again anyway.
                        if ("9999-12-31".equals(infoBean1.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isIdcardEndTime = 1;
                        }
                        // IdcardEndTime takes the saved value even when it is the sentinel.
                        IdcardEndTime = infoBean1.getData().getIdCardDueDate();
                        txtIdCardDueDate.setText(infoBean1.getData().getIdCardDueDate());
                        // This runs after the photo labels were set to the normal colour above, so
                        // the red overdue colouring wins. Picking a date or recognising a
                        // back-of-ID expiry clears it.
                        if (infoBean1.getData().getOverDueType() != null && infoBean1.getData().getOverDueType().contains("idCard")) {
                            txtIdCardDueDate.setTextColor(getResources().getColor(R.color.red));
                            txtIdCardDueDateTishi.setVisibility(View.VISIBLE);
                            tvFan.setTextColor(getResources().getColor(R.color.red));
                            tv_zheng.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            txtIdCardDueDateTishi.setVisibility(View.GONE);
                        }
                        // The insurance photo is restored the same way as the other photos.
                        if (!TextUtils.isEmpty(infoBean1.getData().getSafeDutyInsureImg())) {
                            anquanzeren_img = infoBean1.getData().getSafeDutyInsureImg();
                            tvAnquanzerenxian.setText("安全责任险照片已上传");
                            tvAnquanzerenxian.setTextColor(getResources().getColor(R.color.tx_color));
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
     * Drives the province/city/county load: MSG_LOAD_DATA starts parsing on a worker thread,
     * MSG_LOAD_SUCCESS unlocks the address picker, and MSG_LOAD_FAILED clears the partial lists
     * and lets the next MSG_LOAD_DATA start a new load.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Only one parse thread runs at a time; while mThread is set, further
                    // MSG_LOAD_DATA messages (for example from tapping the address row again)
                    // start nothing new. A failed load clears mThread.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                initProvinceDatas(); // 子线程中解析省市区数据
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // onClick reads this flag before opening the address picker. mThread stays
                    // set, so later MSG_LOAD_DATA messages start no new load.
                    addressok = true;
                    break;

                case MSG_LOAD_FAILED:
                    //解析失败
                    optionsa1Items.clear();
                    options2Items.clear();
                    options3Items.clear();
                    mThread = null;
                    break;
            }

        }
    };
}
