package com.lanvalor.ntocc.activity.user;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.databinding.ActivityTeamDriverCertificationBinding;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @name 团队模型下的司机
 */
public class TeamDriverActivity extends BaseActivity {

    /**
     * Data-binding object for the team-driver certification layout. It receives the field-required
     * settings through setFieldfrom.
     */
    private ActivityTeamDriverCertificationBinding binding;
    ImageView imgChakan45;
    /**
     * Holds the last field-required response. It is replaced on each successful fetch.
     */
    DriverFieldFromBean driverFieldFromBean;
    LinearLayout layIsTax;
    LinearLayout layChezhushengming;
    LinearLayout llGuakao;
    LinearLayout llChezhou;
    LinearLayout layCarBrand;
    LinearLayout llChakan;
    LinearLayout llXingbie;
    LinearLayout zhankai;
    LinearLayout llChakan45;
    LinearLayout layBig;
    View viewXingbie;
    View viewGuakaoImage;
    View viewChezhou;
    View viewChezhushengming;
    View viewCarBrand;
    TextView nameLogo;
    TextView identificationNumberLogo;
    TextView totalWeightLogo;
    TextView workCompanyLogo;
    TextView roadTransportCertificateNumberLogo;
    TextView loadWeightLogo;
    TextView roadPermitNumberLogo;
    TextView vehicleLicenseColorLogo;
    TextView vehicleEnergyTypeLogo;
    TextView driverLicenseLogo;
    TextView vehicleLicenseLogo;
    TextView workLicenseLogo;
    TextView lengthWidthHeightLogo;
    TextView homeAddressLogo;
    TextView classificationCodeLogo;
    TextView vehicleLicenseDueDateLogo;
    TextView workLicenseDueDateLogo;
    TextView roadTransportCertificateDateLogo;
    TextView selfRespectLogo;
    TextView countyCodeLogo;
    TextView identificationImgLogo;
    TextView identificationBackImgLogo;
    TextView driverImgLogo;
    TextView driverLicenseImgLogo;
    TextView workLicenseImgLogo;
    TextView roadPermitNumberImgLogo;
    TextView vehicleLicenseImgLogo;
    TextView vehicleImgLogo;
    TextView roadTransportCertificateImgLogo;
    TextView stateImgLogo;
    TextView safeDutyInsureImgLogo;
    TextView trailerNumLogo;
    TextView trailerRoadTransportLogo;
    TextView trailerVehicleLicenseImgLogo;
    TextView trailerVehicleImgLogo;
    TextView trailerRoadTransportCertificateImgLogo;
    TextView trailerTotalWeightLogo;
    TextView trailerLoadWeightLogo;
    TextView trailerVehicleLicenseDeputyPageImgLogo;
    TextView logoChezhou;//车的轴数
    TextView logoJiashizhengFazhengjiguan;//驾驶证发证机关
    TextView logoFazhengjiguan;//行驶证发证机关
    TextView logoFazhengTime;//发证日期
    TextView logoJiaTime;//驾照有限期
    TextView logoJiaStartTime;//主驾驶证开始时间
    TextView logoCarVin;//底盘识别号
    TextView logoZhunjia;//准驾车型
    TextView logoZhuceTime;//注册登记时间
    TextView logoSuoyouren;//所有人
    TextView logoShiyongxingzhi;//使用性质
    TextView logoChakGuakao;//挂靠
    TextView logoRealOwnerPhone;//车主联系方式
    TextView logoRealOwner;//车主名称
    TextView idCardDueDateLogo;//身份证有效期
    TextView trailerVehicleLicenseColorLogo;//挂车车牌颜色
    TextView trailerClassificationLogo;//挂车类型
    TextView vehicleLicenseDeputyPageImgLogo;//行驶证副页照片
    TextView carBrandLogo;//车辆品牌
    /**
     * 1 while the 4.5 section is open, 0 while it is closed. It is set only from the
     * required-field response in getFieldFrom.
     */
    int is45 = 0;

