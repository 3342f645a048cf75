/*
 * Finds the twelve view fields of ExceptionDisposeActivity by resource id and assigns them. It
 * clears them again on unbind. ButterKnife.bind locates this class through the name suffix
 * "_ViewBinding" and calls its constructor.
 */
package com.lanvalor.ntocc.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class ExceptionDisposeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ExceptionDisposeActivity target;

  public ExceptionDisposeActivity_ViewBinding(ExceptionDisposeActivity target) {
    // Uses the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionDisposeActivity_ViewBinding(ExceptionDisposeActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists or if it has another type. The quoted field
    // name appears in that error message.
    target.tv_happenTime = Utils.findRequiredViewAsType(source, R.id.tv_happenTime, "field 'tv_happenTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ttShuoming = Utils.findRequiredViewAsType(source, R.id.tt_shuoming, "field 'ttShuoming'", TextView.class);
    target.tv_happenAddress = Utils.findRequiredViewAsType(source, R.id.tv_happenAddress, "field 'tv_happenAddress'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_handleIdea = Utils.findRequiredViewAsType(source, R.id.tv_handleIdea, "field 'tv_handleIdea'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ll_disposeResult = Utils.findRequiredViewAsType(source, R.id.ll_disposeResult, "field 'll_disposeResult'", LinearLayout.class);
    target.et_pingjia =Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'et_pingjia'", EditText.class);
    target.tv_pingjia =Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    target.recyclerViewR =Utils.findRequiredViewAsType(source, R.id.recyclerViewR, "field 'recyclerViewR'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views. A repeated call then
    // hits the exception on the next line.
    ExceptionDisposeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_happenTime = null;
    target.recyclerView = null;
    target.title = null;
    target.ttShuoming = null;
    target.tv_happenAddress = null;
    target.tv_description = null;
    target.tv_handleIdea = null;
    target.back = null;
    target.ll_disposeResult=null;
    target.et_pingjia =null;
    target.tv_pingjia=null;
    target.recyclerViewR=null;
  }
}
