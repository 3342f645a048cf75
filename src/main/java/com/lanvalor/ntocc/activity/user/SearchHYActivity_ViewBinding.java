/*
 * Connects SearchHYActivity's startdess, enddess, huowu_name and et_danhao fields to views in its
 * layout. Clicks on five views (start, end, tv_apply, back and huowu) all go to the same
 * onClick(View). onClick receives the tapped view, so it can tell these five apart by id. unbind
 * clears the four fields, detaches all five listeners, and fails if it is called a second time.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class SearchHYActivity_ViewBinding implements Unbinder {
  private SearchHYActivity target;

  private View view2131297263;

  private View view2131296537;

  private View view2131297378;

  private View view2131296340;

  private View view2131296632;

  @UiThread
  public SearchHYActivity_ViewBinding(SearchHYActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHYActivity_ViewBinding(final SearchHYActivity target, View source) {
    this.target = target;

    // One local is reused for each click view. Each view is also copied into its own field so
    // unbind can reach it later.
    View view;
    target.startdess = Utils.findRequiredViewAsType(source, R.id.startdess, "field 'startdess'", TextView.class);
    target.enddess = Utils.findRequiredViewAsType(source, R.id.enddess, "field 'enddess'", TextView.class);
    target.huowu_name = Utils.findRequiredViewAsType(source, R.id.huowu_name, "field 'huowu_name'", TextView.class);
    target.et_danhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'et_danhao'", EditText.class);
    // The click views are not stored on the activity. Their lookup only has to succeed for the
    // listener to be attached.
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which lets the shared onClick branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "method 'onClick'");
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view goes to the same onClick as the other four, so closing the screen is handled
    // there as well.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huowu, "method 'onClick'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.startdess = null;
    target.enddess = null;
    target.huowu_name = null;
    target.et_danhao = null;

    // Each of the five listeners is removed, so none of these views calls onClick on the activity
    // after unbind.
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
