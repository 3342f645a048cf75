/*
 * Connects SearchGoodActivity's wareList, goodsList and back fields to views in its layout. It
 * also routes back-button clicks to onViewClicked. unbind clears the fields, detaches that
 * listener, and fails if it is called twice.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class SearchGoodActivity_ViewBinding implements Unbinder {
  private SearchGoodActivity target;

  private View view2131296340;

  @UiThread
  public SearchGoodActivity_ViewBinding(SearchGoodActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must run before binding,
    // as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodActivity_ViewBinding(final SearchGoodActivity target, View source) {
    this.target = target;

    target.wareList = Utils.findRequiredViewAsType(source, R.id.wareList, "field 'wareList'", RecyclerView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", GridView.class);
    View view;
    // The back view is looked up once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can remove the click listener from this exact view.
    view2131296340 = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wareList = null;
    target.goodsList = null;
    target.back = null;

    // Removing the listener stops the back view from calling into the activity after unbind.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
