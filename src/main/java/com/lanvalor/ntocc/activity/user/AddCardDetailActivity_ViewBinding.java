// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvalor.ntocc.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires AddCardDetailActivity's views for the card-detail screen. The two-argument constructor
 * looks up each view by id under source, casts it, stores it in the activity's field, and gives
 * the clickable ones a DebouncingOnClickListener that forwards to the activity's single
 * onClick(View). The one-argument constructor binds against the window's decor view, so it must
 * run after the activity's layout is set. Every view that gets a listener is also kept in this
 * object's own fields, so unbind() can detach that listener. unbind() clears both sides and may
 * run only once.
 */
public class AddCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private AddCardDetailActivity target;

  /**
   * Like the seven fields below, this holds one clicked view (here idcard_wang, see the
   * constructor) only so that unbind() can remove its listener.
   */
  private View view2131361976;

  private View view2131361983;

  private View view2131361979;

  private View view2131361974;

  private View view2131361972;

  private View view2131361982;

  private View view2131361965;

  private View view2131361969;

  @UiThread
  public AddCardDetailActivity_ViewBinding(AddCardDetailActivity target) {
    // Uses the decor view as the root, so any id in the activity's window can be found. The
    // content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardDetailActivity_ViewBinding(final AddCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is of another type. A layout that lacks any of these ids therefore stops the screen at bind
    // time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.idcardName = Utils.findRequiredViewAsType(source, R.id.idcard_name, "field 'idcardName'", EditText.class);
    target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcardNum'", EditText.class);
    target.idcardTel = Utils.findRequiredViewAsType(source, R.id.idcard_tel, "field 'idcardTel'", EditText.class);
    // The field and the click share one lookup: the view is found once, cast for the field,
    // remembered in its holder field and given the listener.
    view = Utils.findRequiredView(source, R.id.idcard_wang, "field 'idcardWang' and method 'onClick'");
    target.idcardWang = Utils.castView(view, R.id.idcard_wang, "field 'idcardWang'", TextView.class);
    view2131361976 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click, whatever the view, ends in the same onClick(View), and the activity tells
        // the views apart by id.
        target.onClick(p0);
      }
    });
    target.idName = Utils.findRequiredViewAsType(source, R.id.idName, "field 'idName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'doSubmit' and method 'onClick'");
    target.doSubmit = Utils.castView(view, R.id.submit, "field 'doSubmit'", Button.class);
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.styleText = Utils.findRequiredViewAsType(source, R.id.style_text, "field 'styleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'll_style' and method 'onClick'");
    target.ll_style = Utils.castView(view, R.id.ll_style, "field 'll_style'", LinearLayout.class);
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privo, "field 'll_privo' and method 'onClick'");
    target.ll_privo = Utils.castView(view, R.id.ll_privo, "field 'll_privo'", LinearLayout.class);
    view2131361974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaihu, "field 'lay_kaihu' and method 'onClick'");
    target.lay_kaihu = Utils.castView(view, R.id.ll_kaihu, "field 'lay_kaihu'", LinearLayout.class);
    view2131361972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows are bound as fields only. No listener is set, so they have no holder field here.
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_cartType = Utils.findRequiredViewAsType(source, R.id.ll_cartType, "field 'll_cartType'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.edtKaihuWangdian = Utils.findRequiredViewAsType(source, R.id.edt_kaihuWangdian, "field 'edtKaihuWangdian'", EditText.class);
    target.imgWangDian = Utils.findRequiredViewAsType(source, R.id.img_wangdian, "field 'imgWangDian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_cartType, "field 'txtCartType' and method 'onClick'");
    target.txtCartType = Utils.castView(view, R.id.txt_cartType, "field 'txtCartType'", TextView.class);
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and shibie are bound for the click alone, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shibie, "method 'onClick'");
    view2131361969 = view;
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
    // The local copy lets the method null this.target first and still clear the activity's fields.
    AddCardDetailActivity target = this.target;
    // A second call finds target null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.txtTitle = null;
    target.idcardName = null;
    target.idcardNum = null;
    target.idcardTel = null;
    target.idcardWang = null;
    target.idName = null;
    target.doSubmit = null;
    target.city = null;
    target.styleText = null;
    target.ll_style = null;
    target.ll_privo = null;
    target.lay_kaihu = null;
    target.ll_phone = null;
    target.ll_cartType = null;
    target.mainLayout = null;
    target.edtKaihuWangdian = null;
    target.imgWangDian = null;
    target.txtCartType = null;

    // Each listener refers to the activity, so its listener is removed before its holder is
    // nulled.
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
    view2131361974.setOnClickListener(null);
    view2131361974 = null;
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
    view2131361969.setOnClickListener(null);
    view2131361969 = null;
  }
}
