/*
 * Wires the views of a QrcodeActivity layout into that activity's fields and clears them again.
 * The constructor looks up each view by id under a root view, checks its type and assigns it to
 * the matching field. unbind() drops the back-reference and nulls every field, so it can run only
 * once per binding.
 */
package com.lanvalor.ntocc.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class QrcodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards, and that null is what marks the
   * binding as already cleared.
   */
  private QrcodeActivity target;

  public QrcodeActivity_ViewBinding(QrcodeActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeActivity_ViewBinding(QrcodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // puts the quoted field description in the error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_goodsInformation = Utils.findRequiredViewAsType(source, R.id.tv_goodsInformation, "field 'tv_goodsInformation'", TextView.class);
    target.tv_loadingArea = Utils.findRequiredViewAsType(source, R.id.tv_loadingArea, "field 'tv_loadingArea'", TextView.class);
    target.tv_loadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tv_loadingAddress'", TextView.class);
    target.unloadArea = Utils.findRequiredViewAsType(source, R.id.unloadArea, "field 'unloadArea'", TextView.class);
    target.unloadAddress = Utils.findRequiredViewAsType(source, R.id.unloadAddress, "field 'unloadAddress'", TextView.class);
    target.loadingTime = Utils.findRequiredViewAsType(source, R.id.loadingTime, "field 'loadingTime'", TextView.class);
    target.unloadTime = Utils.findRequiredViewAsType(source, R.id.unloadTime, "field 'unloadTime'", TextView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QrcodeActivity target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views once the binding ends.
    target.back = null;
    target.tv_goodsInformation = null;
    target.tv_loadingArea = null;
    target.tv_loadingAddress = null;
    target.unloadArea = null;
    target.unloadAddress = null;
    target.loadingTime = null;
    target.unloadTime = null;
    target.iv_qrcode = null;
    target.btn_save = null;
    target.ll = null;
  }
}
