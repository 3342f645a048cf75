// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.lanvalor.ntocc.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SweepQrcodeAddCarActivity's scanner view and flashlight text, and sends clicks on
 * open_flashlight and choose_qrcde_from_gallery to its onViewClicked.
 */
public class SweepQrcodeAddCarActivity_ViewBinding implements Unbinder {
  private SweepQrcodeAddCarActivity target;

  /**
   * Held only so unbind can clear this view's click listener.
   */
  private View view2131428123;

  private View view2131428124;

  @UiThread
  public SweepQrcodeAddCarActivity_ViewBinding(SweepQrcodeAddCarActivity target) {
    // Without a source view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepQrcodeAddCarActivity_ViewBinding(final SweepQrcodeAddCarActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the layout lacks the id, naming the field in the message.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.open_flashlight, "field 'openFlashlight' and method 'onViewClicked'");
    target.openFlashlight = Utils.castView(view, R.id.open_flashlight, "field 'openFlashlight'", TextView.class);
    view2131428123 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_qrcde_from_gallery, "method 'onViewClicked'");
    view2131428124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepQrcodeAddCarActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.openFlashlight = null;

    // Clearing the listeners stops the views from holding on to the old activity.
    view2131428123.setOnClickListener(null);
    view2131428123 = null;
    view2131428124.setOnClickListener(null);
    view2131428124 = null;
  }
}
