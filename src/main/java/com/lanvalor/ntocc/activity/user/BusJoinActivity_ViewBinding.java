/*
 * Connects the annotated fields of BusJoinActivity to views in the layout, sends clicks on five
 * views to its onClick, and undoes both in unbind. The constructor finds each view by id and casts
 * it to the field's type. For clickable views it also keeps the view in a field so unbind can
 * later remove its listener. unbind clears the target's view fields and those listeners, and it
 * may run only once.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class BusJoinActivity_ViewBinding implements Unbinder {
  private BusJoinActivity target;

  /**
   * These five fields hold the clicked views tv_join, tv_yaoqing, sure, img_search and back, in
   * declaration order, so unbind can detach their listeners.
   */
  private View view2131297431;

  private View view2131297491;

  private View view2131297278;

  private View view2131296692;

  private View view2131296340;

  @UiThread
  public BusJoinActivity_ViewBinding(BusJoinActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusJoinActivity_ViewBinding(final BusJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view2131297431 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too quickly on one still
    // being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing' and method 'onClick'");
    target.tvYaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views used only as fields are found and cast in one step and get no listener.
    target.yaoqing = Utils.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", LinearLayout.class);
    target.jiaru = Utils.findRequiredViewAsType(source, R.id.jiaru, "field 'jiaru'", LinearLayout.class);
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // img_search and back have no field; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusJoinActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoin = null;
    target.tvYaoqing = null;
    target.sure = null;
    target.yaoqing = null;
    target.jiaru = null;
    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;

    // Removing the listeners drops the references that these views hold back to the activity.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
