// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds every view the TeamAutherActivity form uses and stores each one in the activity's field.
 * Nine clickable views are routed to the activity's single onClick(View). unbind undoes both, so
 * the activity no longer points at these views and the views no longer hold listeners.
 */
public class TeamAutherActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private TeamAutherActivity target;

  /**
   * Each of these nine fields keeps one view that was given a click listener, so unbind can detach
   * exactly those listeners; views bound only to activity fields are not kept here.
   */
  private View view2131231148;

  private View view2131231136;

  private View view2131231115;

  private View view2131230952;

  private View view2131231105;

  private View view2131231108;

  private View view2131231124;

  private View view2131231111;

  private View view2131230991;

  /**
   * Binds against the activity's whole window, so the activity's content view must be set before
   * this constructor runs, or the required lookups throw.
   */
  @UiThread
  public TeamAutherActivity_ViewBinding(TeamAutherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A layout that lacks one of these ids, or that has the wrong
   * widget type at one, makes the constructor throw rather than leave a field null.
   */
  @UiThread
  public TeamAutherActivity_ViewBinding(final TeamAutherActivity target, View source) {
    this.target = target;

    View view;
    // but is both a field and a click target, so the found view is cast, stored in the activity,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    view2131231148 = view;
    // Every listener here forwards to the same target.onClick, which has to tell the source apart
    // by view id. The debouncing base drops further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here until the next click target, the views are plain field lookups with no listener,
    // so none of them needs a kept view field.
    target.checkQingfen = Utils.findRequiredViewAsType(source, R.id.check_qingfen, "field 'checkQingfen'", CheckBox.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.et_lianxi = Utils.findRequiredViewAsType(source, R.id.et_lianxi, "field 'et_lianxi'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.zhizhao = Utils.findRequiredViewAsType(source, R.id.zhizhao, "field 'zhizhao'", EditText.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", EditText.class);
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", EditText.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
    target.tv_ying = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tv_ying'", TextView.class);
    target.tv_dao = Utils.findRequiredViewAsType(source, R.id.tv_dao, "field 'tv_dao'", TextView.class);
    target.llZaizhong = Utils.findRequiredViewAsType(source, R.id.ll_zaizhong, "field 'llZaizhong'", LinearLayout.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    // The ID card due date text is bound to a field and is also clickable, forwarding to onClick
    // like the others.
    view = Utils.findRequiredView(source, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate' and method 'onClick'");
    target.txtIdCardDueDate = Utils.castView(view, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate'", TextView.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcardTime, "field 'checkIdcardTime'", CheckBox.class);
    // ll_anquanzerenxian is the third view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian' and method 'onClick'");
    target.llAnquanzerenxian = Utils.castView(view, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian'", LinearLayout.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.tv_anquanzerenxian, "field 'tvAnquanzerenxian'", TextView.class);
    target.checkReceiveYes = Utils.findRequiredViewAsType(source, R.id.check_receiveYes, "field 'checkReceiveYes'", CheckBox.class);
    target.checkReceiveNo = Utils.findRequiredViewAsType(source, R.id.check_receiveNo, "field 'checkReceiveNo'", CheckBox.class);
    target.txtIdCardDueDateTishi = Utils.findRequiredViewAsType(source, R.id.txt_idCardDueDate_tishi, "field 'txtIdCardDueDateTishi'", TextView.class);
    target.txtGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.txt_gongzuodanwei, "field 'txtGongzuodanwei'", EditText.class);
    // From here, several field names differ from the ids they are bound to, such as countyCodeLogo
    // to partyCode and nameLogo to name. The quoted string is the field name and is used only in
    // the message thrown when a lookup fails.
    target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.partyCode, "field 'countyCodeLogo'", TextView.class);
    target.linkManLogo = Utils.findRequiredViewAsType(source, R.id.linkMan, "field 'linkManLogo'", TextView.class);
    target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameLogo'", TextView.class);
    target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress, "field 'homeAddressLogo'", TextView.class);
    target.businessLicenseNumberLogo = Utils.findRequiredViewAsType(source, R.id.businessLicenseNumber, "field 'businessLicenseNumberLogo'", TextView.class);
    target.legalPersonLogo = Utils.findRequiredViewAsType(source, R.id.legalPerson, "field 'legalPersonLogo'", TextView.class);
    target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber, "field 'identificationNumberLogo'", TextView.class);
    target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany, "field 'workCompanyLogo'", TextView.class);
    target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg, "field 'identificationImgLogo'", TextView.class);
    target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg, "field 'identificationBackImgLogo'", TextView.class);
    target.businessLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.businessLicenseImg, "field 'businessLicenseImgLogo'", TextView.class);
    target.logoDaoluyunshujingying = Utils.findRequiredViewAsType(source, R.id.roadPermitNumberImg, "field 'logoDaoluyunshujingying'", TextView.class);
    target.logoYunshujingying = Utils.findRequiredViewAsType(source, R.id.roadPermitNumber, "field 'logoYunshujingying'", TextView.class);
    target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg, "field 'safeDutyInsureImgLogo'", TextView.class);
    target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate, "field 'idCardDueDateLogo'", TextView.class);
    // edtQingfenbilv is bound to tv_qingfenbilv and must be an EditText there, or the cast throws.
    target.edtQingfenbilv = Utils.findRequiredViewAsType(source, R.id.tv_qingfenbilv, "field 'edtQingfenbilv'", EditText.class);
    // Bound as a plain View, so rl_qingfenbilv may be any widget type.
    target.viewQongfenbilv = Utils.findRequiredView(source, R.id.rl_qingfenbilv, "field 'viewQongfenbilv'");
    target.imageRenzhengBack = Utils.findRequiredViewAsType(source, R.id.image_renzhengback, "field 'imageRenzhengBack'", ImageView.class);
    target.tvSyatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_syatus_info, "field 'tvSyatusInfo'", TextView.class);
    target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
    // The remaining six click targets (back, ll_zheng, ll_shou, ll_xuanze, ll_yingye, ll_daolu)
    // have no field in the activity, so the kept view field is the only reference through which
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onClick'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuanze, "method 'onClick'");
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingye, "method 'onClick'");
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daolu, "method 'onClick'");
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAutherActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity; any use of these fields after unbind
    // meets null.
    target.but = null;
    target.checkQingfen = null;
    target.address = null;
    target.nick = null;
    target.idcard_num = null;
    target.tel = null;
    target.et_lianxi = null;
    target.et_address = null;
    target.zhizhao = null;
    target.faren = null;
    target.yunshu = null;
    target.beizhu = null;
    target.tv_zheng = null;
    target.tv_ying = null;
    target.tv_dao = null;
    target.llZaizhong = null;
    target.tvFan = null;
    target.txtIdCardDueDate = null;
    target.checkIdcardTime = null;
    target.llAnquanzerenxian = null;
    target.tvAnquanzerenxian = null;
    target.checkReceiveYes = null;
    target.checkReceiveNo = null;
    target.txtIdCardDueDateTishi = null;
    target.txtGongzuodanwei = null;
    target.countyCodeLogo = null;
    target.linkManLogo = null;
    target.nameLogo = null;
    target.homeAddressLogo = null;
    target.businessLicenseNumberLogo = null;
    target.legalPersonLogo = null;
    target.identificationNumberLogo = null;
    target.workCompanyLogo = null;
    target.identificationImgLogo = null;
    target.identificationBackImgLogo = null;
    target.businessLicenseImgLogo = null;
    target.logoDaoluyunshujingying = null;
    target.logoYunshujingying = null;
    target.safeDutyInsureImgLogo = null;
    target.idCardDueDateLogo = null;
    target.edtQingfenbilv = null;
    target.viewQongfenbilv = null;
    target.imageRenzhengBack = null;
    target.tvSyatusInfo = null;
    target.tv_syatus = null;

    // Each clickable view loses its listener before its reference is dropped, so the view no
    // longer holds the anonymous listener, which itself refers to the activity.
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
  }
}
