/*
 * Connects the annotated fields of WayPaiDanActivity to views in its layout. It sends clicks on
 * the sure, back, search and agreement views to the activity's onClick, where the view id picks
 * the action. Each clickable view is kept in its own field so unbind can remove its listener;
 * unbind then nulls the activity's fields and throws on a second call. Binding must happen after
 * the content view is set.
 */
package com.lanvalor.ntocc.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class WayPaiDanActivity_ViewBinding implements Unbinder {
  private WayPaiDanActivity target;

  /**
   * The sure view, kept so its listener can be removed; the other three view fields below do the
   * same for back, search and agreement.
   */
  private View view2131297278;

  private View view2131296340;

  private View view2131296692;

  private View view2131297748;

  public WayPaiDanActivity_ViewBinding(WayPaiDanActivity target) {
    // Searches from the decor view, so setContentView has to have run already.
    this(target, target.getWindow().getDecorView());
  }

  public WayPaiDanActivity_ViewBinding(final WayPaiDanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, so a layout change shows up at bind
    // time and not later as a null field.
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.check_xieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'check_xieyi'", CheckBox.class);
    // The sure view is both a field and a click source, so it is looked up once, cast to
    // LinearLayout and then given the listener.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    view2131297278 = view;
    // The debouncing wrapper ignores a click that comes right after another; the activity also
    // disables this view while a submit is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Back, search and agreement only trigger onClick and are not fields of the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WayPaiDanActivity target = this.target;
    // Clearing target first makes a second unbind throw before it touches the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.default_img = null;
    target.ll_xieyi = null;
    target.check_xieyi = null;
    target.sure = null;
    target.et_search = null;

    // Removing each listener keeps later clicks from calling onClick on an activity whose fields
    // are now null.
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
  }
}
