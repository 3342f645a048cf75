/*
 * Fills MineAuthenActivity's four view fields from the layout and sends clicks on img and sure to
 * its onClick. It uses DebouncingOnClickListener so that rapid repeat taps are dropped. The
 * one-argument constructor binds against the window's decor view, and unbind clears the fields and
 * listeners.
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

public class MineAuthenActivity_ViewBinding implements Unbinder {
  private MineAuthenActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296667;

  private View view2131297278;

  public MineAuthenActivity_ViewBinding(MineAuthenActivity target) {
    // The content view must already be set, because findRequiredView throws when an id is not
    // found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineAuthenActivity_ViewBinding(final MineAuthenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineAuthenActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
  }
}
