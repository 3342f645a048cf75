/*
 * Assigns the recyclerView and back fields of ExceptionDisposeList from the window's views, and
 * nulls them on unbind.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class ExceptionDisposeList_ViewBinding implements Unbinder {
  private ExceptionDisposeList target;

  public ExceptionDisposeList_ViewBinding(ExceptionDisposeList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionDisposeList_ViewBinding(ExceptionDisposeList target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or if a view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back=Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);

  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared here first.
    ExceptionDisposeList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back=null;
  }
}
