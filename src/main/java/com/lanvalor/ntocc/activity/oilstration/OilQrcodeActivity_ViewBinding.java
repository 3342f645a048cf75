// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.oilstration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanvalor.ntocc.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OilQrcodeActivity_ViewBinding implements Unbinder {
  private OilQrcodeActivity target;

  @UiThread
  public OilQrcodeActivity_ViewBinding(OilQrcodeActivity target) {
    // Binds against the window's decor view, so the activity must have called setContentView
    // first, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilQrcodeActivity_ViewBinding(OilQrcodeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.image_view5, "field 'imageView5'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above.
    this.target = null;

    target.imageView5 = null;
    target.textView = null;
  }
}
