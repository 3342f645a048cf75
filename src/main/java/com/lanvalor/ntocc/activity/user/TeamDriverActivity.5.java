package com.lanvalor.ntocc.activity.user;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.authen.MineAuthenActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.Validation;
import com.lanvalor.ntocc.view.MyDialogtwo;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

public class TeamDriverActivity extends BaseActivity {

    ImageView back;
    Button but;
    ImageView imgChakan;
    ImageView imgChakan45;
    LinearLayout layBig;
    LinearLayout zhankai;
    EditText nick;
    EditText idcardNum;
    TextView txtIdCardDueDate;

    EditText txtShiyongxingzhi;
    EditText txtJiashizhengFazhengjiguan;
    EditText txtFazhengjiguan;
    EditText txtCarBrand;
    EditText txtDaoluJingji;
    EditText txtDriverRoadPermitName;
    EditText daolu;
    EditText chepaiNum;
    EditText etChepai;
    EditText jiashi;
    EditText congye;
    TextView xieyi;
    EditText etGongzuodanwei;

    EditText etAddress;
    EditText txtSuoyouren;
    EditText edtRealOwner;
    EditText edtRealOwnerPhone;

    EditText xingshiCode;
    EditText etGuacgeDaoluCode;
    EditText tvChezhou;
    EditText txtCarVin;

    EditText txtCarHeight;//车高
    EditText txtCarWidth;//车宽
    EditText txtCarLength;//车长
    EditText tvAllZhong;//车头整备质量
    EditText tvZaizhong;//准牵引总质量
    EditText tvZizhong;//车辆自重
    EditText etTrailerTotalWeight;//挂车总质量
    EditText etTrailerLoadWeight;

    private TimePickerView mPvTime;
    String bankCode;
    OptionsPickerView pvOptionsbank, pvOptionsCarColor, pvOptionsTypeAllow, pvOptionsTrailerClassification, pvOptionsTrailerCarColor;
    String xuanze;
    boolean addressok = false;

    String name;//姓名
    String JiaShiStartTime;
    String identificationNumber;//身份证号
    String licenseNumber;//车牌号
    String roadTransportCertificateNumber;//道路运输证号
    String workLicense;//道路从业资格证
    String driverLicense;//机动车驾驶证号
    String trailerNum;//挂车车牌号
    String trailerClassificationCode;//挂车种类
    String trailerColorCode;//挂车车牌颜色
    String trailerVehicleLicenseDeputyPageImg;//挂车行驶证副页
    String daoluJingji;//道路运输经营许可证号
    String vin;//车辆识别码
    String useCharacter;//使用性质
    String owner;//所有人
    String issuingOrganizations;//驾驶证发证机关
    String xingshiode;//车辆行驶证档案编号
    String gongzuodanwei;//工作单位
    String weightcode;
    String hightcode;
    String lengthcode;
    String chezhoushu;
    String allzhongCode;
    String zaizhongCode;
    String chezhongCode;
    String guaZongZhong;
    String guaZaiZhong;

    String carcolorCode;
    String energytypeCode;
    String vissuingOrganizations;
    String registerDatetime;
    String issueDatetime;
    int isIdcardEndTime = 0;
    String zhengImg;
    String fanImg;
    String sijiImg;
    String jiashiImg;
    String daolujingyingImg;
    String vehicleLicenseDeputyPageImg;//车辆行驶证副页
    String carImage; //车辆照片
    String daoluImg;
    String congyeImg;
    String anquanzerenImg;
    String newguaImg;
    String guayingImg;//挂车道路运输证
    String guaxingImg;
    String xingShiImg;//车辆行驶证照片
    String typeAllowCode;//准驾类型
    Intent intent;
    String xingshiTime;
    String jiashiTime;//机动车驾驶证到期时间
    String congyeTime;//从业资格证到期时间
    String daoluTime;//运输证到期时间
    private MyDialogtwo loginOutDialog;
    OptionsPickerView pvOptionsEnergyType;
    String countyCode;
    DriverFieldFromBean driverFieldFromBean;
    String stringTeamDriver = "您是车队司机，没有编辑权限";
    String cheZhuShengMingImage;

    String guaKaoXieYiImg;//挂靠协议
    boolean ischeckyes = true;
    int isgaokaoyes = 0;

    String dianji = "0";
    String guache = "1";//1为挂车
    int is45 = 0;
    int isJiaShiEndTime = 0;

