// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links SupplyFragment's view fields to views found under the given root and sends clicks on four
 * of those views to the fragment's single onClick; unbind undoes both. The constructor needs the
 * root already inflated, and unbind may run only once.
 */
public class SupplyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SupplyFragment target;

  /**
   * These four fields keep the clickable views, in order startime, entime, txt_search and
   * txt_often, so that unbind can detach their listeners.
   */
  private View view2131230938;

  private View view2131230939;

  private View view2131230937;

  private View view2131230936;

  @UiThread
  public SupplyFragment_ViewBinding(final SupplyFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once, with the quoted field text in the
    // exception message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // startime is looked up once as a plain View so the same object can take a listener and then
    // be cast for the field.
    view = Utils.findRequiredView(source, R.id.startime, "field 'startime' and method 'onClick'");
    target.startime = Utils.castView(view, R.id.startime, "field 'startime'", TextView.class);
    view2131230938 = view;
    // All four listeners call the same target.onClick, so onClick has to tell the clicks apart by
    // the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entime, "field 'entime' and method 'onClick'");
    target.entime = Utils.castView(view, R.id.entime, "field 'entime'", TextView.class);
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // txt_search and txt_often have no field in the fragment and are only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onClick'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_often, "method 'onClick'");
    view2131230936 = view;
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
    SupplyFragment target = this.target;
    // A second unbind throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.startime = null;
    target.entime = null;
    target.refreshLayout = null;
    target.layNoData = null;

    // Each listener is removed so the view no longer holds an anonymous listener that refers to
    // the fragment.
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
  }
}
