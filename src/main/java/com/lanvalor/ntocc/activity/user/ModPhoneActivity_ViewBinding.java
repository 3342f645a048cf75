/*
 * Binds ModPhoneActivity's four annotated fields and its two clickable views, tv_apply and back,
 * to the layout, and can undo that binding. Each required view is looked up by id and cast to its
 * declared type. The two clickable views get debouncing listeners that forward to the activity's
 * onClick, and they are kept so unbind can detach them. unbind clears the fields and listeners and
 * throws if it is called again.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class ModPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private ModPhoneActivity target;

  private View tvApplyView;

  private View backView;

  @UiThread
  public ModPhoneActivity_ViewBinding(ModPhoneActivity target) {
    // Uses the decor view as the root, so lookups search the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModPhoneActivity_ViewBinding(final ModPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_new_tel = Utils.findRequiredViewAsType(source, R.id.et_new_tel, "field 'et_new_tel'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
    // Forwards apply taps to onClick through ButterKnife's debouncing wrapper, which ignores
    // clicks that follow one another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    ModPhoneActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tel = null;
    target.et_tel = null;
    target.et_new_tel = null;
    target.et_password = null;

    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
