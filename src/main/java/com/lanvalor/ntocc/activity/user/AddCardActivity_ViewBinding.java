/*
 * Connects AddCardActivity's annotated view fields and its tv_apply click handler to views found
 * under a root view, and clears them again in unbind. Each lookup is required, so the layout must
 * already be set when binding runs.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View tvApplyView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the window's decor view as the root, so setContentView must come before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is kept in tvApplyView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
    // The debouncing listener drops further clicks until the pending one is handled, so a double
    // tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;

    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