    /**
     * Asks the server which driver certification fields are required (fieldFrom = "driver"), binds
     * the result to the layout and then shows or hides each field's required marker. Each flag
     * counts as required only when it equals 1; any other value hides the marker, so a missing
     * setting reads as optional. initData() runs only after all visibility has been settled, and
     * only when the response parses.
     */
    private void getFieldFrom() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldFrom", "driver");
        OkgoUtils.get(HttpPath.FieldRequiredSettingFindByFieldFrom, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // The spinner is dismissed before parsing, so it closes even when the body is not
                // valid JSON and the catch below is taken.
                loading(false);
                try {
                    // Throws JSONException if the body is not a JSON object. In that case nothing
                    // is bound, the markers keep their earlier state and initData() is not called.
                    JSONObject object = new JSONObject(s);
                    driverFieldFromBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), DriverFieldFromBean.class);
                    binding.setFieldfrom(driverFieldFromBean.getData());
                    // Applies the new binding values at once, before the manual setVisibility
                    // calls below, so the explicit visibility set here is what the page shows once
                    // this callback returns.
                    binding.executePendingBindings();
                    //判断4.5这一栏是否隐藏
                    if (driverFieldFromBean.getData().getDriverIssuingOrganizations() == 1
                            || driverFieldFromBean.getData().getVehicleIssuingOrganizations() == 1
                            || driverFieldFromBean.getData().getVehicleClass() == 1
                            || driverFieldFromBean.getData().getVin() == 1
                            || driverFieldFromBean.getData().getIssueDate() == 1
                            || driverFieldFromBean.getData().getRegisterDate() == 1
                            || driverFieldFromBean.getData().getUseCharacter() == 1) {
                        llChakan45.setVisibility(View.VISIBLE);
                        layBig.setVisibility(View.VISIBLE);
                        imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                        // is45 records that the section starts open (1) or closed (0), so a later
                        // toggle can tell which way to switch.
                        is45 = 1;
                    } else {
                        imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                        layBig.setVisibility(View.GONE);
                        llChakan45.setVisibility(View.GONE);
                        is45 = 0;
                    }

                    // The expandable block (zhankai / llChakan) is shown only if one of its three
                    // fields is required. Each of those three also has its own marker set further
                    // down.
                    if (driverFieldFromBean.getData().getWorkLicenseDueDate() == 1
                            || driverFieldFromBean.getData().getRoadTransportCertificateDate() == 1
                            || driverFieldFromBean.getData().getSelfRespect() == 1) {
                        zhankai.setVisibility(View.VISIBLE);
                        llChakan.setVisibility(View.VISIBLE);
                    } else {
                        zhankai.setVisibility(View.GONE);
                        llChakan.setVisibility(View.GONE);
                    }

                    // From here on, each required marker maps one-to-one to a field flag. A row's
                    // marker is visible only when its flag is 1 and gone otherwise, so a re-fetch
                    // always overwrites the previous state.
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

                    // The driving licence due-date and start-date markers are toggled on their own
                    // and do not affect whether the 4.5 section opens.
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

                    // The owner (所有人) flag drives only its marker. It is not part of the 4.5
                    // section test above.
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
                    // These three markers sit in the expandable block whose visibility was decided
                    // above from the same three flags. A visible marker therefore always has a
                    // visible block around it.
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
                    // The platform read from preferences changes which rows exist. When it is "3",
                    // the sex row and its divider follow the sex flag. Otherwise the axle row and
                    // its divider are hidden, whatever the axle flag set on logoChezhou above.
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

                    // Outside tax mode (isTax other than "1", or empty), the owner declaration,
                    // linked (guakao), car brand and tax rows are hidden along with their
                    // dividers. In tax mode only layIsTax is made visible here, and the other rows
                    // keep whatever visibility they already have.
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
                    // Runs last, so it sees the final visibility of every row and the bound field
                    // settings.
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
}
