/*
 * Binds OliIngFragment's fields to layout views and routes the back and confirm clicks to
 * onViewClicked, undoing this in unbind. The txt_sure view serves both as the txtSure field and as
 * a click target. unbind nulls target first, so a second call throws IllegalStateException, then
 * clears the fields and detaches both listeners.
 */
package com.lanvalor.ntocc.activity.oilstration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class OliIngFragment_ViewBinding implements Unbinder {
  private OliIngFragment target;

  private View txtSureView;

  private View imgBackView;

  @UiThread
  public OliIngFragment_ViewBinding(final OliIngFragment target, View source) {
    this.target = target;

    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    target.txtAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_all_price, "field 'txtAllPrice'", TextView.class);
    target.edtOilPrice = Utils.findRequiredViewAsType(source, R.id.edt_oil_price, "field 'edtOilPrice'", EditText.class);
    View view;
    // Looked up once and used twice: castView fills txtSure and the same view gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onViewClicked'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    txtSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // Debounced like the confirm button, so a fast double tap on back finishes the activity once.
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
    OliIngFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTopView = null;
    target.txtAllPrice = null;
    target.edtOilPrice = null;
    target.txtSure = null;

    txtSureView.setOnClickListener(null);
    txtSureView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
