/*
 * Connects MyAccountActivity's three @BindView fields to views in its window and clears them
 * again. ButterKnife.bind in onCreate creates it with the decor view as the lookup root, and
 * unbind sets the fields back to null.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the layout from
    // setContentView, which must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type, and the quoted field name appears
    // in the failure message.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call finds null and throws.
    this.target = null;

    target.swipeRecyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
  }
}
