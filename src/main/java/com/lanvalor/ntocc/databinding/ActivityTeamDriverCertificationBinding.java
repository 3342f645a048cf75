/*
 * Gives typed access to the views of the activity_team_driver_certification layout, plus three
 * bindable variables: view, fieldfrom and info. A caller gets an instance in one of two ways:
 * through an inflate overload, which inflates the layout resource, or through bind, which wraps a
 * view tree that already exists. All paths end in ViewDataBinding with the layout id
 * R.layout.activity_team_driver_certification, and the result is cast to this class. The
 * constructor stores each widget passed in into a public final field, so those references stay
 * fixed for the binding's lifetime. The three variables are written through abstract setters and
 * read back through getters over protected fields marked @Bindable.
 */
package com.lanvalor.ntocc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;

/**
 * Abstract, so it can't be instantiated directly. Any instance is a subclass that supplies
 * setView, setFieldfrom and setInfo, while the widget fields and static factories are fixed here.
 */
public abstract class ActivityTeamDriverCertificationBinding extends ViewDataBinding {
  /**
   * The first three arguments belong to ViewDataBinding. After them comes one widget per public
   * field, in the same order as the assignments below. Many neighbouring parameters share a type
   * (TextView, EditText, LinearLayout), so swapping two of them would still compile but bind the
   * wrong widget to a field. Any change to the field set must be made in the parameter list, the
   * assignments and the declarations together.
   */
  protected ActivityTeamDriverCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, ImageView back, Button but, TextView carBrandLogo,
      CheckBox checkGuache, CheckBox checkGuakaoNo, CheckBox checkGuakaoYes,
      CheckBox checkIdcardTime, CheckBox checkJishiTime, CheckBox checkXieyi, CheckBox checkXieyiNo,
      CheckBox checkXingbie, CheckBox checkXingbieNo, TextView chepaiColor, EditText chepaiNum,
      TextView classificationCodeLogo, EditText congye, TextView countyCodeLogo, EditText daolu,
      TextView depenDealImgLogo, TextView driverImgLogo, TextView driverLicenseImgLogo,
      TextView driverLicenseLogo, EditText edtRealOwner, EditText edtRealOwnerPhone,
      EditText etAddress, EditText etChepai, EditText etGongzuodanwei, EditText etGuacgeDaoluCode,
      EditText etTrailerLoadWeight, EditText etTrailerTotalWeight, LinearLayout guachePhoto,
      TextView homeAddressLogo, TextView idCardDueDateLogo, TextView idCardFormDateLogo,
      EditText idcardNum, TextView identificationBackImgLogo, TextView identificationImgLogo,
      TextView identificationNumberLogo, ImageView imageRenzhengBack, ImageView imgChakan,
      ImageView imgChakan45, EditText jiashi, LinearLayout layBig, LinearLayout layCarBrand,
      LinearLayout layCarLength, LinearLayout layCarVin, LinearLayout layChakGuakao,
      LinearLayout layChezhushengming, LinearLayout layFazhengTime, LinearLayout layFazhengjiguan,
      LinearLayout layIdCardFormDate, LinearLayout layIsTax, LinearLayout layJiashizhengFazhengjiguan,
      LinearLayout layNewGua, LinearLayout layRealOwner, LinearLayout layRealOwnerPhone,
      LinearLayout layShiyongxingzhi, LinearLayout laySuoyouren, LinearLayout layTrailerCarColor,
      LinearLayout layTrailerVehicleLicenseDeputyPageImg, LinearLayout layXieyi,
      LinearLayout layZhuceTime, LinearLayout layZhunjia, TextView lengthWidthHeightLogo,
      TextView licenseNumberLogo, LinearLayout llAllZhong, LinearLayout llAnquanzerenxian,
      LinearLayout llCarImage, LinearLayout llChakan, LinearLayout llChakan45,
      LinearLayout llChepaiColor, LinearLayout llChezhou, LinearLayout llCongye,
      LinearLayout llDaolu, LinearLayout llDaoluJingji, LinearLayout llDriver,
      LinearLayout llEnergyYpe, LinearLayout llFan, LinearLayout llGuakao,
      LinearLayout llJiaStartTime, LinearLayout llJiatime, LinearLayout llJingyingImage,
      LinearLayout llShou, LinearLayout llStyle, LinearLayout llTrailerClassification,
      LinearLayout llVehicleLicenseDeputyPageImg, LinearLayout llXingbie, LinearLayout llXingshi,
      LinearLayout llXingtime, LinearLayout llXuanze, LinearLayout llYincang, LinearLayout llYing,
      LinearLayout llYingcang, LinearLayout llYunshu, LinearLayout llZaizhong, LinearLayout llZheng,
      LinearLayout llZizhong, TextView loadWeightLogo, TextView logoCarVin, TextView logoChakGuakao,
      TextView logoChezhou, TextView logoDriverRoadPermitName, TextView logoFazhengTime,
      TextView logoFazhengjiguan, TextView logoJiaStartTime, TextView logoJiaTime,
      TextView logoJiashizhengFazhengjiguan, TextView logoRealOwner, TextView logoRealOwnerPhone,
      TextView logoShiyongxingzhi, TextView logoSuoyouren, TextView logoXingbie,
      TextView logoZhuceTime, TextView logoZhunjia, TextView nameLogo, EditText nick,
      TextView roadPermitNumberImgLogo, TextView roadPermitNumberLogo,
      TextView roadTransportCertificateDateLogo, TextView roadTransportCertificateImgLogo,
      TextView roadTransportCertificateNumberLogo, TextView safeDutyInsureImgLogo,
      TextView selfRespectLogo, TextView stateImgLogo, TextView totalWeightLogo,
      TextView trailerClassificationLogo, TextView trailerLoadWeightLogo, TextView trailerNumLogo,
      TextView trailerRoadTransportCertificateImgLogo, TextView trailerRoadTransportLogo,
      TextView trailerTotalWeightLogo, TextView trailerVehicleImgLogo,
      TextView trailerVehicleLicenseColorLogo, TextView trailerVehicleLicenseDeputyPageImgLogo,
      TextView trailerVehicleLicenseImgLogo, EditText tvAllZhong, TextView tvAnquanzerenxian,
      TextView tvCarImage, TextView tvChakan, TextView tvChakan45, EditText tvChezhou,
      TextView tvChezhushengming, TextView tvCongye, TextView tvDaolu, TextView tvDriver,
      TextView tvEnergyYpe, TextView tvFan, TextView tvFazhengTime, TextView tvGuache,
      TextView tvGuakao, TextView tvJiaStartTime, TextView tvJiaTime, TextView tvJingyingImage,
      TextView tvNewGua, TextView tvShou, TextView tvStyle, TextView tvSyatus, TextView tvSyatusInfo,
      TextView tvTrailerClassification, TextView tvTrailerVehicleLicenseDeputyPageImg,
      TextView tvVehicleLicenseDeputyPageImg, TextView tvXing, TextView tvXingshi, TextView tvYing,
      TextView tvYingyun, TextView tvYunshu, EditText tvZaizhong, TextView tvZheng,
      TextView tvZhuceTime, EditText tvZizhong, EditText txtCarBrand, EditText txtCarHeight,
      EditText txtCarLength, EditText txtCarVin, EditText txtCarWidth, EditText txtDaoluJingji,
      EditText txtDriverRoadPermitName, TextView txtDriverphone, EditText txtFazhengjiguan,
      TextView txtIdCardDueDate, TextView txtIdCardDueDateTishi, TextView txtIdCardFormDate,
      EditText txtJiashizhengFazhengjiguan, TextView txtLoadWeightName, EditText txtShiyongxingzhi,
      EditText txtSuoyouren, TextView txtTishiDaoluJingji, TextView txtTotalWeightName,
      TextView txtTrailerCarColor, TextView txtZhunjia, TextView vehicleEnergyTypeLogo,
      TextView vehicleImgLogo, TextView vehicleLicenseColorLogo,
      TextView vehicleLicenseDeputyPageImgLogo, TextView vehicleLicenseDueDateLogo,
      TextView vehicleLicenseImgLogo, TextView vehicleLicenseLogo, View viewCarBrand,
      View viewChezhou, View viewChezhushengming, View viewGuakaoImage, View viewTishiDaoluJingji,
      View viewXingbie, View virwJingyingImage, TextView workCompanyLogo,
      TextView workLicenseDueDateLogo, TextView workLicenseImgLogo, TextView workLicenseLogo,
      TextView xieyi, EditText xingshiCode, LinearLayout yingyunPhoto, LinearLayout zhankai) {
    // Java requires the super call before any field assignment. The binding component, root view
    // and local field count pass through unchanged, and the root is kept by the base class rather
    // than by a field here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the final field of the same name. Because the fields are
    // final, this constructor is the only place they can be set. A null argument leaves that field
    // null for the binding's whole lifetime, and it would fail only when a caller dereferences it.
    this.address = address;
    this.back = back;
    this.but = but;
    this.carBrandLogo = carBrandLogo;
    this.checkGuache = checkGuache;
    this.checkGuakaoNo = checkGuakaoNo;
    this.checkGuakaoYes = checkGuakaoYes;
    this.checkIdcardTime = checkIdcardTime;
    this.checkJishiTime = checkJishiTime;
    this.checkXieyi = checkXieyi;
    this.checkXieyiNo = checkXieyiNo;
    this.checkXingbie = checkXingbie;
    this.checkXingbieNo = checkXingbieNo;
    this.chepaiColor = chepaiColor;
    this.chepaiNum = chepaiNum;
    this.classificationCodeLogo = classificationCodeLogo;
    this.congye = congye;
    this.countyCodeLogo = countyCodeLogo;
    this.daolu = daolu;
    this.depenDealImgLogo = depenDealImgLogo;
    this.driverImgLogo = driverImgLogo;
    this.driverLicenseImgLogo = driverLicenseImgLogo;
    this.driverLicenseLogo = driverLicenseLogo;
    this.edtRealOwner = edtRealOwner;
    this.edtRealOwnerPhone = edtRealOwnerPhone;
    this.etAddress = etAddress;
    this.etChepai = etChepai;
    this.etGongzuodanwei = etGongzuodanwei;
    this.etGuacgeDaoluCode = etGuacgeDaoluCode;
    this.etTrailerLoadWeight = etTrailerLoadWeight;
    this.etTrailerTotalWeight = etTrailerTotalWeight;
    this.guachePhoto = guachePhoto;
    this.homeAddressLogo = homeAddressLogo;
    this.idCardDueDateLogo = idCardDueDateLogo;
    this.idCardFormDateLogo = idCardFormDateLogo;
    this.idcardNum = idcardNum;
    this.identificationBackImgLogo = identificationBackImgLogo;
    this.identificationImgLogo = identificationImgLogo;
    this.identificationNumberLogo = identificationNumberLogo;
    this.imageRenzhengBack = imageRenzhengBack;
    this.imgChakan = imgChakan;
    this.imgChakan45 = imgChakan45;
    this.jiashi = jiashi;
    this.layBig = layBig;
    this.layCarBrand = layCarBrand;
    this.layCarLength = layCarLength;
    this.layCarVin = layCarVin;
    this.layChakGuakao = layChakGuakao;
    this.layChezhushengming = layChezhushengming;
    this.layFazhengTime = layFazhengTime;
    this.layFazhengjiguan = layFazhengjiguan;
    this.layIdCardFormDate = layIdCardFormDate;
    this.layIsTax = layIsTax;
    this.layJiashizhengFazhengjiguan = layJiashizhengFazhengjiguan;
    this.layNewGua = layNewGua;
    this.layRealOwner = layRealOwner;
    this.layRealOwnerPhone = layRealOwnerPhone;
    this.layShiyongxingzhi = layShiyongxingzhi;
    this.laySuoyouren = laySuoyouren;
    this.layTrailerCarColor = layTrailerCarColor;
    this.layTrailerVehicleLicenseDeputyPageImg = layTrailerVehicleLicenseDeputyPageImg;
    this.layXieyi = layXieyi;
    this.layZhuceTime = layZhuceTime;
    this.layZhunjia = layZhunjia;
    this.lengthWidthHeightLogo = lengthWidthHeightLogo;
    this.licenseNumberLogo = licenseNumberLogo;
    this.llAllZhong = llAllZhong;
    this.llAnquanzerenxian = llAnquanzerenxian;
    this.llCarImage = llCarImage;
    this.llChakan = llChakan;
    this.llChakan45 = llChakan45;
    this.llChepaiColor = llChepaiColor;
    this.llChezhou = llChezhou;
    this.llCongye = llCongye;
    this.llDaolu = llDaolu;
    this.llDaoluJingji = llDaoluJingji;
    this.llDriver = llDriver;
    this.llEnergyYpe = llEnergyYpe;
    this.llFan = llFan;
    this.llGuakao = llGuakao;
    this.llJiaStartTime = llJiaStartTime;
    this.llJiatime = llJiatime;
    this.llJingyingImage = llJingyingImage;
    this.llShou = llShou;
    this.llStyle = llStyle;
    this.llTrailerClassification = llTrailerClassification;
    this.llVehicleLicenseDeputyPageImg = llVehicleLicenseDeputyPageImg;
    this.llXingbie = llXingbie;
    this.llXingshi = llXingshi;
    this.llXingtime = llXingtime;
    this.llXuanze = llXuanze;
    this.llYincang = llYincang;
    this.llYing = llYing;
    this.llYingcang = llYingcang;
    this.llYunshu = llYunshu;
    this.llZaizhong = llZaizhong;
    this.llZheng = llZheng;
    this.llZizhong = llZizhong;
    this.loadWeightLogo = loadWeightLogo;
    this.logoCarVin = logoCarVin;
    this.logoChakGuakao = logoChakGuakao;
    this.logoChezhou = logoChezhou;
    this.logoDriverRoadPermitName = logoDriverRoadPermitName;
    this.logoFazhengTime = logoFazhengTime;
    this.logoFazhengjiguan = logoFazhengjiguan;
    this.logoJiaStartTime = logoJiaStartTime;
    this.logoJiaTime = logoJiaTime;
    this.logoJiashizhengFazhengjiguan = logoJiashizhengFazhengjiguan;
    this.logoRealOwner = logoRealOwner;
    this.logoRealOwnerPhone = logoRealOwnerPhone;
    this.logoShiyongxingzhi = logoShiyongxingzhi;
    this.logoSuoyouren = logoSuoyouren;
    this.logoXingbie = logoXingbie;
    this.logoZhuceTime = logoZhuceTime;
    this.logoZhunjia = logoZhunjia;
    this.nameLogo = nameLogo;
    this.nick = nick;
    this.roadPermitNumberImgLogo = roadPermitNumberImgLogo;
    this.roadPermitNumberLogo = roadPermitNumberLogo;
    this.roadTransportCertificateDateLogo = roadTransportCertificateDateLogo;
    this.roadTransportCertificateImgLogo = roadTransportCertificateImgLogo;
    this.roadTransportCertificateNumberLogo = roadTransportCertificateNumberLogo;
    this.safeDutyInsureImgLogo = safeDutyInsureImgLogo;
    this.selfRespectLogo = selfRespectLogo;
    this.stateImgLogo = stateImgLogo;
    this.totalWeightLogo = totalWeightLogo;
    this.trailerClassificationLogo = trailerClassificationLogo;
    this.trailerLoadWeightLogo = trailerLoadWeightLogo;
    this.trailerNumLogo = trailerNumLogo;
    this.trailerRoadTransportCertificateImgLogo = trailerRoadTransportCertificateImgLogo;
    this.trailerRoadTransportLogo = trailerRoadTransportLogo;
    this.trailerTotalWeightLogo = trailerTotalWeightLogo;
    this.trailerVehicleImgLogo = trailerVehicleImgLogo;
    this.trailerVehicleLicenseColorLogo = trailerVehicleLicenseColorLogo;
    this.trailerVehicleLicenseDeputyPageImgLogo = trailerVehicleLicenseDeputyPageImgLogo;
    this.trailerVehicleLicenseImgLogo = trailerVehicleLicenseImgLogo;
    this.tvAllZhong = tvAllZhong;
    this.tvAnquanzerenxian = tvAnquanzerenxian;
    this.tvCarImage = tvCarImage;
    this.tvChakan = tvChakan;
    this.tvChakan45 = tvChakan45;
    this.tvChezhou = tvChezhou;
    this.tvChezhushengming = tvChezhushengming;
    this.tvCongye = tvCongye;
    this.tvDaolu = tvDaolu;
    this.tvDriver = tvDriver;
    this.tvEnergyYpe = tvEnergyYpe;
    this.tvFan = tvFan;
    this.tvFazhengTime = tvFazhengTime;
    this.tvGuache = tvGuache;
    this.tvGuakao = tvGuakao;
    this.tvJiaStartTime = tvJiaStartTime;
    this.tvJiaTime = tvJiaTime;
    this.tvJingyingImage = tvJingyingImage;
    this.tvNewGua = tvNewGua;
    this.tvShou = tvShou;
    this.tvStyle = tvStyle;
    this.tvSyatus = tvSyatus;
    this.tvSyatusInfo = tvSyatusInfo;
    this.tvTrailerClassification = tvTrailerClassification;
    this.tvTrailerVehicleLicenseDeputyPageImg = tvTrailerVehicleLicenseDeputyPageImg;
    this.tvVehicleLicenseDeputyPageImg = tvVehicleLicenseDeputyPageImg;
    this.tvXing = tvXing;
    this.tvXingshi = tvXingshi;
    this.tvYing = tvYing;
    this.tvYingyun = tvYingyun;
    this.tvYunshu = tvYunshu;
    this.tvZaizhong = tvZaizhong;
    this.tvZheng = tvZheng;
    this.tvZhuceTime = tvZhuceTime;
    this.tvZizhong = tvZizhong;
    this.txtCarBrand = txtCarBrand;
    this.txtCarHeight = txtCarHeight;
    this.txtCarLength = txtCarLength;
    this.txtCarVin = txtCarVin;
    this.txtCarWidth = txtCarWidth;
    this.txtDaoluJingji = txtDaoluJingji;
    this.txtDriverRoadPermitName = txtDriverRoadPermitName;
    this.txtDriverphone = txtDriverphone;
    this.txtFazhengjiguan = txtFazhengjiguan;
    this.txtIdCardDueDate = txtIdCardDueDate;
    this.txtIdCardDueDateTishi = txtIdCardDueDateTishi;
    this.txtIdCardFormDate = txtIdCardFormDate;
    this.txtJiashizhengFazhengjiguan = txtJiashizhengFazhengjiguan;
    this.txtLoadWeightName = txtLoadWeightName;
    this.txtShiyongxingzhi = txtShiyongxingzhi;
    this.txtSuoyouren = txtSuoyouren;
    this.txtTishiDaoluJingji = txtTishiDaoluJingji;
    this.txtTotalWeightName = txtTotalWeightName;
    this.txtTrailerCarColor = txtTrailerCarColor;
    this.txtZhunjia = txtZhunjia;
    this.vehicleEnergyTypeLogo = vehicleEnergyTypeLogo;
    this.vehicleImgLogo = vehicleImgLogo;
    this.vehicleLicenseColorLogo = vehicleLicenseColorLogo;
    this.vehicleLicenseDeputyPageImgLogo = vehicleLicenseDeputyPageImgLogo;
    this.vehicleLicenseDueDateLogo = vehicleLicenseDueDateLogo;
    this.vehicleLicenseImgLogo = vehicleLicenseImgLogo;
    this.vehicleLicenseLogo = vehicleLicenseLogo;
    this.viewCarBrand = viewCarBrand;
    this.viewChezhou = viewChezhou;
    this.viewChezhushengming = viewChezhushengming;
    this.viewGuakaoImage = viewGuakaoImage;
    this.viewTishiDaoluJingji = viewTishiDaoluJingji;
    this.viewXingbie = viewXingbie;
    this.virwJingyingImage = virwJingyingImage;
    this.workCompanyLogo = workCompanyLogo;
    this.workLicenseDueDateLogo = workLicenseDueDateLogo;
    this.workLicenseImgLogo = workLicenseImgLogo;
    this.workLicenseLogo = workLicenseLogo;
    this.xieyi = xieyi;
    this.xingshiCode = xingshiCode;
    this.yingyunPhoto = yingyunPhoto;
    this.zhankai = zhankai;
  }

  /**
   * Has no body here. getView reads mView, so whatever a subclass's setView stores there is what
   * later getView calls return.
   */
  public abstract void setView(View view);

  /**
   * Abstract like setView. getFieldfrom reads mFieldfrom directly, so the value seen by callers
   * depends on the subclass storing its argument into that field.
   */
  public abstract void setFieldfrom(DriverFieldFromBean.DataBean fieldfrom);

  /**
   * Abstract like the other setters. getInfo returns mInfo, so a call here affects getInfo only
   * through what the subclass writes to that field.
   */
  public abstract void setInfo(InfoBean.DataBean info);

  /**
   * Returns the protected field as is, without any lookup. It is null by Java default until
   * something assigns mView. This value is separate from the root view, which was handed to the
   * base constructor.
   */
  public View getView() {
    return mView;
  }

  /**
   * Returns the stored DataBean reference itself, not a copy. Changes a caller makes to the
   * returned object are changes to the object this binding holds.
   */
  public DriverFieldFromBean.DataBean getFieldfrom() {
    return mFieldfrom;
  }

  /**
   * Same pattern as getFieldfrom: a direct read of mInfo. It is null until a value has been
   * stored.
   */
  public InfoBean.DataBean getInfo() {
    return mInfo;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload. As
   * with LayoutInflater.inflate, attachToRoot true adds the inflated tree to root. With false,
   * root only provides layout parameters and the tree is left unattached.
   */
  public static ActivityTeamDriverCertificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamDriverCertificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Hands the layout id and all four arguments to ViewDataBinding.inflateInternal and casts the
    // result. The cast holds only while this layout id is bound to this class. Pointing it at
    // another layout would make the cast throw ClassCastException.
    return (ActivityTeamDriverCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_driver_certification, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent. It delegates to the two-argument overload, which passes a null root
   * and attachToRoot false. The returned root therefore has no parent and gets no layout
   * parameters from a container until it is added to one.
   */
  public static ActivityTeamDriverCertificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the single-argument inflate relies on; it fixes root to null and
   * attachToRoot to false.
   */
  @Deprecated
  public static ActivityTeamDriverCertificationBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Same call as the four-argument overload, except that root and attachToRoot are hard-coded.
    // With a null root, LayoutInflater cannot generate layout parameters for the inflated root.
    return (ActivityTeamDriverCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_driver_certification, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. It adds the default component and
   * delegates to the two-argument bind.
   */
  public static ActivityTeamDriverCertificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still the path bind(View) takes; the component is forwarded unchanged.
   */
  @Deprecated
  public static ActivityTeamDriverCertificationBinding bind(View view, Object bindingComponent) {
    // Calls the base-class bind with the component first and the layout id last. The view should
    // be a root inflated from activity_team_driver_certification, since the result is cast to this
    // class.
    return (ActivityTeamDriverCertificationBinding)bind(bindingComponent, view, R.layout.activity_team_driver_certification);
  }

  /**
   * The public final widget fields start here. Any code holding the binding can change a widget's
   * state but cannot swap the reference, which is always the object passed to the constructor.
   */
  public final TextView address;

  /**
   * One of four ImageView fields, alongside imageRenzhengBack, imgChakan and imgChakan45. Image
   * operations such as setImageResource work on these without a cast.
   */
  public final ImageView back;

  /**
   * The only field typed as Button. Code needing a Button-specific API uses this one.
   */
  public final Button but;

  public final TextView carBrandLogo;

  /**
   * First of nine CheckBox fields, running from checkGuache to checkXingbieNo. Nothing in this
   * class ties any of them together. Any rule that two boxes exclude each other, such as a Yes/No
   * pair, must be enforced wherever their checked state is changed.
   */
  public final CheckBox checkGuache;

  public final CheckBox checkGuakaoNo;

  /**
   * Declared separately from checkGuakaoNo, so checking one leaves the other's state as it was
   * unless calling code updates it.
   */
  public final CheckBox checkGuakaoYes;

  public final CheckBox checkIdcardTime;

  public final CheckBox checkJishiTime;

  public final CheckBox checkXieyi;

  public final CheckBox checkXieyiNo;

  public final CheckBox checkXingbie;

  public final CheckBox checkXingbieNo;

  /**
   * Typed TextView, unlike chepaiNum just below, which is an EditText. Reading input from this
   * widget gives whatever text code last set on it, not typed user input.
   */
  public final TextView chepaiColor;

  /**
   * An EditText, so getText returns an Editable. Calling code reading it should expect an empty
   * Editable when nothing was entered, and should not treat that as null.
   */
  public final EditText chepaiNum;

  public final TextView classificationCodeLogo;

  public final EditText congye;

  public final TextView countyCodeLogo;

  public final EditText daolu;

  public final TextView depenDealImgLogo;

  public final TextView driverImgLogo;

  public final TextView driverLicenseImgLogo;

  public final TextView driverLicenseLogo;

  /**
   * edtRealOwner and edtRealOwnerPhone are both EditText fields. The containers layRealOwner and
   * layRealOwnerPhone, declared further down, are separate LinearLayout fields.
   */
  public final EditText edtRealOwner;

  public final EditText edtRealOwnerPhone;

  public final EditText etAddress;

  public final EditText etChepai;

  public final EditText etGongzuodanwei;

  public final EditText etGuacgeDaoluCode;

  public final EditText etTrailerLoadWeight;

  public final EditText etTrailerTotalWeight;

  public final LinearLayout guachePhoto;

  public final TextView homeAddressLogo;

  public final TextView idCardDueDateLogo;

  public final TextView idCardFormDateLogo;

  public final EditText idcardNum;

  public final TextView identificationBackImgLogo;

  public final TextView identificationImgLogo;

  public final TextView identificationNumberLogo;

  /**
   * ImageView rather than TextView, so click or image handling on this field goes through the View
   * and ImageView APIs.
   */
  public final ImageView imageRenzhengBack;

  public final ImageView imgChakan;

  public final ImageView imgChakan45;

  public final EditText jiashi;

  /**
   * Start of the lay-prefixed fields, all LinearLayout. Holding the container lets calling code
   * change visibility or children for a whole group at once, rather than one child widget at a
   * time.
   */
  public final LinearLayout layBig;

  public final LinearLayout layCarBrand;

  public final LinearLayout layCarLength;

  public final LinearLayout layCarVin;

  public final LinearLayout layChakGuakao;

  public final LinearLayout layChezhushengming;

  public final LinearLayout layFazhengTime;

  public final LinearLayout layFazhengjiguan;

  public final LinearLayout layIdCardFormDate;

  /**
   * A LinearLayout like its neighbours. It has no matching EditText or CheckBox field of its own
   * among those declared here.
   */
  public final LinearLayout layIsTax;

  public final LinearLayout layJiashizhengFazhengjiguan;

  public final LinearLayout layNewGua;

  public final LinearLayout layRealOwner;

  public final LinearLayout layRealOwnerPhone;

  public final LinearLayout layShiyongxingzhi;

  public final LinearLayout laySuoyouren;

  public final LinearLayout layTrailerCarColor;

  public final LinearLayout layTrailerVehicleLicenseDeputyPageImg;

  public final LinearLayout layXieyi;

  public final LinearLayout layZhuceTime;

  public final LinearLayout layZhunjia;

  public final TextView lengthWidthHeightLogo;

  public final TextView licenseNumberLogo;

  /**
   * Start of the ll-prefixed fields, also all LinearLayout. Setting visibility on one of these
   * applies to every child view inside it in the layout.
   */
  public final LinearLayout llAllZhong;

  public final LinearLayout llAnquanzerenxian;

  public final LinearLayout llCarImage;

  public final LinearLayout llChakan;

  public final LinearLayout llChakan45;

  public final LinearLayout llChepaiColor;

  public final LinearLayout llChezhou;

  public final LinearLayout llCongye;

  public final LinearLayout llDaolu;

  public final LinearLayout llDaoluJingji;

  public final LinearLayout llDriver;

  public final LinearLayout llEnergyYpe;

  public final LinearLayout llFan;

  public final LinearLayout llGuakao;

  public final LinearLayout llJiaStartTime;

  public final LinearLayout llJiatime;

  public final LinearLayout llJingyingImage;

  public final LinearLayout llShou;

  public final LinearLayout llStyle;

  public final LinearLayout llTrailerClassification;

  public final LinearLayout llVehicleLicenseDeputyPageImg;

  public final LinearLayout llXingbie;

  public final LinearLayout llXingshi;

  public final LinearLayout llXingtime;

  public final LinearLayout llXuanze;

  public final LinearLayout llYincang;

  public final LinearLayout llYing;

  public final LinearLayout llYingcang;

  public final LinearLayout llYunshu;

  public final LinearLayout llZaizhong;

  public final LinearLayout llZheng;

  public final LinearLayout llZizhong;

  /**
   * From here, many TextView fields end in Logo. As far as this class goes they are plain
   * TextViews, so only their text, visibility and styling can be changed through them.
   */
  public final TextView loadWeightLogo;

  public final TextView logoCarVin;

  public final TextView logoChakGuakao;

  public final TextView logoChezhou;

  public final TextView logoDriverRoadPermitName;

  public final TextView logoFazhengTime;

  public final TextView logoFazhengjiguan;

  public final TextView logoJiaStartTime;

  public final TextView logoJiaTime;

  public final TextView logoJiashizhengFazhengjiguan;

  public final TextView logoRealOwner;

  public final TextView logoRealOwnerPhone;

  public final TextView logoShiyongxingzhi;

  public final TextView logoSuoyouren;

  public final TextView logoXingbie;

  public final TextView logoZhuceTime;

  public final TextView logoZhunjia;

  /**
   * The nameLogo TextView and the nick EditText below are separate fields. Changing the text of
   * one does not affect the other.
   */
  public final TextView nameLogo;

  public final EditText nick;

  public final TextView roadPermitNumberImgLogo;

  public final TextView roadPermitNumberLogo;

  public final TextView roadTransportCertificateDateLogo;

  public final TextView roadTransportCertificateImgLogo;

  public final TextView roadTransportCertificateNumberLogo;

  public final TextView safeDutyInsureImgLogo;

  public final TextView selfRespectLogo;

  public final TextView stateImgLogo;

  public final TextView totalWeightLogo;

  public final TextView trailerClassificationLogo;

  public final TextView trailerLoadWeightLogo;

  public final TextView trailerNumLogo;

  public final TextView trailerRoadTransportCertificateImgLogo;

  public final TextView trailerRoadTransportLogo;

  public final TextView trailerTotalWeightLogo;

  public final TextView trailerVehicleImgLogo;

  public final TextView trailerVehicleLicenseColorLogo;

  public final TextView trailerVehicleLicenseDeputyPageImgLogo;

  public final TextView trailerVehicleLicenseImgLogo;

  /**
   * Declared EditText even though many tv-prefixed fields are TextViews; go by the declared type.
   * getText here returns an Editable.
   */
  public final EditText tvAllZhong;

  public final TextView tvAnquanzerenxian;

  public final TextView tvCarImage;

  public final TextView tvChakan;

  public final TextView tvChakan45;

  /**
   * Another tv-prefixed field typed EditText. Code treating it as a TextView still compiles, since
   * EditText extends TextView.
   */
  public final EditText tvChezhou;

  public final TextView tvChezhushengming;

  public final TextView tvCongye;

  public final TextView tvDaolu;

  public final TextView tvDriver;

  public final TextView tvEnergyYpe;

  public final TextView tvFan;

  public final TextView tvFazhengTime;

  public final TextView tvGuache;

  public final TextView tvGuakao;

  public final TextView tvJiaStartTime;

  public final TextView tvJiaTime;

  public final TextView tvJingyingImage;

  public final TextView tvNewGua;

  public final TextView tvShou;

  public final TextView tvStyle;

  /**
   * tvSyatus and tvSyatusInfo are separate TextViews; use the names exactly as declared when
   * referring to them.
   */
  public final TextView tvSyatus;

  public final TextView tvSyatusInfo;

  public final TextView tvTrailerClassification;

  public final TextView tvTrailerVehicleLicenseDeputyPageImg;

  public final TextView tvVehicleLicenseDeputyPageImg;

  public final TextView tvXing;

  public final TextView tvXingshi;

  public final TextView tvYing;

  public final TextView tvYingyun;

  public final TextView tvYunshu;

  /**
   * EditText, like tvAllZhong, tvChezhou and tvZizhong. Reading a number from any of these needs
   * parsing, and an empty Editable must be handled before conversion.
   */
  public final EditText tvZaizhong;

  public final TextView tvZheng;

  public final TextView tvZhuceTime;

  /**
   * Last of the four tv-prefixed EditText fields. The rest of the tv-prefixed fields in this class
   * are TextViews.
   */
  public final EditText tvZizhong;

  /**
   * Start of the txt-prefixed fields. txtCarBrand through txtDriverRoadPermitName are EditText,
   * while several later txt fields are TextView, so check each declared type.
   */
  public final EditText txtCarBrand;

  /**
   * txtCarHeight, txtCarLength and txtCarWidth are three independent EditText fields. No field
   * here combines them, so any combined value must be assembled by reading all three.
   */
  public final EditText txtCarHeight;

  public final EditText txtCarLength;

  public final EditText txtCarVin;

  public final EditText txtCarWidth;

  public final EditText txtDaoluJingji;

  public final EditText txtDriverRoadPermitName;

  /**
   * A TextView among txt fields that are mostly EditText. It exposes no Editable API, so code that
   * writes to it must use setText.
   */
  public final TextView txtDriverphone;

  public final EditText txtFazhengjiguan;

  /**
   * txtIdCardDueDate, txtIdCardDueDateTishi and txtIdCardFormDate are TextViews. A value shown
   * here must be set with setText rather than typed by the user into an EditText.
   */
  public final TextView txtIdCardDueDate;

  public final TextView txtIdCardDueDateTishi;

  public final TextView txtIdCardFormDate;

  public final EditText txtJiashizhengFazhengjiguan;

  public final TextView txtLoadWeightName;

  public final EditText txtShiyongxingzhi;

  public final EditText txtSuoyouren;

  /**
   * A TextView, while the txtDaoluJingji field above is an EditText. It pairs by name with
   * viewTishiDaoluJingji in the View group below.
   */
  public final TextView txtTishiDaoluJingji;

  public final TextView txtTotalWeightName;

  public final TextView txtTrailerCarColor;

  public final TextView txtZhunjia;

  public final TextView vehicleEnergyTypeLogo;

  public final TextView vehicleImgLogo;

  public final TextView vehicleLicenseColorLogo;

  public final TextView vehicleLicenseDeputyPageImgLogo;

  public final TextView vehicleLicenseDueDateLogo;

  public final TextView vehicleLicenseImgLogo;

  public final TextView vehicleLicenseLogo;

  /**
   * Plain View fields. Without a cast, only generic View operations such as setVisibility or
   * setOnClickListener are available.
   */
  public final View viewCarBrand;

  public final View viewChezhou;

  public final View viewChezhushengming;

  public final View viewGuakaoImage;

  public final View viewTishiDaoluJingji;

  public final View viewXingbie;

  /**
   * Use the name exactly as declared, since a spelling like viewJingyingImage would not compile.
   */
  public final View virwJingyingImage;

  public final TextView workCompanyLogo;

  public final TextView workLicenseDueDateLogo;

  public final TextView workLicenseImgLogo;

  public final TextView workLicenseLogo;

  public final TextView xieyi;

  public final EditText xingshiCode;

  public final LinearLayout yingyunPhoto;

  /**
   * Last widget field. It matches the last constructor parameter, and a new field added after it
   * needs a new trailing parameter and assignment as well.
   */
  public final LinearLayout zhankai;

  @Bindable
  protected View mView;

  /**
   * Holds the argument most recently stored by a subclass's setFieldfrom. It stays null until
   * then, and getFieldfrom hands back this same reference.
   */
  @Bindable
  protected DriverFieldFromBean.DataBean mFieldfrom;

  /**
   * Last bindable variable. getInfo reads it directly, and it is null by Java default until a
   * value is assigned.
   */
  @Bindable
  protected InfoBean.DataBean mInfo;
}
