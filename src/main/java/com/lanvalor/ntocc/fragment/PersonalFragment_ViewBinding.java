// Generated code from Butter Knife. Do not modify!
package com.lanvalor.ntocc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.RoundImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a PersonalFragment to the views of a layout that already exists. The constructor looks
 * up each view by its R.id under source and stores it into the fragment's fields. It also attaches
 * click listeners to 30 views, and every one of them forwards to the fragment's single
 * onClick(View). The binder keeps the fragment and each clicked view in its own fields so that
 * unbind can later clear both sides. Any lookup or cast failure stops construction with an
 * IllegalStateException, and the fields and listeners set before the failure stay in place.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it; unbind treats a null
   * here as proof that it has already run.
   */
  private PersonalFragment target;

  /**
   * Each View field from here down holds one view that received a click listener, so unbind can
   * detach it later. There are 30 of them, one for each setOnClickListener call in the
   * constructor. Views that only become fragment fields, with no click handler, are not kept here
   * because the binder has nothing to remove from them.
   */
  private View view2131428290;

  private View view2131428354;

  private View view2131427740;

  private View view2131428309;

  private View view2131427651;

  private View view2131428313;

  private View view2131428333;

  private View view2131428330;

  private View view2131428335;

  private View view2131428338;

  private View view2131428340;

  private View view2131428342;

  private View view2131428321;

  private View view2131428318;

  private View view2131428328;

  private View view2131428326;

  private View view2131428344;

  private View view2131428324;

  private View view2131428345;

  private View view2131428348;

  private View view2131428312;

  private View view2131428349;

  private View view2131428352;

  private View view2131428350;

  private View view2131428347;

  private View view2131428353;

  private View view2131428346;

  private View view2131428351;

  private View view2131428355;

  private View view2131428314;

  /**
   * Runs on the UI thread because it reads views and installs listeners. source is the root
   * searched for every id. Every lookup is required, so the layout must contain each id, whether
   * or not the fragment also keeps a field for that view.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted text is used only
    // in the exception message, naming the field when the id is missing or the view has the wrong
    // type.
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    // For a view that is both a field and a click target, it is fetched once as a plain View and
    // then cast separately for the field. The uncast reference is kept for setting up the listener
    // and for removing it later.
    view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onClick'");
    target.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    view2131428290 = view;
    // Each anonymous listener captures the final target parameter, not this.target, so clicks
    // would still reach the fragment after unbind nulls the field. That is why unbind must also
    // detach the listeners. DebouncingOnClickListener drops any click that arrives before its
    // posted re-enable runs, so quick taps across any of these views produce only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name txt_phone2 is used exactly as the fragment declares it. Renaming the fragment
    // field means changing this line and the matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.txt_phone2, "field 'txt_phone2' and method 'onClick'");
    target.txt_phone2 = Utils.castView(view, R.id.txt_phone2, "field 'txt_phone2'", TextView.class);
    view2131428354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // touxiang is cast to the app's RoundImageView, so the layout element must be that class or a
    // subclass of it, or the cast throws.
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", RoundImageView.class);
    view2131427740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are display-only. They get a field but no listener, so the binder keeps no
    // reference to them.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onClick'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    view2131428309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yincang, "field 'llYincang' and method 'onClick'");
    target.llYincang = Utils.castView(view, R.id.ll_yincang, "field 'llYincang'", LinearLayout.class);
    view2131427651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_num, "field 'cardNum' and method 'onClick'");
    target.cardNum = Utils.castView(view, R.id.card_num, "field 'cardNum'", TextView.class);
    view2131428313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layMybank and tvInfo are bound by type only and get no click handling from this binder.
    target.layMybank = Utils.findRequiredViewAsType(source, R.id.lay_mybank, "field 'layMybank'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bus_join, "field 'busJoin' and method 'onClick'");
    target.busJoin = Utils.castView(view, R.id.bus_join, "field 'busJoin'", LinearLayout.class);
    view2131428333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView without a type returns a plain View, which suits fields declared as View,
    // so no type check is made for these.
    target.viewBusJoin = Utils.findRequiredView(source, R.id.view_bus_join, "field 'viewBusJoin'");
    target.viewBusMin = Utils.findRequiredView(source, R.id.view_bus_min, "field 'viewBusMin'");
    view = Utils.findRequiredView(source, R.id.bus_admin, "field 'busAdmin' and method 'onClick'");
    target.busAdmin = Utils.castView(view, R.id.bus_admin, "field 'busAdmin'", LinearLayout.class);
    view2131428330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewBusAdmin = Utils.findRequiredView(source, R.id.view_bus_admin, "field 'viewBusAdmin'");
    target.viewDriver = Utils.findRequiredView(source, R.id.view_driver, "field 'viewDriver'");
    view = Utils.findRequiredView(source, R.id.driver_admin, "field 'driverAdmin' and method 'onClick'");
    target.driverAdmin = Utils.castView(view, R.id.driver_admin, "field 'driverAdmin'", LinearLayout.class);
    view2131428335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onClick'");
    target.llJoin = Utils.castView(view, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
    view2131428338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewJoin = Utils.findRequiredView(source, R.id.view_join, "field 'viewJoin'");
    view = Utils.findRequiredView(source, R.id.vehicle, "field 'vehicle' and method 'onClick'");
    target.vehicle = Utils.castView(view, R.id.vehicle, "field 'vehicle'", LinearLayout.class);
    view2131428340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewVehicle = Utils.findRequiredView(source, R.id.view_vehicle, "field 'viewVehicle'");
    // iconYujing must be an ImageView in the layout; any other element type aborts construction at
    // this point.
    target.iconYujing = Utils.findRequiredViewAsType(source, R.id.icon_yujing, "field 'iconYujing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.have_join, "field 'haveJoin' and method 'onClick'");
    target.haveJoin = Utils.castView(view, R.id.have_join, "field 'haveJoin'", LinearLayout.class);
    view2131428342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txtMiamyan is a TextView, while viewMiamyan below is cast to LinearLayout. Changing either
    // element's type in the layout breaks the cast when the binder runs, not when the code is
    // compiled.
    target.txtMiamyan = Utils.findRequiredViewAsType(source, R.id.txt_miamyan, "field 'txtMiamyan'", TextView.class);
    target.viewMiamyan = Utils.findRequiredViewAsType(source, R.id.view_miamyan, "field 'viewMiamyan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_miamyan, "field 'llMiamyan' and method 'onClick'");
    target.llMiamyan = Utils.castView(view, R.id.ll_miamyan, "field 'llMiamyan'", LinearLayout.class);
    view2131428321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both icons are bound for display only, so no binder field tracks them.
    target.imgDriverYujing = Utils.findRequiredViewAsType(source, R.id.img_driver_yujing, "field 'imgDriverYujing'", ImageView.class);
    target.imgCarYujing = Utils.findRequiredViewAsType(source, R.id.img_car_yujing, "field 'imgCarYujing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_shiming, "field 'layShiming' and method 'onClick'");
    target.layShiming = Utils.castView(view, R.id.lay_shiming, "field 'layShiming'", LinearLayout.class);
    view2131428318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view* containers in this stretch are cast to LinearLayout. The lay* siblings are cast
    // the same way and are also the click targets.
    target.viewShiming = Utils.findRequiredViewAsType(source, R.id.view_shiming, "field 'viewShiming'", LinearLayout.class);
    target.tvShiming = Utils.findRequiredViewAsType(source, R.id.tv_shiming, "field 'tvShiming'", TextView.class);
    target.viewJiaoyiJilv = Utils.findRequiredViewAsType(source, R.id.view_jiaoyi_jilv, "field 'viewJiaoyiJilv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_jiaoyi_jilv, "field 'layJiaoyiJilv' and method 'onClick'");
    target.layJiaoyiJilv = Utils.castView(view, R.id.lay_jiaoyi_jilv, "field 'layJiaoyiJilv'", LinearLayout.class);
    view2131428328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewBankNew = Utils.findRequiredViewAsType(source, R.id.view_bank_new, "field 'viewBankNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_bank_new, "field 'layBankNew' and method 'onClick'");
    target.layBankNew = Utils.castView(view, R.id.lay_bank_new, "field 'layBankNew'", LinearLayout.class);
    view2131428326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewQrcv is kept as a plain View, while layQrcv below is cast to LinearLayout and made
    // clickable.
    target.viewQrcv = Utils.findRequiredView(source, R.id.view_qrcv, "field 'viewQrcv'");
    view = Utils.findRequiredView(source, R.id.lay_qrcv, "field 'layQrcv' and method 'onClick'");
    target.layQrcv = Utils.castView(view, R.id.lay_qrcv, "field 'layQrcv'", LinearLayout.class);
    view2131428344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each view is only a click target. The fragment has no field for it, so the
    // description names only the method, and the binder field is the only reference that lets
    // unbind remove the listener. Because all of these share one handler, the fragment can tell
    // them apart only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.idcard, "method 'onClick'");
    view2131428324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_repair, "method 'onClick'");
    view2131428345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // complaint follows the same pattern, so a missing id here throws with the message naming only
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onClick'");
    view2131428348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhanghu, "method 'onClick'");
    view2131428312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate, "method 'onClick'");
    view2131428349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'onClick'");
    view2131428352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click-only bindings are created in the same order that unbind later releases them.
    // Adding one means adding a field, a binding here and a reset pair in unbind.
    view = Utils.findRequiredView(source, R.id.ll_yunfei, "method 'onClick'");
    view2131428350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baodan, "method 'onClick'");
    view2131428347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyu, "method 'onClick'");
    view2131428353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract, "method 'onClick'");
    view2131428346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_infomation, "method 'onClick'");
    view2131428351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txt_phone3 is bound for clicks only, unlike txtPhone and txt_phone2, which also get fields.
    view = Utils.findRequiredView(source, R.id.txt_phone3, "method 'onClick'");
    view2131428355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding. A missing driver_renzheng view still aborts construction after all
    // earlier fields and listeners are already in place, and nothing undoes them.
    view = Utils.findRequiredView(source, R.id.driver_renzheng, "method 'onClick'");
    view2131428314 = view;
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
    PersonalFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets below, so any later call to unbind fails the check
    // above even if this run stops partway.
    this.target = null;

    // Nulls the 39 fragment fields that the constructor set, so the fragment no longer holds the
    // old views. Fragment code that reads them after this gets null. The click-only views have no
    // field here.
    target.rbTopView = null;
    target.txtPhone = null;
    target.txt_phone2 = null;
    target.touxiang = null;
    target.userName = null;
    target.money = null;
    target.userTel = null;
    target.llUser = null;
    target.llYincang = null;
    target.cardNum = null;
    target.layMybank = null;
    target.tvInfo = null;
    target.busJoin = null;
    target.viewBusJoin = null;
    target.viewBusMin = null;
    target.busAdmin = null;
    target.viewBusAdmin = null;
    target.viewDriver = null;
    target.driverAdmin = null;
    target.llJoin = null;
    target.viewJoin = null;
    target.vehicle = null;
    target.viewVehicle = null;
    target.iconYujing = null;
    target.haveJoin = null;
    target.txtMiamyan = null;
    target.viewMiamyan = null;
    target.llMiamyan = null;
    target.imgDriverYujing = null;
    target.imgCarYujing = null;
    target.layShiming = null;
    target.viewShiming = null;
    target.tvShiming = null;
    target.viewJiaoyiJilv = null;
    target.layJiaoyiJilv = null;
    target.viewBankNew = null;
    target.layBankNew = null;
    target.viewQrcv = null;
    target.layQrcv = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment, and then the binder field is nulled. All 30 views are released this way, in the
    // order they were bound. Each field must still be non-null at this point, because nothing here
    // checks it before the call.
    view2131428290.setOnClickListener(null);
    view2131428290 = null;
    view2131428354.setOnClickListener(null);
    view2131428354 = null;
    view2131427740.setOnClickListener(null);
    view2131427740 = null;
    view2131428309.setOnClickListener(null);
    view2131428309 = null;
    view2131427651.setOnClickListener(null);
    view2131427651 = null;
    view2131428313.setOnClickListener(null);
    view2131428313 = null;
    view2131428333.setOnClickListener(null);
    view2131428333 = null;
    view2131428330.setOnClickListener(null);
    view2131428330 = null;
    view2131428335.setOnClickListener(null);
    view2131428335 = null;
    view2131428338.setOnClickListener(null);
    view2131428338 = null;
    view2131428340.setOnClickListener(null);
    view2131428340 = null;
    view2131428342.setOnClickListener(null);
    view2131428342 = null;
    view2131428321.setOnClickListener(null);
    view2131428321 = null;
    view2131428318.setOnClickListener(null);
    view2131428318 = null;
    view2131428328.setOnClickListener(null);
    view2131428328 = null;
    view2131428326.setOnClickListener(null);
    view2131428326 = null;
    view2131428344.setOnClickListener(null);
    view2131428344 = null;
    view2131428324.setOnClickListener(null);
    view2131428324 = null;
    view2131428345.setOnClickListener(null);
    view2131428345 = null;
    view2131428348.setOnClickListener(null);
    view2131428348 = null;
    view2131428312.setOnClickListener(null);
    view2131428312 = null;
    view2131428349.setOnClickListener(null);
    view2131428349 = null;
    view2131428352.setOnClickListener(null);
    view2131428352 = null;
    view2131428350.setOnClickListener(null);
    view2131428350 = null;
    view2131428347.setOnClickListener(null);
    view2131428347 = null;
    view2131428353.setOnClickListener(null);
    view2131428353 = null;
    view2131428346.setOnClickListener(null);
    view2131428346 = null;
    view2131428351.setOnClickListener(null);
    view2131428351 = null;
    view2131428355.setOnClickListener(null);
    view2131428355 = null;
    // After this last pair the binder holds no fragment and no views. It cannot be rebound, and a
    // new instance must be created to bind again.
    view2131428314.setOnClickListener(null);
    view2131428314 = null;
  }
}
