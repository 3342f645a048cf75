/*
 * Attaches WayDiaoDanActivity's four view fields and sends clicks on the sure, back and img_search
 * views to the activity's onClick, which tells them apart by view id. unbind clears the fields and
 * detaches the three listeners, and it can run only once.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class WayDiaoDanActivity_ViewBinding implements Unbinder {
  private WayDiaoDanActivity target;

  /**
   * Kept so that unbind can remove the sure view's listener.
   */
  private View view2131297278;

  /**
   * Kept so that unbind can remove the back view's listener.
   */
  private View view2131296340;

  /**
   * Kept so that unbind can remove the img_search view's listener.
   */
  private View view2131296692;

  @UiThread
  public WayDiaoDanActivity_ViewBinding(WayDiaoDanActivity target) {
    // The decor view is the root, so each bound id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayDiaoDanActivity_ViewBinding(final WayDiaoDanActivity target, View source) {
    this.target = target;

    View view;
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    // sure is both a bound field and a click source, so a single lookup feeds castView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    view2131297278 = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field has no listener; onClick reads its text when img_search is tapped.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WayDiaoDanActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.default_img = null;
    target.sure = null;
    target.et_search = null;

    // Each listener is removed so that none of the views keeps a reference to the activity after
    // unbind.
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
