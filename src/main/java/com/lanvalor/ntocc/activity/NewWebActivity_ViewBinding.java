/*
 * Puts the views of a NewWebActivity layout into the activity's fields and sends clicks on three
 * of them to its onViewClicked method. The constructor looks up each view by id under a source
 * view. It keeps the three clickable views so that unbind can later remove their listeners. unbind
 * then clears every field it set, and a second call to unbind throws.
 */
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class NewWebActivity_ViewBinding implements Unbinder {
  private NewWebActivity target;

  /**
   * These three View fields exist only so that unbind can remove the click listener from the same
   * view instances that received it.
   */
  private View okTv2View;
  private View imgBackView;
  private View phoneView;

  @UiThread
  public NewWebActivity_ViewBinding(NewWebActivity target) {
    // With no source given, the lookups start from the window's decor view, so the activity's
    // layout must already be set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWebActivity_ViewBinding(final NewWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_txt, "field 'webView'", WebView.class);
    // One view lookup fills the okTv2 field and also receives the click handler; castView checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.ok_tv2, "field 'okTv2' and method 'onViewClicked'");
    target.okTv2 = Utils.castView(view, R.id.ok_tv2, "field 'okTv2'", TextView.class);
    okTv2View = view;
    // Each of the three listeners passes the clicked view to the same onViewClicked method on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.okTv3 = Utils.findRequiredViewAsType(source, R.id.ok_tv3, "field 'okTv3'", TextView.class);
    target.layTrue1 = Utils.findRequiredViewAsType(source, R.id.lay_true1, "field 'layTrue1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Phone, "field 'Phone' and method 'onViewClicked'");
    target.Phone = Utils.castView(view, R.id.Phone, "field 'Phone'", FloatingActionButton.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWebActivity target = this.target;
    // Setting target to null first makes any later unbind call fail here, before it reaches fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.okTv2 = null;
    target.okTv3 = null;
    target.layTrue1 = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.Phone = null;

    // The listeners hold the activity, so removing them stops these views from keeping a reference
    // to it.
    okTv2View.setOnClickListener(null);
    okTv2View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
