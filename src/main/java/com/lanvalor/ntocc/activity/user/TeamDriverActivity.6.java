package com.lanvalor.ntocc.activity.user;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.utils.AppUtils;

import butterknife.BindView;

/**
 * Collects driver, vehicle and trailer certificate data; each photo result arriving in
 * onActivityResult stores an image path and, where OCR data comes with it, fills the matching form
 * fields and codes.
 */
public class TeamDriverActivity extends BaseActivity {

    TextView tvDriver, txtLoadWeightName, txtTotalWeightName, tvCongye, txtZhunjia;
    @BindView(R.id.checkJishiTime)
    CheckBox checkJishiTime;
    @BindView(R.id.checkIdcardTime)
    CheckBox checkIdcardTime;
    @BindView(R.id.tvZhuceTime)
    TextView tvZhuceTime;//注册时间
    @BindView(R.id.tvXingShi)
    TextView tvXingShi;//行驶证图片
    @BindView(R.id.tvFazhengTime)
    TextView tvFazhengTime;//发证时间
    @BindView(R.id.tvJiaTime)
    TextView tvJiaTime;//驾驶证有效时间
    @BindView(R.id.tvJiaStartTime)
    TextView tvJiaStartTime;//驾驶证有效起始时间
    @BindView(R.id.tvZheng)
    TextView tvZheng;//驾驶证
    @BindView(R.id.tvFan)
    TextView tvFan;
    @BindView(R.id.tvShou)
    TextView tvShou;
    @BindView(R.id.txt_idCardDueDate)
    TextView txtIdCardDueDate;
    @BindView(R.id.tvYunShu)
    TextView tvYunShu;
    @BindView(R.id.tvYing)
    TextView tvYing;

