/*
 * Finds the views of the driver form inside a root view and stores each one in a field of the
 * given DriverOneActivity. It also gives three clickable views (but, back, but_back) a listener
 * that forwards to the activity's onClick. Between construction and unbind the activity's fields
 * hold live views. unbind releases them: it sets every field it filled to null and removes the
 * three listeners. A binding may be unbound only once; a second call throws.
 */
package com.lanvalor.ntocc.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Each instance belongs to one activity. It keeps its own references to the three views that have
 * listeners, so unbind can still reach them after it has cleared the activity's fields.
 */
public class DriverOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses null here to detect that the
   * bindings are already cleared.
   */
  private DriverOneActivity target;

  /**
   * The view found for R.id.but, kept only so that unbind can remove its click listener.
   */
  private View view2131296396;

  /**
   * The view found for R.id.back, kept so that unbind can remove its click listener.
   */
  private View view2131296340;

  /**
   * The view found for R.id.but_back, kept so that unbind can remove its click listener.
   */
  private View view2131296397;

  /**
   * Uses the window's decor view as the root. All the ids below must therefore exist in the
   * activity's content by the time this runs, which in practice means after setContentView.
   */
  public DriverOneActivity_ViewBinding(DriverOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses the "required" Utils helpers, so a missing id or a view of the wrong class
   * fails at once with an error. The quoted description strings only name the field in that error
   * message. The target is final so the anonymous listeners below can capture it.
   */
  public DriverOneActivity_ViewBinding(final DriverOneActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views. Each of them needs the raw View for the listener and
    // for the stored field, and a cast copy for the activity's field.
    View view;
    target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
    target.tvSyatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tvSyatus'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcardNum'", EditText.class);
    target.congye = Utils.findRequiredViewAsType(source, R.id.congye, "field 'congye'", EditText.class);
    target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", EditText.class);
    target.tvJiaTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_time, "field 'tvJiaTime'", TextView.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.tvYing = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tvYing'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.llCongye = Utils.findRequiredViewAsType(source, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
    target.llJiatime = Utils.findRequiredViewAsType(source, R.id.ll_jiatime, "field 'llJiatime'", LinearLayout.class);
    target.llZheng = Utils.findRequiredViewAsType(source, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
    target.llFan = Utils.findRequiredViewAsType(source, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    target.llShou = Utils.findRequiredViewAsType(source, R.id.ll_shou, "field 'llShou'", LinearLayout.class);
    target.llYing = Utils.findRequiredViewAsType(source, R.id.ll_ying, "field 'llYing'", LinearLayout.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // Looked up as a plain View first and cast second. The same object then serves as the typed
    // field target.but, as the stored reference for unbind, and as the listener's owner.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    view2131296396 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick. The activity must tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    // Same pattern as for but: a required view, a cast field, a stored reference for unbind, and a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
    target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
    target.layZhunjia = Utils.findRequiredViewAsType(source, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
    target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
    target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
    target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
    target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
    target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
    target.llJiaStartTime = Utils.findRequiredViewAsType(source, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
    target.logoJiaTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_time, "field 'logoJiaTime'", TextView.class);
    target.tvAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.tv_anquanzerenxian, "field 'tvAnquanzerenxian'", TextView.class);
    target.llAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian'", LinearLayout.class);
    target.txtDriverphone = Utils.findRequiredViewAsType(source, R.id.txt_driverphone, "field 'txtDriverphone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.llXuanze = Utils.findRequiredViewAsType(source, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    target.checkXieyiNo = Utils.findRequiredViewAsType(source, R.id.check_xieyi_no, "field 'checkXieyiNo'", CheckBox.class);
    target.layXieyi = Utils.findRequiredViewAsType(source, R.id.lay_xieyi, "field 'layXieyi'", LinearLayout.class);
    target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name_logo, "field 'nameLogo'", TextView.class);
    target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber_logo, "field 'identificationNumberLogo'", TextView.class);
    target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.countyCode_logo, "field 'countyCodeLogo'", TextView.class);
    target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress_logo, "field 'homeAddressLogo'", TextView.class);
    target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany_logo, "field 'workCompanyLogo'", TextView.class);
    target.workLicenseLogo = Utils.findRequiredViewAsType(source, R.id.workLicense_logo, "field 'workLicenseLogo'", TextView.class);
    target.driverLicenseLogo = Utils.findRequiredViewAsType(source, R.id.driverLicense_logo, "field 'driverLicenseLogo'", TextView.class);
    target.workLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseDueDate_logo, "field 'workLicenseDueDateLogo'", TextView.class);
    target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
    target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
    target.driverImgLogo = Utils.findRequiredViewAsType(source, R.id.driverImg_logo, "field 'driverImgLogo'", TextView.class);
    target.driverLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseImg_logo, "field 'driverLicenseImgLogo'", TextView.class);
    target.workLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseImg_logo, "field 'workLicenseImgLogo'", TextView.class);
    target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg_logo, "field 'safeDutyInsureImgLogo'", TextView.class);
    target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate_logo, "field 'idCardDueDateLogo'", TextView.class);
    target.txtIdCardDueDate = Utils.findRequiredViewAsType(source, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate'", TextView.class);
    target.txtIdCardDueDateTishi = Utils.findRequiredViewAsType(source, R.id.txt_idCardDueDate_tishi, "field 'txtIdCardDueDateTishi'", TextView.class);
    target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcard_time, "field 'checkIdcardTime'", CheckBox.class);
    target.checkJishiTime = Utils.findRequiredViewAsType(source, R.id.check_jishi_time, "field 'checkJishiTime'", CheckBox.class);
    target.tvSyatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_syatus_info, "field 'tvSyatusInfo'", TextView.class);
    target.imageRenzhengBack = Utils.findRequiredViewAsType(source, R.id.image_renzheng_back, "field 'imageRenzhengBack'", ImageView.class);
    target.idCardFormDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardFormDate_logo, "field 'idCardFormDateLogo'", TextView.class);
    target.txtIdCardFormDate = Utils.findRequiredViewAsType(source, R.id.txt_idCardFormDate, "field 'txtIdCardFormDate'", TextView.class);
    // but_back follows the same pattern and is the third and last view given a listener. Its
    // reference goes into the third stored field.
    view = Utils.findRequiredView(source, R.id.but_back, "field 'butBack' and method 'onClick'");
    target.butBack = Utils.castView(view, R.id.but_back, "field 'butBack'", Button.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoXingbie = Utils.findRequiredViewAsType(source, R.id.logo_xingbie, "field 'logoXingbie'", TextView.class);
    // Stored without a cast, so it may be any View subclass. The other fields ask for a specific
    // widget type.
    target.viewXingbie = Utils.findRequiredView(source, R.id.view_xingbie, "field 'viewXingbie'");
    target.checkXingbie = Utils.findRequiredViewAsType(source, R.id.check_xingbie, "field 'checkXingbie'", CheckBox.class);
    target.checkXingbieNo = Utils.findRequiredViewAsType(source, R.id.check_xingbie_no, "field 'checkXingbieNo'", CheckBox.class);
    target.llXingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'llXingbie'", LinearLayout.class);
    target.layIdCardFormDate = Utils.findRequiredViewAsType(source, R.id.lay_idCardFormDate, "field 'layIdCardFormDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DriverOneActivity target = this.target;
    // Makes a second unbind fail loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so the null check above catches any later
    // call.
    this.target = null;

    target.tvCongye = null;
    target.tvSyatus = null;
    target.nick = null;
    target.idcardNum = null;
    target.congye = null;
    target.jiashi = null;
    target.tvJiaTime = null;
    target.tvZheng = null;
    target.tvFan = null;
    target.tvShou = null;
    target.tvYing = null;
    target.tvDriver = null;
    target.llCongye = null;
    target.llJiatime = null;
    target.llZheng = null;
    target.llFan = null;
    target.llShou = null;
    target.llYing = null;
    target.llDriver = null;
    target.llYingcang = null;
    target.but = null;
    target.back = null;
    target.logoZhunjia = null;
    target.txtZhunjia = null;
    target.layZhunjia = null;
    target.logoJiashizhengFazhengjiguan = null;
    target.txtJiashizhengFazhengjiguan = null;
    target.layJiashizhengFazhengjiguan = null;
    target.logoJiaStartTime = null;
    target.tvJiaStartTime = null;
    target.llJiaStartTime = null;
    target.logoJiaTime = null;
    target.tvAnquanzerenxian = null;
    target.llAnquanzerenxian = null;
    target.txtDriverphone = null;
    target.address = null;
    target.llXuanze = null;
    target.etAddress = null;
    target.etGongzuodanwei = null;
    target.xieyi = null;
    target.checkXieyi = null;
    target.checkXieyiNo = null;
    target.layXieyi = null;
    target.nameLogo = null;
    target.identificationNumberLogo = null;
    target.countyCodeLogo = null;
    target.homeAddressLogo = null;
    target.workCompanyLogo = null;
    target.workLicenseLogo = null;
    target.driverLicenseLogo = null;
    target.workLicenseDueDateLogo = null;
    target.identificationImgLogo = null;
    target.identificationBackImgLogo = null;
    target.driverImgLogo = null;
    target.driverLicenseImgLogo = null;
    target.workLicenseImgLogo = null;
    target.safeDutyInsureImgLogo = null;
    target.idCardDueDateLogo = null;
    target.txtIdCardDueDate = null;
    target.txtIdCardDueDateTishi = null;
    target.checkIdcardTime = null;
    target.checkJishiTime = null;
    target.tvSyatusInfo = null;
    target.imageRenzhengBack = null;
    target.idCardFormDateLogo = null;
    target.txtIdCardFormDate = null;
    target.butBack = null;
    target.logoXingbie = null;
    target.viewXingbie = null;
    target.checkXingbie = null;
    target.checkXingbieNo = null;
    target.llXingbie = null;
    target.layIdCardFormDate = null;

    // Each anonymous listener holds the final target. While a listener is attached, the view keeps
    // the activity reachable and can still call onClick after unbind. The stored view fields are
    // then set to null as well.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
