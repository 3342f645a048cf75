/*
 * Connects a YunDanActivity to the views in a given hierarchy. The constructor looks up each
 * required view by id and stores it in a field of the activity, and it attaches debouncing click
 * listeners to nine views. Every one of those listeners forwards to the activity's single
 * onClick(View). The binding keeps the activity and the nine clickable views as its only state.
 * unbind() reverses all of this and may be called once; a second call throws
 * IllegalStateException.
 */
package com.lanvalor.ntocc.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.RoundImageView;

/**
 * Holds the link between one activity and its views from construction until unbind(); each
 * instance serves a single activity.
 */
public class YunDanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null; unbind() then uses that null
   * to reject a repeated call.
   */
  private YunDanActivity target;

  /**
   * This field and the eight below each keep one view that received a click listener, so unbind()
   * can detach it. For example, this one is assigned the view found for R.id.other, and the next
   * holds R.id.lay_go_map.
   */
  private View view2131297092;

  private View view2131296777;

  private View view2131296964;

  private View view2131296832;

  private View view2131296807;

  private View view2131296930;

  private View view2131296340;

  private View view2131296985;

  private View view2131296958;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup fails and the constructor throws.
   */
  public YunDanActivity_ViewBinding(YunDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent from source, or the view has the wrong type,
   * Butterknife throws IllegalStateException and its message includes the quoted description, such
   * as "field 'tv_status'". Fields are assigned in source order, so such a throw leaves earlier
   * fields already set on the activity.
   */
  public YunDanActivity_ViewBinding(final YunDanActivity target, View source) {
    this.target = target;

    // Reused local for every view that needs both a field and a listener; it is reassigned before
    // each new listener is attached.
    View view;
    // Plain field bindings find and type-check in one step and attach no listener.
    target.ratingBar_hots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBar_hots'", RatingBar.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", RoundImageView.class);
    target.ll_beijing = Utils.findRequiredViewAsType(source, R.id.ll_beijing, "field 'll_beijing'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_danhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tv_danhao'", TextView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.star_num = Utils.findRequiredViewAsType(source, R.id.star_num, "field 'star_num'", TextView.class);
    target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
    target.chepai = Utils.findRequiredViewAsType(source, R.id.chepai, "field 'chepai'", TextView.class);
    target.start_address = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'start_address'", TextView.class);
    target.enddess = Utils.findRequiredViewAsType(source, R.id.enddess, "field 'enddess'", TextView.class);
    target.tv_fahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tv_fahuo'", TextView.class);
    target.fahuo_tel = Utils.findRequiredViewAsType(source, R.id.fahuo_tel, "field 'fahuo_tel'", TextView.class);
    target.shouhuo = Utils.findRequiredViewAsType(source, R.id.shouhuo, "field 'shouhuo'", TextView.class);
    target.shouhuo_tel = Utils.findRequiredViewAsType(source, R.id.shouhuo_tel, "field 'shouhuo_tel'", TextView.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.zhuangche_danwei = Utils.findRequiredViewAsType(source, R.id.zhuangche_danwei, "field 'zhuangche_danwei'", TextView.class);
    target.zhuang_num = Utils.findRequiredViewAsType(source, R.id.zhuang_num, "field 'zhuang_num'", TextView.class);
    target.xieche_danwei = Utils.findRequiredViewAsType(source, R.id.xieche_danwei, "field 'xieche_danwei'", TextView.class);
    target.xieche_num = Utils.findRequiredViewAsType(source, R.id.xieche_num, "field 'xieche_num'", TextView.class);
    target.yunfei_danwei = Utils.findRequiredViewAsType(source, R.id.yunfei_danwei, "field 'yunfei_danwei'", TextView.class);
    target.yunfei_num = Utils.findRequiredViewAsType(source, R.id.yunfei_num, "field 'yunfei_num'", TextView.class);
    target.xinxi_num = Utils.findRequiredViewAsType(source, R.id.xinxi_num, "field 'xinxi_num'", TextView.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
    target.jiedan_time = Utils.findRequiredViewAsType(source, R.id.jiedan_time, "field 'jiedan_time'", TextView.class);
    target.zuiwanzhuang_time = Utils.findRequiredViewAsType(source, R.id.zuiwanzhuang_time, "field 'zuiwanzhuang_time'", TextView.class);
    target.zuiwanxie_time = Utils.findRequiredViewAsType(source, R.id.zuiwanxie_time, "field 'zuiwanxie_time'", TextView.class);
    target.fayun = Utils.findRequiredViewAsType(source, R.id.fayun, "field 'fayun'", TextView.class);
    target.luhao = Utils.findRequiredViewAsType(source, R.id.luhao, "field 'luhao'", TextView.class);
    target.yaoqiu = Utils.findRequiredViewAsType(source, R.id.yaoqiu, "field 'yaoqiu'", TextView.class);
    target.toubao = Utils.findRequiredViewAsType(source, R.id.toubao, "field 'toubao'", LinearLayout.class);
    target.huo_zong = Utils.findRequiredViewAsType(source, R.id.huo_zong, "field 'huo_zong'", TextView.class);
    // The view is found once and then cast, so the same instance is both stored in target.other
    // and given the listener. The description mentions both the field and onClick, so an error
    // names both uses.
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onClick'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", LinearLayout.class);
    // Kept so unbind() can remove this listener later; the activity field alone is cleared without
    // touching the listener.
    view2131297092 = view;
    // The same onClick receives clicks from all nine listened views, so it has to tell them apart
    // by the View it is passed. DebouncingOnClickListener drops rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the view
        // references the activity until the listener is removed.
        target.onClick(v);
      }
    });
    target.hesuan = Utils.findRequiredViewAsType(source, R.id.hesuan, "field 'hesuan'", LinearLayout.class);
    target.dakuan_time = Utils.findRequiredViewAsType(source, R.id.dakuan_time, "field 'dakuan_time'", TextView.class);
    target.dakuan = Utils.findRequiredViewAsType(source, R.id.dakuan, "field 'dakuan'", LinearLayout.class);
    // The field name other_mon differs from the id R.id.other_money; the description string quotes
    // the field name, not the id.
    target.other_mon = Utils.findRequiredViewAsType(source, R.id.other_money, "field 'other_mon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_go_map, "field 'layGoMap' and method 'onClick'");
    target.layGoMap = Utils.castView(view, R.id.lay_go_map, "field 'layGoMap'", LinearLayout.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a type argument, so any View subclass is accepted at this id and no cast can
    // fail.
    target.viewXieche = Utils.findRequiredView(source, R.id.view_xieche, "field 'viewXieche'");
    view = Utils.findRequiredView(source, R.id.ll_xieche, "field 'llXieche' and method 'onClick'");
    target.llXieche = Utils.castView(view, R.id.ll_xieche, "field 'llXieche'", LinearLayout.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The settlement and payment views below are bound in pairs: a TextView for the value and a
    // LinearLayout row around it.
    target.txtJiesuandunwei = Utils.findRequiredViewAsType(source, R.id.txt_jiesuandunwei, "field 'txtJiesuandunwei'", TextView.class);
    target.txtYuguYunfei = Utils.findRequiredViewAsType(source, R.id.txt_yugu_yunfei, "field 'txtYuguYunfei'", TextView.class);
    target.txtYufuPeice = Utils.findRequiredViewAsType(source, R.id.txt_yufu_peice, "field 'txtYufuPeice'", TextView.class);
    // Like R.id.other above, this row is both stored in a field and made clickable, and its view
    // is saved for unbind().
    view = Utils.findRequiredView(source, R.id.lay_yufu_peice, "field 'layYufuPeice' and method 'onClick'");
    target.layYufuPeice = Utils.castView(view, R.id.lay_yufu_peice, "field 'layYufuPeice'", LinearLayout.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtYufuXianjin = Utils.findRequiredViewAsType(source, R.id.txt_yufu_xianjin, "field 'txtYufuXianjin'", TextView.class);
    target.layYufuXianjin = Utils.findRequiredViewAsType(source, R.id.lay_yufu_xianjin, "field 'layYufuXianjin'", LinearLayout.class);
    target.txtYufuYoudian = Utils.findRequiredViewAsType(source, R.id.txt_yufu_youdian, "field 'txtYufuYoudian'", TextView.class);
    target.layYufuYoudian = Utils.findRequiredViewAsType(source, R.id.lay_yufu_youdian, "field 'layYufuYoudian'", LinearLayout.class);
    target.txtYingshouYunfei = Utils.findRequiredViewAsType(source, R.id.txt_yingshou_yunfei, "field 'txtYingshouYunfei'", TextView.class);
    target.txtShishouYunfei = Utils.findRequiredViewAsType(source, R.id.txt_shishou_yunfei, "field 'txtShishouYunfei'", TextView.class);
    target.txtShishouXianjin = Utils.findRequiredViewAsType(source, R.id.txt_shishou_xianjin, "field 'txtShishouXianjin'", TextView.class);
    target.txtDakuanXianjin = Utils.findRequiredViewAsType(source, R.id.txt_dakuan_xianjin, "field 'txtDakuanXianjin'", TextView.class);
    target.layDakuanXianjin = Utils.findRequiredViewAsType(source, R.id.lay_dakuan_xianjin, "field 'layDakuanXianjin'", LinearLayout.class);
    target.txtDakuanYoudian = Utils.findRequiredViewAsType(source, R.id.txt_dakuan_youdian, "field 'txtDakuanYoudian'", TextView.class);
    target.layDakuanYoudian = Utils.findRequiredViewAsType(source, R.id.lay_dakuan_youdian, "field 'layDakuanYoudian'", LinearLayout.class);
    target.txtHejiShoukuan = Utils.findRequiredViewAsType(source, R.id.txt_heji_shoukuan, "field 'txtHejiShoukuan'", TextView.class);
    target.txtYichangPrice = Utils.findRequiredViewAsType(source, R.id.txt_yichang_price, "field 'txtYichangPrice'", TextView.class);
    target.layJiesuandunwei = Utils.findRequiredViewAsType(source, R.id.lay_jiesuandunwei, "field 'layJiesuandunwei'", LinearLayout.class);
    target.layYingshouYunfei = Utils.findRequiredViewAsType(source, R.id.lay_yingshou_yunfei, "field 'layYingshouYunfei'", LinearLayout.class);
    target.layShishouYunfei = Utils.findRequiredViewAsType(source, R.id.lay_shishou_yunfei, "field 'layShishouYunfei'", LinearLayout.class);
    // Another row that is both a field and a click target; its view is saved for unbind().
    view = Utils.findRequiredView(source, R.id.lay_shishou_xianjin, "field 'layShishouXianjin' and method 'onClick'");
    target.layShishouXianjin = Utils.castView(view, R.id.lay_shishou_xianjin, "field 'layShishouXianjin'", LinearLayout.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layHejiShoukuan = Utils.findRequiredViewAsType(source, R.id.lay_heji_shoukuan, "field 'layHejiShoukuan'", LinearLayout.class);
    target.layYichangPrice = Utils.findRequiredViewAsType(source, R.id.lay_yichang_price, "field 'layYichangPrice'", LinearLayout.class);
    // ImageViews are cast to ImageView, so a layout that puts any other view type at these ids
    // fails here.
    target.imgYufuPeice = Utils.findRequiredViewAsType(source, R.id.img_yufu_peice, "field 'imgYufuPeice'", ImageView.class);
    target.imgShishouXianjin = Utils.findRequiredViewAsType(source, R.id.img_shishou_xianjin, "field 'imgShishouXianjin'", ImageView.class);
    target.txtYunshufangshi = Utils.findRequiredViewAsType(source, R.id.txt_yunshufangshi, "field 'txtYunshufangshi'", TextView.class);
    target.layAllPrice = Utils.findRequiredViewAsType(source, R.id.lay_all_price, "field 'layAllPrice'", LinearLayout.class);
    // Both RecyclerViews are only found and stored here; this code sets no adapter or layout
    // manager on them.
    target.rvOfficezc = Utils.findRequiredViewAsType(source, R.id.rvOfficezc, "field 'rvOfficezc'", RecyclerView.class);
    target.rvOfficexc = Utils.findRequiredViewAsType(source, R.id.rvOfficexc, "field 'rvOfficexc'", RecyclerView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    // The last of the six views that get both a field and a listener.
    view = Utils.findRequiredView(source, R.id.ll_paidan, "field 'll_paidan' and method 'onClick'");
    target.ll_paidan = Utils.castView(view, R.id.ll_paidan, "field 'll_paidan'", LinearLayout.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // R.id.back, R.id.ll_zhuangche and R.id.ll_trajectory only get listeners and no activity
    // field. The activity sees them only as the View passed to onClick, and the binding's fields
    // are their only references here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangche, "method 'onClick'");
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trajectory, "method 'onClick'");
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Captures target in a local and nulls the field first, so a second call hits the null check and
   * throws "Bindings already cleared." rather than clearing twice. The local is still used to
   * clear every activity field.
   */
  @Override
  public void unbind() {
    YunDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference on the activity in the same order as the constructor assigned
    // them. The three views that had only listeners have no fields to clear here.
    target.ratingBar_hots = null;
    target.touxiang = null;
    target.ll_beijing = null;
    target.tv_status = null;
    target.tv_danhao = null;
    target.tv_nick = null;
    target.star_num = null;
    target.tv_dingdan = null;
    target.chepai = null;
    target.start_address = null;
    target.enddess = null;
    target.tv_fahuo = null;
    target.fahuo_tel = null;
    target.shouhuo = null;
    target.shouhuo_tel = null;
    target.leixing = null;
    target.zhuangche_danwei = null;
    target.zhuang_num = null;
    target.xieche_danwei = null;
    target.xieche_num = null;
    target.yunfei_danwei = null;
    target.yunfei_num = null;
    target.xinxi_num = null;
    target.juli = null;
    target.jiedan_time = null;
    target.zuiwanzhuang_time = null;
    target.zuiwanxie_time = null;
    target.fayun = null;
    target.luhao = null;
    target.yaoqiu = null;
    target.toubao = null;
    target.huo_zong = null;
    target.other = null;
    target.hesuan = null;
    target.dakuan_time = null;
    target.dakuan = null;
    target.other_mon = null;
    target.layGoMap = null;
    target.viewXieche = null;
    target.llXieche = null;
    target.txtJiesuandunwei = null;
    target.txtYuguYunfei = null;
    target.txtYufuPeice = null;
    target.layYufuPeice = null;
    target.txtYufuXianjin = null;
    target.layYufuXianjin = null;
    target.txtYufuYoudian = null;
    target.layYufuYoudian = null;
    target.txtYingshouYunfei = null;
    target.txtShishouYunfei = null;
    target.txtShishouXianjin = null;
    target.txtDakuanXianjin = null;
    target.layDakuanXianjin = null;
    target.txtDakuanYoudian = null;
    target.layDakuanYoudian = null;
    target.txtHejiShoukuan = null;
    target.txtYichangPrice = null;
    target.layJiesuandunwei = null;
    target.layYingshouYunfei = null;
    target.layShishouYunfei = null;
    target.layShishouXianjin = null;
    target.layHejiShoukuan = null;
    target.layYichangPrice = null;
    target.imgYufuPeice = null;
    target.imgShishouXianjin = null;
    target.txtYunshufangshi = null;
    target.layAllPrice = null;
    target.rvOfficezc = null;
    target.rvOfficexc = null;
    target.beizhu = null;
    // After this point no activity field refers to a view from source.
    target.ll_paidan = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referencing the activity. These nine fields are non-null here, because the constructor
    // either set all of them or threw before a binding existed.
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    // Last of the nine saved views; afterwards the binding holds no references at all.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
