/*
 * Connects WayAssesActivity's lRrcyclerView and default_img fields to views in its layout and
 * routes clicks on the back view to the activity's onClick. unbind undoes both steps.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class WayAssesActivity_ViewBinding implements Unbinder {
  private WayAssesActivity target;

  private View view2131296340;

  @UiThread
  public WayAssesActivity_ViewBinding(WayAssesActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayAssesActivity_ViewBinding(final WayAssesActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if an id is missing or its view has another type,
    // rather than leaving a null field.
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back view is kept so that unbind can remove its listener.
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WayAssesActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.default_img = null;

    // Removing the listener drops the view's reference back to the activity.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
