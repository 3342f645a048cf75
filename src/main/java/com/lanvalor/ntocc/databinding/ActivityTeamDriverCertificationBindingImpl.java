/*
 * Copies an InfoBean.DataBean and a DriverFieldFromBean.DataBean into a fixed set of tagged views
 * through Android data binding's deferred rebind cycle. The setters and onFieldChange only record
 * in mDirtyFlags which bean changed and request a rebind. Later, executeBindings takes and clears
 * those bits under the object's lock and rewrites only the matching half of the views. Each bean
 * is registered as an observed field, slot 0 for info and slot 1 for fieldfrom, so a whole-object
 * change notification from a bean marks the same bit its setter does. The view variable is only
 * stored and takes part in no binding.
 */
package com.lanvalor.ntocc.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

import com.lanvalor.ntocc.BR;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.DriverFieldFromBean;
import com.lanvalor.ntocc.bean.InfoBean;

/**
 * Binding for the team-driver certification screen (layout activity_team_driver_certification), in
 * the form of its sibling ActivityDriverCertificationBindingImpl: the stored driver details of an
 * InfoBean.DataBean go into the driver fields and the review state, and the field rules of a
 * DriverFieldFromBean.DataBean show or hide the driver rows. Views bound by expressions are found
 * by their binding_N tags (slots 1 to 24); the others by id (slots 25 to 213).
 */
