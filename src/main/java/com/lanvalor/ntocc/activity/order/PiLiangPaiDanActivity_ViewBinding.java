/*
 * Connects PiLiangPaiDanActivity's refresh and recycleView fields to views in its window and sends
 * clicks on the back view to the activity's onClick. unbind clears these links and may run only
 * once.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PiLiangPaiDanActivity_ViewBinding implements Unbinder {
  private PiLiangPaiDanActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View view2131296340;

  @UiThread
  public PiLiangPaiDanActivity_ViewBinding(PiLiangPaiDanActivity target) {
    // Views are looked up in the activity's decor view, so this has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiLiangPaiDanActivity_ViewBinding(final PiLiangPaiDanActivity target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PiLiangPaiDanActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recycleView = null;

    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
