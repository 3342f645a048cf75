/*
 * Shows or hides the rows of a long form according to a DriverFieldFromBean.DataBean: each integer
 * property of the bean that equals 1 makes its rows VISIBLE, and any other value, or a null bean,
 * makes them GONE. The constructor gathers 203 views through mapBindings, with slots 95 to 202
 * located by the resource ids in sViewsWithIds. setFieldfrom and onFieldChange set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * and when bit 0x1 or 0x8 is among them it applies every visibility. The invalidateAll call at the
 * end of the constructor schedules a first pass with 0x8 set.
 */
package com.lanvalor.ntocc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;

/**
 * Keeps the views the base binding type does not hold as fields, in mboundView fields named after
 * their slot in the bindings array, and runs the dirty-bit bookkeeping and the visibility pass
 * over both sets. Only the fieldfrom variable drives any view in this class; mView and mInfo are
 * stored by their setters and never read here.
 */
public class ActivityBusAddBindingImpl extends ActivityBusAddBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind separately, so the
     * array holds only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, and mapBindings uses it to
     * place the views it finds by id. Every slot listed here lies between 95 and 202, above slots
     * 0 to 94, which the constructor also reads, so the two ranges never collide. A new entry
     * needs a free slot, and if that slot is past 202 it also needs a larger count passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id ll_yingcang lands in bindings[95], which the private
        // constructor casts to LinearLayout and hands to the base type. The slots run in ascending
        // order with one view each.
        sViewsWithIds.put(R.id.ll_yingcang, 95);
        sViewsWithIds.put(R.id.vehicleLicenseImg_logo, 96);
        sViewsWithIds.put(R.id.tv_xingshi, 97);
        sViewsWithIds.put(R.id.vehicleLicenseDeputyPageImg_logo, 98);
        sViewsWithIds.put(R.id.tv_vehicleLicenseDeputyPageImg, 99);
        sViewsWithIds.put(R.id.vehicleImg_logo, 100);
        sViewsWithIds.put(R.id.tv_chetou, 101);
        sViewsWithIds.put(R.id.roadTransportCertificateImg_logo, 102);
        sViewsWithIds.put(R.id.tv_daolu, 103);
        sViewsWithIds.put(R.id.roadPermitNumberImg_logo, 104);
        sViewsWithIds.put(R.id.tv_dao, 105);
        sViewsWithIds.put(R.id.licenseNumber_logo, 106);
        sViewsWithIds.put(R.id.chepai, 107);
        sViewsWithIds.put(R.id.car_brand_logo, 108);
        sViewsWithIds.put(R.id.txt_car_brand, 109);
        sViewsWithIds.put(R.id.vehicleLicenseColor_logo, 110);
        sViewsWithIds.put(R.id.chepai_color, 111);
        sViewsWithIds.put(R.id.classificationCode_logo, 112);
        sViewsWithIds.put(R.id.tv_style, 113);
        sViewsWithIds.put(R.id.roadTransportCertificateNumber_logo, 114);
        sViewsWithIds.put(R.id.yunshu, 115);
        sViewsWithIds.put(R.id.txt_driverRoadPermitName, 116);
        sViewsWithIds.put(R.id.jiashi_style, 117);
        sViewsWithIds.put(R.id.totalWeight_logo, 118);
        sViewsWithIds.put(R.id.txt_totalWeight_name, 119);
        sViewsWithIds.put(R.id.tv_all_zhong, 120);
        sViewsWithIds.put(R.id.loadWeight_logo, 121);
        sViewsWithIds.put(R.id.txt_loadWeight_name, 122);
        sViewsWithIds.put(R.id.tv_zaizhong, 123);
        sViewsWithIds.put(R.id.length_width_height_logo, 124);
        sViewsWithIds.put(R.id.txt_car_length, 125);
        sViewsWithIds.put(R.id.txt_car_width, 126);
        sViewsWithIds.put(R.id.txt_car_height, 127);
        sViewsWithIds.put(R.id.vehicleEnergyType_logo, 128);
        sViewsWithIds.put(R.id.tv_energy_ype, 129);
        sViewsWithIds.put(R.id.vehicleLicense_logo, 130);
        sViewsWithIds.put(R.id.xingshi_code, 131);
        sViewsWithIds.put(R.id.vehicleLicenseDueDate_logo, 132);
        sViewsWithIds.put(R.id.jiashi_time, 133);
        sViewsWithIds.put(R.id.logo_suoyouren, 134);
        sViewsWithIds.put(R.id.txt_suoyouren, 135);
        sViewsWithIds.put(R.id.roadPermitNumber_logo, 136);
        sViewsWithIds.put(R.id.yunshuyunshujingying, 137);
        sViewsWithIds.put(R.id.logo_chezhou, 138);
        sViewsWithIds.put(R.id.tv_chezhou, 139);
        // check_guache fills slot 140, which the private constructor casts to CheckBox. If the
        // layout puts any other widget type under this id, building the binding throws
        // ClassCastException at that cast.
        sViewsWithIds.put(R.id.check_guache, 140);
        sViewsWithIds.put(R.id.ll_yincang, 141);
        sViewsWithIds.put(R.id.trailerNum_logo, 142);
        sViewsWithIds.put(R.id.et_chepai, 143);
        sViewsWithIds.put(R.id.trailer_vehicleLicenseColor_logo, 144);
        sViewsWithIds.put(R.id.txt_trailer_car_color, 145);
        sViewsWithIds.put(R.id.trailerClassification_logo, 146);
        sViewsWithIds.put(R.id.tv_trailerClassification, 147);
        sViewsWithIds.put(R.id.trailerRoadTransport_logo, 148);
        sViewsWithIds.put(R.id.et_guacge_daolu_code, 149);
        sViewsWithIds.put(R.id.Guadaoluyunshu_logo, 150);
        sViewsWithIds.put(R.id.tv_trailerRoadTransportExpiryDate, 151);
        sViewsWithIds.put(R.id.Guadaoluyunshu_time, 152);
        sViewsWithIds.put(R.id.trailerTotalWeight_logo, 153);
        sViewsWithIds.put(R.id.et_trailerTotalWeight, 154);
        sViewsWithIds.put(R.id.trailerLoadWeight_logo, 155);
        sViewsWithIds.put(R.id.et_trailerLoadWeight, 156);
        sViewsWithIds.put(R.id.trailerVehicleImg_logo, 157);
        sViewsWithIds.put(R.id.tv_new_gua, 158);
        sViewsWithIds.put(R.id.trailerVehicleLicenseImg_logo, 159);
        sViewsWithIds.put(R.id.tv_guache, 160);
        sViewsWithIds.put(R.id.trailerVehicleLicenseDeputyPageImg_logo, 161);
        sViewsWithIds.put(R.id.tv_trailerVehicleLicenseDeputyPageImg, 162);
        sViewsWithIds.put(R.id.trailerRoadTransportCertificateImg_logo, 163);
        sViewsWithIds.put(R.id.tv_yingyun, 164);
        sViewsWithIds.put(R.id.trailerImage_logo, 165);
        sViewsWithIds.put(R.id.tv_trailerImage, 166);
        sViewsWithIds.put(R.id.lay_is_tax, 167);
        sViewsWithIds.put(R.id.logo_chak_guakao, 168);
        // Both answers of this yes/no pair are CheckBoxes in slots 169 and 170. The base
        // constructor receives slot 170 before slot 169, so the position of an argument in the
        // super call, not the slot number, decides which base field each box lands in.
        sViewsWithIds.put(R.id.check_guakao_yes, 169);
        sViewsWithIds.put(R.id.check_guakao_no, 170);
        sViewsWithIds.put(R.id.logo_real_owner, 171);
        sViewsWithIds.put(R.id.edt_real_owner, 172);
        sViewsWithIds.put(R.id.logo_real_owner_phone, 173);
        sViewsWithIds.put(R.id.edt_real_owner_phone, 174);
        sViewsWithIds.put(R.id.stateImg_logo, 175);
        sViewsWithIds.put(R.id.tv_chezhushengming, 176);
        sViewsWithIds.put(R.id.depenDealImg_logo, 177);
        sViewsWithIds.put(R.id.tv_guakao, 178);
        sViewsWithIds.put(R.id.ll_chakan45, 179);
        sViewsWithIds.put(R.id.tv_chakan45, 180);
        sViewsWithIds.put(R.id.img_chakan45, 181);
        // lay_big in slot 182 is passed to the base type as a LinearLayout. Like every id-located
        // view in this table, it is not one of the views whose visibility the pass below sets
        // directly through an mboundView field.
        sViewsWithIds.put(R.id.lay_big, 182);
        sViewsWithIds.put(R.id.logo_shiyongxingzhi, 183);
        sViewsWithIds.put(R.id.txt_shiyongxingzhi, 184);
        sViewsWithIds.put(R.id.logo_car_vin, 185);
        sViewsWithIds.put(R.id.txt_car_vin, 186);
        sViewsWithIds.put(R.id.logo_fazhengjiguan, 187);
        sViewsWithIds.put(R.id.txt_fazhengjiguan, 188);
        sViewsWithIds.put(R.id.logo_zhuce_time, 189);
        sViewsWithIds.put(R.id.tv_zhuce_time, 190);
        sViewsWithIds.put(R.id.logo_fazheng_time, 191);
        sViewsWithIds.put(R.id.tv_fazheng_time, 192);
        sViewsWithIds.put(R.id.roadTransportCertificateDate_logo, 193);
        sViewsWithIds.put(R.id.daolu_time, 194);
        sViewsWithIds.put(R.id.guadaoludaoqiDateImg_logo, 195);
        sViewsWithIds.put(R.id.tv_roadPerExpinyDatelmg, 196);
        sViewsWithIds.put(R.id.ll_insuranceImg, 197);
        sViewsWithIds.put(R.id.insuranceImg_logo, 198);
        sViewsWithIds.put(R.id.tv_insuranceImg, 199);
        sViewsWithIds.put(R.id.selfRespect_logo, 200);
        sViewsWithIds.put(R.id.tv_wight, 201);
        // btn_submit takes slot 202, the highest slot used anywhere, which is why mapBindings is
        // asked for 203 slots (0 to 202). The private constructor casts this slot to Button.
        sViewsWithIds.put(R.id.btn_submit, 202);
    }
    // dirty flags: 0x1L fieldfrom, 0x2L info
    private long mDirtyFlags = -1L;
    /**
     * Two words of dirty bits, read and written only inside synchronized(this). In mDirtyFlags,
     * 0x1 marks a new or changed fieldfrom, 0x2 a changed info and 0x8 a full invalidation. Its
     * starting value of -1 sets every bit until the constructor's invalidateAll replaces it with
     * 0x8. In this class mDirtyFlags_1 is only cleared and tested by hasPendingBindings, and the
     * higher bits of mDirtyFlags are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Slot 0, a LinearLayout. The constructor clears its tag, and unlike every other mboundView
     * field it is given no visibility in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 2 to 94 that the base type does not expose, each named by its slot. Each is
     * kept so executeBindings can set its visibility from one of the bean's flags, often the same
     * flag that drives a base-field row; mboundView10, for one, follows the same flag as
     * llDaolujingying.
     */
    private final android.view.View mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.view.View mboundView12;
    private final android.view.View mboundView16;
    private final android.view.View mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.view.View mboundView2;
    /**
     * A TextView, where most of its neighbours are plain Views. It shares the
     * roadTransportCertificateNumber flag with mboundView19 and mboundView21, so these three views
     * are always shown or hidden together.
     */
    private final android.widget.TextView mboundView20;
    private final android.view.View mboundView21;
    private final android.widget.LinearLayout mboundView22;
    private final android.view.View mboundView24;
    private final android.view.View mboundView26;
    private final android.view.View mboundView28;
    private final android.view.View mboundView30;
    private final android.view.View mboundView32;
    private final android.widget.LinearLayout mboundView33;
    /**
     * Shares the vehicleLicense flag with mboundView33 and mboundView35, so a vehicleLicense of 1
     * shows all three views and any other value hides them.
     */
    private final android.widget.TextView mboundView34;
    private final android.view.View mboundView35;
    private final android.view.View mboundView37;
    private final android.view.View mboundView39;
    private final android.view.View mboundView4;
    private final android.widget.LinearLayout mboundView40;
    /**
     * Shares the roadPermitNumber flag with mboundView40 and mboundView42; none of the three is
     * reachable through the base type.
     */
    private final android.widget.TextView mboundView41;
    private final android.view.View mboundView42;
    private final android.widget.LinearLayout mboundView45;
    private final android.view.View mboundView46;
    private final android.view.View mboundView48;
    private final android.view.View mboundView50;
    private final android.widget.LinearLayout mboundView51;
    private final android.view.View mboundView52;
    private final android.view.View mboundView54;
    private final android.widget.LinearLayout mboundView55;
    private final android.view.View mboundView56;
    private final android.widget.LinearLayout mboundView57;
    private final android.view.View mboundView58;
    private final android.view.View mboundView6;
    private final android.view.View mboundView60;
    private final android.view.View mboundView62;
    private final android.view.View mboundView64;
    private final android.view.View mboundView66;
    private final android.view.View mboundView68;
    private final android.view.View mboundView70;
    private final android.view.View mboundView72;
    private final android.view.View mboundView74;
    private final android.view.View mboundView8;
    private final android.view.View mboundView80;
    private final android.view.View mboundView82;
    private final android.view.View mboundView84;
    private final android.view.View mboundView86;
    private final android.view.View mboundView88;
    private final android.view.View mboundView90;
    private final android.view.View mboundView92;
    private final android.view.View mboundView94;

    /**
     * Used with a DataBindingComponent and the inflated root view. It walks the view tree once
     * through mapBindings, asking for 203 slots, and passes the filled array to the private
     * constructor. Slots 95 to 202 come from sViewsWithIds, and sIncludes is null.
     */
    public ActivityBusAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 203 must stay one above the highest slot read anywhere, which is 202 for
        // btn_submit. With a smaller count the array would be too short and reading bindings[202]
        // would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 203, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slot array between the base type and this class. The super call receives the
     * views the base holds as fields, and the body keeps the rest in mboundView fields, clears
     * their tags, attaches the binding to root and schedules the first bind.
     */
    private ActivityBusAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base type how many observable variables this binding tracks: fieldfrom
        // uses local slot 0 and info slot 1, the same numbers onFieldChange switches on. The cast
        // list must follow the base constructor's parameter order exactly. Each cast also fixes
        // the view type, so if the layout holds a TextView where bindings[202] is cast to Button,
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[152]
            , (android.widget.Button) bindings[202]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[108]
            , (android.widget.CheckBox) bindings[140]
            , (android.widget.CheckBox) bindings[170]
            , (android.widget.CheckBox) bindings[169]
            , (android.widget.EditText) bindings[107]
            , (android.widget.TextView) bindings[111]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[177]
            , (android.widget.EditText) bindings[172]
            , (android.widget.EditText) bindings[174]
            , (android.widget.EditText) bindings[143]
            , (android.widget.EditText) bindings[149]
            , (android.widget.EditText) bindings[156]
            , (android.widget.EditText) bindings[154]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[195]
            , (android.widget.ImageView) bindings[181]
            , (android.widget.TextView) bindings[198]
            , (android.widget.EditText) bindings[117]
            , (android.widget.TextView) bindings[133]
            , (android.widget.LinearLayout) bindings[182]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[179]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[197]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[185]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[193]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[200]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[165]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[159]
            , (android.widget.EditText) bindings[120]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[101]
            , (android.widget.EditText) bindings[139]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[199]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[196]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[99]
            , (android.widget.EditText) bindings[201]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[164]
            , (android.widget.EditText) bindings[123]
            , (android.widget.TextView) bindings[190]
            , (android.widget.EditText) bindings[109]
            , (android.widget.EditText) bindings[127]
            , (android.widget.EditText) bindings[125]
            , (android.widget.EditText) bindings[186]
            , (android.widget.EditText) bindings[126]
            , (android.widget.EditText) bindings[116]
            , (android.widget.EditText) bindings[188]
            , (android.widget.TextView) bindings[122]
            , (android.widget.EditText) bindings[184]
            , (android.widget.EditText) bindings[135]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[130]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[78]
            , (android.widget.EditText) bindings[131]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.EditText) bindings[115]
            , (android.widget.EditText) bindings[137]
            );
        // Clears the tag on each base-type view listed below. Once mapBindings has placed a view
        // in the array the tag is no longer needed, and clearing it leaves the tag free for other
        // use. Base fields missing from this list are not given a null tag by this class.
        this.busStyle.setTag(null);
        this.busWeight.setTag(null);
        this.busZaizhong.setTag(null);
        this.chetouPhoto.setTag(null);
        this.guachePhoto.setTag(null);
        this.layCarBrand.setTag(null);
        this.layCarLength.setTag(null);
        this.layCarVin.setTag(null);
        this.layChakGuakao.setTag(null);
        this.layChezhushengming.setTag(null);
        this.layFazhengTime.setTag(null);
        this.layFazhengjiguan.setTag(null);
        this.layNewGua.setTag(null);
        this.layRealOwner.setTag(null);
        this.layRealOwnerPhone.setTag(null);
        this.layShiyongxingzhi.setTag(null);
        this.laySuoyouren.setTag(null);
        this.layTrailerCarColor.setTag(null);
        this.layTrailerVehicleLicenseDeputyPageImg.setTag(null);
        this.layZhuceTime.setTag(null);
        this.llAllZhong.setTag(null);
        this.llChepaiColor.setTag(null);
        this.llChezhou.setTag(null);
        this.llDaolu.setTag(null);
        this.llDaolujingying.setTag(null);
        this.llEnergyYpe.setTag(null);
        this.llGuakao.setTag(null);
        this.llJiashi.setTag(null);
        this.llPhoto.setTag(null);
        this.llRoadPerExpinyDatelmg.setTag(null);
        this.llTrailerClassification.setTag(null);
        this.llTrailerImage.setTag(null);
        this.llTrailerRoadTransportExpiryDate.setTag(null);
        this.llVehicleLicenseDeputyPageImg.setTag(null);
        this.llXingshi.setTag(null);
        this.logoDriverRoadPermitName.setTag(null);
        // Each mboundView field is read from the slot with the same number as its name and has its
        // tag cleared in the same way as the base fields above. The casts match the declared field
        // types, so a changed view type in the layout must be changed here too.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.view.View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.view.View) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.view.View) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView50 = (android.view.View) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.view.View) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView54 = (android.view.View) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.view.View) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.view.View) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.view.View) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView62 = (android.view.View) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView64 = (android.view.View) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView66 = (android.view.View) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView68 = (android.view.View) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView70 = (android.view.View) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView72 = (android.view.View) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView74 = (android.view.View) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView80 = (android.view.View) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView82 = (android.view.View) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView84 = (android.view.View) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView86 = (android.view.View) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView88 = (android.view.View) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView90 = (android.view.View) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView92 = (android.view.View) bindings[92];
        this.mboundView92.setTag(null);
        this.mboundView94 = (android.view.View) bindings[94];
        this.mboundView94.setTag(null);
        this.viewCarBrand.setTag(null);
        this.viewChezhou.setTag(null);
        this.viewChezhushengming.setTag(null);
        this.viewGuakaoImage.setTag(null);
        this.yingyunPhoto.setTag(null);
        // Attaches this binding to root so the library can find the binding from the view later.
        setRootTag(root);
        // Starts from a full invalidation (bit 0x8) and requests a rebind, so the first
        // executeBindings pass sets every visibility even if setFieldfrom is never called. With no
        // bean every flag reads 0, so every bound view becomes GONE.
        invalidateAll();
    }

    /**
     * Forces the next pass to recompute everything. The assignment replaces any pending bits with
     * 0x8 alone, and because 0x8 is inside the 0x9 mask that executeBindings tests, every
     * visibility is recomputed from the current mFieldfrom. A pending 0x1 would have caused the
     * same work, so dropping it changes nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a run of setFieldfrom calls followed by
                // invalidateAll leaves only 0x8 pending.
                mDirtyFlags = 0x8L;
                mDirtyFlags_1 = 0x0L;
        }
        // Runs outside the lock and asks the library to run executeBindings later; it does not
        // apply the visibilities on the spot.
        requestRebind();
    }

    /**
     * Returns true while either dirty word has any bit set. That covers the time between a setter,
     * a field change or invalidateAll and the next executeBindings pass, which clears both words
     * under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by numeric id: 3 goes to setView, 1 to setFieldfrom and 2 to setInfo.
     * Any other id changes nothing and returns false, telling the caller this layout has no such
     * variable. Each branch casts its argument, so passing a String under id 1, say, throws
     * ClassCastException instead of returning false. Null passes every cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setFieldfrom((com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean) variable);
        }
        else if (2 == variableId) {
            setInfo((com.lanvalor.ntocc.bean.InfoBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mView, so this call changes nothing on screen.
     */
    @Override
    public void setView(android.view.View view) {
        this.mView = view;
    }

    /**
     * Installs a new bean for the visibility pass. updateRegistration(0, ...) moves the change
     * listener in local slot 0 onto the new object, so notifications from the old bean no longer
     * reach onFieldChange, and a null bean simply drops the listener. Passing the same bean again
     * still sets the bit and requests a rebind.
     */
    @Override
    public void setFieldfrom(com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean fieldfrom) {
        updateRegistration(0, fieldfrom);
        this.mFieldfrom = fieldfrom;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x9 mask, so the coming pass recomputes and re-applies every
            // visibility, including those whose flags did not change.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable uses for fieldfrom, so listeners observing this
        // binding are told the fieldfrom variable was replaced.
        notifyPropertyChanged(1);
        // Called after the bit is set, so the pass it schedules finds 0x1 when it takes the flags.
        super.requestRebind();
    }
    /**
     * Only stores the reference. Unlike setFieldfrom it registers no listener, sets no dirty bit
     * and requests no rebind, and executeBindings never reads mInfo.
     */
    @Override
    public void setInfo(com.lanvalor.ntocc.bean.InfoBean.DataBean info) {
        this.mInfo = info;
    }

    /**
     * Called by the base type when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration, with 0 for fieldfrom and 1 for info. Returning true makes
     * the base request a rebind. Any other slot returns false, and each case casts to the type its
     * slot holds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldfrom((com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean) object, fieldId);
            case 1 :
                return onChangeInfo((com.lanvalor.ntocc.bean.InfoBean.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts. It sets bit 0x1, the same bit setFieldfrom uses, so the next
     * pass re-reads all of the bean's flags. A notification naming any other property id returns
     * false and marks nothing, so a single property reported under its own id does not refresh the
     * views.
     */
    private boolean onChangeFieldfrom(DriverFieldFromBean.DataBean fieldfrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeFieldfrom but sets bit 0x2. Because 0x2 is outside the 0x9 mask that
     * executeBindings tests, a pass that finds only this bit updates no view.
     */
    private boolean onChangeInfo(InfoBean.DataBean info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. The work is split into a locked snapshot of the flags,
     * a computation of 44 visibilities from the bean's integer flags, and an application of those
     * visibilities to the base-type views and the mboundView fields. Both stages after the
     * snapshot are gated by the same 0x9 mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty word is copied and both words are cleared inside the lock. A change that
            // arrives during the pass therefore sets fresh bits and requests another pass instead
            // of being lost or wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so the null check and every getter below work on the same bean
        // even if setFieldfrom replaces mFieldfrom before the pass ends.
        com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean fieldfrom = mFieldfrom;
        // These start at 0, which equals View.VISIBLE, but they reach views only when the 0x9 test
        // passes, and that same branch first overwrites every one of them with VISIBLE or GONE.
        int roadPerExpiryDateImgVisibility = 0;
        int realOwnerPhoneVisibility = 0;
        int trailerRoadTransportVisibility = 0;
        int trailerVehicleImgVisibility = 0;
        int isLinkedVisibility = 0;
        int roadTransportCertificateDateVisibility = 0;
        int vehicleLicenseDueDateVisibility = 0;
        int trailerVehicleLicenseDeputyPageImgVisibility = 0;
        int roadPermitNumberVisibility = 0;
        int stateImgVisibility = 0;
        int vehicleIssuingOrganizationsVisibility = 0;
        int roadTransportCertificateNumberVisibility = 0;
        int vehicleImgVisibility = 0;
        int brandVisibility = 0;
        int vehicleLicenseVisibility = 0;
        int vehicleEnergyTypeVisibility = 0;
        int trailerLoadWeightVisibility = 0;
        int trailerLicenseColorVisibility = 0;
        int depenDealImgVisibility = 0;
        int trailerVehicleLicenseImgVisibility = 0;
        int trailerRoadTransportExpiryDateVisibility = 0;
        int selfRespectVisibility = 0;
        int licenseNumberVisibility = 0;
        int registerDateVisibility = 0;
        int useCharacterVisibility = 0;
        int totalWeightVisibility = 0;
        int realOwnerVisibility = 0;
        int trailerRoadTransportCertificateImgVisibility = 0;
        int loadWeightVisibility = 0;
        int dimensionVisibility = 0;
        int trailerTotalWeightVisibility = 0;
        int roadPermitNumberImgVisibility = 0;
        int vehicleLicenseImgVisibility = 0;
        int vehicleLicenseColorVisibility = 0;
        int issueDateVisibility = 0;
        int trailerImageVisibility = 0;
        int trailerClassificationCodeVisibility = 0;
        int trailerNumVisibility = 0;
        int ownerVisibility = 0;
        int axlenumVisibility = 0;
        int classificationCodeVisibility = 0;
        int vinVisibility = 0;
        int roadPermitNameVisibility = 0;
        int roadTransportCertificateImgVisibility = 0;

        // Recompute only when fieldfrom changed (0x1) or everything was invalidated (0x8); 0x9 is
        // those two bits together. A pass holding only 0x2 skips both this block and the one that
        // applies its results.
        if ((dirtyFlags & 0x9L) != 0) {
                // Each raw flag defaults to 0, so with a null bean every comparison with 1 below
                // is false and every row ends up GONE.
                int fieldfromRoadPerExpiryDateImg = 0;
                int fieldfromRealOwnerPhone = 0;
                int fieldfromTrailerRoadTransport = 0;
                int fieldfromTrailerVehicleImg = 0;
                int fieldfromIsLinked = 0;
                int fieldfromRoadTransportCertificateDate = 0;
                int fieldfromVehicleLicenseDueDate = 0;
                int fieldfromTrailerVehicleLicenseDeputyPageImg = 0;
                int fieldfromRoadPermitNumber = 0;
                int fieldfromStateImg = 0;
                int fieldfromVehicleIssuingOrganizations = 0;
                int fieldfromRoadTransportCertificateNumber = 0;
                int fieldfromVehicleImg = 0;
                int fieldfromBrand = 0;
                int fieldfromVehicleLicense = 0;
                int fieldfromVehicleEnergyType = 0;
                int fieldfromTrailerLoadWeight = 0;
                int fieldfromTrailerLicenseColor = 0;
                int fieldfromDepenDealImg = 0;
                int fieldfromTrailerVehicleLicenseImg = 0;
                int fieldfromTrailerRoadTransportExpiryDate = 0;
                int fieldfromSelfRespect = 0;
                int fieldfromLicenseNumber = 0;
                int fieldfromRegisterDate = 0;
                int fieldfromUseCharacter = 0;
                int fieldfromTotalWeight = 0;
                int fieldfromRealOwner = 0;
                int fieldfromTrailerRoadTransportCertificateImg = 0;
                int fieldfromLoadWeight = 0;
                int fieldfromDimension = 0;
                int fieldfromTrailerTotalWeight = 0;
                int fieldfromRoadPermitNumberImg = 0;
                int fieldfromVehicleLicenseImg = 0;
                int fieldfromVehicleLicenseColor = 0;
                int fieldfromIssueDate = 0;
                int fieldfromTrailerImage = 0;
                int fieldfromTrailerClassificationCode = 0;
                int fieldfromTrailerNum = 0;
                int fieldfromOwner = 0;
                int fieldfromAxlenum = 0;
                int fieldfromClassificationCode = 0;
                int fieldfromVin = 0;
                int fieldfromRoadTransportCertificateImg = 0;
                int fieldfromRoadPermitName = 0;

                // A null bean skips every read and leaves the zeros above. roadPerExpiryDateImg is
                // read directly as a field and the rest through getters. Each value is copied into
                // a local before any comparison, so the bean is read exactly once per pass.
                if (fieldfrom != null) {
                    // read fieldfrom.roadPerExpiryDateImg
                    fieldfromRoadPerExpiryDateImg = fieldfrom.roadPerExpiryDateImg;
                    // read fieldfrom.realOwnerPhone
                    fieldfromRealOwnerPhone = fieldfrom.getRealOwnerPhone();
                    // read fieldfrom.trailerRoadTransport
                    fieldfromTrailerRoadTransport = fieldfrom.getTrailerRoadTransport();
                    // read fieldfrom.trailerVehicleImg
                    fieldfromTrailerVehicleImg = fieldfrom.getTrailerVehicleImg();
                    // read fieldfrom.isLinked
                    fieldfromIsLinked = fieldfrom.getIsLinked();
                    // read fieldfrom.roadTransportCertificateDate
                    fieldfromRoadTransportCertificateDate = fieldfrom.getRoadTransportCertificateDate();
                    // read fieldfrom.vehicleLicenseDueDate
                    fieldfromVehicleLicenseDueDate = fieldfrom.getVehicleLicenseDueDate();
                    // read fieldfrom.trailerVehicleLicenseDeputyPageImg
                    fieldfromTrailerVehicleLicenseDeputyPageImg = fieldfrom.getTrailerVehicleLicenseDeputyPageImg();
                    // read fieldfrom.roadPermitNumber
                    fieldfromRoadPermitNumber = fieldfrom.getRoadPermitNumber();
                    // read fieldfrom.stateImg
                    fieldfromStateImg = fieldfrom.getStateImg();
                    // read fieldfrom.vehicleIssuingOrganizations
                    fieldfromVehicleIssuingOrganizations = fieldfrom.getVehicleIssuingOrganizations();
                    // read fieldfrom.roadTransportCertificateNumber
                    fieldfromRoadTransportCertificateNumber = fieldfrom.getRoadTransportCertificateNumber();
                    // read fieldfrom.vehicleImg
                    fieldfromVehicleImg = fieldfrom.getVehicleImg();
                    // read fieldfrom.brand
                    fieldfromBrand = fieldfrom.getBrand();
                    // read fieldfrom.vehicleLicense
                    fieldfromVehicleLicense = fieldfrom.getVehicleLicense();
                    // read fieldfrom.vehicleEnergyType
                    fieldfromVehicleEnergyType = fieldfrom.getVehicleEnergyType();
                    // read fieldfrom.trailerLoadWeight
                    fieldfromTrailerLoadWeight = fieldfrom.getTrailerLoadWeight();
                    // read fieldfrom.trailerLicenseColor
                    fieldfromTrailerLicenseColor = fieldfrom.getTrailerLicenseColor();
                    // read fieldfrom.depenDealImg
                    fieldfromDepenDealImg = fieldfrom.getDepenDealImg();
                    // read fieldfrom.trailerVehicleLicenseImg
                    fieldfromTrailerVehicleLicenseImg = fieldfrom.getTrailerVehicleLicenseImg();
                    // read fieldfrom.trailerRoadTransportExpiryDate
                    fieldfromTrailerRoadTransportExpiryDate = fieldfrom.getTrailerRoadTransportExpiryDate();
                    // read fieldfrom.selfRespect
                    fieldfromSelfRespect = fieldfrom.getSelfRespect();
                    // read fieldfrom.licenseNumber
                    fieldfromLicenseNumber = fieldfrom.getLicenseNumber();
                    // read fieldfrom.registerDate
                    fieldfromRegisterDate = fieldfrom.getRegisterDate();
                    // read fieldfrom.useCharacter
                    fieldfromUseCharacter = fieldfrom.getUseCharacter();
                    // read fieldfrom.totalWeight
                    fieldfromTotalWeight = fieldfrom.getTotalWeight();
                    // read fieldfrom.realOwner
                    fieldfromRealOwner = fieldfrom.getRealOwner();
                    // read fieldfrom.trailerRoadTransportCertificateImg
                    fieldfromTrailerRoadTransportCertificateImg = fieldfrom.getTrailerRoadTransportCertificateImg();
                    // read fieldfrom.loadWeight
                    fieldfromLoadWeight = fieldfrom.getLoadWeight();
                    // read fieldfrom.dimension
                    fieldfromDimension = fieldfrom.getDimension();
                    // read fieldfrom.trailerTotalWeight
                    fieldfromTrailerTotalWeight = fieldfrom.getTrailerTotalWeight();
                    // read fieldfrom.roadPermitNumberImg
                    fieldfromRoadPermitNumberImg = fieldfrom.getRoadPermitNumberImg();
                    // read fieldfrom.vehicleLicenseImg
                    fieldfromVehicleLicenseImg = fieldfrom.getVehicleLicenseImg();
                    // read fieldfrom.vehicleLicenseColor
                    fieldfromVehicleLicenseColor = fieldfrom.getVehicleLicenseColor();
                    // read fieldfrom.issueDate
                    fieldfromIssueDate = fieldfrom.getIssueDate();
                    // read fieldfrom.trailerImage
                    fieldfromTrailerImage = fieldfrom.getTrailerImage();
                    // read fieldfrom.trailerClassificationCode
                    fieldfromTrailerClassificationCode = fieldfrom.getTrailerClassificationCode();
                    // read fieldfrom.trailerNum
                    fieldfromTrailerNum = fieldfrom.getTrailerNum();
                    // read fieldfrom.owner
                    fieldfromOwner = fieldfrom.getOwner();
                    // read fieldfrom.axlenum
                    fieldfromAxlenum = fieldfrom.getAxlenum();
                    // read fieldfrom.classificationCode
                    fieldfromClassificationCode = fieldfrom.getClassificationCode();
                    // read fieldfrom.vin
                    fieldfromVin = fieldfrom.getVin();
                    // read fieldfrom.roadTransportCertificateImg
                    fieldfromRoadTransportCertificateImg = fieldfrom.getRoadTransportCertificateImg();
                    // read fieldfrom.roadPermitName
                    fieldfromRoadPermitName = fieldfrom.getRoadPermitName();
                }


                // Each flag becomes a boolean by testing for exactly 1. A value of 1 gives true,
                // while 0, 2 and -1 all give false, so only 1 can show a row.
                boolean fieldfromRoadPerExpiryDateImgInt1 = (fieldfromRoadPerExpiryDateImg) == (1);
                boolean fieldfromRealOwnerPhoneInt1 = (fieldfromRealOwnerPhone) == (1);
                boolean fieldfromTrailerRoadTransportInt1 = (fieldfromTrailerRoadTransport) == (1);
                boolean fieldfromTrailerVehicleImgInt1 = (fieldfromTrailerVehicleImg) == (1);
                boolean fieldfromIsLinkedInt1 = (fieldfromIsLinked) == (1);
                boolean fieldfromRoadTransportCertificateDateInt1 = (fieldfromRoadTransportCertificateDate) == (1);
                boolean fieldfromVehicleLicenseDueDateInt1 = (fieldfromVehicleLicenseDueDate) == (1);
                boolean fieldfromTrailerVehicleLicenseDeputyPageImgInt1 = (fieldfromTrailerVehicleLicenseDeputyPageImg) == (1);
                boolean fieldfromRoadPermitNumberInt1 = (fieldfromRoadPermitNumber) == (1);
                boolean fieldfromStateImgInt1 = (fieldfromStateImg) == (1);
                boolean fieldfromVehicleIssuingOrganizationsInt1 = (fieldfromVehicleIssuingOrganizations) == (1);
                boolean fieldfromRoadTransportCertificateNumberInt1 = (fieldfromRoadTransportCertificateNumber) == (1);
                boolean fieldfromVehicleImgInt1 = (fieldfromVehicleImg) == (1);
                boolean fieldfromBrandInt1 = (fieldfromBrand) == (1);
                boolean fieldfromVehicleLicenseInt1 = (fieldfromVehicleLicense) == (1);
                boolean fieldfromVehicleEnergyTypeInt1 = (fieldfromVehicleEnergyType) == (1);
                boolean fieldfromTrailerLoadWeightInt1 = (fieldfromTrailerLoadWeight) == (1);
                boolean fieldfromTrailerLicenseColorInt1 = (fieldfromTrailerLicenseColor) == (1);
                boolean fieldfromDepenDealImgInt1 = (fieldfromDepenDealImg) == (1);
                boolean fieldfromTrailerVehicleLicenseImgInt1 = (fieldfromTrailerVehicleLicenseImg) == (1);
                boolean fieldfromTrailerRoadTransportExpiryDateInt1 = (fieldfromTrailerRoadTransportExpiryDate) == (1);
                boolean fieldfromSelfRespectInt1 = (fieldfromSelfRespect) == (1);
                boolean fieldfromLicenseNumberInt1 = (fieldfromLicenseNumber) == (1);
                boolean fieldfromRegisterDateInt1 = (fieldfromRegisterDate) == (1);
                boolean fieldfromUseCharacterInt1 = (fieldfromUseCharacter) == (1);
                boolean fieldfromTotalWeightInt1 = (fieldfromTotalWeight) == (1);
                boolean fieldfromRealOwnerInt1 = (fieldfromRealOwner) == (1);
                boolean fieldfromTrailerRoadTransportCertificateImgInt1 = (fieldfromTrailerRoadTransportCertificateImg) == (1);
                boolean fieldfromLoadWeightInt1 = (fieldfromLoadWeight) == (1);
                boolean fieldfromDimensionInt1 = (fieldfromDimension) == (1);
                boolean fieldfromTrailerTotalWeightInt1 = (fieldfromTrailerTotalWeight) == (1);
                boolean fieldfromRoadPermitNumberImgInt1 = (fieldfromRoadPermitNumberImg) == (1);
                boolean fieldfromVehicleLicenseImgInt1 = (fieldfromVehicleLicenseImg) == (1);
                boolean fieldfromVehicleLicenseColorInt1 = (fieldfromVehicleLicenseColor) == (1);
                boolean fieldfromIssueDateInt1 = (fieldfromIssueDate) == (1);
                boolean fieldfromTrailerImageInt1 = (fieldfromTrailerImage) == (1);
                boolean fieldfromTrailerClassificationCodeInt1 = (fieldfromTrailerClassificationCode) == (1);
                boolean fieldfromTrailerNumInt1 = (fieldfromTrailerNum) == (1);
                boolean fieldfromOwnerInt1 = (fieldfromOwner) == (1);
                boolean fieldfromAxlenumInt1 = (fieldfromAxlenum) == (1);
                boolean fieldfromClassificationCodeInt1 = (fieldfromClassificationCode) == (1);
                boolean fieldfromVinInt1 = (fieldfromVin) == (1);
                boolean fieldfromRoadTransportCertificateImgInt1 = (fieldfromRoadTransportCertificateImg) == (1);
                boolean fieldfromRoadPermitNameInt1 = (fieldfromRoadPermitName) == (1);

            // Records each outcome in a pair of bits on the local copy: the higher bit of the pair
            // when the flag equals 1 and the lower one otherwise. For example, an issueDate of 1
            // adds 0x20 and any other value adds 0x10. The pairs start at 0x10 and so stay clear
            // of 0x1, 0x2, 0x4 and 0x8. Because OR only adds bits, the 0x1 or 0x8 that opened the
            // block stays set, so every repeated 0x9 test here passes.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRoadPerExpiryDateImgInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, getRealOwnerPhone() returning 1 adds 0x200000000 here and later makes
            // layRealOwnerPhone and mboundView74 VISIBLE; returning 0 adds 0x100000000 and hides
            // both.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRealOwnerPhoneInt1) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // A roadTransportCertificateDate of 1 takes the upper bit, 0x200000000000, and later
            // shows llDaolu; any other value takes 0x100000000000 and hides it.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRoadTransportCertificateDateInt1) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // trailerVehicleLicenseDeputyPageImg picks between 0x2000000 and 0x1000000. Later the
            // same flag drives four views: layTrailerVehicleLicenseDeputyPageImg, mboundView64,
            // mboundView66 and mboundView90.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerVehicleLicenseDeputyPageImgInt1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // roadPermitNumber picks between 0x200000 and 0x100000. Its visibility goes only to
            // mboundView40, mboundView41 and mboundView42.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRoadPermitNumberInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromStateImgInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromVehicleIssuingOrganizationsInt1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // roadTransportCertificateNumber picks between 0x2000000000000 and 0x1000000000000.
            // Its visibility goes only to mboundView19, mboundView20 and mboundView21, none of
            // them base fields.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRoadTransportCertificateNumberInt1) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromVehicleEnergyTypeInt1) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerLoadWeightInt1) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerLicenseColorInt1) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerRoadTransportExpiryDateInt1) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromLicenseNumberInt1) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRegisterDateInt1) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromUseCharacterInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTotalWeightInt1) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRealOwnerInt1) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerRoadTransportCertificateImgInt1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromLoadWeightInt1) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromDimensionInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // trailerTotalWeight uses the pair just above issueDate's, 0x80 when its flag is 1 and
            // 0x40 otherwise, and its visibility goes to mboundView55 and mboundView56.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerTotalWeightInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromVehicleLicenseImgInt1) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromVehicleLicenseColorInt1) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromIssueDateInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // trailerImage takes the top pair. 0x8000000000000000L is the sign bit, so the local
            // copy becomes negative, but the code only combines it with OR and AND, where the sign
            // plays no part.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerImageInt1) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromTrailerNumInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromAxlenumInt1) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromVinInt1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRoadTransportCertificateImgInt1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The last pair, for roadPermitName, picks between 0x80000000 and 0x40000000. The bits
            // live only in the local copy and are gone once the method returns; mDirtyFlags was
            // already cleared above.
            if((dirtyFlags & 0x9L) != 0) {
                if(fieldfromRoadPermitNameInt1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // a field flag of 1 shows its rows, anything else hides them
                roadPerExpiryDateImgVisibility = fieldfromRoadPerExpiryDateImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // realOwnerPhone and realOwner, a few rows down, are independent. A bean can show
                // the phone row (layRealOwnerPhone and mboundView74) while hiding layRealOwner and
                // mboundView72.
                realOwnerPhoneVisibility = fieldfromRealOwnerPhoneInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Goes only to mboundView51 and mboundView52, both held by this class, so this row
                // is shown or hidden only through the bean's trailerRoadTransport flag.
                trailerRoadTransportVisibility = fieldfromTrailerRoadTransportInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerVehicleImgVisibility = fieldfromTrailerVehicleImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // isLinked drives layChakGuakao and mboundView70 together.
                isLinkedVisibility = fieldfromIsLinkedInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                roadTransportCertificateDateVisibility = fieldfromRoadTransportCertificateDateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                vehicleLicenseDueDateVisibility = fieldfromVehicleLicenseDueDateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerVehicleLicenseDeputyPageImgVisibility = fieldfromTrailerVehicleLicenseDeputyPageImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Drives the three views mboundView40, mboundView41 and mboundView42.
                roadPermitNumberVisibility = fieldfromRoadPermitNumberInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                stateImgVisibility = fieldfromStateImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                vehicleIssuingOrganizationsVisibility = fieldfromVehicleIssuingOrganizationsInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Drives the three views mboundView19, mboundView20 and mboundView21.
                roadTransportCertificateNumberVisibility = fieldfromRoadTransportCertificateNumberInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                vehicleImgVisibility = fieldfromVehicleImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                brandVisibility = fieldfromBrandInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Drives mboundView33, mboundView34 and mboundView35. For example, a bean whose
                // getVehicleLicense() returns 2 hides all three, because only 1 shows them.
                vehicleLicenseVisibility = fieldfromVehicleLicenseInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                vehicleEnergyTypeVisibility = fieldfromVehicleEnergyTypeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerLoadWeightVisibility = fieldfromTrailerLoadWeightInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerLicenseColorVisibility = fieldfromTrailerLicenseColorInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                depenDealImgVisibility = fieldfromDepenDealImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerVehicleLicenseImgVisibility = fieldfromTrailerVehicleLicenseImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerRoadTransportExpiryDateVisibility = fieldfromTrailerRoadTransportExpiryDateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // selfRespect drives busWeight and mboundView94.
                selfRespectVisibility = fieldfromSelfRespectInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // licenseNumber drives mboundView11 and mboundView12 only.
                licenseNumberVisibility = fieldfromLicenseNumberInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                registerDateVisibility = fieldfromRegisterDateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                useCharacterVisibility = fieldfromUseCharacterInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                totalWeightVisibility = fieldfromTotalWeightInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                realOwnerVisibility = fieldfromRealOwnerInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerRoadTransportCertificateImgVisibility = fieldfromTrailerRoadTransportCertificateImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                loadWeightVisibility = fieldfromLoadWeightInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                dimensionVisibility = fieldfromDimensionInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerTotalWeightVisibility = fieldfromTrailerTotalWeightInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                roadPermitNumberImgVisibility = fieldfromRoadPermitNumberImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // The vehicleLicenseImg flag feeds four views: llVehicleLicenseDeputyPageImg,
                // llXingshi, mboundView2 and mboundView4. A value of 1 therefore shows all four at
                // once.
                vehicleLicenseImgVisibility = fieldfromVehicleLicenseImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                vehicleLicenseColorVisibility = fieldfromVehicleLicenseColorInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                issueDateVisibility = fieldfromIssueDateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                trailerImageVisibility = fieldfromTrailerImageInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // trailerClassificationCode drives llTrailerClassification and mboundView50. Its
                // result gets no bit pair above, but the visibility is computed the same way.
                trailerClassificationCodeVisibility = fieldfromTrailerClassificationCodeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // trailerNum drives mboundView45 and mboundView46.
                trailerNumVisibility = fieldfromTrailerNumInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                ownerVisibility = fieldfromOwnerInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                axlenumVisibility = fieldfromAxlenumInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // classificationCode drives busStyle and mboundView18.
                classificationCodeVisibility = fieldfromClassificationCodeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                vinVisibility = fieldfromVinInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // roadPermitName drives three views: logoDriverRoadPermitName, mboundView22 and
                // mboundView24.
                roadPermitNameVisibility = fieldfromRoadPermitNameInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                roadTransportCertificateImgVisibility = fieldfromRoadTransportCertificateImgInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same 0x9 gate as the computation, so views are touched only on a pass that
        // computed fresh values. Every visibility is set on each such pass, whether or not its
        // flag changed.
        if ((dirtyFlags & 0x9L) != 0) {
            // The pairings below, not the field names, decide which flag controls which view;
            // busStyle, for example, follows classificationCode.
            this.busStyle.setVisibility(classificationCodeVisibility);
            this.busWeight.setVisibility(selfRespectVisibility);
            this.busZaizhong.setVisibility(loadWeightVisibility);
            this.chetouPhoto.setVisibility(vehicleImgVisibility);
            this.guachePhoto.setVisibility(trailerVehicleLicenseImgVisibility);
            this.layCarBrand.setVisibility(brandVisibility);
            this.layCarLength.setVisibility(dimensionVisibility);
            this.layCarVin.setVisibility(vinVisibility);
            this.layChakGuakao.setVisibility(isLinkedVisibility);
            this.layChezhushengming.setVisibility(stateImgVisibility);
            this.layFazhengTime.setVisibility(issueDateVisibility);
            this.layFazhengjiguan.setVisibility(vehicleIssuingOrganizationsVisibility);
            this.layNewGua.setVisibility(trailerVehicleImgVisibility);
            this.layRealOwner.setVisibility(realOwnerVisibility);
            this.layRealOwnerPhone.setVisibility(realOwnerPhoneVisibility);
            this.layShiyongxingzhi.setVisibility(useCharacterVisibility);
            this.laySuoyouren.setVisibility(ownerVisibility);
            this.layTrailerCarColor.setVisibility(trailerLicenseColorVisibility);
            this.layTrailerVehicleLicenseDeputyPageImg.setVisibility(trailerVehicleLicenseDeputyPageImgVisibility);
            this.layZhuceTime.setVisibility(registerDateVisibility);
            this.llAllZhong.setVisibility(totalWeightVisibility);
            this.llChepaiColor.setVisibility(vehicleLicenseColorVisibility);
            this.llChezhou.setVisibility(axlenumVisibility);
            this.llDaolu.setVisibility(roadTransportCertificateDateVisibility);
            this.llDaolujingying.setVisibility(roadPermitNumberImgVisibility);
            this.llEnergyYpe.setVisibility(vehicleEnergyTypeVisibility);
            this.llGuakao.setVisibility(depenDealImgVisibility);
            this.llJiashi.setVisibility(vehicleLicenseDueDateVisibility);
            this.llPhoto.setVisibility(roadTransportCertificateImgVisibility);
            this.llRoadPerExpinyDatelmg.setVisibility(roadPerExpiryDateImgVisibility);
            this.llTrailerClassification.setVisibility(trailerClassificationCodeVisibility);
            this.llTrailerImage.setVisibility(trailerImageVisibility);
            this.llTrailerRoadTransportExpiryDate.setVisibility(trailerRoadTransportExpiryDateVisibility);
            // llVehicleLicenseDeputyPageImg and llXingshi both take vehicleLicenseImgVisibility,
            // as do mboundView2 and mboundView4 further down.
            this.llVehicleLicenseDeputyPageImg.setVisibility(vehicleLicenseImgVisibility);
            this.llXingshi.setVisibility(vehicleLicenseImgVisibility);
            this.logoDriverRoadPermitName.setVisibility(roadPermitNameVisibility);
            // From here the views held by this class are updated, listed by name (10, 11, 12, 16,
            // ...). Each takes one of the same 44 visibilities used for the base fields.
            this.mboundView10.setVisibility(roadPermitNumberImgVisibility);
            this.mboundView11.setVisibility(licenseNumberVisibility);
            this.mboundView12.setVisibility(licenseNumberVisibility);
            this.mboundView16.setVisibility(vehicleLicenseColorVisibility);
            this.mboundView18.setVisibility(classificationCodeVisibility);
            this.mboundView19.setVisibility(roadTransportCertificateNumberVisibility);
            // mboundView2 follows vehicleLicenseImg, together with llVehicleLicenseDeputyPageImg,
            // llXingshi and mboundView4.
            this.mboundView2.setVisibility(vehicleLicenseImgVisibility);
            this.mboundView20.setVisibility(roadTransportCertificateNumberVisibility);
            this.mboundView21.setVisibility(roadTransportCertificateNumberVisibility);
            this.mboundView22.setVisibility(roadPermitNameVisibility);
            this.mboundView24.setVisibility(roadPermitNameVisibility);
            this.mboundView26.setVisibility(totalWeightVisibility);
            this.mboundView28.setVisibility(loadWeightVisibility);
            this.mboundView30.setVisibility(dimensionVisibility);
            this.mboundView32.setVisibility(vehicleEnergyTypeVisibility);
            // mboundView33, mboundView34 and mboundView35 all take vehicleLicenseVisibility.
            this.mboundView33.setVisibility(vehicleLicenseVisibility);
            this.mboundView34.setVisibility(vehicleLicenseVisibility);
            this.mboundView35.setVisibility(vehicleLicenseVisibility);
            this.mboundView37.setVisibility(vehicleLicenseDueDateVisibility);
            this.mboundView39.setVisibility(ownerVisibility);
            this.mboundView4.setVisibility(vehicleLicenseImgVisibility);
            this.mboundView40.setVisibility(roadPermitNumberVisibility);
            this.mboundView41.setVisibility(roadPermitNumberVisibility);
            this.mboundView42.setVisibility(roadPermitNumberVisibility);
            this.mboundView45.setVisibility(trailerNumVisibility);
            this.mboundView46.setVisibility(trailerNumVisibility);
            this.mboundView48.setVisibility(trailerLicenseColorVisibility);
            this.mboundView50.setVisibility(trailerClassificationCodeVisibility);
            this.mboundView51.setVisibility(trailerRoadTransportVisibility);
            this.mboundView52.setVisibility(trailerRoadTransportVisibility);
            this.mboundView54.setVisibility(trailerRoadTransportExpiryDateVisibility);
            this.mboundView55.setVisibility(trailerTotalWeightVisibility);
            this.mboundView56.setVisibility(trailerTotalWeightVisibility);
            this.mboundView57.setVisibility(trailerLoadWeightVisibility);
            this.mboundView58.setVisibility(trailerLoadWeightVisibility);
            this.mboundView6.setVisibility(vehicleImgVisibility);
            this.mboundView60.setVisibility(trailerVehicleImgVisibility);
            this.mboundView62.setVisibility(trailerVehicleLicenseImgVisibility);
            // mboundView64 and mboundView66, and mboundView90 below, all take
            // trailerVehicleLicenseDeputyPageImgVisibility, the same value given to
            // layTrailerVehicleLicenseDeputyPageImg.
            this.mboundView64.setVisibility(trailerVehicleLicenseDeputyPageImgVisibility);
            this.mboundView66.setVisibility(trailerVehicleLicenseDeputyPageImgVisibility);
            this.mboundView68.setVisibility(trailerRoadTransportCertificateImgVisibility);
            this.mboundView70.setVisibility(isLinkedVisibility);
            this.mboundView72.setVisibility(realOwnerVisibility);
            this.mboundView74.setVisibility(realOwnerPhoneVisibility);
            this.mboundView8.setVisibility(roadTransportCertificateImgVisibility);
            this.mboundView80.setVisibility(useCharacterVisibility);
            this.mboundView82.setVisibility(vinVisibility);
            this.mboundView84.setVisibility(vehicleIssuingOrganizationsVisibility);
            this.mboundView86.setVisibility(registerDateVisibility);
            this.mboundView88.setVisibility(issueDateVisibility);
            this.mboundView90.setVisibility(trailerVehicleLicenseDeputyPageImgVisibility);
            // mboundView92 shares roadPerExpiryDateImgVisibility with llRoadPerExpinyDatelmg, the
            // one flag read as a field rather than through a getter.
            this.mboundView92.setVisibility(roadPerExpiryDateImgVisibility);
            this.mboundView94.setVisibility(selfRespectVisibility);
            this.viewCarBrand.setVisibility(brandVisibility);
            this.viewChezhou.setVisibility(axlenumVisibility);
            this.viewChezhushengming.setVisibility(stateImgVisibility);
            this.viewGuakaoImage.setVisibility(depenDealImgVisibility);
            // yingyunPhoto shares trailerRoadTransportCertificateImgVisibility with mboundView68.
            // With a null bean both end up GONE, like every other view set in this block.
            this.yingyunPhoto.setVisibility(trailerRoadTransportCertificateImgVisibility);
        }
    }
}
