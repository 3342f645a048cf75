/*
 * Holds typed references to the views of the activity_driver_add layout and to three layout
 * variables: a View, a DriverFieldFromBean.DataBean and an InfoBean.DataBean. Callers get an
 * instance through the static inflate or bind factories. These pass R.layout.activity_driver_add
 * to the ViewDataBinding machinery and cast the result back to this type. The protected
 * constructor copies every view once into a final field, so the references stay fixed for the life
 * of the binding. Variables go in through the abstract setters, which a concrete subclass
 * implements, and the getters read the protected fields those setters share.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;

/**
 * Abstract, so it is never built directly: every instance returned by the factories below is a
 * concrete subclass that supplies setView, setFieldfrom and setInfo.
 */
public abstract class ActivityDriverAddBinding extends ViewDataBinding {

  @NonNull public final TextView address;

  @NonNull public final Button btnSubmit;

  @NonNull public final CheckBox checkDriverType;

  @NonNull public final CheckBox checkDriverTypeNo;

  @NonNull public final CheckBox checkIdcardTime;

  @NonNull public final CheckBox checkJishiTime;

  @NonNull public final CheckBox checkXingbie;

  @NonNull public final CheckBox checkXingbieNo;

  @NonNull public final TextView countyCodeLogo;

  @NonNull public final TextView driverImgLogo;

  @NonNull public final TextView driverLicenseDueDateLogo;

  @NonNull public final TextView driverLicenseImgLogo;

  @NonNull public final TextView driverLicenseLogo;

  @NonNull public final EditText etAddress;

  @NonNull public final EditText etGongzuodanwei;

  @NonNull public final EditText etPwd;

  @NonNull public final TextView homeAddressLogo;

  @NonNull public final TextView idCardDueDateLogo;

  @NonNull public final TextView identificationBackImgLogo;

  @NonNull public final TextView identificationImgLogo;

  @NonNull public final TextView identificationNumberLogo;

  @NonNull public final EditText jiashiNum;

  @NonNull public final EditText jiashiStyle;

  @NonNull public final TextView jiashiTime;

  @NonNull public final LinearLayout layJiashizhengFazhengjiguan;

  @NonNull public final LinearLayout layXingshizhengImg;

  @NonNull public final LinearLayout layZhunjia;

  @NonNull public final LinearLayout llAnquanzerenxian;

  @NonNull public final LinearLayout llCongye;

  @NonNull public final LinearLayout llDriverType;

  @NonNull public final LinearLayout llFan;

  @NonNull public final LinearLayout llJiaStartTime;

  @NonNull public final LinearLayout llJiashi;

  @NonNull public final LinearLayout llSiji;

  @NonNull public final LinearLayout llXingbie;

  @NonNull public final LinearLayout llXuanze;

  @NonNull public final LinearLayout llYingcang;

  @NonNull public final LinearLayout llZheng;

  @NonNull public final LinearLayout llZhengzhao;

  @NonNull public final LinearLayout llZige;

  @NonNull public final TextView logoDriverType;

  @NonNull public final TextView logoJiaStartTime;

  @NonNull public final TextView logoJiashizhengFazhengjiguan;

  @NonNull public final TextView logoXingbie;

  @NonNull public final TextView logoZhunjia;

  @NonNull public final TextView nameLogo;

  @NonNull public final TextView passwordLogo;

  @NonNull public final TextView passwordsureLogo;

  @NonNull public final TextView phoneLogo;

  @NonNull public final TextView safeDutyInsureImgLogo;

  @NonNull public final EditText sijiIdcard;

  @NonNull public final EditText sijiName;

  @NonNull public final EditText sijiTel;

  @NonNull public final EditText surePwd;

  @NonNull public final TextView tvAnquanzerenxian;

  @NonNull public final TextView tvCongye;

  @NonNull public final TextView tvFan;

  @NonNull public final TextView tvJiaStartTime;

  @NonNull public final TextView tvJiashi;

  @NonNull public final TextView tvSiji;

  @NonNull public final TextView tvZheng;

  @NonNull public final TextView txtIdCardDueDate;

  @NonNull public final TextView txtIdCardDueDateTishi;

  @NonNull public final EditText txtJiashizhengFazhengjiguan;

  @NonNull public final TextView txtXingshizhengImg;

  @NonNull public final TextView txtZhunjia;

  /**
   * Declared as plain View rather than a widget class, so only View methods are reachable on it
   * without a cast.
   */
  @NonNull public final View viewXingbie;

