/*
 * Gives typed access to the views of the activity_driver_certification layout and to the same
 * three layout variables used elsewhere: a View, a DriverFieldFromBean.DataBean and an
 * InfoBean.DataBean. Instances come only from the static inflate and bind factories, which hand
 * R.layout.activity_driver_certification to ViewDataBinding and return the concrete subclass. The
 * constructor fixes every view reference in a final field once. The abstract setters and the plain
 * getters meet in three protected @Bindable fields, which stay null until assigned.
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
 * Cannot be instantiated itself; the subclass returned by inflate or bind implements the three
 * variable setters.
 */
public abstract class ActivityDriverCertificationBinding extends ViewDataBinding {

  @NonNull public final TextView address;

  /**
   * back and imageRenzhengBack share the ImageView type, and but and butBack share Button. Code
   * that touches them must pick the field by name, because the types alone do not tell them apart.
   */
  @NonNull public final ImageView back;

  @NonNull public final Button but;

  @NonNull public final Button butBack;

  @NonNull public final CheckBox checkIdcardTime;

  @NonNull public final CheckBox checkJishiTime;

  @NonNull public final CheckBox checkXieyi;

  @NonNull public final CheckBox checkXieyiNo;

  @NonNull public final CheckBox checkXingbie;

  @NonNull public final CheckBox checkXingbieNo;

  @NonNull public final EditText congye;

  @NonNull public final TextView countyCodeLogo;

  @NonNull public final TextView driverImgLogo;

  @NonNull public final TextView driverLicenseImgLogo;

  @NonNull public final TextView driverLicenseLogo;

  @NonNull public final EditText etAddress;

  @NonNull public final EditText etGongzuodanwei;

  @NonNull public final TextView homeAddressLogo;

  @NonNull public final TextView idCardDueDateLogo;

  @NonNull public final TextView idCardFormDateLogo;

  @NonNull public final EditText idcardNum;

  @NonNull public final TextView identificationBackImgLogo;

  @NonNull public final TextView identificationImgLogo;

  @NonNull public final TextView identificationNumberLogo;

  @NonNull public final ImageView imageRenzhengBack;

  @NonNull public final EditText jiashi;

  @NonNull public final LinearLayout layIdCardFormDate;

  @NonNull public final LinearLayout layJiashizhengFazhengjiguan;

  @NonNull public final LinearLayout layXieyi;

  @NonNull public final LinearLayout layZhunjia;

  @NonNull public final LinearLayout llAnquanzerenxian;

  @NonNull public final LinearLayout llCongye;

  @NonNull public final LinearLayout llDriver;

  @NonNull public final LinearLayout llFan;

  @NonNull public final LinearLayout llJiaStartTime;

  @NonNull public final LinearLayout llJiatime;

  @NonNull public final LinearLayout llShou;

  @NonNull public final LinearLayout llXingbie;

  @NonNull public final LinearLayout llXuanze;

  @NonNull public final LinearLayout llYing;

  @NonNull public final LinearLayout llYingcang;

  @NonNull public final LinearLayout llZheng;

  @NonNull public final TextView logoJiaStartTime;

  @NonNull public final TextView logoJiaTime;

  @NonNull public final TextView logoJiashizhengFazhengjiguan;

  @NonNull public final TextView logoXingbie;

  @NonNull public final TextView logoZhunjia;

  @NonNull public final TextView nameLogo;

  @NonNull public final EditText nick;

  @NonNull public final TextView safeDutyInsureImgLogo;

  @NonNull public final TextView tvAnquanzerenxian;

  @NonNull public final TextView tvCongye;

  @NonNull public final TextView tvDriver;

  @NonNull public final TextView tvFan;

  @NonNull public final TextView tvJiaStartTime;

  @NonNull public final TextView tvJiaTime;

  @NonNull public final TextView tvShou;

  @NonNull public final TextView tvSyatus;

  @NonNull public final TextView tvSyatusInfo;

  @NonNull public final TextView tvYing;

  @NonNull public final TextView tvZheng;

  @NonNull public final TextView txtDriverphone;

  @NonNull public final TextView txtIdCardDueDate;

  @NonNull public final TextView txtIdCardDueDateTishi;

  @NonNull public final TextView txtIdCardFormDate;

  @NonNull public final EditText txtJiashizhengFazhengjiguan;

  @NonNull public final TextView txtZhunjia;

  /**
   * Typed as plain View, not a widget subclass, so widget-specific calls need a cast first.
   */
  @NonNull public final View viewXingbie;

