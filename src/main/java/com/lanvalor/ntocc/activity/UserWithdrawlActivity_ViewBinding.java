/*
 * Binds the withdrawal form's price field, note field and save button into the activity, and sends
 * save clicks to its onClick. The constructor finds each view under the root and throws if one is
 * missing. unbind nulls the fields and removes the listener, and it throws if called twice.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class UserWithdrawlActivity_ViewBinding implements Unbinder {
  private UserWithdrawlActivity target;

  /**
   * This view is kept only so unbind can remove its listener.
   */
  private View btnSaveView;

  @UiThread
  public UserWithdrawlActivity_ViewBinding(UserWithdrawlActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWithdrawlActivity_ViewBinding(final UserWithdrawlActivity target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", EditText.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Debouncing drops a rapid second tap before the activity's own setClickable(false) takes
    // effect.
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
    UserWithdrawlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtNote = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
