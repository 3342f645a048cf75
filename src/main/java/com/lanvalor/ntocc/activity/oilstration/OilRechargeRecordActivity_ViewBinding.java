// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.oilstration;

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

public class OilRechargeRecordActivity_ViewBinding implements Unbinder {
  private OilRechargeRecordActivity target;

  /**
   * Holds the three clickable views so unbind can remove the listeners set on them.
   */
  private View view2131362045;

  private View view2131362046;

  private View view2131362047;

  @UiThread
  public OilRechargeRecordActivity_ViewBinding(OilRechargeRecordActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilRechargeRecordActivity_ViewBinding(final OilRechargeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes these required lookups throw, naming the
    // quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up once as a plain View because the same view is both stored in the field and given a
    // click listener; castView then checks its class.
    view = Utils.findRequiredView(source, R.id.txt_strt_time, "field 'txtStrtTime' and method 'onViewClicked'");
    target.txtStrtTime = Utils.castView(view, R.id.txt_strt_time, "field 'txtStrtTime'", TextView.class);
    view2131362045 = view;
    // The debounced listener drops repeated taps that come too quickly; start time, end time and
    // clear all share onViewClicked, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onViewClicked'");
    target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // The clear button has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onViewClicked'");
    view2131362047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilRechargeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.txtStrtTime = null;
    target.txtEndTime = null;
    target.ll2 = null;

    // Removing the listeners matters because each anonymous listener holds target; left in place,
    // a view would keep the finished activity reachable.
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
    view2131362047.setOnClickListener(null);
    view2131362047 = null;
  }
}
