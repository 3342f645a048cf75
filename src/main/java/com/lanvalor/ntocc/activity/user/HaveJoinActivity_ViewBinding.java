/*
 * Connects views in a HaveJoinActivity's layout to that activity's fields and sends taps on the
 * search image and on the back view to its onClick method. The constructor looks up four views by
 * id under a root view and attaches a debouncing click listener to two of them. unbind reverses
 * this: it nulls the activity's fields and detaches both listeners. The two click views are kept
 * in private fields so that unbind can reach them.
 */
package com.lanvalor.ntocc.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class HaveJoinActivity_ViewBinding implements Unbinder {
  private HaveJoinActivity target;

  private View imgSearchClickView;

  private View backClickView;

  /**
   * The window's decor view is the search root, so the activity's layout must already be inflated
   * when this runs, or the required lookups fail.
   */
  public HaveJoinActivity_ViewBinding(HaveJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HaveJoinActivity_ViewBinding(final HaveJoinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent under
    // source or if the view is not of the given class.
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defaultImg'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HaveJoinActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here and never
    // touches the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.defaultImg = null;
    target.etSearch = null;
    target.imgSearch = null;

    imgSearchClickView.setOnClickListener(null);
    imgSearchClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
