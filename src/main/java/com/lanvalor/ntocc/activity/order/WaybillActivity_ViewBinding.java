// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanvalor.ntocc.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for WaybillActivity. The constructor fills the activity's view fields from
 * a root view and routes the clicks of seven views to target.onClick; unbind reverses both. It may
 * be unbound only once, and a second call throws.
 */
public class WaybillActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private WaybillActivity target;

  /**
   * These view fields keep each view that gets a click listener, so unbind can detach it; there
   * are seven, one per listener.
   */
  private View view2131231028;

  private View view2131231034;

  private View view2131231035;

  private View view2131230908;

  private View view2131231023;

  private View view2131231037;

  private View view2131231038;

  @UiThread
  public WaybillActivity_ViewBinding(WaybillActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set first,
    // because Butter Knife's findRequiredView throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillActivity_ViewBinding(final WaybillActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field text is used only in the error message when the view is missing or of the
    // wrong type.
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerview, "field 'lRrcyclerView'", LRecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.ll_nopingjia, "field 'default_img'", LinearLayout.class);
    // Found once and used twice: cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_PiLiang_PaiDan, "field 'tv_PiLiang_PaiDan' and method 'onClick'");
    target.tv_PiLiang_PaiDan = Utils.castView(view, R.id.tv_PiLiang_PaiDan, "field 'tv_PiLiang_PaiDan'", TextView.class);
    view2131231028 = view;
    // Butter Knife's debouncing listener ignores repeat clicks until its posted reset runs, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which receives the clicked view so it can
        // tell them apart.
        target.onClick(p0);
      }
    });
    // Typed lookups with no listener; the wrong view class for the id makes the lookup throw.
    target.tabLayout_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tabLayout_3'", SlidingTabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerLayout_right = Utils.findRequiredViewAsType(source, R.id.drawerLayout_right, "field 'drawerLayout_right'", LinearLayout.class);
    target.et_cancle = Utils.findRequiredViewAsType(source, R.id.et_cancle, "field 'et_cancle'", EditText.class);
    target.et_miao = Utils.findRequiredViewAsType(source, R.id.et_miao, "field 'et_miao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zhTime_s, "field 'tv_zhTime_s' and method 'onClick'");
    target.tv_zhTime_s = Utils.castView(view, R.id.tv_zhTime_s, "field 'tv_zhTime_s'", TextView.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhTime_e, "field 'tv_zhTime_e' and method 'onClick'");
    target.tv_zhTime_e = Utils.castView(view, R.id.tv_zhTime_e, "field 'tv_zhTime_e'", TextView.class);
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_chepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'et_chepai'", EditText.class);
    target.et_huozhu = Utils.findRequiredViewAsType(source, R.id.et_huozhu, "field 'et_huozhu'", EditText.class);
    target.et_zhuanghuo = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuo, "field 'et_zhuanghuo'", EditText.class);
    target.et_xiehuo = Utils.findRequiredViewAsType(source, R.id.et_xiehuo, "field 'et_xiehuo'", EditText.class);
    // back has no field, only a listener, so unbind clears its listener but has no target field to
    // null for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "method 'onClick'");
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhikong, "method 'onClick'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "method 'onClick'");
    view2131231038 = view;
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
    WaybillActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.lRrcyclerView = null;
    target.default_img = null;
    target.tv_PiLiang_PaiDan = null;
    target.tabLayout_3 = null;
    target.drawerLayout = null;
    target.drawerLayout_right = null;
    target.et_cancle = null;
    target.et_miao = null;
    target.tv_zhTime_s = null;
    target.tv_zhTime_e = null;
    target.et_chepai = null;
    target.et_huozhu = null;
    target.et_zhuanghuo = null;
    target.et_xiehuo = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity after unbinding.
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
  }
}
