/*
 * Connects an OftenActivity to its layout: two TextView fields are looked up and assigned, and
 * four views (start, end, tv_apply, back) get click listeners. All four listeners forward to the
 * activity's single onClick, which must tell them apart by view id. Construction binds everything
 * at once, and unbind reverses it and may run only once.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class OftenActivity_ViewBinding implements Unbinder {
  private OftenActivity target;

  private View startView;
  private View endView;
  private View applyView;
  private View backView;

  @UiThread
  public OftenActivity_ViewBinding(OftenActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OftenActivity_ViewBinding(final OftenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent, naming the quoted field, and fails on a
    // wrong view type. A layout change therefore shows up at bind time rather than as a later
    // null.
    target.startdess = Utils.findRequiredViewAsType(source, R.id.startdess, "field 'startdess'", TextView.class);
    target.enddess = Utils.findRequiredViewAsType(source, R.id.enddess, "field 'enddess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    // Kept only so unbind can detach the listener; the activity holds no reference to this view.
    startView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, which guards against double actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "method 'onClick'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    OftenActivity target = this.target;
    // A second unbind lands here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startdess = null;
    target.enddess = null;

    // Removing each listener releases the anonymous class, which captures target.
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
