/*
 * Assigns OnLineOilActivity's three view fields from the layout by id, checking that each id
 * exists and has the expected type. No click listeners are attached, so unbind only sets those
 * fields to null and rejects a second call.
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

public class OnLineOilActivity_ViewBinding implements Unbinder {
  private OnLineOilActivity target;

  @UiThread
  public OnLineOilActivity_ViewBinding(OnLineOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineOilActivity_ViewBinding(OnLineOilActivity target, View source) {
    this.target = target;

    // The field swipeRecyclerView is found under the id recyclerView, so renaming either side must
    // keep this mapping.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineOilActivity target = this.target;
    // target is set to null next, which is why a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
  }
}