    // 图片项打开认证页上传，日期和选项项对车队司机（driverType 为 "2"）不可编辑
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_zheng:
                // Each image row opens MineAuthenActivity with the current image value in "img"
                // and a "CODE" that identifies which document is being uploaded. All of them use
                // request code 100, so the result handler has to tell them apart from the returned
                // data, not from the request code.
                intent = new Intent(this, MineAuthenActivity.class);
                // This row sends jiashiImg, the ll_fan row sends zhengImg and the ll_shou row
                // sends fanImg. The view ids and image fields are offset from each other, so keep
                // each pairing as written when changing any one of them.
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
                // Driver type "2" marks a team driver. Date and option fields are read-only for
                // that type, so the picker is never shown and the user only gets the explanatory
                // toast.
                if ("2".equals(Constant.getDriverType())) {
                    toast(stringTeamDriver);
                } else {
                    // xuanze tells the shared time picker which field receives the chosen date.
                    // Each date row sets its own code ("0" to "8") before calling show(), so the
                    // code must be set first or the date goes to the previously selected field.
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
                    // Option pickers are built once their data arrives. A null picker means the
                    // data is not ready yet, so the tap silently does nothing.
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
                    // When the driver licence end date is marked long-term (isJiaShiEndTime == 1),
                    // no date can be picked until the long-term option is cleared, so a fixed date
                    // and the long-term mark never coexist.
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
                    // asks areaHandler to load the data again with message 1 and tells the user to
                    // retry, instead of opening an empty picker.
                    if (!addressok) {
                        toast("地址解析中请稍后重试");
                        areaHandler.sendEmptyMessage(1);
                    } else {
                        showPickerView();
                    }
                }
                break;
            case R.id.ll_chakan:
                // dianji toggles the extra section: "0" means collapsed and "1" means expanded.
                // The arrow icon and visibility must change together with it.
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
                // is45 toggles layBig the same way: 0 means collapsed and 1 means expanded.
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
                // The authorization page is a web page built from the configured host and the
                // stored party "code". If that code is missing, an empty partyCode is sent.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/PrintingMobile?partyCode=" + MyPreferenceManager.getString("code", ""));
                intent.putExtra("flag", 3);
                intent.putExtra("title", "授权委托书");
                startActivity(intent);
                break;
            case R.id.but:
                // The authorization agreement must be accepted before anything else is checked.
                if (!ischeckyes) {
                    toast("请阅读并同意《司机授权委托书》");
                    return;
                }
                // Every required-field check below reads flags from driverFieldFromBean.getData().
                // Until that configuration has loaded, validation cannot run, so the tap is
                // refused instead of treating every field as optional.
                if (driverFieldFromBean == null || driverFieldFromBean.getData() == null) {
                    toast("请稍等...数据加载中...");
                    return;
                } else {
                    // Text fields are copied into the member strings here, on every submit tap, so
                    // validation and the later submit() use what is currently on screen. Picker
                    // and upload values such as carcolorCode, bankCode and the image paths are not
                    // read here. They must already have been set by their pickers or by the upload
                    // result.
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
                    // Each check compares its flag with 1, and 1 means the field is required. Any
                    // other value, including 0 or an unexpected number, skips the check. The
                    // checks run in a fixed order and stop at the first failure, so the user sees
                    // one toast at a time, in this order.
                    if (driverFieldFromBean.getData().getName() == 1) {
                        // 司机姓名必填
                        if (TextUtils.isEmpty(name)) {
                            toast("请输入驾驶员姓名");
                            return;
                        }
                    }

                    // When the ID number is required, it must be non-empty and pass
                    // Validation.isIdCard. When it is not required, the else-if still rejects a
                    // non-empty malformed value, so an optional field can be left blank but not
                    // filled in wrongly.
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

                    // The plate number is checked whatever the server flags say, and it must also
                    // pass AppUtils.isCarNumberNO.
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

                    // guache is "1" for a trailer unit. With it set, the same two server flags ask
                    // for tractor curb weight and permitted towing mass instead of total mass and
                    // rated load. The field checked stays the same and only the prompt changes.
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

                    // Brand, real owner, owner phone and owner-statement photo are checked only
                    // for non-team drivers whose tax flag is "1". Team drivers (driverType "2")
                    // skip this block because they cannot edit these fields.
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
                        if (TextUtils.isEmpty(guaKaoXieYiImg)) {
                            toast("请上传挂靠协议照片");
                            return;
                        }
                    }

                    // The single dimension flag makes length, width and height required together.
                    // weightcode holds the width value read from txtCarWidth.
                    if (driverFieldFromBean.getData().getDimension() == 1) {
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

                    // Trailer checks apply only when guache is "1". All trailer conditions are
                    // combined into one test, so any missing item gives the same generic prompt
                    // without saying which item is missing.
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

                    // The button is disabled before the confirm dialog opens so a second tap
                    // cannot stack another dialog or a second submit. Only the cancel path
                    // re-enables it here; after confirm, it stays unclickable until something
                    // outside this method turns it back on.
                    but.setClickable(false);
                    loginOutDialog = new MyDialogtwo(this, R.style.CustomDialog,
                            "操作提醒", "请确认提交认证信息？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before loading(true) and submit() so that
                            // the loading state is shown over the form instead of under the
                            // dialog.
                            loginOutDialog.dismiss();
                            loading(true);
                            submit();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling must restore clickability, or the user could not submit
                            // again after backing out of the confirmation.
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
                // This row decides on the "type" preference, while the other editable rows use
                // Constant.getDriverType().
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
                    // This works like the driver licence end date: a long-term ID card
                    // (isIdcardEndTime == 1) blocks picking a specific due date.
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
}
