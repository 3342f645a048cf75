/*
 * Binds OilConfirmationActivity's six display TextViews and its txtNo and txtSure buttons by id.
 * Both buttons send debounced taps to onViewClicked, which tells them apart by view id. unbind
 * clears every field and detaches both listeners and may run only once; after it the activity's
 * txtSure is null, which its network callbacks check before they touch any view.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

public class OilConfirmationActivity_ViewBinding implements Unbinder {
  private OilConfirmationActivity target;

  /**
   * Holds the txt_no view apart from target.txtNo so its listener can still be cleared in unbind
   * after the field is set to null.
   */
  private View view2131297592;

  private View view2131297640;

  /**
   * Searches from the window's decor view, so setContentView must already have run, as it does
   * before ButterKnife.bind in onCreate.
   */
  public OilConfirmationActivity_ViewBinding(OilConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilConfirmationActivity_ViewBinding(final OilConfirmationActivity target, View source) {
    this.target = target;

    View view;
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
    target.txtOrderPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_price, "field 'txtOrderPrice'", TextView.class);
    target.txtGasName = Utils.findRequiredViewAsType(source, R.id.txt_gas_name, "field 'txtGasName'", TextView.class);
    target.txtGasType = Utils.findRequiredViewAsType(source, R.id.txt_gas_type, "field 'txtGasType'", TextView.class);
    target.txtGasNumber = Utils.findRequiredViewAsType(source, R.id.txt_gas_number, "field 'txtGasNumber'", TextView.class);
    target.txtOnePrice = Utils.findRequiredViewAsType(source, R.id.txt_one_price, "field 'txtOnePrice'", TextView.class);
    // The same view is both assigned to the field and given the click listener, so the
    // required-view lookup runs once per button.
    view = Utils.findRequiredView(source, R.id.txt_no, "field 'txtNo' and method 'onViewClicked'");
    target.txtNo = Utils.castView(view, R.id.txt_no, "field 'txtNo'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onViewClicked'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OilConfirmationActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderNo = null;
    target.txtOrderPrice = null;
    target.txtGasName = null;
    target.txtGasType = null;
    target.txtGasNumber = null;
    target.txtOnePrice = null;
    target.txtNo = null;
    target.txtSure = null;

    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
  }
}