public class ActivityTeamDriverCertificationBindingImpl extends ActivityTeamDriverCertificationBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses to place untagged views with ids into the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put pairs one R.id with one slot; slots must stay unique and must match the indices
        // the private constructor reads from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 25);
        sViewsWithIds.put(R.id.ll_yingcang, 26);
        sViewsWithIds.put(R.id.identificationImg_logo, 27);
        sViewsWithIds.put(R.id.tv_fan, 28);
        sViewsWithIds.put(R.id.identificationBackImg_logo, 29);
        sViewsWithIds.put(R.id.tv_shou, 30);
        sViewsWithIds.put(R.id.driverImg_logo, 31);
        sViewsWithIds.put(R.id.tv_driver, 32);
        sViewsWithIds.put(R.id.driverLicenseImg_logo, 33);
        sViewsWithIds.put(R.id.tv_zheng, 34);
        sViewsWithIds.put(R.id.workLicenseImg_logo, 35);
        sViewsWithIds.put(R.id.tv_ying, 36);
        sViewsWithIds.put(R.id.safeDutyInsureImg_logo, 37);
        sViewsWithIds.put(R.id.tv_anquanzerenxian, 38);
        sViewsWithIds.put(R.id.name_logo, 39);
        sViewsWithIds.put(R.id.ll_xingbie, 40);
        sViewsWithIds.put(R.id.logo_xingbie, 41);
        sViewsWithIds.put(R.id.check_xingbie, 42);
        sViewsWithIds.put(R.id.check_xingbie_no, 43);
        sViewsWithIds.put(R.id.view_xingbie, 44);
        sViewsWithIds.put(R.id.identificationNumber_logo, 45);
        sViewsWithIds.put(R.id.lay_idCardFormDate, 46);
        sViewsWithIds.put(R.id.idCardFormDate_logo, 47);
        sViewsWithIds.put(R.id.txt_idCardFormDate, 48);
        sViewsWithIds.put(R.id.idCardDueDate_logo, 49);
        sViewsWithIds.put(R.id.check_idcard_time, 50);
        sViewsWithIds.put(R.id.txt_idCardDueDate_tishi, 51);
        sViewsWithIds.put(R.id.countyCode_logo, 52);
        sViewsWithIds.put(R.id.address, 53);
        sViewsWithIds.put(R.id.homeAddress_logo, 54);
        sViewsWithIds.put(R.id.workCompany_logo, 55);
        sViewsWithIds.put(R.id.workLicense_logo, 56);
        sViewsWithIds.put(R.id.workLicenseDueDate_logo, 57);
        sViewsWithIds.put(R.id.tv_congye, 58);
        sViewsWithIds.put(R.id.driverLicense_logo, 59);
        sViewsWithIds.put(R.id.logo_jia_time, 60);
        sViewsWithIds.put(R.id.tv_jia_time, 61);
        sViewsWithIds.put(R.id.check_jishi_time, 62);
        sViewsWithIds.put(R.id.logo_zhunjia, 63);
        sViewsWithIds.put(R.id.txt_zhunjia, 64);
        sViewsWithIds.put(R.id.logo_jiashizheng_fazhengjiguan, 65);
        sViewsWithIds.put(R.id.logo_jia_start_time, 66);
        sViewsWithIds.put(R.id.tv_jia_start_time, 67);
        sViewsWithIds.put(R.id.ll_chakan, 68);
        sViewsWithIds.put(R.id.tv_chakan, 69);
        sViewsWithIds.put(R.id.img_chakan, 70);
        sViewsWithIds.put(R.id.zhankai, 71);
        sViewsWithIds.put(R.id.ll_xingshi, 72);
        sViewsWithIds.put(R.id.vehicleLicenseImg_logo, 73);
        sViewsWithIds.put(R.id.tv_xingshi, 74);
        sViewsWithIds.put(R.id.ll_vehicleLicenseDeputyPageImg, 75);
        sViewsWithIds.put(R.id.vehicleLicenseDeputyPageImg_logo, 76);
        sViewsWithIds.put(R.id.tv_vehicleLicenseDeputyPageImg, 77);
        sViewsWithIds.put(R.id.ll_car_image, 78);
        sViewsWithIds.put(R.id.vehicleImg_logo, 79);
        sViewsWithIds.put(R.id.tv_car_image, 80);
        sViewsWithIds.put(R.id.ll_yunshu, 81);
        sViewsWithIds.put(R.id.roadTransportCertificateImg_logo, 82);
        sViewsWithIds.put(R.id.tv_yunshu, 83);
        sViewsWithIds.put(R.id.ll_jingying_image, 84);
        sViewsWithIds.put(R.id.roadPermitNumberImg_logo, 85);
        sViewsWithIds.put(R.id.tv_jingying_image, 86);
        sViewsWithIds.put(R.id.virw_jingying_image, 87);
        sViewsWithIds.put(R.id.licenseNumber_logo, 88);
        sViewsWithIds.put(R.id.chepai_num, 89);
        sViewsWithIds.put(R.id.ll_chepai_color, 90);
        sViewsWithIds.put(R.id.vehicleLicenseColor_logo, 91);
        sViewsWithIds.put(R.id.chepai_color, 92);
        sViewsWithIds.put(R.id.ll_style, 93);
        sViewsWithIds.put(R.id.classificationCode_logo, 94);
        sViewsWithIds.put(R.id.tv_style, 95);
        sViewsWithIds.put(R.id.roadTransportCertificateNumber_logo, 96);
        sViewsWithIds.put(R.id.daolu, 97);
        sViewsWithIds.put(R.id.ll_daolu, 98);
        sViewsWithIds.put(R.id.roadTransportCertificateDate_logo, 99);
        sViewsWithIds.put(R.id.tv_daolu, 100);
        sViewsWithIds.put(R.id.ll_all_zhong, 101);
        sViewsWithIds.put(R.id.totalWeight_logo, 102);
        sViewsWithIds.put(R.id.txt_totalWeight_name, 103);
        sViewsWithIds.put(R.id.tv_all_zhong, 104);
        sViewsWithIds.put(R.id.ll_zaizhong, 105);
        sViewsWithIds.put(R.id.loadWeight_logo, 106);
        sViewsWithIds.put(R.id.txt_loadWeight_name, 107);
        sViewsWithIds.put(R.id.tv_zaizhong, 108);
        sViewsWithIds.put(R.id.ll_zizhong, 109);
        sViewsWithIds.put(R.id.selfRespect_logo, 110);
        sViewsWithIds.put(R.id.tv_zizhong, 111);
        sViewsWithIds.put(R.id.ll_daolu_jingji, 112);
        sViewsWithIds.put(R.id.roadPermitNumber_logo, 113);
        sViewsWithIds.put(R.id.txt_daolu_jingji, 114);
        sViewsWithIds.put(R.id.txt_tishi_daolu_jingji, 115);
        sViewsWithIds.put(R.id.view_tishi_daolu_jingji, 116);
        sViewsWithIds.put(R.id.logo_driverRoadPermitName, 117);
        sViewsWithIds.put(R.id.txt_driverRoadPermitName, 118);
        sViewsWithIds.put(R.id.ll_energy_ype, 119);
        sViewsWithIds.put(R.id.vehicleEnergyType_logo, 120);
        sViewsWithIds.put(R.id.tv_energy_ype, 121);
        sViewsWithIds.put(R.id.vehicleLicense_logo, 122);
        sViewsWithIds.put(R.id.xingshi_code, 123);
        sViewsWithIds.put(R.id.ll_xingtime, 124);
        sViewsWithIds.put(R.id.vehicleLicenseDueDate_logo, 125);
        sViewsWithIds.put(R.id.tv_xing, 126);
        sViewsWithIds.put(R.id.lay_suoyouren, 127);
        sViewsWithIds.put(R.id.logo_suoyouren, 128);
        sViewsWithIds.put(R.id.txt_suoyouren, 129);
        sViewsWithIds.put(R.id.ll_chezhou, 130);
        sViewsWithIds.put(R.id.logo_chezhou, 131);
        sViewsWithIds.put(R.id.tv_chezhou, 132);
        sViewsWithIds.put(R.id.view_chezhou, 133);
        sViewsWithIds.put(R.id.lay_car_length, 134);
        sViewsWithIds.put(R.id.length_width_height_logo, 135);
        sViewsWithIds.put(R.id.txt_car_length, 136);
        sViewsWithIds.put(R.id.txt_car_width, 137);
        sViewsWithIds.put(R.id.txt_car_height, 138);
        sViewsWithIds.put(R.id.lay_car_brand, 139);
        sViewsWithIds.put(R.id.car_brand_logo, 140);
        sViewsWithIds.put(R.id.txt_car_brand, 141);
        sViewsWithIds.put(R.id.view_car_brand, 142);
        sViewsWithIds.put(R.id.ll_chakan45, 143);
        sViewsWithIds.put(R.id.tv_chakan45, 144);
        sViewsWithIds.put(R.id.img_chakan45, 145);
        sViewsWithIds.put(R.id.lay_big, 146);
        sViewsWithIds.put(R.id.lay_shiyongxingzhi, 147);
        sViewsWithIds.put(R.id.logo_shiyongxingzhi, 148);
        sViewsWithIds.put(R.id.txt_shiyongxingzhi, 149);
        sViewsWithIds.put(R.id.lay_car_vin, 150);
        sViewsWithIds.put(R.id.logo_car_vin, 151);
        sViewsWithIds.put(R.id.txt_car_vin, 152);
        sViewsWithIds.put(R.id.lay_fazhengjiguan, 153);
        sViewsWithIds.put(R.id.logo_fazhengjiguan, 154);
        sViewsWithIds.put(R.id.txt_fazhengjiguan, 155);
        sViewsWithIds.put(R.id.lay_zhuce_time, 156);
        sViewsWithIds.put(R.id.logo_zhuce_time, 157);
        sViewsWithIds.put(R.id.tv_zhuce_time, 158);
        sViewsWithIds.put(R.id.lay_fazheng_time, 159);
        sViewsWithIds.put(R.id.logo_fazheng_time, 160);
        sViewsWithIds.put(R.id.tv_fazheng_time, 161);
        sViewsWithIds.put(R.id.lay_is_tax, 162);
        sViewsWithIds.put(R.id.lay_chak_guakao, 163);
        sViewsWithIds.put(R.id.logo_chak_guakao, 164);
        sViewsWithIds.put(R.id.check_guakao_yes, 165);
        sViewsWithIds.put(R.id.check_guakao_no, 166);
        sViewsWithIds.put(R.id.ll_guakao, 167);
        sViewsWithIds.put(R.id.depenDealImg_logo, 168);
        sViewsWithIds.put(R.id.tv_guakao, 169);
        sViewsWithIds.put(R.id.view_guakao_image, 170);
        sViewsWithIds.put(R.id.lay_real_owner, 171);
        sViewsWithIds.put(R.id.logo_real_owner, 172);
        sViewsWithIds.put(R.id.edt_real_owner, 173);
        sViewsWithIds.put(R.id.lay_real_owner_phone, 174);
        sViewsWithIds.put(R.id.logo_real_owner_phone, 175);
        sViewsWithIds.put(R.id.edt_real_owner_phone, 176);
        sViewsWithIds.put(R.id.lay_chezhushengming, 177);
        sViewsWithIds.put(R.id.stateImg_logo, 178);
        sViewsWithIds.put(R.id.tv_chezhushengming, 179);
        sViewsWithIds.put(R.id.view_chezhushengming, 180);
        sViewsWithIds.put(R.id.check_guache, 181);
        sViewsWithIds.put(R.id.ll_yincang, 182);
        sViewsWithIds.put(R.id.trailerNum_logo, 183);
        sViewsWithIds.put(R.id.et_chepai, 184);
        sViewsWithIds.put(R.id.lay_trailer_car_color, 185);
        sViewsWithIds.put(R.id.trailer_vehicleLicenseColor_logo, 186);
        sViewsWithIds.put(R.id.txt_trailer_car_color, 187);
        sViewsWithIds.put(R.id.ll_trailerClassification, 188);
        sViewsWithIds.put(R.id.trailerClassification_logo, 189);
        sViewsWithIds.put(R.id.tv_trailerClassification, 190);
        sViewsWithIds.put(R.id.trailerRoadTransport_logo, 191);
        sViewsWithIds.put(R.id.et_guacge_daolu_code, 192);
        sViewsWithIds.put(R.id.trailerTotalWeight_logo, 193);
        sViewsWithIds.put(R.id.et_trailerTotalWeight, 194);
        sViewsWithIds.put(R.id.trailerLoadWeight_logo, 195);
        sViewsWithIds.put(R.id.et_trailerLoadWeight, 196);
        sViewsWithIds.put(R.id.lay_new_gua, 197);
        sViewsWithIds.put(R.id.trailerVehicleImg_logo, 198);
        sViewsWithIds.put(R.id.tv_new_gua, 199);
        sViewsWithIds.put(R.id.guache_photo, 200);
        sViewsWithIds.put(R.id.trailerVehicleLicenseImg_logo, 201);
        sViewsWithIds.put(R.id.tv_guache, 202);
        sViewsWithIds.put(R.id.lay_trailerVehicleLicenseDeputyPageImg, 203);
        sViewsWithIds.put(R.id.trailerVehicleLicenseDeputyPageImg_logo, 204);
        sViewsWithIds.put(R.id.tv_trailerVehicleLicenseDeputyPageImg, 205);
        sViewsWithIds.put(R.id.yingyun_photo, 206);
        sViewsWithIds.put(R.id.trailerRoadTransportCertificateImg_logo, 207);
        sViewsWithIds.put(R.id.tv_yingyun, 208);
        sViewsWithIds.put(R.id.lay_xieyi, 209);
        sViewsWithIds.put(R.id.xieyi, 210);
        sViewsWithIds.put(R.id.check_xieyi, 211);
        sViewsWithIds.put(R.id.check_xieyi_no, 212);
        // 213 is the highest slot, so the public constructor asks mapBindings for 214 entries (0
        // to 213); adding a view here means raising that count.
        sViewsWithIds.put(R.id.but, 213);
    }

    /**
     * Root view at slot 0; it has no expression, but its layout tag is cleared in the constructor
     * like those of the tagged views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Dirty bits: info, fieldfrom, everything. */
    private static final long DIRTY_INFO = 0x1L;
    /**
     * Each bit selects one half of executeBindings: DIRTY_INFO covers the text, status and stamp
     * writes, and DIRTY_FIELDFROM covers the twelve visibility writes.
     */
    private static final long DIRTY_FIELDFROM = 0x2L;
    /**
     * Tested alongside both other bits, so this single flag redoes both halves; invalidateAll sets
     * it for the first pass.
     */
    private static final long DIRTY_ALL = 0x4L;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with DIRTY_ALL alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree, fills a 214-slot array
     * from the binding_N tags and the id table above, and hands the array to the private
     * constructor.
     */
    public ActivityTeamDriverCertificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 214, sIncludes, sViewsWithIds));
    }

    private ActivityTeamDriverCertificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers, info and fieldfrom.
        // Each cast must match the view type the layout really has at that slot, or construction
        // fails with ClassCastException. The arguments follow the parameter order of the base
        // class constructor, so slots and parameters must be changed together.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[213]
            , (android.widget.TextView) bindings[140]
            , (android.widget.CheckBox) bindings[181]
            , (android.widget.CheckBox) bindings[166]
            , (android.widget.CheckBox) bindings[165]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[62]
            , (android.widget.CheckBox) bindings[211]
            , (android.widget.CheckBox) bindings[212]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.TextView) bindings[92]
            , (android.widget.EditText) bindings[89]
            , (android.widget.TextView) bindings[94]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[97]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[173]
            , (android.widget.EditText) bindings[176]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[184]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[192]
            , (android.widget.EditText) bindings[196]
            , (android.widget.EditText) bindings[194]
            , (android.widget.LinearLayout) bindings[200]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[163]
            , (android.widget.LinearLayout) bindings[177]
            , (android.widget.LinearLayout) bindings[159]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[197]
            , (android.widget.LinearLayout) bindings[171]
            , (android.widget.LinearLayout) bindings[174]
            , (android.widget.LinearLayout) bindings[147]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[185]
            , (android.widget.LinearLayout) bindings[203]
            , (android.widget.LinearLayout) bindings[209]
            , (android.widget.LinearLayout) bindings[156]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[88]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[143]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[188]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[182]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[195]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[207]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[193]
            , (android.widget.TextView) bindings[198]
            , (android.widget.TextView) bindings[186]
            , (android.widget.TextView) bindings[204]
            , (android.widget.TextView) bindings[201]
            , (android.widget.EditText) bindings[104]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[144]
            , (android.widget.EditText) bindings[132]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[202]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[199]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[205]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[208]
            , (android.widget.TextView) bindings[83]
            , (android.widget.EditText) bindings[108]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[158]
            , (android.widget.EditText) bindings[111]
            , (android.widget.EditText) bindings[141]
            , (android.widget.EditText) bindings[138]
            , (android.widget.EditText) bindings[136]
            , (android.widget.EditText) bindings[152]
            , (android.widget.EditText) bindings[137]
            , (android.widget.EditText) bindings[114]
            , (android.widget.EditText) bindings[118]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[155]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[107]
            , (android.widget.EditText) bindings[149]
            , (android.widget.EditText) bindings[129]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[122]
            , (android.view.View) bindings[142]
            , (android.view.View) bindings[133]
            , (android.view.View) bindings[180]
            , (android.view.View) bindings[170]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[87]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[210]
            , (android.widget.EditText) bindings[123]
            , (android.widget.LinearLayout) bindings[206]
            , (android.widget.LinearLayout) bindings[71]
            );
        // mapBindings has already found these views by their binding_N tags, so the tags are reset
        // to null here and the views are reached through the typed fields from now on.
        this.imageRenzhengBack.setTag(null);
        this.tvSyatus.setTag(null);
        this.tvSyatusInfo.setTag(null);
        this.llFan.setTag(null);
        this.llShou.setTag(null);
        this.llDriver.setTag(null);
        this.llZheng.setTag(null);
        this.llYing.setTag(null);
        this.llAnquanzerenxian.setTag(null);
        this.nick.setTag(null);
        this.txtDriverphone.setTag(null);
        this.idcardNum.setTag(null);
        this.txtIdCardDueDate.setTag(null);
        this.llXuanze.setTag(null);
        this.etAddress.setTag(null);
        this.etGongzuodanwei.setTag(null);
        this.congye.setTag(null);
        this.llCongye.setTag(null);
        this.jiashi.setTag(null);
        this.llJiatime.setTag(null);
        this.layZhunjia.setTag(null);
        this.layJiashizhengFazhengjiguan.setTag(null);
        this.txtJiashizhengFazhengjiguan.setTag(null);
        this.llJiaStartTime.setTag(null);
        // Slot 0 holds the root view, kept in its own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks both halves dirty and schedules the first executeBindings; without it the views
        // would keep their layout defaults until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them; DIRTY_ALL alone already makes both
            // halves run, so any bits it overwrites are still covered.
            mDirtyFlags = DIRTY_ALL;
        }
        // Schedules a later executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-ones value, means executeBindings still
            // has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches generic assignments by BR id. A value of the wrong class for its id throws
        // ClassCastException, and an unknown id falls through to return false so the caller knows
        // the layout has no such variable.
        if (BR.view == variableId) {
            setView((View) variable);
        } else if (BR.info == variableId) {
            setInfo((InfoBean.DataBean) variable);
        } else if (BR.fieldfrom == variableId) {
            setFieldfrom((DriverFieldFromBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable View view) {
        // Only stores the view; it sets no dirty bit and requests no rebind because
        // executeBindings never reads mView.
        this.mView = view;
    }

    @Override
    public void setInfo(@Nullable InfoBean.DataBean info) {
        // Registering under local id 0 before storing the bean makes that bean's later
        // notifications reach onFieldChange with localFieldId 0, which maps to DIRTY_INFO.
        updateRegistration(0, info);
        this.mInfo = info;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a binding pass is kept for the next pass instead of being
            // lost.
            mDirtyFlags |= DIRTY_INFO;
        }
        // Tells observers of this binding object itself that its info variable changed.
        notifyPropertyChanged(BR.info);
        // The rebind is deferred, so several setter calls in a row still lead to a single pass
        // over the views.
        super.requestRebind();
    }

    @Override
    public void setFieldfrom(@Nullable DriverFieldFromBean.DataBean fieldfrom) {
        // Same sequence as setInfo but with local id 1, so this bean's notifications land on
        // DIRTY_FIELDFROM.
        updateRegistration(1, fieldfrom);
        this.mFieldfrom = fieldfrom;
        synchronized (this) {
            mDirtyFlags |= DIRTY_FIELDFROM;
        }
        notifyPropertyChanged(BR.fieldfrom);
        super.requestRebind();
    }

    /** A change notified by either bean (fieldId 0 = all its properties) rebinds its part. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Notifications for one named property are ignored here and return false, so a bean must
        // announce a whole-object change for these views to refresh.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Only local ids 0 and 1 are registered, so any id other than 0 refers to the
            // fieldfrom bean.
            mDirtyFlags |= localFieldId == 0 ? DIRTY_INFO : DIRTY_FIELDFROM;
        }
        // Returning true tells the base class that the change matters, and the base class then
        // schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step; bits set after this point by a
        // setter or a bean notification stay in mDirtyFlags and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bean is read into a local once, so a whole pass works on the same objects even if a
        // setter replaces a bean midway.
        InfoBean.DataBean info = mInfo;
        DriverFieldFromBean.DataBean fieldfrom = mFieldfrom;
        // Runs when info was set or notified, or on a full invalidate; a change to fieldfrom alone
        // skips every text write.
        if ((dirtyFlags & (DIRTY_INFO | DIRTY_ALL)) != 0) {
            // With no info the status is 0, which takes the last branch of the status text, leaves
            // the reason empty and picks the normal stamp.
            int authStatus = info == null ? 0 : info.getAuthStatus();
            // A null info writes null into all nine fields and clears what they showed. Every info
            // rebind overwrites these fields, including the EditTexts the user may have edited.
            TextViewBindingAdapter.setText(this.nick, info == null ? null : info.getName());
            TextViewBindingAdapter.setText(this.txtDriverphone, info == null ? null : info.getPhone());
            TextViewBindingAdapter.setText(this.idcardNum, info == null ? null : info.getIdentificationNumber());
            TextViewBindingAdapter.setText(this.txtIdCardDueDate, info == null ? null : info.getIdCardDueDate());
            TextViewBindingAdapter.setText(this.etAddress, info == null ? null : info.getHomeAddress());
            TextViewBindingAdapter.setText(this.etGongzuodanwei, info == null ? null : info.getWorkCompany());
            TextViewBindingAdapter.setText(this.congye, info == null ? null : info.getWorkLicense());
            TextViewBindingAdapter.setText(this.jiashi, info == null ? null : info.getDriverLicense());
            TextViewBindingAdapter.setText(this.txtJiashizhengFazhengjiguan, info == null ? null : info.getIssuingOrganizations());
            // 1 审核中, 2 已驳回 (with the reason and the rejected stamp), 3 审核通过, else 未审核
            TextViewBindingAdapter.setText(this.tvSyatus, authStatus == 1 ? "审核中" : authStatus == 2 ? "已驳回" : authStatus == 3 ? "审核通过" : "未审核");
            // getAuthMsg is called only when authStatus is 2, and status 2 can only come from a
            // non-null info, so this line never reads a null bean; for any other status the line
            // is set to an empty string.
            TextViewBindingAdapter.setText(this.tvSyatusInfo, authStatus == 2 ? "驳回原因:" + info.getAuthMsg() : "");
            // The stamp uses the same rejected test: status 2 picks ranzhang_bg_no, and every
            // other status, including the no-info case, picks ranzhang_bg, resolved through the
            // image view's own context.
            ImageViewBindingAdapter.setImageDrawable(this.imageRenzhengBack, AppCompatResources.getDrawable(this.imageRenzhengBack.getContext(),
                    authStatus == 2 ? R.drawable.ranzhang_bg_no : R.drawable.ranzhang_bg));
        }
        // Runs when fieldfrom was set or notified, or on a full invalidate, independently of the
        // info half.
        if ((dirtyFlags & (DIRTY_FIELDFROM | DIRTY_ALL)) != 0) {
            // With no fieldfrom bean every flag is taken as 0, so all twelve rows stay hidden
            // until field rules arrive.
            this.llFan.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getIdentificationImg()));
            this.llShou.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getIdentificationBackImg()));
            // Each flag is mapped by shown; for example, getDriverImg() returning 1 shows
            // llDriver, while 0 or any other value hides it.
            this.llDriver.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getDriverImg()));
            this.llZheng.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getDriverLicenseImg()));
            this.llYing.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getWorkLicenseImg()));
            this.llAnquanzerenxian.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getSafeDutyInsureImg()));
            this.llXuanze.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getAreaList()));
            this.llCongye.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getWorkLicenseDueDate()));
            this.llJiatime.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getDriverLicenseDueDate()));
            this.layZhunjia.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getVehicleClass()));
            this.layJiashizhengFazhengjiguan.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getDriverIssuingOrganizations()));
            // Views reached only by id get no expression, so rows outside these twelve keep the
            // visibility set by the layout or by other code.
            this.llJiaStartTime.setVisibility(shown(fieldfrom == null ? 0 : fieldfrom.getDriverLicenseFromDate()));
        }
    }

    /** A row is shown when its field is required (1). */
    private static int shown(int flag) {
        // Only the exact value 1 shows a row; 0, 2 or a negative flag all give GONE, which also
        // removes the row's space from the layout, whereas INVISIBLE would leave a blank.
        return flag == 1 ? View.VISIBLE : View.GONE;
    }
}
