/*
 * Looks up AddDriverActivity's four views in a root view, stores them in its fields, and sends
 * clicks on img and sure to its onClick. unbind reverses all of this and may run only once.
 */
package com.lanvalor.ntocc.activity.authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class AddDriverActivity_ViewBinding implements Unbinder {
  private AddDriverActivity target;

  /**
   * Holds the img view so that unbind can remove its click listener.
   */
  private View view2131296667;

  /**
   * Holds the sure view for the same reason.
   */
  private View view2131297278;

  @UiThread
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, which
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent, and the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    view2131297278 = view;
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
    AddDriverActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    // Removing the listeners stops the views from calling back into the activity once it is
    // released.
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
  }
}
