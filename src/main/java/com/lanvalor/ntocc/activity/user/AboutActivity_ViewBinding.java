// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Butter Knife binding for AboutActivity. It fills 11 view fields from a root view and sends the
 * clicks of seven views to target.onClick. unbind clears the fields and detaches every listener,
 * and it may run only once.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * One field per clickable view, kept so unbind can remove its listener; back, lay_tel and ll_web
   * appear only here.
   */
  private View view2131296458;

  private View view2131296451;

  private View view2131296460;

  private View view2131296461;

  private View view2131296427;

  private View view2131296454;

  private View view2131296456;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Takes the window's decor view as the root, so the layout must be set before binding or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Display-only text views: typed lookups with no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'txtGroupName'", TextView.class);
    target.txtCopyrightName = Utils.findRequiredViewAsType(source, R.id.txt_copyright_name, "field 'txtCopyrightName'", TextView.class);
    // layCheck is both a field and a click target; the view found once serves both.
    view = Utils.findRequiredView(source, R.id.lay_check, "field 'layCheck' and method 'onClick'");
    target.layCheck = Utils.castView(view, R.id.lay_check, "field 'layCheck'", LinearLayout.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCheckVision = Utils.findRequiredViewAsType(source, R.id.txt_check_vision, "field 'txtCheckVision'", TextView.class);
    // img must be an ImageView; a view of another class with this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both agreement texts are clickable and share target.onClick with the other views, which
    // receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.txt_user_agreement, "field 'txtUserAgreement' and method 'onClick'");
    target.txtUserAgreement = Utils.castView(view, R.id.txt_user_agreement, "field 'txtUserAgreement'", TextView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_agreement, "field 'txtPrivacyAgreement' and method 'onClick'");
    target.txtPrivacyAgreement = Utils.castView(view, R.id.txt_privacy_agreement, "field 'txtPrivacyAgreement'", TextView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get a listener but no activity field, so the activity can reach them only
    // through onClick's argument.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tel, "method 'onClick'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_web, "method 'onClick'");
    view2131296456 = view;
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
    AboutActivity target = this.target;
    // Calling unbind again after the first time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all 11 view references the constructor handed to the activity.
    target.tvName = null;
    target.tvTel = null;
    target.tvUrl = null;
    target.tvVision = null;
    target.txtGroupName = null;
    target.txtCopyrightName = null;
    target.layCheck = null;
    target.txtCheckVision = null;
    target.img = null;
    target.txtUserAgreement = null;
    target.txtPrivacyAgreement = null;

    // Listeners are removed before the references are dropped, so no click reaches the activity
    // after unbind.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