  @NonNull public final TextView workCompanyLogo;

  @NonNull public final TextView workLicenseDueDateLogo;

  @NonNull public final TextView workLicenseImgLogo;

  @NonNull public final TextView workLicenseLogo;

  @NonNull public final EditText zige;

  @NonNull public final TextView zigeTime;

  /**
   * Backing field for the layout variable behind getView and setView. It is not the binding's root
   * view, which ViewDataBinding.getRoot() returns.
   */
  @Bindable protected View mView;

  /**
   * Read by getFieldfrom; like any Java reference field it stays null until something assigns it.
   */
  @Bindable protected DriverFieldFromBean.DataBean mFieldfrom;

  /**
   * Read by getInfo; null until assigned, so readers of getInfo must handle the empty case.
   */
  @Bindable protected InfoBean.DataBean mInfo;

  /**
   * Protected, so only a subclass can call it. The first three arguments go straight to
   * ViewDataBinding, where _localFieldCount sizes the table of observed local fields. The view
   * arguments are positional. Swapping two of the same type, for example checkXingbie and
   * checkXingbieNo, still compiles but wires each field to the other view.
   */
  protected ActivityDriverAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button btnSubmit, CheckBox checkDriverType, CheckBox checkDriverTypeNo,
      CheckBox checkIdcardTime, CheckBox checkJishiTime, CheckBox checkXingbie,
      CheckBox checkXingbieNo, TextView countyCodeLogo, TextView driverImgLogo,
      TextView driverLicenseDueDateLogo, TextView driverLicenseImgLogo, TextView driverLicenseLogo,
      EditText etAddress, EditText etGongzuodanwei, EditText etPwd, TextView homeAddressLogo,
      TextView idCardDueDateLogo, TextView identificationBackImgLogo,
      TextView identificationImgLogo, TextView identificationNumberLogo, EditText jiashiNum,
      EditText jiashiStyle, TextView jiashiTime, LinearLayout layJiashizhengFazhengjiguan,
      LinearLayout layXingshizhengImg, LinearLayout layZhunjia, LinearLayout llAnquanzerenxian,
      LinearLayout llCongye, LinearLayout llDriverType, LinearLayout llFan,
      LinearLayout llJiaStartTime, LinearLayout llJiashi, LinearLayout llSiji,
      LinearLayout llXingbie, LinearLayout llXuanze, LinearLayout llYingcang, LinearLayout llZheng,
      LinearLayout llZhengzhao, LinearLayout llZige, TextView logoDriverType,
      TextView logoJiaStartTime, TextView logoJiashizhengFazhengjiguan, TextView logoXingbie,
      TextView logoZhunjia, TextView nameLogo, TextView passwordLogo, TextView passwordsureLogo,
      TextView phoneLogo, TextView safeDutyInsureImgLogo, EditText sijiIdcard, EditText sijiName,
      EditText sijiTel, EditText surePwd, TextView tvAnquanzerenxian, TextView tvCongye,
      TextView tvFan, TextView tvJiaStartTime, TextView tvJiashi, TextView tvSiji, TextView tvZheng,
      TextView txtIdCardDueDate, TextView txtIdCardDueDateTishi,
      EditText txtJiashizhengFazhengjiguan, TextView txtXingshizhengImg, TextView txtZhunjia,
      View viewXingbie, TextView workCompanyLogo, TextView workLicenseDueDateLogo,
      TextView workLicenseImgLogo, TextView workLicenseLogo, EditText zige, TextView zigeTime) {
    // The super call has to come before the field assignments, and each final field below must be
    // set exactly once on this path or the class does not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnSubmit = btnSubmit;
    this.checkDriverType = checkDriverType;
    this.checkDriverTypeNo = checkDriverTypeNo;
    this.checkIdcardTime = checkIdcardTime;
    this.checkJishiTime = checkJishiTime;
    this.checkXingbie = checkXingbie;
    this.checkXingbieNo = checkXingbieNo;
    this.countyCodeLogo = countyCodeLogo;
    this.driverImgLogo = driverImgLogo;
    this.driverLicenseDueDateLogo = driverLicenseDueDateLogo;
    this.driverLicenseImgLogo = driverLicenseImgLogo;
    this.driverLicenseLogo = driverLicenseLogo;
    this.etAddress = etAddress;
    this.etGongzuodanwei = etGongzuodanwei;
    this.etPwd = etPwd;
    this.homeAddressLogo = homeAddressLogo;
    this.idCardDueDateLogo = idCardDueDateLogo;
    this.identificationBackImgLogo = identificationBackImgLogo;
    this.identificationImgLogo = identificationImgLogo;
    this.identificationNumberLogo = identificationNumberLogo;
    this.jiashiNum = jiashiNum;
    this.jiashiStyle = jiashiStyle;
    this.jiashiTime = jiashiTime;
    this.layJiashizhengFazhengjiguan = layJiashizhengFazhengjiguan;
    this.layXingshizhengImg = layXingshizhengImg;
    this.layZhunjia = layZhunjia;
    this.llAnquanzerenxian = llAnquanzerenxian;
    this.llCongye = llCongye;
    this.llDriverType = llDriverType;
    this.llFan = llFan;
    this.llJiaStartTime = llJiaStartTime;
    this.llJiashi = llJiashi;
    this.llSiji = llSiji;
    this.llXingbie = llXingbie;
    this.llXuanze = llXuanze;
    this.llYingcang = llYingcang;
    this.llZheng = llZheng;
    this.llZhengzhao = llZhengzhao;
    this.llZige = llZige;
    this.logoDriverType = logoDriverType;
    this.logoJiaStartTime = logoJiaStartTime;
    this.logoJiashizhengFazhengjiguan = logoJiashizhengFazhengjiguan;
    this.logoXingbie = logoXingbie;
    this.logoZhunjia = logoZhunjia;
    this.nameLogo = nameLogo;
    this.passwordLogo = passwordLogo;
    this.passwordsureLogo = passwordsureLogo;
    this.phoneLogo = phoneLogo;
    this.safeDutyInsureImgLogo = safeDutyInsureImgLogo;
    this.sijiIdcard = sijiIdcard;
    this.sijiName = sijiName;
    this.sijiTel = sijiTel;
    this.surePwd = surePwd;
    this.tvAnquanzerenxian = tvAnquanzerenxian;
    this.tvCongye = tvCongye;
    this.tvFan = tvFan;
    this.tvJiaStartTime = tvJiaStartTime;
    this.tvJiashi = tvJiashi;
    this.tvSiji = tvSiji;
    this.tvZheng = tvZheng;
    this.txtIdCardDueDate = txtIdCardDueDate;
    this.txtIdCardDueDateTishi = txtIdCardDueDateTishi;
    this.txtJiashizhengFazhengjiguan = txtJiashizhengFazhengjiguan;
    this.txtXingshizhengImg = txtXingshizhengImg;
    this.txtZhunjia = txtZhunjia;
    this.viewXingbie = viewXingbie;
    this.workCompanyLogo = workCompanyLogo;
    this.workLicenseDueDateLogo = workLicenseDueDateLogo;
    this.workLicenseImgLogo = workLicenseImgLogo;
    this.workLicenseLogo = workLicenseLogo;
    this.zige = zige;
    this.zigeTime = zigeTime;
  }

  /**
   * The subclass decides what happens to the value, including null; getView only reflects it if
   * that implementation stores it in mView.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns the bound layout variable rather than a view inside the layout, and returns null until
   * it is set.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Accepts null, as the annotation allows; getFieldfrom then returns whatever the subclass left
   * in mFieldfrom.
   */
  public abstract void setFieldfrom(@Nullable DriverFieldFromBean.DataBean fieldfrom);

  @Nullable
  public DriverFieldFromBean.DataBean getFieldfrom() {
    return mFieldfrom;
  }

  public abstract void setInfo(@Nullable InfoBean.DataBean info);

  @Nullable
  public InfoBean.DataBean getInfo() {
    return mInfo;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null if none was
   * configured. With attachToRoot true the inflated tree is added to root. With false, root only
   * supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with the given component in place of the
   * default one. The explicit type argument lets the result come back as this class without a
   * cast.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverAddBinding>inflateInternal(inflater, R.layout.activity_driver_add, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and no attachment. The layout_ attributes on the
   * layout's root element therefore have no parent to apply to until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the only safe pairing here, because LayoutInflater
    // cannot attach to a missing parent.
    return ViewDataBinding.<ActivityDriverAddBinding>inflateInternal(inflater, R.layout.activity_driver_add, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones, so the argument should be
   * the root of an activity_driver_add layout.
   */
  public static ActivityDriverAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverAddBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited static ViewDataBinding.bind(Object, View, int). Its parameter
    // order differs from both overloads in this class, so the call does not recurse. The cast is
    // needed because that method returns the base type.
    return (ActivityDriverAddBinding)bind(component, view, R.layout.activity_driver_add);
  }
}
