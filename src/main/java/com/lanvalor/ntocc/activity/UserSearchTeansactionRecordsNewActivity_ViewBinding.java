/*
 * Wires the transaction-record search screen's views to its activity. The constructor looks up
 * each required view in the given root and stores it in the activity's field. Clicks on the back
 * icon, the three selector rows and the apply text all go to the activity's single onViewClicked
 * handler, which must tell them apart by the clicked view. unbind runs once, after the views are
 * no longer needed, and clears the activity fields and listeners so the views and the activity can
 * be released.
 */
package com.lanvalor.ntocc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class UserSearchTeansactionRecordsNewActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value here marks the bindings as already cleared.
   */
  private UserSearchTeansactionRecordsNewActivity target;

  /**
   * These five fields hold the clickable views so unbind can detach their listeners. The activity
   * fields cannot serve, because unbind nulls them first.
   */
  private View view1313;

  private View view18d9;

  private View view17c5;

  private View view17b9;

  private View view1952;

  public UserSearchTeansactionRecordsNewActivity_ViewBinding(
      UserSearchTeansactionRecordsNewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchTeansactionRecordsNewActivity_ViewBinding(
      final UserSearchTeansactionRecordsNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // absent. A layout that drops any of these ids therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view1313 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the pending
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without a listener; the activity only reads or updates them.
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
    target.txtYunfeiLx = Utils.findRequiredViewAsType(source, R.id.txt_yunfei_lx, "field 'txtYunfeiLx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_yunfei_lx, "field 'layYunfeiLx' and method 'onViewClicked'");
    target.layYunfeiLx = Utils.castView(view, R.id.lay_yunfei_lx, "field 'layYunfeiLx'", LinearLayout.class);
    view18d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_start_time, "field 'layStartTime' and method 'onViewClicked'");
    target.layStartTime = Utils.castView(view, R.id.lay_start_time, "field 'layStartTime'", LinearLayout.class);
    view17c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_end_time, "field 'layEndTime' and method 'onViewClicked'");
    target.layEndTime = Utils.castView(view, R.id.lay_end_time, "field 'layEndTime'", LinearLayout.class);
    view17b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view1952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSearchTeansactionRecordsNewActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etDanhao = null;
    target.txtYunfeiLx = null;
    target.layYunfeiLx = null;
    target.txtStartTime = null;
    target.layStartTime = null;
    target.txtEndTime = null;
    target.layEndTime = null;
    target.tvApply = null;

    // Removing each listener breaks the reference from the view back to the activity, which the
    // anonymous listener holds.
    view1313.setOnClickListener(null);
    view1313 = null;
    view18d9.setOnClickListener(null);
    view18d9 = null;
    view17c5.setOnClickListener(null);
    view17c5 = null;
    view17b9.setOnClickListener(null);
    view17b9 = null;
    view1952.setOnClickListener(null);
    view1952 = null;
  }
}
