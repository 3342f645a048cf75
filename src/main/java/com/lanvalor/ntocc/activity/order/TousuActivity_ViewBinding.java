/*
 * Connects TousuActivity's fields and clicks to its layout: each view is found by id under a root,
 * type-checked and assigned, and the four clickable ids get debouncing listeners that forward to
 * target.onClick. The clickable views are remembered so unbind() can detach their listeners after
 * nulling the fields; a second unbind() throws.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class TousuActivity_ViewBinding implements Unbinder {
  private TousuActivity target;

  /**
   * These view references exist so unbind() can remove the listeners; back and ll_dianji have no
   * activity field at all.
   */
  private View tvNickView;

  private View layYuanyinView;

  private View backView;

  private View llDianjiView;

  public TousuActivity_ViewBinding(TousuActivity target) {
    // The decor view as root lets ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public TousuActivity_ViewBinding(final TousuActivity target, View source) {
    this.target = target;

    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The submit view is both assigned to a field and given a listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onClick'");
    target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
    tvNickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on submit reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttYuanyin = Utils.findRequiredViewAsType(source, R.id.tt_yuanyin, "field 'ttYuanyin'", TextView.class);
    target.txtYuanyin = Utils.findRequiredViewAsType(source, R.id.txt_yuanyin, "field 'txtYuanyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_yuanyin, "field 'layYuanyin' and method 'onClick'");
    target.layYuanyin = Utils.castView(view, R.id.lay_yuanyin, "field 'layYuanyin'", LinearLayout.class);
    layYuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewYuanyin = Utils.findRequiredViewAsType(source, R.id.view_yuanyin, "field 'viewYuanyin'", LinearLayout.class);
    // back and ll_dianji are bound only for click handling.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianji, "method 'onClick'");
    llDianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TousuActivity target = this.target;
    // Throws if bindings were already cleared, so unbind() may run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_num = null;
    target.tv_time = null;
    target.recyclerView = null;
    target.tvNick = null;
    target.ttYuanyin = null;
    target.txtYuanyin = null;
    target.layYuanyin = null;
    target.viewYuanyin = null;

    // Detaching each listener stops the views from keeping a path back to the activity through
    // onClick.
    tvNickView.setOnClickListener(null);
    tvNickView = null;
    layYuanyinView.setOnClickListener(null);
    layYuanyinView = null;
    backView.setOnClickListener(null);
    backView = null;
    llDianjiView.setOnClickListener(null);
    llDianjiView = null;
  }
}
