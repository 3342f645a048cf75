// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.login;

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
import com.lanvalor.ntocc.view.NewPasswdEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links fourteen LoginActivity view fields to views found under a root view and sends clicks on
 * eight views to the activity's single onClick; unbind clears the fields and detaches every
 * listener. A lookup that finds no view or a view of the wrong type throws, with the quoted field
 * text in the message.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * These eight fields keep the clickable views, in order btn_login, xieyi, mima_login,
   * phone_login, txt_verification_code, tv_forget, tv_register and xieyi2, so that unbind can
   * remove their listeners.
   */
  private View view2131230926;

  private View view2131230934;

  private View view2131230930;

  private View view2131230932;

  private View view2131230924;

  private View view2131230928;

  private View view2131230927;

  private View view2131230935;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so it only finds views after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // The view with this id must be a NewPasswdEditText or a subclass of it, or the cast fails.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", NewPasswdEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230926 = view;
    // The debouncing listener filters out rapid repeat clicks, and like every listener here it
    // hands the view to target.onClick, which has to tell the clicks apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; no click listener is attached here.
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.checkXieyi, "field 'checkXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mima_login, "field 'mima_login' and method 'onClick'");
    target.mima_login = Utils.castView(view, R.id.mima_login, "field 'mima_login'", ImageView.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phone_login' and method 'onClick'");
    target.phone_login = Utils.castView(view, R.id.phone_login, "field 'phone_login'", ImageView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // The same view is cast for the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.txt_verification_code, "field 'txtVerificationCode' and method 'onClick'");
    target.txtVerificationCode = Utils.castView(view, R.id.txt_verification_code, "field 'txtVerificationCode'", TextView.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layVerificationCode = Utils.findRequiredViewAsType(source, R.id.lay_verification_code, "field 'layVerificationCode'", LinearLayout.class);
    target.viewVerificationCode = Utils.findRequiredViewAsType(source, R.id.view_verification_code, "field 'viewVerificationCode'", LinearLayout.class);
    // et_mima is bound as a LinearLayout, so the view with that id must be one.
    target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", LinearLayout.class);
    target.ll_mima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'll_mima'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // tv_forget, tv_register and xieyi2 only get click listeners and no fields, so they are kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi2, "method 'onClick'");
    view2131230935 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws rather than working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so code in the activity that runs after unbind finds null
    // views.
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.xieyi = null;
    target.checkXieyi = null;
    target.mima_login = null;
    target.phone_login = null;
    target.etVerificationCode = null;
    target.txtVerificationCode = null;
    target.layVerificationCode = null;
    target.viewVerificationCode = null;
    target.et_mima = null;
    target.ll_mima = null;
    target.ll_phone = null;

    // Each saved view has its listener removed and is then dropped, so the views no longer refer
    // to the activity through the listeners.
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
  }
}
