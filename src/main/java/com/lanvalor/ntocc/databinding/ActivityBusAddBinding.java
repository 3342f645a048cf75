/*
 * Holds a typed reference to each view in the R.layout.activity_bus_add layout, plus three
 * bindable variables: a View, a DriverFieldFromBean.DataBean and an InfoBean.DataBean. The layout
 * is a form made of edit texts, check boxes, labels, a button, an image view and linear layout
 * containers. Control enters through the static inflate methods, which build a new view tree from
 * that layout, or through the bind methods, which wrap a tree that is already inflated. Both paths
 * go through ViewDataBinding, which creates the concrete subclass and passes it the views it
 * found. The protected constructor stores each view once. After that, callers supply data through
 * the abstract setters, and the getters read back the protected fields that those setters fill.
 */
package com.lanvalor.ntocc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
 * The class is abstract, so callers never construct it themselves. Each instance is a concrete
 * subclass returned by inflateInternal or bind, and that subclass must implement setView,
 * setFieldfrom and setInfo.
 */
public abstract class ActivityBusAddBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull and final, and the constructor assigns it exactly once.
   * Reading any of them right after inflate or bind needs no null check, and none of them can be
   * pointed at another widget later.
   */
  @NonNull
  public final TextView GuadaoluyunshuLogo;

  @NonNull
  public final TextView GuadaoluyunshuTime;

  /**
   * btnSubmit is the only Button in the binding. Any click listener for it has to be attached by
   * the code that owns this binding, because nothing in this class registers one.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout busStyle;

  @NonNull
  public final LinearLayout busWeight;

  @NonNull
  public final LinearLayout busZaizhong;

  @NonNull
  public final TextView carBrandLogo;

  /**
   * The three check boxes are separate fields, and this class adds no listener to any of them.
   * Keeping checkGuakaoNo and checkGuakaoYes consistent with each other therefore depends entirely
   * on the code that uses the binding.
   */
  @NonNull
  public final CheckBox checkGuache;

  @NonNull
  public final CheckBox checkGuakaoNo;

  @NonNull
  public final CheckBox checkGuakaoYes;

  /**
   * chepai and etChepai are two distinct EditText views with no link between them. Text written to
   * one is not copied to the other, so code that reads a plate value must pick the correct field.
   */
  @NonNull
  public final EditText chepai;

  @NonNull
  public final TextView chepaiColor;

  @NonNull
  public final LinearLayout chetouPhoto;

  @NonNull
  public final TextView classificationCodeLogo;

  @NonNull
  public final TextView daoluTime;

  @NonNull
  public final TextView depenDealImgLogo;

  @NonNull
  public final EditText edtRealOwner;

  @NonNull
  public final EditText edtRealOwnerPhone;

  @NonNull
  public final EditText etChepai;

  @NonNull
  public final EditText etGuacgeDaoluCode;

  /**
   * etTrailerLoadWeight and etTrailerTotalWeight are EditText, so their content comes back as
   * editable text. Any numeric use needs parsing by the caller, and that parsing must handle empty
   * input.
   */
  @NonNull
  public final EditText etTrailerLoadWeight;

  @NonNull
  public final EditText etTrailerTotalWeight;

  @NonNull
  public final LinearLayout guachePhoto;

  @NonNull
  public final TextView guadaoludaoqiDateImgLogo;

  /**
   * imgChakan45 is the only ImageView here. Its sibling tvChakan45 and its container llChakan45
   * are separate fields that are assigned independently of it.
   */
  @NonNull
  public final ImageView imgChakan45;

  @NonNull
  public final TextView insuranceImgLogo;

  @NonNull
  public final EditText jiashiStyle;

  @NonNull
  public final TextView jiashiTime;

  /**
   * The LinearLayout fields are containers for groups of widgets. Changing the visibility of a
   * container affects every child view that is nested inside it in the layout.
   */
  @NonNull
  public final LinearLayout layBig;

  @NonNull
  public final LinearLayout layCarBrand;

  @NonNull
  public final LinearLayout layCarLength;

  @NonNull
  public final LinearLayout layCarVin;

  @NonNull
  public final LinearLayout layChakGuakao;

  @NonNull
  public final LinearLayout layChezhushengming;

  @NonNull
  public final LinearLayout layFazhengTime;

  @NonNull
  public final LinearLayout layFazhengjiguan;

  @NonNull
  public final LinearLayout layIsTax;

  @NonNull
  public final LinearLayout layNewGua;

  @NonNull
  public final LinearLayout layRealOwner;

  @NonNull
  public final LinearLayout layRealOwnerPhone;

  @NonNull
  public final LinearLayout layShiyongxingzhi;

  @NonNull
  public final LinearLayout laySuoyouren;

  @NonNull
  public final LinearLayout layTrailerCarColor;

  @NonNull
  public final LinearLayout layTrailerVehicleLicenseDeputyPageImg;

  @NonNull
  public final LinearLayout layZhuceTime;

  @NonNull
  public final TextView lengthWidthHeightLogo;

  @NonNull
  public final TextView licenseNumberLogo;

  @NonNull
  public final LinearLayout llAllZhong;

  @NonNull
  public final LinearLayout llChakan45;

  @NonNull
  public final LinearLayout llChepaiColor;

  @NonNull
  public final LinearLayout llChezhou;

  @NonNull
  public final LinearLayout llDaolu;

  @NonNull
  public final LinearLayout llDaolujingying;

  @NonNull
  public final LinearLayout llEnergyYpe;

  @NonNull
  public final LinearLayout llGuakao;

  @NonNull
  public final LinearLayout llInsuranceImg;

  @NonNull
  public final LinearLayout llJiashi;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRoadPerExpinyDatelmg;

  @NonNull
  public final LinearLayout llTrailerClassification;

  @NonNull
  public final LinearLayout llTrailerImage;

  @NonNull
  public final LinearLayout llTrailerRoadTransportExpiryDate;

  @NonNull
  public final LinearLayout llVehicleLicenseDeputyPageImg;

  @NonNull
  public final LinearLayout llXingshi;

  /**
   * llYincang and llYingcang differ by one letter but are two separate containers. Confusing them
   * compiles without error and silently targets the wrong group.
   */
  @NonNull
  public final LinearLayout llYincang;

  @NonNull
  public final LinearLayout llYingcang;

  @NonNull
  public final TextView loadWeightLogo;

  @NonNull
  public final TextView logoCarVin;

  @NonNull
  public final TextView logoChakGuakao;

  @NonNull
  public final TextView logoChezhou;

  @NonNull
  public final TextView logoDriverRoadPermitName;

  @NonNull
  public final TextView logoFazhengTime;

  @NonNull
  public final TextView logoFazhengjiguan;

  @NonNull
  public final TextView logoRealOwner;

  @NonNull
  public final TextView logoRealOwnerPhone;

  @NonNull
  public final TextView logoShiyongxingzhi;

  @NonNull
  public final TextView logoSuoyouren;

  @NonNull
  public final TextView logoZhuceTime;

  @NonNull
  public final TextView roadPermitNumberImgLogo;

  @NonNull
  public final TextView roadPermitNumberLogo;

  @NonNull
  public final TextView roadTransportCertificateDateLogo;

  @NonNull
  public final TextView roadTransportCertificateImgLogo;

  @NonNull
  public final TextView roadTransportCertificateNumberLogo;

  @NonNull
  public final TextView selfRespectLogo;

  @NonNull
  public final TextView stateImgLogo;

  @NonNull
  public final TextView totalWeightLogo;

  @NonNull
  public final TextView trailerClassificationLogo;

  @NonNull
  public final TextView trailerImageLogo;

  @NonNull
  public final TextView trailerLoadWeightLogo;

  @NonNull
  public final TextView trailerNumLogo;

  @NonNull
  public final TextView trailerRoadTransportCertificateImgLogo;

  @NonNull
  public final TextView trailerRoadTransportLogo;

  @NonNull
  public final TextView trailerTotalWeightLogo;

  @NonNull
  public final TextView trailerVehicleImgLogo;

  @NonNull
  public final TextView trailerVehicleLicenseColorLogo;

  @NonNull
  public final TextView trailerVehicleLicenseDeputyPageImgLogo;

  @NonNull
  public final TextView trailerVehicleLicenseImgLogo;

  /**
   * Several fields named with a tv prefix are EditText rather than TextView, for example
   * tvAllZhong, tvChezhou, tvWight and tvZaizhong. The prefix cannot be used to tell whether a
   * field accepts input.
   */
  @NonNull
  public final EditText tvAllZhong;

  @NonNull
  public final TextView tvChakan45;

  @NonNull
  public final TextView tvChetou;

  @NonNull
  public final EditText tvChezhou;

  @NonNull
  public final TextView tvChezhushengming;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView tvDaolu;

  @NonNull
  public final TextView tvEnergyYpe;

  @NonNull
  public final TextView tvFazhengTime;

  @NonNull
  public final TextView tvGuache;

  @NonNull
  public final TextView tvGuakao;

  @NonNull
  public final TextView tvInsuranceImg;

  @NonNull
  public final TextView tvNewGua;

  @NonNull
  public final TextView tvRoadPerExpinyDatelmg;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTrailerClassification;

  @NonNull
  public final TextView tvTrailerImage;

  @NonNull
  public final TextView tvTrailerRoadTransportExpiryDate;

  @NonNull
  public final TextView tvTrailerVehicleLicenseDeputyPageImg;

  @NonNull
  public final TextView tvVehicleLicenseDeputyPageImg;

  @NonNull
  public final EditText tvWight;

  @NonNull
  public final TextView tvXingshi;

  @NonNull
  public final TextView tvYingyun;

  @NonNull
  public final EditText tvZaizhong;

  @NonNull
  public final TextView tvZhuceTime;

  @NonNull
  public final EditText txtCarBrand;

  @NonNull
  public final EditText txtCarHeight;

  @NonNull
  public final EditText txtCarLength;

  @NonNull
  public final EditText txtCarVin;

  @NonNull
  public final EditText txtCarWidth;

  @NonNull
  public final EditText txtDriverRoadPermitName;

  @NonNull
  public final EditText txtFazhengjiguan;

  @NonNull
  public final TextView txtLoadWeightName;

  @NonNull
  public final EditText txtShiyongxingzhi;

  @NonNull
  public final EditText txtSuoyouren;

  @NonNull
  public final TextView txtTotalWeightName;

  @NonNull
  public final TextView txtTrailerCarColor;

  @NonNull
  public final TextView vehicleEnergyTypeLogo;

  @NonNull
  public final TextView vehicleImgLogo;

  @NonNull
  public final TextView vehicleLicenseColorLogo;

  @NonNull
  public final TextView vehicleLicenseDeputyPageImgLogo;

  @NonNull
  public final TextView vehicleLicenseDueDateLogo;

  @NonNull
  public final TextView vehicleLicenseImgLogo;

  @NonNull
  public final TextView vehicleLicenseLogo;

  /**
   * These four fields are typed as plain View, so only View methods are available on them without
   * a cast. One typical use of such a field is a divider whose visibility is toggled.
   */
  @NonNull
  public final View viewCarBrand;

  @NonNull
  public final View viewChezhou;

  @NonNull
  public final View viewChezhushengming;

  @NonNull
  public final View viewGuakaoImage;

  @NonNull
  public final EditText xingshiCode;

  @NonNull
  public final LinearLayout yingyunPhoto;

  @NonNull
  public final EditText yunshu;

  @NonNull
  public final EditText yunshuyunshujingying;

  /**
   * mView is protected so that the subclass setter can write it. It stays null until setView is
   * called, and getView returns whatever was stored last.
   */
  @Bindable
  protected View mView;

  /**
   * mFieldfrom holds the DriverFieldFromBean.DataBean that was last passed to setFieldfrom. It is
   * null before the first call, or when null is passed in.
   */
  @Bindable
  protected DriverFieldFromBean.DataBean mFieldfrom;

  /**
   * mInfo holds the InfoBean.DataBean that was last passed to setInfo. The Bindable annotation
   * registers it as a property, and that property's change notifications are tracked by
   * ViewDataBinding.
   */
  @Bindable
  protected InfoBean.DataBean mInfo;

  /**
   * Arguments must arrive in the same order as the matching parameters. Many neighbouring
   * parameters share a type, such as TextView, LinearLayout or EditText, so swapping two of them
   * still compiles but wires a field to the wrong widget. _localFieldCount tells ViewDataBinding
   * how many observable local fields to track.
   */
  protected ActivityBusAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView GuadaoluyunshuLogo, TextView GuadaoluyunshuTime, Button btnSubmit,
      LinearLayout busStyle, LinearLayout busWeight, LinearLayout busZaizhong, TextView carBrandLogo,
      CheckBox checkGuache, CheckBox checkGuakaoNo, CheckBox checkGuakaoYes, EditText chepai,
      TextView chepaiColor, LinearLayout chetouPhoto, TextView classificationCodeLogo,
      TextView daoluTime, TextView depenDealImgLogo, EditText edtRealOwner,
      EditText edtRealOwnerPhone, EditText etChepai, EditText etGuacgeDaoluCode,
      EditText etTrailerLoadWeight, EditText etTrailerTotalWeight, LinearLayout guachePhoto,
      TextView guadaoludaoqiDateImgLogo, ImageView imgChakan45, TextView insuranceImgLogo,
      EditText jiashiStyle, TextView jiashiTime, LinearLayout layBig, LinearLayout layCarBrand,
      LinearLayout layCarLength, LinearLayout layCarVin, LinearLayout layChakGuakao,
      LinearLayout layChezhushengming, LinearLayout layFazhengTime, LinearLayout layFazhengjiguan,
      LinearLayout layIsTax, LinearLayout layNewGua, LinearLayout layRealOwner,
      LinearLayout layRealOwnerPhone, LinearLayout layShiyongxingzhi, LinearLayout laySuoyouren,
      LinearLayout layTrailerCarColor, LinearLayout layTrailerVehicleLicenseDeputyPageImg,
      LinearLayout layZhuceTime, TextView lengthWidthHeightLogo, TextView licenseNumberLogo,
      LinearLayout llAllZhong, LinearLayout llChakan45, LinearLayout llChepaiColor,
      LinearLayout llChezhou, LinearLayout llDaolu, LinearLayout llDaolujingying,
      LinearLayout llEnergyYpe, LinearLayout llGuakao, LinearLayout llInsuranceImg,
      LinearLayout llJiashi, LinearLayout llPhoto, LinearLayout llRoadPerExpinyDatelmg,
      LinearLayout llTrailerClassification, LinearLayout llTrailerImage,
      LinearLayout llTrailerRoadTransportExpiryDate, LinearLayout llVehicleLicenseDeputyPageImg,
      LinearLayout llXingshi, LinearLayout llYincang, LinearLayout llYingcang,
      TextView loadWeightLogo, TextView logoCarVin, TextView logoChakGuakao, TextView logoChezhou,
      TextView logoDriverRoadPermitName, TextView logoFazhengTime, TextView logoFazhengjiguan,
      TextView logoRealOwner, TextView logoRealOwnerPhone, TextView logoShiyongxingzhi,
      TextView logoSuoyouren, TextView logoZhuceTime, TextView roadPermitNumberImgLogo,
      TextView roadPermitNumberLogo, TextView roadTransportCertificateDateLogo,
      TextView roadTransportCertificateImgLogo, TextView roadTransportCertificateNumberLogo,
      TextView selfRespectLogo, TextView stateImgLogo, TextView totalWeightLogo,
      TextView trailerClassificationLogo, TextView trailerImageLogo,
      TextView trailerLoadWeightLogo, TextView trailerNumLogo,
      TextView trailerRoadTransportCertificateImgLogo, TextView trailerRoadTransportLogo,
      TextView trailerTotalWeightLogo, TextView trailerVehicleImgLogo,
      TextView trailerVehicleLicenseColorLogo, TextView trailerVehicleLicenseDeputyPageImgLogo,
      TextView trailerVehicleLicenseImgLogo, EditText tvAllZhong, TextView tvChakan45,
      TextView tvChetou, EditText tvChezhou, TextView tvChezhushengming, TextView tvDao,
      TextView tvDaolu, TextView tvEnergyYpe, TextView tvFazhengTime, TextView tvGuache,
      TextView tvGuakao, TextView tvInsuranceImg, TextView tvNewGua,
      TextView tvRoadPerExpinyDatelmg, TextView tvStyle, TextView tvTrailerClassification,
      TextView tvTrailerImage, TextView tvTrailerRoadTransportExpiryDate,
      TextView tvTrailerVehicleLicenseDeputyPageImg, TextView tvVehicleLicenseDeputyPageImg,
      EditText tvWight, TextView tvXingshi, TextView tvYingyun, EditText tvZaizhong,
      TextView tvZhuceTime, EditText txtCarBrand, EditText txtCarHeight, EditText txtCarLength,
      EditText txtCarVin, EditText txtCarWidth, EditText txtDriverRoadPermitName,
      EditText txtFazhengjiguan, TextView txtLoadWeightName, EditText txtShiyongxingzhi,
      EditText txtSuoyouren, TextView txtTotalWeightName, TextView txtTrailerCarColor,
      TextView vehicleEnergyTypeLogo, TextView vehicleImgLogo, TextView vehicleLicenseColorLogo,
      TextView vehicleLicenseDeputyPageImgLogo, TextView vehicleLicenseDueDateLogo,
      TextView vehicleLicenseImgLogo, TextView vehicleLicenseLogo, View viewCarBrand,
      View viewChezhou, View viewChezhushengming, View viewGuakaoImage, EditText xingshiCode,
      LinearLayout yingyunPhoto, EditText yunshu, EditText yunshuyunshujingying) {
    // The superclass constructor has to run first, because Java requires it. It records the
    // binding component and the root view before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy each parameter to its field of the same name, one to one. Adding a view
    // to the layout therefore needs a new field, a new parameter and a new assignment, all kept in
    // the same order.
    this.GuadaoluyunshuLogo = GuadaoluyunshuLogo;
    this.GuadaoluyunshuTime = GuadaoluyunshuTime;
    this.btnSubmit = btnSubmit;
    this.busStyle = busStyle;
    this.busWeight = busWeight;
    this.busZaizhong = busZaizhong;
    this.carBrandLogo = carBrandLogo;
    this.checkGuache = checkGuache;
    this.checkGuakaoNo = checkGuakaoNo;
    this.checkGuakaoYes = checkGuakaoYes;
    this.chepai = chepai;
    this.chepaiColor = chepaiColor;
    this.chetouPhoto = chetouPhoto;
    this.classificationCodeLogo = classificationCodeLogo;
    this.daoluTime = daoluTime;
    this.depenDealImgLogo = depenDealImgLogo;
    this.edtRealOwner = edtRealOwner;
    this.edtRealOwnerPhone = edtRealOwnerPhone;
    this.etChepai = etChepai;
    this.etGuacgeDaoluCode = etGuacgeDaoluCode;
    this.etTrailerLoadWeight = etTrailerLoadWeight;
    this.etTrailerTotalWeight = etTrailerTotalWeight;
    this.guachePhoto = guachePhoto;
    this.guadaoludaoqiDateImgLogo = guadaoludaoqiDateImgLogo;
    this.imgChakan45 = imgChakan45;
    this.insuranceImgLogo = insuranceImgLogo;
    this.jiashiStyle = jiashiStyle;
    this.jiashiTime = jiashiTime;
    this.layBig = layBig;
    this.layCarBrand = layCarBrand;
    this.layCarLength = layCarLength;
    this.layCarVin = layCarVin;
    this.layChakGuakao = layChakGuakao;
    this.layChezhushengming = layChezhushengming;
    this.layFazhengTime = layFazhengTime;
    this.layFazhengjiguan = layFazhengjiguan;
    this.layIsTax = layIsTax;
    this.layNewGua = layNewGua;
    this.layRealOwner = layRealOwner;
    this.layRealOwnerPhone = layRealOwnerPhone;
    this.layShiyongxingzhi = layShiyongxingzhi;
    this.laySuoyouren = laySuoyouren;
    this.layTrailerCarColor = layTrailerCarColor;
    this.layTrailerVehicleLicenseDeputyPageImg = layTrailerVehicleLicenseDeputyPageImg;
    this.layZhuceTime = layZhuceTime;
    this.lengthWidthHeightLogo = lengthWidthHeightLogo;
    this.licenseNumberLogo = licenseNumberLogo;
    this.llAllZhong = llAllZhong;
    this.llChakan45 = llChakan45;
    this.llChepaiColor = llChepaiColor;
    this.llChezhou = llChezhou;
    this.llDaolu = llDaolu;
    this.llDaolujingying = llDaolujingying;
    this.llEnergyYpe = llEnergyYpe;
    this.llGuakao = llGuakao;
    this.llInsuranceImg = llInsuranceImg;
    this.llJiashi = llJiashi;
    this.llPhoto = llPhoto;
    this.llRoadPerExpinyDatelmg = llRoadPerExpinyDatelmg;
    this.llTrailerClassification = llTrailerClassification;
    this.llTrailerImage = llTrailerImage;
    this.llTrailerRoadTransportExpiryDate = llTrailerRoadTransportExpiryDate;
    this.llVehicleLicenseDeputyPageImg = llVehicleLicenseDeputyPageImg;
    this.llXingshi = llXingshi;
    this.llYincang = llYincang;
    this.llYingcang = llYingcang;
    this.loadWeightLogo = loadWeightLogo;
    this.logoCarVin = logoCarVin;
    this.logoChakGuakao = logoChakGuakao;
    this.logoChezhou = logoChezhou;
    this.logoDriverRoadPermitName = logoDriverRoadPermitName;
    this.logoFazhengTime = logoFazhengTime;
    this.logoFazhengjiguan = logoFazhengjiguan;
    this.logoRealOwner = logoRealOwner;
    this.logoRealOwnerPhone = logoRealOwnerPhone;
    this.logoShiyongxingzhi = logoShiyongxingzhi;
    this.logoSuoyouren = logoSuoyouren;
    this.logoZhuceTime = logoZhuceTime;
    this.roadPermitNumberImgLogo = roadPermitNumberImgLogo;
    this.roadPermitNumberLogo = roadPermitNumberLogo;
    this.roadTransportCertificateDateLogo = roadTransportCertificateDateLogo;
    this.roadTransportCertificateImgLogo = roadTransportCertificateImgLogo;
    this.roadTransportCertificateNumberLogo = roadTransportCertificateNumberLogo;
    this.selfRespectLogo = selfRespectLogo;
    this.stateImgLogo = stateImgLogo;
    this.totalWeightLogo = totalWeightLogo;
    this.trailerClassificationLogo = trailerClassificationLogo;
    this.trailerImageLogo = trailerImageLogo;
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
    this.tvChakan45 = tvChakan45;
    this.tvChetou = tvChetou;
    this.tvChezhou = tvChezhou;
    this.tvChezhushengming = tvChezhushengming;
    this.tvDao = tvDao;
    this.tvDaolu = tvDaolu;
    this.tvEnergyYpe = tvEnergyYpe;
    this.tvFazhengTime = tvFazhengTime;
    this.tvGuache = tvGuache;
    this.tvGuakao = tvGuakao;
    this.tvInsuranceImg = tvInsuranceImg;
    this.tvNewGua = tvNewGua;
    this.tvRoadPerExpinyDatelmg = tvRoadPerExpinyDatelmg;
    this.tvStyle = tvStyle;
    this.tvTrailerClassification = tvTrailerClassification;
    this.tvTrailerImage = tvTrailerImage;
    this.tvTrailerRoadTransportExpiryDate = tvTrailerRoadTransportExpiryDate;
    this.tvTrailerVehicleLicenseDeputyPageImg = tvTrailerVehicleLicenseDeputyPageImg;
    this.tvVehicleLicenseDeputyPageImg = tvVehicleLicenseDeputyPageImg;
    this.tvWight = tvWight;
    this.tvXingshi = tvXingshi;
    this.tvYingyun = tvYingyun;
    this.tvZaizhong = tvZaizhong;
    this.tvZhuceTime = tvZhuceTime;
    this.txtCarBrand = txtCarBrand;
    this.txtCarHeight = txtCarHeight;
    this.txtCarLength = txtCarLength;
    this.txtCarVin = txtCarVin;
    this.txtCarWidth = txtCarWidth;
    this.txtDriverRoadPermitName = txtDriverRoadPermitName;
    this.txtFazhengjiguan = txtFazhengjiguan;
    this.txtLoadWeightName = txtLoadWeightName;
    this.txtShiyongxingzhi = txtShiyongxingzhi;
    this.txtSuoyouren = txtSuoyouren;
    this.txtTotalWeightName = txtTotalWeightName;
    this.txtTrailerCarColor = txtTrailerCarColor;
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
    this.xingshiCode = xingshiCode;
    this.yingyunPhoto = yingyunPhoto;
    this.yunshu = yunshu;
    // yunshuyunshujingying is the last view assigned. After this line, every final field has been
    // initialised, so the instance is complete when the constructor returns.
    this.yunshuyunshujingying = yunshuyunshujingying;
  }

  /**
   * A concrete subclass implements this setter, and that implementation is expected to store the
   * value in mView. A null argument is allowed, and getView then returns null.
   */
  public abstract void setView(@Nullable View view);

  /**
   * getView returns the bound variable mView, not the root of the inflated layout. Code that needs
   * the root view must obtain it through ViewDataBinding instead.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * This setter accepts null, and the subclass implementation decides how the layout reacts to the
   * value. getFieldfrom reflects the last value stored in mFieldfrom.
   */
  public abstract void setFieldfrom(@Nullable DriverFieldFromBean.DataBean fieldfrom);

  /**
   * getFieldfrom returns mFieldfrom as it was last set, and null if setFieldfrom has never been
   * called.
   */
  @Nullable
  public DriverFieldFromBean.DataBean getFieldfrom() {
    return mFieldfrom;
  }

  /**
   * This setter takes the InfoBean.DataBean the form should display. Like the other setters it
   * accepts null, and the concrete subclass supplies its body.
   */
  public abstract void setInfo(@Nullable InfoBean.DataBean info);

  /**
   * getInfo returns mInfo directly, and null until setInfo has stored a value.
   */
  @Nullable
  public InfoBean.DataBean getInfo() {
    return mInfo;
  }

  /**
   * This overload delegates to the four-argument form with DataBindingUtil's default component.
   * When attachToRoot is true, the inflated tree is added to root. When root is null, no parent is
   * available to generate layout parameters.
   */
  @NonNull
  public static ActivityBusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, but the other inflate overload that takes a parent calls it, so
   * its behaviour drives all inflation with a parent. The component argument may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityBusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bus_add and returns the binding typed as
    // ActivityBusAddBinding through the explicit type argument. The layout id is the only link
    // between this class and its layout file.
    return ViewDataBinding.<ActivityBusAddBinding>inflateInternal(inflater, R.layout.activity_bus_add, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and no attachment, so the caller must add the returned
   * root to a window or container itself. It delegates with the default component.
   */
  @NonNull
  public static ActivityBusAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload fixes the parent to null and attachToRoot to false, and only lets the
   * caller choose the component.
   */
  @NonNull
  @Deprecated
  public static ActivityBusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusAddBinding>inflateInternal(inflater, R.layout.activity_bus_add, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an inflated activity_bus_add layout. This
   * method uses the default component and delegates to the two-argument bind.
   */
  public static ActivityBusAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of the one-argument bind, which supplies the default
   * component on the caller's behalf.
   */
  @Deprecated
  public static ActivityBusAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding takes the component, the view and the layout
    // id. Its result is cast to ActivityBusAddBinding so that callers get the typed view fields.
    return (ActivityBusAddBinding)bind(component, view, R.layout.activity_bus_add);
  }
}
