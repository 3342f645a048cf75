/*
 * Binds the title, grid, empty-state and hint views of WayPhotoActivity and sends back-button
 * clicks to onClick. unbind reverses this and may be called only once. The activity must set its
 * layout before binding.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class WayPhotoActivity_ViewBinding implements Unbinder {
  private WayPhotoActivity target;

  private View view2131296340;

  public WayPhotoActivity_ViewBinding(WayPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view; the one-argument constructor passes the window's decor view.
   */
  public WayPhotoActivity_ViewBinding(final WayPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The txt_tishi id fills the field named txtTishi; a missing view or one of another class
    // throws at bind time.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    target.txtTishi = Utils.findRequiredViewAsType(source, R.id.txt_tishi, "field 'txtTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    // Debounced, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WayPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rvOffice = null;
    target.default_img = null;
    target.txtTishi = null;

    // The back view is kept only so its listener can be removed here.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
