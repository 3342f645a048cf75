package com.lanvalor.ntocc.activity.user;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.databinding.ActivityTeamDriverCertificationBinding;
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
 * Screen for the team-driver certification form. initData pulls the current profile from
 * HttpPath.info and fills the fields, the "uploaded" labels and the cached codes and image paths
 * that the rest of the form reads.
 */
public class TeamDriverActivity extends BaseActivity {

    private ActivityTeamDriverCertificationBinding binding;

    TextView address;
    TextView txtTrailerCarColor, txtZhunjia;

    /**
     * 1 means the vehicle is linked (挂靠), 0 means it is not. initData sets it from getIsLinked()
     * when a vehicle exists and forces it to 0 when there is none.
     */
    int isgaokaoyes = 0;//1是0否
    /**
     * Both are string flags that hold "0" or "1". initData sets both to "1" whenever a vehicle
     * record is present, which opens the trailer section.
     */
    String dianji = "0", guache = "1";
    /**
     * Set to 1 only when the ID card due date equals changQiTime. Nothing in initData resets it to
     * 0, so a later reload keeps an earlier 1.
     */
    int isIdcardEndTime = 0;
    /**
     * Same rule as isIdcardEndTime, applied to the driver licence due date.
     */
    int isJiaShiEndTime = 0;
    //控件
    LinearLayout llYincang, llGuakao;
    CheckBox checkGuache, checkGuakaoYes, checkGuakaoNo, checkIdcardTime, checkJishiTime;
    ImageView imgChakan;
    View viewGuakaoImage;
    EditText chepaiNum, daolu, edtRealOwner, edtRealOwnerPhone,
            etTrailerTotalWeight, etTrailerLoadWeight, etGuacgeDaoluCode;
    EditText etChepai, xingshiCode, tvChezhou, txtDriverRoadPermitName,
            txtCarBrand, txtDaoluJingji, tvZaizhong, tvZizhong, tvAllZhong,
            txtCarHeight, txtCarLength, txtCarWidth, txtSuoyouren, txtShiyongxingzhi,
            txtCarVin, txtFazhengjiguan;
    String code, zhengImg, fanImg, sijiImg, jiashiImg, congyeImg, xingShiImg, daoluImg, carImage, guaxingImg,
            vehicleLicenseDeputyPageImg, trailerVehicleLicenseDeputyPageImg,
            daolujingyingImg, bankCode, typeAllowCode, anquanzerenImg,
            cheZhuShengMingImage, congyeTime, JiaShiStartTime, jiashiTime, jiaShiEndTime, xingshiTime,
            daoluTime, guaKaoXieYiImg, guayingImg, newguaImg, guaZongZhong, guaZaiZhong;
    TextView tvFan, tvZheng, tvYing, tvYunShu, tvShou, tvDriver, tvAnquanzerenxian, tvChezhushengming,
            tvCongye, tvJiaStartTime, tvJiaTime, tvXing, tvDaolu, tvCarImage, tvJingyingImage, tvXingShi,
            tvVehicleLicenseDeputyPageImg, tvTrailerVehicleLicenseDeputyPageImg, tvGuache,
            tvGuakao, tvYingyun, tvNewGua, tvTrailerClassification, tvZhuceTime;
    TextView txtIdCardDueDate, txtIdCardDueDateTishi, tvFazhengTime;
    TextView tvStyle, tvChepaiColor, tvEnergyYpe;
    String energytypeCode, chezhongCode, zaizhongCode, allzhongCode, idcardEndTime, cityCode, countyCode, proName, cityName, proCode, countyName;
    String hightcode, lengthcode, weightcode, chezhoushu, trailerClassificationCode, registerDatetime, issueDatetime;
    String carcolorCode;
    String trailerColorCode;
    /**
     * A due date equal to this string counts as "long term". When it matches, the long-term
     * checkbox is ticked instead of treating the value as a real expiry date.
     */
    String changQiTime = "9999-12-31";

