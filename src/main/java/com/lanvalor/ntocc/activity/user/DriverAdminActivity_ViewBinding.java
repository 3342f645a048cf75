/*
 * Connects DriverAdminActivity to its layout. The constructor finds lRrcyclerView, default_img and
 * et_search and stores them in the activity's fields, then gives tv_apply, back and img_search
 * listeners that forward to target.onClick. unbind clears those fields and listeners, and a second
 * call throws IllegalStateException.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DriverAdminActivity_ViewBinding implements Unbinder {
  private DriverAdminActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297378;

  private View view2131296340;

  private View view2131296692;

  @UiThread
  public DriverAdminActivity_ViewBinding(DriverAdminActivity target) {
    // Uses the window's decor view as the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverAdminActivity_ViewBinding(final DriverAdminActivity target, View source) {
    this.target = target;

    View view;
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    view2131297378 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;

    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
