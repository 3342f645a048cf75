/*
 * Wires the withdrawal-record screen's list, empty-state layout, refresh layout and two time
 * fields into the activity, and routes clicks on the start-time, end-time and clear views to its
 * onViewClicked method. The two-argument constructor looks up each view under the given root and
 * fails fast if one is absent. It keeps the clickable views so that unbind can detach their
 * listeners. unbind clears the activity's fields and listeners, and it may run only once.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserWithdrawalRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private UserWithdrawalRecordActivity target;

  /**
   * These are kept only so unbind can remove the click listeners; the clear view has no activity
   * field, so txtClearView is its only reference.
   */
  private View txtStrtTimeView;
  private View txtClearView;
  private View txtEndTimeView;

  @UiThread
  public UserWithdrawalRecordActivity_ViewBinding(UserWithdrawalRecordActivity target) {
    // Uses the window's decor view as the root so any view in the activity's layout can be found,
    // which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWithdrawalRecordActivity_ViewBinding(final UserWithdrawalRecordActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The lookup and the cast are split so the same view is both stored in the field and given a
    // listener; the message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.txt_strt_time, "field 'txtStrtTime' and method 'onViewClicked'");
    target.txtStrtTime = Utils.castView(view, R.id.txt_strt_time, "field 'txtStrtTime'", TextView.class);
    txtStrtTimeView = view;
    // A debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onViewClicked'");
    target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    txtEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onViewClicked'");
    txtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWithdrawalRecordActivity target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.txtStrtTime = null;
    target.txtEndTime = null;

    // Removing the anonymous listeners stops these views from still referencing the activity after
    // unbinding.
    txtStrtTimeView.setOnClickListener(null);
    txtStrtTimeView = null;
    txtEndTimeView.setOnClickListener(null);
    txtEndTimeView = null;
    txtClearView.setOnClickListener(null);
    txtClearView = null;
  }
}
