/*
 * Wires ForgetActivity to its layout. The constructor finds each required view by id, stores it in
 * the activity's fields and routes clicks on eight views to the activity's single onClick. The
 * click-bound views are also kept here, so unbind can detach their listeners and null both the
 * activity's view fields and these references. After that, the object cannot be unbound again.
 */
package com.lanvalor.ntocc.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value is how a second unbind is detected.
   */
  private ForgetActivity target;

  /**
   * The eight click-bound views are held only so unbind can remove their listeners.
   */
  private View viewLlZheng;

  private View viewLlFan;

  private View viewImgPassword;

  private View viewBack;

  private View viewOldYanzheng;

  private View viewLlShou;

  private View viewNewYanzheng;

  private View viewBtnChongzhi;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.etOldTel = Utils.findRequiredViewAsType(source, R.id.old_tel, "field 'etOldTel'", EditText.class);
    target.etNewTel = Utils.findRequiredViewAsType(source, R.id.new_tel, "field 'etNewTel'", EditText.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.surePassword = Utils.findRequiredViewAsType(source, R.id.sure_password, "field 'surePassword'", EditText.class);
    target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.old_yanzheng, "field 'oldYanzheng' and method 'onClick'");
    target.oldYanzheng = Utils.castView(view, R.id.old_yanzheng, "field 'oldYanzheng'", TextView.class);
    viewOldYanzheng = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_yanzheng, "field 'newYanzheng' and method 'onClick'");
    target.newYanzheng = Utils.castView(view, R.id.new_yanzheng, "field 'newYanzheng'", TextView.class);
    viewNewYanzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    // Stored as a plain View, so no cast is needed.
    target.vvXian = Utils.findRequiredView(source, R.id.vv_xian, "field 'vvXian'");
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_password, "field 'imgPassword' and method 'onClick'");
    target.imgPassword = Utils.castView(view, R.id.img_password, "field 'imgPassword'", ImageView.class);
    viewImgPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back, the three photo rows and the reset button are click targets only and get no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
    viewLlZheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fan, "method 'onClick'");
    viewLlFan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onClick'");
    viewLlShou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "method 'onClick'");
    viewBtnChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldTel = null;
    target.etNewTel = null;
    target.etYanzheng = null;
    target.newPassword = null;
    target.surePassword = null;
    target.tvZheng = null;
    target.tvFan = null;
    target.tvShou = null;
    target.oldYanzheng = null;
    target.newYanzheng = null;
    target.llYingcang = null;
    target.llNew = null;
    target.vvXian = null;
    target.checkXieyi = null;
    target.imgPassword = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewOldYanzheng.setOnClickListener(null);
    viewOldYanzheng = null;
    viewNewYanzheng.setOnClickListener(null);
    viewNewYanzheng = null;
    viewImgPassword.setOnClickListener(null);
    viewImgPassword = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLlZheng.setOnClickListener(null);
    viewLlZheng = null;
    viewLlFan.setOnClickListener(null);
    viewLlFan = null;
    viewLlShou.setOnClickListener(null);
    viewLlShou = null;
    viewBtnChongzhi.setOnClickListener(null);
    viewBtnChongzhi = null;
  }
}
