/*
 * Looks up the views of a DriverActivity screen under a given root view and stores each one in a
 * field of that activity, then attaches click handlers that all forward to the activity's single
 * onClick method. The constructor does all the binding in one pass and keeps a private reference
 * to every view that received a listener. The unbind method undoes both halves: it nulls every
 * activity field it set and removes every listener it attached. The expected order is one
 * construction followed by at most one unbind; a second unbind throws instead of doing nothing.
 */
package com.lanvalor.ntocc.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.ntocc.R;

/**
 * Holds the bound activity plus the sixteen views that carry click listeners, because those views
 * are the only ones that need extra work (listener removal) when the binding is torn down.
 */
public class DriverActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared at the start of unbind; a null value here is how
     * unbind detects that it has already run.
     */
    private DriverActivity target;

    /**
     * Each view field below keeps a reference to a view that received a click listener in the
     * constructor, so unbind can call setOnClickListener(null) on exactly those views. Each is
     * assigned once, right after its view is found and cast.
     */
    private View view7f09027e;
    private View view7f090295;
    private View view7f0902d7;
    private View view7f09028d;
    private View view7f0902b1;
    private View view7f0902cf;
    private View view7f090287;
    private View view7f09008c;
    private View view7f090054;
    private View view7f090248;
    private View view7f090293;
    private View view7f090273;
    private View view7f0902cb;
    private View view7f0905d4;
    private View view7f090529;
    private View view7f09052b;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must
     * already be set when this runs; otherwise the first required lookup finds nothing and throws.
     */
    public DriverActivity_ViewBinding(DriverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Lookups run top to bottom and each is required, so a
     * missing id or a view of the wrong type throws partway through, leaving the fields bound
     * before it assigned and the rest untouched.
     */
    public DriverActivity_ViewBinding(final DriverActivity target, View source) {
        this.target = target;

        // Reused scratch variable for every view that needs both a typed field and a listener; it
        // is overwritten before each use, so its value only matters until the matching view field
        // is assigned.
        View view;
        // Finds the view by id and casts it to the given class in one step; the quoted description
        // only feeds the error message raised when the view is absent or has another type.
        target.tvCongye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tvCongye'", TextView.class);
        target.tvSyatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tvSyatus'", TextView.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
        target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcardNum'", EditText.class);
        target.congye = Utils.findRequiredViewAsType(source, R.id.congye, "field 'congye'", EditText.class);
        target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", EditText.class);
        target.tvJiaTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_time, "field 'tvJiaTime'", TextView.class);
        target.tvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tvZheng'", TextView.class);
        target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
        target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
        target.tvYing = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tvYing'", TextView.class);
        target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
        // Clickable views take three steps: find the raw view once, cast it into the activity
        // field, then keep the same raw reference in a private field for unbind. Finding once
        // keeps the field and the listener on the same object.
        view = Utils.findRequiredView(source, R.id.ll_congye, "field 'llCongye' and method 'onClick'");
        target.llCongye = Utils.castView(view, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
        view7f09027e = view;
        // The debouncing listener ignores a repeated click that arrives before it re-enables
        // itself on the main thread, so a quick double tap reaches the activity as a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // doClick is the hook the debouncing base class calls once it has accepted a click.
            @Override
            public void doClick(View p0) {
                // Every clickable view routes into this same method and passes itself, so the
                // activity must tell the sources apart, for example by the view's id; adding a
                // clickable view here without handling its id there makes its clicks do nothing.
                target.onClick(p0);
            }
        });
        // Same find, cast, remember and listen sequence as above, here for llJiatime; the field
        // name and id spelling are kept exactly as in the activity and layout.
        view = Utils.findRequiredView(source, R.id.ll_jiatime, "field 'llJiatime' and method 'onClick'");
        target.llJiatime = Utils.castView(view, R.id.ll_jiatime, "field 'llJiatime'", LinearLayout.class);
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llZheng follows the same sequence; its listener is detached through view7f0902d7 in
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_zheng, "field 'llZheng' and method 'onClick'");
        target.llZheng = Utils.castView(view, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
        view7f0902d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llFan follows the same sequence; its listener is detached through view7f09028d in
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onClick'");
        target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
        view7f09028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llShou follows the same sequence; its listener is detached through view7f0902b1 in
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_shou, "field 'llShou' and method 'onClick'");
        target.llShou = Utils.castView(view, R.id.ll_shou, "field 'llShou'", LinearLayout.class);
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llYing follows the same sequence; its listener is detached through view7f0902cf in
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_ying, "field 'llYing' and method 'onClick'");
        target.llYing = Utils.castView(view, R.id.ll_ying, "field 'llYing'", LinearLayout.class);
        view7f0902cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llDriver follows the same sequence; its listener is detached through view7f090287 in
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onClick'");
        target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain LinearLayout field with no listener, so it has no entry among the
        // private view fields and unbind only nulls the activity field.
        target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
        // The only view bound as a Button; the cast fails with an error if the layout declares a
        // different widget type for this id.
        view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
        target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
        view7f09008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as an ImageView that is also clickable, so image views can reach onClick the same
        // way the rows do.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
        target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
        // layZhunjia is clickable while its logo and text views above are bound without listeners.
        view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
        target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
        // Bound as an EditText rather than a TextView, unlike its neighbouring logo view, so the
        // layout must declare an editable widget for this id.
        target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
        target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
        target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
        target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
        // llJiaStartTime is the only clickable view in this group; the logo and text views around
        // it stay plain fields.
        view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
        target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
        view7f090293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.logoJiaTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_time, "field 'logoJiaTime'", TextView.class);
        target.tvAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.tv_anquanzerenxian, "field 'tvAnquanzerenxian'", TextView.class);
        // llAnquanzerenxian carries the listener while tvAnquanzerenxian above is bound without
        // one.
        view = Utils.findRequiredView(source, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian' and method 'onClick'");
        target.llAnquanzerenxian = Utils.castView(view, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian'", LinearLayout.class);
        view7f090273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtDriverphone = Utils.findRequiredViewAsType(source, R.id.txt_driverphone, "field 'txtDriverphone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // llXuanze is clickable; the text and address views bound before it are not.
        view = Utils.findRequiredView(source, R.id.ll_xuanze, "field 'llXuanze' and method 'onClick'");
        target.llXuanze = Utils.castView(view, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
        // xieyi is a TextView that also receives a click listener, tracked for unbind through
        // view7f0905d4.
        view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
        target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
        view7f0905d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both check boxes are bound as fields only; no listener is attached here, so any change
        // handling for them is not part of this binding.
        target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
        target.checkXieyiNo = Utils.findRequiredViewAsType(source, R.id.check_xieyi_no, "field 'checkXieyiNo'", CheckBox.class);
        target.layXieyi = Utils.findRequiredViewAsType(source, R.id.lay_xieyi, "field 'layXieyi'", LinearLayout.class);
        // The run of logo TextViews that follows is bound as fields only, with no listeners, so
        // unbind just nulls them.
        target.nameLogo = Utils.findRequiredViewAsType(source, R.id.name_logo, "field 'nameLogo'", TextView.class);
        target.identificationNumberLogo = Utils.findRequiredViewAsType(source, R.id.identificationNumber_logo, "field 'identificationNumberLogo'", TextView.class);
        target.countyCodeLogo = Utils.findRequiredViewAsType(source, R.id.countyCode_logo, "field 'countyCodeLogo'", TextView.class);
        target.homeAddressLogo = Utils.findRequiredViewAsType(source, R.id.homeAddress_logo, "field 'homeAddressLogo'", TextView.class);
        target.workCompanyLogo = Utils.findRequiredViewAsType(source, R.id.workCompany_logo, "field 'workCompanyLogo'", TextView.class);
        target.workLicenseLogo = Utils.findRequiredViewAsType(source, R.id.workLicense_logo, "field 'workLicenseLogo'", TextView.class);
        target.driverLicenseLogo = Utils.findRequiredViewAsType(source, R.id.driverLicense_logo, "field 'driverLicenseLogo'", TextView.class);
        target.workLicenseDueDateLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseDueDate_logo, "field 'workLicenseDueDateLogo'", TextView.class);
        target.identificationImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationImg_logo, "field 'identificationImgLogo'", TextView.class);
        target.identificationBackImgLogo = Utils.findRequiredViewAsType(source, R.id.identificationBackImg_logo, "field 'identificationBackImgLogo'", TextView.class);
        target.driverImgLogo = Utils.findRequiredViewAsType(source, R.id.driverImg_logo, "field 'driverImgLogo'", TextView.class);
        target.driverLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.driverLicenseImg_logo, "field 'driverLicenseImgLogo'", TextView.class);
        target.workLicenseImgLogo = Utils.findRequiredViewAsType(source, R.id.workLicenseImg_logo, "field 'workLicenseImgLogo'", TextView.class);
        target.safeDutyInsureImgLogo = Utils.findRequiredViewAsType(source, R.id.safeDutyInsureImg_logo, "field 'safeDutyInsureImgLogo'", TextView.class);

        target.idCardDueDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardDueDate_logo, "field 'idCardDueDateLogo'", TextView.class);
        // txtIdCardDueDate is a clickable TextView; its listener is tracked through view7f090529.
        view = Utils.findRequiredView(source, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate' and method 'onClick'");
        target.txtIdCardDueDate = Utils.castView(view, R.id.txt_idCardDueDate, "field 'txtIdCardDueDate'", TextView.class);
        view7f090529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        target.txtIdCardDueDateTishi = Utils.findRequiredViewAsType(source, R.id.txt_idCardDueDate_tishi, "field 'txtIdCardDueDateTishi'", TextView.class);
        // Two more check boxes bound as fields only, with no listener from this binding.
        target.checkIdcardTime = Utils.findRequiredViewAsType(source, R.id.check_idcard_time, "field 'checkIdcardTime'", CheckBox.class);
        target.checkJishiTime = Utils.findRequiredViewAsType(source, R.id.check_jishi_time, "field 'checkJishiTime'", CheckBox.class);
        target.tvSyatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_syatus_info, "field 'tvSyatusInfo'", TextView.class);
        target.imageRenzhengBack = Utils.findRequiredViewAsType(source, R.id.image_renzheng_back, "field 'imageRenzhengBack'", ImageView.class);


        target.idCardFormDateLogo = Utils.findRequiredViewAsType(source, R.id.idCardFormDate_logo, "field 'idCardFormDateLogo'", TextView.class);
        // txtIdCardFormDate is the last clickable view; its listener is tracked through
        // view7f09052b.
        view = Utils.findRequiredView(source, R.id.txt_idCardFormDate, "field 'txtIdCardFormDate' and method 'onClick'");
        target.txtIdCardFormDate = Utils.castView(view, R.id.txt_idCardFormDate, "field 'txtIdCardFormDate'", TextView.class);
        view7f09052b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.logoXingbie=Utils.findRequiredViewAsType(source, R.id.logo_xingbie, "field 'logoXingbie'", TextView.class);
        // Uses findRequiredView without a type, so the field receives a plain View and no cast can
        // fail for this id.
        target.viewXingbie=Utils.findRequiredView(source, R.id.view_xingbie, "field 'viewXingbie'");
        target.checkXingbie=Utils.findRequiredViewAsType(source, R.id.check_xingbie, "field 'checkXingbie'", CheckBox.class);
        target.checkXingbieNo=Utils.findRequiredViewAsType(source, R.id.check_xingbie_no, "field 'checkXingbieNo'", CheckBox.class);
        target.llXingbie=Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'llXingbie'", LinearLayout.class);

        // Bound last, after the other views, so a failure on any earlier lookup leaves this field
        // unset.
        target.layIdCardFormDate = Utils.findRequiredViewAsType(source, R.id.lay_idCardFormDate, "field 'layIdCardFormDate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before the check so the fields below can still be cleared after
        // this.target is set to null.
        DriverActivity target = this.target;
        // A second unbind, or one on an already cleared binding, fails here instead of repeating
        // the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call fails the check above even if the teardown
        // below throws.
        this.target = null;

        // Nulling every bound field drops the activity's references to the views; any code that
        // touches these fields after unbind gets a NullPointerException rather than working on
        // stale views.
        target.tvCongye = null;
        target.tvSyatus = null;
        target.nick = null;
        target.idcardNum = null;
        target.congye = null;
        target.jiashi = null;
        target.tvJiaTime = null;
        target.tvZheng = null;
        target.tvFan = null;
        target.tvShou = null;
        target.tvYing = null;
        target.tvDriver = null;
        target.llCongye = null;
        target.llJiatime = null;
        target.llZheng = null;
        target.llFan = null;
        target.llShou = null;
        target.llYing = null;
        target.llDriver = null;
        target.llYingcang = null;
        target.but = null;
        target.back = null;
        target.logoZhunjia = null;
        target.txtZhunjia = null;
        target.layZhunjia = null;
        target.logoJiashizhengFazhengjiguan = null;
        target.txtJiashizhengFazhengjiguan = null;
        target.layJiashizhengFazhengjiguan = null;
        target.logoJiaStartTime = null;
        target.tvJiaStartTime = null;
        target.llJiaStartTime = null;
        target.logoJiaTime = null;
        target.tvAnquanzerenxian = null;
        target.llAnquanzerenxian = null;
        target.txtDriverphone = null;
        target.address = null;
        target.llXuanze = null;
        target.etAddress = null;
        target.etGongzuodanwei = null;
        target.xieyi = null;
        target.checkXieyi = null;
        target.checkXieyiNo = null;
        target.layXieyi = null;
        target.nameLogo = null;
        target.identificationNumberLogo = null;
        target.countyCodeLogo = null;
        target.homeAddressLogo = null;
        target.workCompanyLogo = null;
        target.workLicenseLogo = null;
        target.driverLicenseLogo = null;
        target.workLicenseDueDateLogo = null;
        target.identificationImgLogo = null;
        target.identificationBackImgLogo = null;
        target.driverImgLogo = null;
        target.driverLicenseImgLogo = null;
        target.workLicenseImgLogo = null;
        target.safeDutyInsureImgLogo = null;

        target.idCardDueDateLogo = null;
        target.txtIdCardDueDate = null;
        target.txtIdCardDueDateTishi = null;
        target.checkIdcardTime = null;
        target.checkJishiTime = null;

        target.tvSyatusInfo = null;
        target.imageRenzhengBack = null;

        target.idCardFormDateLogo = null;
        target.txtIdCardFormDate = null;

        target.logoXingbie=null;
        target.viewXingbie=null;
        target.checkXingbie=null;
        target.checkXingbieNo=null;
        target.llXingbie=null;

        target.layIdCardFormDate = null;

        // Each listener is an anonymous object that captures the final target parameter, so a view
        // that still holds it also keeps the activity reachable. Removing the listener from every
        // remembered view breaks that link, then the private reference is dropped as well.
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f0902cf.setOnClickListener(null);
        view7f0902cf = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
        // The Button and back ImageView listeners are removed the same way as the row listeners
        // above.
        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f090293.setOnClickListener(null);
        view7f090293 = null;
        view7f090273.setOnClickListener(null);
        view7f090273 = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f0905d4.setOnClickListener(null);
        view7f0905d4 = null;


        // The two id-card date text views are detached last, matching the order in which their
        // listeners were attached in the constructor.
        view7f090529.setOnClickListener(null);
        view7f090529 = null;
        view7f09052b.setOnClickListener(null);
        view7f09052b = null;
    }
}
