/*
 * Binds the name and idNum text views of IndentityInformationRecognitionActivity from the given
 * root, and routes clicks on btn_update to the activity's onClick. unbind clears the fields and
 * the listener, and a second call throws.
 */
package com.lanvalor.ntocc.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class IndentityInformationRecognitionActivity_ViewBinding implements Unbinder {
  private IndentityInformationRecognitionActivity target;

  /**
   * The activity has no field for the button, so the view is kept only here for unbind.
   */
  private View btnUpdateView;

  public IndentityInformationRecognitionActivity_ViewBinding(
      IndentityInformationRecognitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndentityInformationRecognitionActivity_ViewBinding(
      final IndentityInformationRecognitionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step. It throws, quoting the
    // description, when the id is missing or the type does not match.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.idNum, "field 'idNum'", TextView.class);
    // The description names only the method because the button is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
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
    IndentityInformationRecognitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idNum = null;

    // Detaching the listener drops its reference to the activity along with the view reference.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
