/*
 * Connects OilHomeFragment's annotated fields and its onClick method to views in the inflated
 * layout, and undoes both in unbind. The constructor looks up each view by id, cast to the field's
 * type, and gives the four icons a debouncing listener that forwards to target.onClick. unbind
 * nulls the fields, which is what the fragment's null checks in its network callbacks detect.
 */
package com.lanvalor.ntocc.activity.oilstration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilHomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private OilHomeFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View icon01View;

  private View icon02View;

  private View icon03View;

  private View imgBackView;

  @UiThread
  public OilHomeFragment_ViewBinding(final OilHomeFragment target, View source) {
    this.target = target;

    // Lookup fails with an exception when the id is missing from the layout or the view is of
    // another type, so layout ids and field types must match.
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    target.gdlistLinenodata = Utils.findRequiredViewAsType(source, R.id.gdlist_linenodata, "field 'gdlistLinenodata'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon01, "method 'onClick'");
    icon01View = view;
    // The debouncing listener drops a second click that arrives before the main thread resets it,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon02, "method 'onClick'");
    icon02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon03, "method 'onClick'");
    icon03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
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
    OilHomeFragment target = this.target;
    // Clearing target before anything else means a second unbind throws here instead of
    // dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOffice = null;
    target.rbTopView = null;
    target.gdlistLinenodata = null;
    target.txtPrice = null;
    target.refreshLayout = null;
    target.name = null;

    icon01View.setOnClickListener(null);
    icon01View = null;
    icon02View.setOnClickListener(null);
    icon02View = null;
    icon03View.setOnClickListener(null);
    icon03View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
