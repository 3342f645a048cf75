/*
 * Exposes typed references to the views of the activity_busteam_authen layout, plus three bindable
 * variables (an InfoBean.DataBean, a View and a DriverFieldFromBean.DataBean), through the Android
 * data binding library. Callers get an instance from one of the static inflate or bind methods,
 * which pass the layout id and a binding component to ViewDataBinding. The library then builds a
 * concrete subclass that fills every view field through the protected constructor. The variables
 * are written through the abstract setters, whose bodies live in that subclass, and read back
 * through getters that return the protected fields directly.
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
 * Abstract: callers hold this type, while a concrete subclass supplies the bodies of the three
 * setters.
 */
public abstract class ActivityBusteamAuthenBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference taken from a
   * binding stays fixed for that binding's lifetime. NonNull states that the constructor is handed
   * a view for each of them.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText beizhu;

  @NonNull
  public final TextView businessLicenseImgLogo;

  @NonNull
  public final TextView businessLicenseNumberLogo;

  @NonNull
  public final Button but;

  @NonNull
  public final CheckBox checkIdcardTime;

  @NonNull
  public final CheckBox checkQingfen;

  @NonNull
  public final CheckBox checkReceiveNo;

  @NonNull
  public final CheckBox checkReceiveYes;

  @NonNull
  public final TextView countyCodeLogo;

  @NonNull
  public final EditText edtQingfenbilv;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLianxi;

  @NonNull
  public final EditText faren;

  @NonNull
  public final TextView homeAddressLogo;

  @NonNull
  public final TextView idCardDueDateLogo;

  @NonNull
  public final EditText idcardNum;

  @NonNull
  public final TextView identificationBackImgLogo;

  @NonNull
  public final TextView identificationImgLogo;

  @NonNull
  public final TextView identificationNumberLogo;

  @NonNull
  public final ImageView imageRenzhengBack;

  @NonNull
  public final LinearLayout layQongfenbilv;

  @NonNull
  public final TextView legalPersonLogo;

  @NonNull
  public final TextView linkManLogo;

  @NonNull
  public final LinearLayout llAnquanzerenxian;

  @NonNull
  public final LinearLayout llDaolu;

  @NonNull
  public final LinearLayout llShou;

  @NonNull
  public final LinearLayout llXuanze;

  @NonNull
  public final LinearLayout llYingye;

  @NonNull
  public final LinearLayout llZaizhong;

  @NonNull
  public final LinearLayout llZheng;

  @NonNull
  public final TextView logoDaoluyunshujingying;

  @NonNull
  public final TextView logoYunshujingying;

  @NonNull
  public final TextView nameLogo;

  @NonNull
  public final EditText nick;

  @NonNull
  public final TextView phoneLogo;

  @NonNull
  public final TextView safeDutyInsureImgLogo;

  @NonNull
  public final EditText tel;

  @NonNull
  public final TextView tvAnquanzerenxian;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvSyatus;

  @NonNull
  public final TextView tvSyatusInfo;

  @NonNull
  public final TextView tvYing;

  @NonNull
  public final TextView tvZheng;

  @NonNull
  public final EditText txtGongzuodanwei;

  @NonNull
  public final TextView txtIdCardDueDate;

  @NonNull
  public final TextView txtIdCardDueDateTishi;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods such as visibility
   * changes are available without a cast.
   */
  @NonNull
  public final View viewQongfenbilv;

  @NonNull
  public final TextView workCompanyLogo;

  @NonNull
  public final EditText yunshu;

  @NonNull
  public final EditText zhizhao;

  /**
   * Bindable marks these three fields as observable properties of the binding. Being object
   * fields, they start as null, so getters and binding expressions see null until the first set
   * call.
   */
  @Bindable
  protected InfoBean.DataBean mInfo;

  @Bindable
  protected View mView;

  @Bindable
  protected DriverFieldFromBean.DataBean mFieldfrom;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The views
   * arrive positionally and each is stored in the field of the same name, so a caller passing them
   * in a different order would wire the wrong view to a field of matching type.
   */
  protected ActivityBusteamAuthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView back, EditText beizhu, TextView businessLicenseImgLogo,
      TextView businessLicenseNumberLogo, Button but, CheckBox checkIdcardTime, CheckBox checkQingfen,
      CheckBox checkReceiveNo, CheckBox checkReceiveYes, TextView countyCodeLogo,
      EditText edtQingfenbilv, EditText etAddress, EditText etLianxi, EditText faren,
      TextView homeAddressLogo, TextView idCardDueDateLogo, EditText idcardNum,
      TextView identificationBackImgLogo, TextView identificationImgLogo,
      TextView identificationNumberLogo, ImageView imageRenzhengBack, LinearLayout layQongfenbilv,
      TextView legalPersonLogo, TextView linkManLogo, LinearLayout llAnquanzerenxian,
      LinearLayout llDaolu, LinearLayout llShou, LinearLayout llXuanze, LinearLayout llYingye,
      LinearLayout llZaizhong, LinearLayout llZheng, TextView logoDaoluyunshujingying,
      TextView logoYunshujingying, TextView nameLogo, EditText nick, TextView phoneLogo,
      TextView safeDutyInsureImgLogo, EditText tel, TextView tvAnquanzerenxian, TextView tvDao,
      TextView tvFan, TextView tvSyatus, TextView tvSyatusInfo, TextView tvYing, TextView tvZheng,
      EditText txtGongzuodanwei, TextView txtIdCardDueDate, TextView txtIdCardDueDateTishi,
      View viewQongfenbilv, TextView workCompanyLogo, EditText yunshu, EditText zhizhao) {
    // Java requires the base constructor to run first; it records the binding component and root
    // view before any view field is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.beizhu = beizhu;
    this.businessLicenseImgLogo = businessLicenseImgLogo;
    this.businessLicenseNumberLogo = businessLicenseNumberLogo;
    this.but = but;
    this.checkIdcardTime = checkIdcardTime;
    this.checkQingfen = checkQingfen;
    this.checkReceiveNo = checkReceiveNo;
    this.checkReceiveYes = checkReceiveYes;
    this.countyCodeLogo = countyCodeLogo;
    this.edtQingfenbilv = edtQingfenbilv;
    this.etAddress = etAddress;
    this.etLianxi = etLianxi;
    this.faren = faren;
    this.homeAddressLogo = homeAddressLogo;
    this.idCardDueDateLogo = idCardDueDateLogo;
    this.idcardNum = idcardNum;
    this.identificationBackImgLogo = identificationBackImgLogo;
    this.identificationImgLogo = identificationImgLogo;
    this.identificationNumberLogo = identificationNumberLogo;
    this.imageRenzhengBack = imageRenzhengBack;
    this.layQongfenbilv = layQongfenbilv;
    this.legalPersonLogo = legalPersonLogo;
    this.linkManLogo = linkManLogo;
    this.llAnquanzerenxian = llAnquanzerenxian;
    this.llDaolu = llDaolu;
    this.llShou = llShou;
    this.llXuanze = llXuanze;
    this.llYingye = llYingye;
    this.llZaizhong = llZaizhong;
    this.llZheng = llZheng;
    this.logoDaoluyunshujingying = logoDaoluyunshujingying;
    this.logoYunshujingying = logoYunshujingying;
    this.nameLogo = nameLogo;
    this.nick = nick;
    this.phoneLogo = phoneLogo;
    this.safeDutyInsureImgLogo = safeDutyInsureImgLogo;
    this.tel = tel;
    this.tvAnquanzerenxian = tvAnquanzerenxian;
    this.tvDao = tvDao;
    this.tvFan = tvFan;
    this.tvSyatus = tvSyatus;
    this.tvSyatusInfo = tvSyatusInfo;
    this.tvYing = tvYing;
    this.tvZheng = tvZheng;
    this.txtGongzuodanwei = txtGongzuodanwei;
    this.txtIdCardDueDate = txtIdCardDueDate;
    this.txtIdCardDueDateTishi = txtIdCardDueDateTishi;
    this.viewQongfenbilv = viewQongfenbilv;
    this.workCompanyLogo = workCompanyLogo;
    this.yunshu = yunshu;
    this.zhizhao = zhizhao;
  }

  /**
   * Abstract; the subclass decides how the value is kept and when the bound views refresh. A null
   * argument is allowed.
   */
  public abstract void setInfo(@Nullable InfoBean.DataBean Info);

  /**
   * Returns the mInfo field as it currently stands without triggering any binding work. It is null
   * before any assignment.
   */
  @Nullable
  public InfoBean.DataBean getInfo() {
    return mInfo;
  }

  /**
   * Abstract like setInfo and also accepts null. The parameter named View shares its name with its
   * own type only within this signature.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract; null is accepted, and getFieldfrom reports null until the field is assigned.
   */
  public abstract void setFieldfrom(@Nullable DriverFieldFromBean.DataBean Fieldfrom);

  @Nullable
  public DriverFieldFromBean.DataBean getFieldfrom() {
    return mFieldfrom;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component, which is whatever was
   * registered with setDefaultComponent and may be null.
   */
  @NonNull
  public static ActivityBusteamAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_busteam_authen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusteamAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the fixed layout id. When attachToRoot is
    // true, the inflated tree is added to root. When root is null, nothing can be attached and no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityBusteamAuthenBinding>inflateInternal(inflater, R.layout.activity_busteam_authen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusteamAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with root null and attachToRoot false, reached through
    // the Object-component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_busteam_authen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusteamAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the returned tree is detached, so the caller must add binding.getRoot() to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityBusteamAuthenBinding>inflateInternal(inflater, R.layout.activity_busteam_authen, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivityBusteamAuthenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBusteamAuthenBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind(Object, View, int), which returns the general
    // ViewDataBinding type; hence the cast. The layout id lets the library choose the binding
    // class for that layout.
    return (ActivityBusteamAuthenBinding)bind(component, view, R.layout.activity_busteam_authen);
  }
}
