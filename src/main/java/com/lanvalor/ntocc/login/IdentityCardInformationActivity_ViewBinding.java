/*
 * Connects IdentityCardInformationActivity to its layout. The two image slots and the update
 * button are looked up in the given view tree and assigned to the activity's fields. A click on
 * any of them goes to the activity's shared onClick, which switches on the view id. unbind undoes
 * all of this exactly once.
 */
package com.lanvalor.ntocc.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class IdentityCardInformationActivity_ViewBinding implements Unbinder {
  private IdentityCardInformationActivity target;

  /**
   * The views are kept here so that unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View imgFontView;

  private View imgBackView;

  private View btnUpdateView;

  public IdentityCardInformationActivity_ViewBinding(IdentityCardInformationActivity target) {
    // For an activity, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityCardInformationActivity_ViewBinding(final IdentityCardInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent from the layout, so
    // a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_font, "field 'img_font' and method 'onClick'");
    target.img_font = Utils.castView(view, R.id.img_font, "field 'img_font'", ImageView.class);
    imgFontView = view;
    // The debouncing listener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_backinfo, "field 'img_backinfo' and method 'onClick'");
    target.img_backinfo = Utils.castView(view, R.id.img_backinfo, "field 'img_backinfo'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onClick'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityCardInformationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_font = null;
    target.img_backinfo = null;
    target.btn_update = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    imgFontView.setOnClickListener(null);
    imgFontView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
