/*
 * Binds the three views and the back button of WayLookPingActivity to its fields and its onClick,
 * and unbind reverses this. Binding needs the layout already set, and unbind may run only once.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class WayLookPingActivity_ViewBinding implements Unbinder {
  private WayLookPingActivity target;

  private View view2131296340;

  public WayLookPingActivity_ViewBinding(WayLookPingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WayLookPingActivity_ViewBinding(final WayLookPingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another class.
    target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.ratingBar_hots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBar_hots'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WayLookPingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cont = null;
    target.rvOffice = null;
    target.ratingBar_hots = null;

    // Removing the listener stops later clicks from reaching the released activity.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