  @NonNull public final TextView workCompanyLogo;

  @NonNull public final TextView workLicenseDueDateLogo;

  @NonNull public final TextView workLicenseImgLogo;

  @NonNull public final TextView workLicenseLogo;

  @NonNull public final TextView xieyi;

  /**
   * Backing field for getView and setView. It holds a bound variable and is unrelated to the
   * layout root that ViewDataBinding.getRoot() supplies.
   */
  @Bindable protected View mView;

  /**
   * Read by getFieldfrom and null until something assigns it.
   */
  @Bindable protected DriverFieldFromBean.DataBean mFieldfrom;

  /**
   * Read by getInfo. Because it starts as null, any code rendering from getInfo must cope with a
   * binding whose info was never set.
   */
  @Bindable protected InfoBean.DataBean mInfo;

  /**
   * Only a subclass can call this protected constructor. The binding component, root and
   * _localFieldCount are forwarded to ViewDataBinding, which uses the count to size its observer
   * table. The remaining arguments are positional. Passing checkXieyi and checkXieyiNo in swapped
   * order would compile and silently link each field to the wrong CheckBox.
   */
  protected ActivityDriverCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, ImageView back, Button but, Button butBack,
      CheckBox checkIdcardTime, CheckBox checkJishiTime, CheckBox checkXieyi,
      CheckBox checkXieyiNo, CheckBox checkXingbie, CheckBox checkXingbieNo, EditText congye,
      TextView countyCodeLogo, TextView driverImgLogo, TextView driverLicenseImgLogo,
      TextView driverLicenseLogo, EditText etAddress, EditText etGongzuodanwei,
      TextView homeAddressLogo, TextView idCardDueDateLogo, TextView idCardFormDateLogo,
      EditText idcardNum, TextView identificationBackImgLogo, TextView identificationImgLogo,
      TextView identificationNumberLogo, ImageView imageRenzhengBack, EditText jiashi,
      LinearLayout layIdCardFormDate, LinearLayout layJiashizhengFazhengjiguan,
      LinearLayout layXieyi, LinearLayout layZhunjia, LinearLayout llAnquanzerenxian,
      LinearLayout llCongye, LinearLayout llDriver, LinearLayout llFan, LinearLayout llJiaStartTime,
      LinearLayout llJiatime, LinearLayout llShou, LinearLayout llXingbie, LinearLayout llXuanze,
      LinearLayout llYing, LinearLayout llYingcang, LinearLayout llZheng,
      TextView logoJiaStartTime, TextView logoJiaTime, TextView logoJiashizhengFazhengjiguan,
      TextView logoXingbie, TextView logoZhunjia, TextView nameLogo, EditText nick,
      TextView safeDutyInsureImgLogo, TextView tvAnquanzerenxian, TextView tvCongye,
      TextView tvDriver, TextView tvFan, TextView tvJiaStartTime, TextView tvJiaTime,
      TextView tvShou, TextView tvSyatus, TextView tvSyatusInfo, TextView tvYing, TextView tvZheng,
      TextView txtDriverphone, TextView txtIdCardDueDate, TextView txtIdCardDueDateTishi,
      TextView txtIdCardFormDate, EditText txtJiashizhengFazhengjiguan, TextView txtZhunjia,
      View viewXingbie, TextView workCompanyLogo, TextView workLicenseDueDateLogo,
      TextView workLicenseImgLogo, TextView workLicenseLogo, TextView xieyi) {
    // The super call must run first, and every final field below must receive exactly one
    // assignment on this path for the class to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.but = but;
    this.butBack = butBack;
    this.checkIdcardTime = checkIdcardTime;
    this.checkJishiTime = checkJishiTime;
    this.checkXieyi = checkXieyi;
    this.checkXieyiNo = checkXieyiNo;
    this.checkXingbie = checkXingbie;
    this.checkXingbieNo = checkXingbieNo;
    this.congye = congye;
    this.countyCodeLogo = countyCodeLogo;
    this.driverImgLogo = driverImgLogo;
    this.driverLicenseImgLogo = driverLicenseImgLogo;
    this.driverLicenseLogo = driverLicenseLogo;
    this.etAddress = etAddress;
    this.etGongzuodanwei = etGongzuodanwei;
    this.homeAddressLogo = homeAddressLogo;
    this.idCardDueDateLogo = idCardDueDateLogo;
    this.idCardFormDateLogo = idCardFormDateLogo;
    this.idcardNum = idcardNum;
    this.identificationBackImgLogo = identificationBackImgLogo;
    this.identificationImgLogo = identificationImgLogo;
    this.identificationNumberLogo = identificationNumberLogo;
    this.imageRenzhengBack = imageRenzhengBack;
    this.jiashi = jiashi;
    this.layIdCardFormDate = layIdCardFormDate;
    this.layJiashizhengFazhengjiguan = layJiashizhengFazhengjiguan;
    this.layXieyi = layXieyi;
    this.layZhunjia = layZhunjia;
    this.llAnquanzerenxian = llAnquanzerenxian;
    this.llCongye = llCongye;
    this.llDriver = llDriver;
    this.llFan = llFan;
    this.llJiaStartTime = llJiaStartTime;
    this.llJiatime = llJiatime;
    this.llShou = llShou;
    this.llXingbie = llXingbie;
    this.llXuanze = llXuanze;
    this.llYing = llYing;
    this.llYingcang = llYingcang;
    this.llZheng = llZheng;
    this.logoJiaStartTime = logoJiaStartTime;
    this.logoJiaTime = logoJiaTime;
    this.logoJiashizhengFazhengjiguan = logoJiashizhengFazhengjiguan;
    this.logoXingbie = logoXingbie;
    this.logoZhunjia = logoZhunjia;
    this.nameLogo = nameLogo;
    this.nick = nick;
    this.safeDutyInsureImgLogo = safeDutyInsureImgLogo;
    this.tvAnquanzerenxian = tvAnquanzerenxian;
    this.tvCongye = tvCongye;
    this.tvDriver = tvDriver;
    this.tvFan = tvFan;
    this.tvJiaStartTime = tvJiaStartTime;
    this.tvJiaTime = tvJiaTime;
    this.tvShou = tvShou;
    this.tvSyatus = tvSyatus;
    this.tvSyatusInfo = tvSyatusInfo;
    this.tvYing = tvYing;
    this.tvZheng = tvZheng;
    this.txtDriverphone = txtDriverphone;
    this.txtIdCardDueDate = txtIdCardDueDate;
    this.txtIdCardDueDateTishi = txtIdCardDueDateTishi;
    this.txtIdCardFormDate = txtIdCardFormDate;
    this.txtJiashizhengFazhengjiguan = txtJiashizhengFazhengjiguan;
    this.txtZhunjia = txtZhunjia;
    this.viewXingbie = viewXingbie;
    this.workCompanyLogo = workCompanyLogo;
    this.workLicenseDueDateLogo = workLicenseDueDateLogo;
    this.workLicenseImgLogo = workLicenseImgLogo;
    this.workLicenseLogo = workLicenseLogo;
    this.xieyi = xieyi;
  }

  /**
   * How the value reaches the views, and whether null clears them, is up to the implementing
   * subclass.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns the layout variable, not a child view, and null when nothing has been stored in mView.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setFieldfrom(@Nullable DriverFieldFromBean.DataBean fieldfrom);

  @Nullable
  public DriverFieldFromBean.DataBean getFieldfrom() {
    return mFieldfrom;
  }

  /**
   * Accepts null; getInfo returns whatever the subclass last placed in mInfo.
   */
  public abstract void setInfo(@Nullable InfoBean.DataBean info);

  @Nullable
  public InfoBean.DataBean getInfo() {
    return mInfo;
  }

  /**
   * Falls back to DataBindingUtil's default component, which is null if none was set. Passing
   * attachToRoot true adds the inflated tree to root right away. With false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivityDriverCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component replaces the default one. inflateInternal's type argument gives back
   * this class directly, with no cast.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverCertificationBinding>inflateInternal(inflater, R.layout.activity_driver_certification, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent. The layout_ attributes of the inflated root element are
   * therefore not applied until the caller places the view in a container.
   */
  @NonNull
  public static ActivityDriverCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are passed together here because LayoutInflater cannot attach a view to a
    // parent that does not exist.
    return ViewDataBinding.<ActivityDriverCertificationBinding>inflateInternal(inflater, R.layout.activity_driver_certification, null, false, component);
  }

  /**
   * Binds around an existing view tree instead of inflating a new one. The view passed in should
   * be the root of an activity_driver_certification layout.
   */
  public static ActivityDriverCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind(Object, View, int). The argument order keeps
    // it from matching either overload here, so there is no recursion. The cast narrows the
    // base-type result.
    return (ActivityDriverCertificationBinding)bind(component, view, R.layout.activity_driver_certification);
  }
}
