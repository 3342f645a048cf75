/*
 * Binds the diqu TextView in an ErGoodAdapter row to its holder's diqu field, and clears that
 * field again on unbind.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class SearchGoodActivity$ErGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodActivity.ErGoodAdapter.ViewHolder target;

  @UiThread
  public SearchGoodActivity$ErGoodAdapter$ViewHolder_ViewBinding(
      SearchGoodActivity.ErGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view is looked up by id under the row's root and cast to TextView. It must exist in the
    // row layout for binding to succeed.
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodActivity.ErGoodAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diqu = null;
  }
}
