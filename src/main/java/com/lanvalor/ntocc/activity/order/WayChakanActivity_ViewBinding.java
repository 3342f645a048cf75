/*
 * Binds WayChakanActivity's img field to the view with that id and forwards clicks on it, through
 * a debouncing listener, to the activity's onClick. unbind reverses both steps.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class WayChakanActivity_ViewBinding implements Unbinder {
  private WayChakanActivity target;

  private View view2131296667;

  @UiThread
  public WayChakanActivity_ViewBinding(WayChakanActivity target) {
    // The activity window's decor view serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayChakanActivity_ViewBinding(final WayChakanActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WayChakanActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    // Detaching the listener releases the view's hold on the activity.
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
  }
}