    /**
     * Loads the profile and fills the form. Fields are written only when the server value is
     * non-empty, so an empty value leaves whatever the field already held. The spinner is cleared
     * on success and on error. On a JSONException it is not cleared, because loading(false) comes
     * after the parse.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // The response is parsed as a JSONObject and then serialised back before Gson
                    // reads it. The only effect is that malformed JSON fails here with a
                    // JSONException before Gson runs.
                    JSONObject object = new JSONObject(response);
                    InfoBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), InfoBean.class);
                    // This runs after parsing succeeds. If parsing throws, this line is skipped
                    // and the loading state stays on.
                    loading(false);
                    // When getData() is null, nothing on the form changes: no fields, checkboxes
                    // or visibility.
                    if (bean.getData() != null) {
                        binding.setInfo(bean.getData());
                        // The auth status is saved in preferences so that other screens can read
                        // it without making this request again.
                        MyPreferenceManager.commitInt("authStatus", bean.getData().getAuthStatus());
                        // This is copied even when it is null or empty, unlike most fields below,
                        // which are guarded by isEmpty.
                        idcardEndTime = bean.getData().getIdCardDueDate();
                        // The constant is the receiver of equals, so a null due date does not
                        // throw here.
                        if (changQiTime.equals(bean.getData().getIdCardDueDate())) {
                            checkIdcardTime.setChecked(true);
                            isIdcardEndTime = 1;
                        }
                        //区域信息
                        if (!TextUtils.isEmpty(bean.getData().getCountyCode())) {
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
                            // The vehicle classification code is kept in bankCode. Code that reads
                            // the vehicle type must take it from there.
                            bankCode = bean.getData().getVehicleClassificationCode();
                        }
                        //驾驶证到期时间
                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseDueDate())) {
                            jiashiTime = bean.getData().getDriverLicenseDueDate();
                            tvJiaTime.setText(jiashiTime);
                            // A long-term licence ticks the checkbox, but the date text was
                            // already set above, so the sentinel string is shown as well.
                            if (changQiTime.equals(bean.getData().getDriverLicenseDueDate())) {
                                checkJishiTime.setChecked(true);
                                isJiaShiEndTime = 1;
                            }
                            // jiashiTime and jiaShiEndTime hold the same value after load.
                            jiaShiEndTime = bean.getData().getDriverLicenseDueDate();
                        }
                        //驾驶证初次领取日期
                        if (!TextUtils.isEmpty(bean.getData().getDriverLicenseFromDate())) {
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
                            // The front ID image updates tvFan and the back image updates tvShou
                            // below. Keep this label mapping when editing.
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
                            txtCarBrand.setText(bean.getData().getVehicleVO().getBrand());
                            // These setText calls have no empty check, so a null value clears the
                            // field.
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
                            // Any value other than 1 is treated as "not linked" and hides the
                            // linked agreement row and its image.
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
                            // Null is mapped to "" explicitly, so these fields never show a null
                            // value.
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
                            // A present vehicle always forces the trailer option on and expands
                            // the hidden section, whatever the trailer data contains.
                            guache = "1";
                            checkGuache.setChecked(true);
                            dianji = "1";
                            llYincang.setVisibility(View.VISIBLE);
                            // The arrow image is set to match the expanded state of llYincang.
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
                                // The trailer weights are kept both in the fields and in the
                                // strings guaZongZhong and guaZaiZhong. Changes to one must be
                                // mirrored in the other.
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
                                // The display name comes from the vehicle record, but the check is
                                // made on the colour code.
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
                                // The colour name is read from the top-level data object, but the
                                // code is read from the vehicle record. Both must be present for
                                // the field to be filled correctly.
                                tvChepaiColor.setText(bean.getData().getVehicleLicenseColorName());
                                carcolorCode = bean.getData().getVehicleVO().getVehicleLicenseColor();
                            }
                            //车自重
                            if (!TextUtils.isEmpty(bean.getData().getVehicleVO().getSelfRespect())) {
                                tvZizhong.setText(bean.getData().getVehicleVO().getSelfRespect());
                                // The self weight, load weight and total weight are copied
                                // verbatim as strings. No unit is converted and no number is
                                // parsed here.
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
                                // As with the plate colour, the name is read from the top-level
                                // data while the code is read from getVehicleVO().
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
                                // The width is stored in weightcode. Code that reads the vehicle
                                // width must take it from there.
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
                            // With no vehicle, the form is reset to "not linked" and the
                            // linked-only views are hidden. The trailer flags are left untouched.
                            isgaokaoyes = 0;
                            checkGuakaoYes.setChecked(false);
                            checkGuakaoNo.setChecked(true);
                            llGuakao.setVisibility(View.GONE);
                            viewGuakaoImage.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // The error is only logged. The user gets no toast, and the spinner stays on.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // The spinner is cleared and the server message is shown. Fields already on the
                // form are left unchanged.
                loading(false);
                toast(errorBean.msg);
            }
        });
    }
}
