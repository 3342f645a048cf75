// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvalor.ntocc.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ZhuangHuoActivity. It fills 21 view fields of the activity from a root
 * view and sends the clicks of five views to target.onClick. unbind nulls all 21 fields and
 * detaches the five listeners, and it may run only once.
 */
public class ZhuangHuoActivity_ViewBinding implements Unbinder {
  private ZhuangHuoActivity target;

  /**
   * Each of these five fields keeps a clicked view for unbind, whether or not the activity also
   * has a field for that view.
   */
  private View view2131231235;

  private View view2131230961;

  private View view2131231063;

  private View view2131230908;

  private View view2131230960;

  @UiThread
  public ZhuangHuoActivity_ViewBinding(ZhuangHuoActivity target) {
    // The decor view is the root, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangHuoActivity_ViewBinding(final ZhuangHuoActivity target, View source) {
    this.target = target;

    View view;
    // lay_change_car is both bound to layChangeCar and clickable, unlike layChangeOrder and
    // layChangeTeam below, which get no listener.
    view = Utils.findRequiredView(source, R.id.lay_change_car, "field 'layChangeCar' and method 'onClick'");
    target.layChangeCar = Utils.castView(view, R.id.lay_change_car, "field 'layChangeCar'", LinearLayout.class);
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain typed lookups: a missing id or a view of another class throws here, before the
    // activity runs any of its own code with these fields.
    target.txtChangeCar = Utils.findRequiredViewAsType(source, R.id.txtChangeCar, "field 'txtChangeCar'", TextView.class);
    target.layChangeOrder = Utils.findRequiredViewAsType(source, R.id.layChangeOrder, "field 'layChangeOrder'", LinearLayout.class);
    target.txtChangeOrder = Utils.findRequiredViewAsType(source, R.id.txtChangeOrder, "field 'txtChangeOrder'", TextView.class);
    target.layChangeTeam = Utils.findRequiredViewAsType(source, R.id.layChangeTeam, "field 'layChangeTeam'", LinearLayout.class);
    target.txtChangeTeam = Utils.findRequiredViewAsType(source, R.id.txtChangeTeam, "field 'txtChangeTeam'", TextView.class);
    target.ll_zhuangche = Utils.findRequiredViewAsType(source, R.id.ll_zhuangche, "field 'll_zhuangche'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.view_dun = Utils.findRequiredView(source, R.id.view_dun, "field 'view_dun'");
    target.ll_dun = Utils.findRequiredView(source, R.id.ll_dun, "field 'll_dun'");
    target.check_xieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'check_xieyi'", CheckBox.class);
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    // xieyi2 has a field and a listener, while xieyi further down has only a listener; both go to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.xieyi2, "field 'xieyi2' and method 'onClick'");
    target.xieyi2 = Utils.castView(view, R.id.xieyi2, "field 'xieyi2'", TextView.class);
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttTime = Utils.findRequiredViewAsType(source, R.id.tt_time, "field 'ttTime'", TextView.class);
    target.ttDanwei = Utils.findRequiredViewAsType(source, R.id.tt_danwei, "field 'ttDanwei'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_nick is the one text field in this group that is also clickable.
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tv_nick' and method 'onClick'");
    target.tv_nick = Utils.castView(view, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_dun = Utils.findRequiredViewAsType(source, R.id.et_dun, "field 'et_dun'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.picter = Utils.findRequiredViewAsType(source, R.id.picter, "field 'picter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // back and xieyi have no activity field; their views are kept only in this class's fields.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuangHuoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 fields set above are cleared, including the clickable ones, whose views are still
    // held below for listener removal.
    target.layChangeCar = null;
    target.txtChangeCar = null;
    target.layChangeOrder = null;
    target.txtChangeOrder = null;
    target.layChangeTeam = null;
    target.txtChangeTeam = null;
    target.ll_zhuangche = null;
    target.view_dun = null;
    target.ll_dun = null;
    target.check_xieyi = null;
    target.ll_xieyi = null;
    target.xieyi2 = null;
    target.ttTime = null;
    target.ttDanwei = null;
    target.tv_name = null;
    target.tv_nick = null;
    target.tv_num = null;
    target.et_dun = null;
    target.et_num = null;
    target.picter = null;
    target.recyclerView = null;

    // Listeners are detached first so none of these views can reach the activity after unbind, and
    // then the references are dropped.
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
  }
}
