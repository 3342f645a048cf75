/*
 * Attaches OftenDetilActivity's layNoData and lRrcyclerView fields to their layout views and
 * routes debounced clicks on back to the activity's onClick. unbind clears those fields and the
 * listener, and throws if it runs twice.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class OftenDetilActivity_ViewBinding implements Unbinder {
  private OftenDetilActivity target;

  private View backView;

  @UiThread
  public OftenDetilActivity_ViewBinding(OftenDetilActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OftenDetilActivity_ViewBinding(final OftenDetilActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type raises an exception naming the field, before onCreate goes
    // on to use these fields.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    OftenDetilActivity target = this.target;
    // target is set to null just below, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.lRrcyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
