/*
 * Binds ModInfoActivity's annotated fields and click handlers to views in its layout, and can undo
 * that binding. The constructor looks up each required view by id, casts it where a type is
 * declared and stores it in the activity's field. For img_head, btn, ll_tel and modword it also
 * installs a debouncing listener that forwards to the activity's onClick. unbind clears those
 * fields and listeners and can run only once per binder.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.RoundImageView;

public class ModInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ModInfoActivity target;

  /**
   * The views that get click listeners are kept here so unbind can detach those listeners.
   */
  private View imgHeadView;

  private View btnView;

  private View llTelView;

  private View modwordView;

  @UiThread
  public ModInfoActivity_ViewBinding(ModInfoActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModInfoActivity_ViewBinding(final ModInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup of img_head serves both the imgHead field and its click listener;
    // findRequiredView fails with the given description if the id is absent.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    imgHeadView = view;
    // ButterKnife's debouncing wrapper ignores clicks that follow one another too closely before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.rbTitle = Utils.findRequiredViewAsType(source, R.id.rb_titlebar_title, "field 'rbTitle'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    // Stored as a plain View with no cast, matching the field's type.
    target.viewTitlebar = Utils.findRequiredView(source, R.id.view_titlebar, "field 'viewTitlebar'");
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modword, "method 'onClick'");
    modwordView = view;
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
    ModInfoActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.username = null;
    target.tel = null;
    target.rbTitle = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.btnNext = null;
    target.viewTitlebar = null;

    // Each kept view has its listener removed before the reference is dropped.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    modwordView.setOnClickListener(null);
    modwordView = null;
  }
}
