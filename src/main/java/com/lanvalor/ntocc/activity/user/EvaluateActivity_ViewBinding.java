// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanvalor.ntocc.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Holds the back view so unbind can detach its click listener; the field name is kept as it
   * stands.
   */
  private View view2131296427;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root, so both ids below are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type; the quoted text names the field
    // in that error.
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'lRrcyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296427 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onClick
    // twice.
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
    EvaluateActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;

    // Removing the listener drops the anonymous class's reference to target, so the activity is no
    // longer held after unbind.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
