/*
 * Binds ZhengmianActivity's views by id from a root view, assigning img, sure, tvBian and
 * txtShili, and sends taps on img and sure through debounced listeners to the activity's onClick.
 * unbind undoes this once: it clears the fields and detaches both listeners, and a second call
 * throws.
 */
package com.lanvalor.ntocc.activity.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class ZhengmianActivity_ViewBinding implements Unbinder {
  private ZhengmianActivity target;

  /**
   * Kept so unbind can still detach the img listener after target.img has been set to null.
   */
  private View view2131296667;

  private View view2131297278;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this
   * binding is created.
   */
  public ZhengmianActivity_ViewBinding(ZhengmianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhengmianActivity_ViewBinding(final ZhengmianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the tree, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhengmianActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.sure = null;
    target.tvBian = null;
    target.txtShili = null;

    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
  }
}
