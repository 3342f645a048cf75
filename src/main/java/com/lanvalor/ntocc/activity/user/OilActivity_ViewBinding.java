/*
 * Binds OilActivity's one clickable view, ll_you, and forwards its debounced clicks to onClick. No
 * fields of the activity are assigned, so unbind only detaches that listener.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class OilActivity_ViewBinding implements Unbinder {
  private OilActivity target;

  private View llYouView;

  @UiThread
  public OilActivity_ViewBinding(OilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilActivity_ViewBinding(final OilActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks ll_you, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.ll_you, "method 'onClick'");
    llYouView = view;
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
    OilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind fail on the check above.
    this.target = null;


    llYouView.setOnClickListener(null);
    llYouView = null;
  }
}