    @BindView(R.id.tvGuache)
    TextView tvGuache;
    @BindView(R.id.tvYingyun)
    TextView tvYingyun;
    @BindView(R.id.chepai_num)
    EditText chepaiNum;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.jiashi)
    EditText jiashi;

    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_carVin)
    EditText txtCarVin;
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.checkGuache)
    CheckBox checkGuache;
    @BindView(R.id.txt_caiLiang)
    EditText txtCarLength;
    @BindView(R.id.txt_kuan)
    EditText txtCarWidth;
    @BindView(R.id.txt_gao)
    EditText txtCarHeight;
    @BindView(R.id.txt_daoluJingji)
    EditText txtDaoluJingji;
    @BindView(R.id.tv_zaizhong)
    EditText tvZaizhong;
    @BindView(R.id.tvTypeAllow)
    TextView tvStyle;
    @BindView(R.id.tvChepaiColor)
    TextView tvChepaiColor;
    @BindView(R.id.tvCarImage)
    TextView tvCarImage;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tvNewGua)
    TextView tvNewGua;
    @BindView(R.id.tvAllZhong)
    EditText tvAllZhong;
    @BindView(R.id.tvShunditu)
    TextView tvAnquanzerenxian;
    @BindView(R.id.tvGuakao)
    TextView tvGuakao;
    @BindView(R.id.tvChezhushengming)
    TextView tvChezhushengming;
    @BindView(R.id.tvTrailerVehicleLicenseDeputyPageImg)
    TextView tvTrailerVehicleLicenseDeputyPageImg;
    @BindView(R.id.tvVehicleLicenseDeputyPageImg)
    TextView tvVehicleLicenseDeputyPageImg;
    @BindView(R.id.tv_jingying)
    TextView tvJingyingImage;
    @BindView(R.id.et_chepai)
    EditText etChepai;
    @BindView(R.id.et_trailerLoadWeight)
    EditText etTrailerLoadWeight;
    @BindView(R.id.et_trailerTotalWeight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.ll_yincang)
    LinearLayout llYincang;
    /**
     * Each image path below stays null until its photo result arrives; the status label is only
     * recolored at that point.
     */
    String xingShiImg, cheZhuShengMingImage;
    /**
     * "1" is also what the tractor branch of code "15" writes back when traction mass is read.
     */
    String guache = "1";
    /**
     * 1 marks that the matching certificate is long-term, set when OCR reports "长期" or the
     * sentinel date below.
     */
    int isIdcardEndTime = 0, isJiaShiEndTime = 0;
    String zhengImg, fanImg, daoluImg, daolujingyingImg, congyeImg, jiashiImg, sijiImg, guaxingImg, guayingImg,
            congyeTime, registerDatetime, JiaShiStartTime, jiaShiEndTime, idcardEndTime, issueDatetime;
    String carImage, newguaImg, anquanzerenImg, guaKaoXieYiImg;
    String trailerVehicleLicenseDeputyPageImg, vehicleLicenseDeputyPageImg;
    /**
     * Sentinel end date stored for long-term certificates in place of a real expiry.
     */
    String changQiTime = "9999-12-31";

    String proCode, cityCode, countyCode, jiashiTime,
            proName, cityName, countyName, guaZaiZhong, guaZongZhong;

    String zaizhongCode;
    String allzhongCode;
    String carcolorCode, bankCode, lengthcode, weightcode, hightcode, typeAllowCode;
    /**
     * Intent extra key under which the OCR result is passed back.
     */
    String stringOcrBean = "ocrBean";

    /**
     * Only request 100 with RESULT_OK is handled; "code" in the result picks the document type and
     * "bean" carries the stored image path, which is saved even when OCR data is absent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is dereferenced without a check, so a RESULT_OK reply for request 100 must carry an
        // Intent.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            String path = data.getStringExtra("bean");
            // Every OCR field below is applied only when non-empty and not "无", so an unread field
            // leaves the user's earlier input untouched rather than clearing it.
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

                    // Dates are kept only if AppUtils.checkDate accepts them; otherwise both field
                    // and label keep their previous value.
                    if (!TextUtils.isEmpty(ocrBean.getData().getRegistrationDate())
                            && !"无".equals(ocrBean.getData().getRegistrationDate())) {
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
                        // A value containing "长期" passes here even if checkDate rejects it, so
                        // long-term licences are not dropped.
                        if (AppUtils.checkDate(ocrBean.getData().getValidDate())
                                || ocrBean.getData().getValidDate().contains("长期")) {
                            // Long-term results set jiashiTime to the sentinel but leave
                            // jiaShiEndTime as it was; only dated results update jiaShiEndTime
                            // too.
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
                        // The label shows the class name while typeAllowCode keeps the code; both
                        // depend on getVehicleClass being present, even though the shown name
                        // comes from a different getter.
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
                    // Name and identity are checked but not applied.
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
                    // then province. A less specific match leaves lower-level codes from an
                    // earlier scan in place, e.g. a county code kept after a city-only read.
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
                        // Unlike other dates, a dated expiry is stored as read, without checkDate
                        // or formatDate.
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
                // Re-colors the portrait-side label when that side was already captured, so both
                // ID sides show as done.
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
                    // The road transport classification code is kept in bankCode.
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
                    // Dimensions arrive as "LxWxH" with an "m" unit, e.g. "6000X2500X3000m" gives
                    // 6000, 2500 and 3000 after stripping "m" and splitting on "X"; any other part
                    // count leaves all three fields unchanged.
                    if (!TextUtils.isEmpty(ocrBean.getData().getGabarite())
                            && !"无".equals(ocrBean.getData().getGabarite())) {
                        String[] list = ocrBean.getData().getGabarite().replace("m", "").split("X");
                        if (list.length == 3) {
                            txtCarLength.setText(list[0]);
                            // width goes into weightcode and height into hightcode.
                            lengthcode = list[0];
                            txtCarWidth.setText(list[1]);
                            weightcode = list[1];
                            txtCarHeight.setText(list[2]);
                            hightcode = list[2];
                        }
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getLoadCapacity())
                            && !"无".equals(ocrBean.getData().getLoadCapacity())) {
                        // Strips every "k" and "g" character, e.g. "1500kg" becomes "1500".
                        zaizhongCode = ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", "");
                        tvZaizhong.setText(ocrBean.getData().getLoadCapacity().replace("k", "").replace("g", ""));
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getTotalMass())
                            && !"无".equals(ocrBean.getData().getTotalMass())) {
                        tvAllZhong.setText(ocrBean.getData().getTotalMass().replace("k", "").replace("g", ""));
                        allzhongCode = ocrBean.getData().getTotalMass().replace("k", "").replace("g", "");
                    }
                    // A traction mass means the vehicle is a tractor: it overwrites the load value
                    // set just above, turns on the trailer option, shows the trailer section and
                    // relabels the weight fields.
                    if (!TextUtils.isEmpty(ocrBean.getData().getTractionMass())
                            && !"无".equals(ocrBean.getData().getTractionMass())) {
                        zaizhongCode = ocrBean.getData().getTractionMass().replace("k", "").replace("g", "");
                        tvZaizhong.setText(ocrBean.getData().getTractionMass().replace("k", "").replace("g", ""));
                        guache = "1";
                        checkGuache.setChecked(true);
                        llYincang.setVisibility(View.VISIBLE);
                        txtTotalWeightName.setText("车头整备质量（kg）");
                        txtLoadWeightName.setText("准牵引总质量（kg）");
                        // For a tractor, curb weight replaces the total mass shown in tvAllZhong;
                        // when curb weight is missing, the total mass value set above stays.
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

}
