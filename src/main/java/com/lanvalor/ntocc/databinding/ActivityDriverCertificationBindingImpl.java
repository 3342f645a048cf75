/*
 * Fills a driver certification form from two beans and keeps it current. The constructor resolves
 * 101 view slots from the inflated layout: slots 52 to 100 come from the id table below, and the
 * lower slots hold the root and the views that carry binding expressions. setInfo and setFieldfrom
 * store a bean, subscribe to its change notices, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the half of the screen they
 * cover. The info bean supplies the texts, a certification status line and a background image,
 * while each fieldfrom int equal to 1 shows its rows and any other value hides them. Every method
 * that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.lanvalor.ntocc.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvalor.ntocc.R;

/**
 * Dirty bits: 0x1 marks a changed info bean, 0x2 a changed fieldfrom bean and 0x8 a full refresh.
 * Bits from 0x10 upward are only ever set on executeBindings' local copy, where they record which
 * side of each comparison was taken.
 */
public class ActivityDriverCertificationBindingImpl extends ActivityDriverCertificationBinding  {

    /**
     * No other layout is included, so mapBindings gets null here and resolves every slot from this
     * layout alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views found by id alone; the
     * constructor casts bindings[52] through bindings[100] out of these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run consecutively from 52 to 100, one per id, so the array size of 101
        // passed to mapBindings is exactly one past the last slot. Adding a view here needs a new
        // slot number and a larger array size.
        sViewsWithIds.put(R.id.back, 52);
        sViewsWithIds.put(R.id.ll_yingcang, 53);
        sViewsWithIds.put(R.id.identificationImg_logo, 54);
        sViewsWithIds.put(R.id.tv_fan, 55);
        sViewsWithIds.put(R.id.identificationBackImg_logo, 56);
        sViewsWithIds.put(R.id.tv_shou, 57);
        sViewsWithIds.put(R.id.driverImg_logo, 58);
        sViewsWithIds.put(R.id.tv_driver, 59);
        sViewsWithIds.put(R.id.driverLicenseImg_logo, 60);
        sViewsWithIds.put(R.id.tv_zheng, 61);
        sViewsWithIds.put(R.id.workLicenseImg_logo, 62);
        sViewsWithIds.put(R.id.tv_ying, 63);
        sViewsWithIds.put(R.id.safeDutyInsureImg_logo, 64);
        sViewsWithIds.put(R.id.tv_anquanzerenxian, 65);
        sViewsWithIds.put(R.id.name_logo, 66);
        sViewsWithIds.put(R.id.ll_xingbie, 67);
        sViewsWithIds.put(R.id.logo_xingbie, 68);
        sViewsWithIds.put(R.id.check_xingbie, 69);
        sViewsWithIds.put(R.id.check_xingbie_no, 70);
        sViewsWithIds.put(R.id.view_xingbie, 71);
        sViewsWithIds.put(R.id.identificationNumber_logo, 72);
        sViewsWithIds.put(R.id.lay_idCardFormDate, 73);
        sViewsWithIds.put(R.id.idCardFormDate_logo, 74);
        sViewsWithIds.put(R.id.txt_idCardFormDate, 75);
        sViewsWithIds.put(R.id.idCardDueDate_logo, 76);
        sViewsWithIds.put(R.id.check_idcard_time, 77);
        sViewsWithIds.put(R.id.txt_idCardDueDate_tishi, 78);
        sViewsWithIds.put(R.id.countyCode_logo, 79);
        sViewsWithIds.put(R.id.address, 80);
        sViewsWithIds.put(R.id.homeAddress_logo, 81);
        sViewsWithIds.put(R.id.workCompany_logo, 82);
        sViewsWithIds.put(R.id.workLicense_logo, 83);
        sViewsWithIds.put(R.id.workLicenseDueDate_logo, 84);
        sViewsWithIds.put(R.id.tv_congye, 85);
        sViewsWithIds.put(R.id.driverLicense_logo, 86);
        sViewsWithIds.put(R.id.logo_jia_time, 87);
        sViewsWithIds.put(R.id.tv_jia_time, 88);
        sViewsWithIds.put(R.id.check_jishi_time, 89);
        sViewsWithIds.put(R.id.logo_zhunjia, 90);
        sViewsWithIds.put(R.id.txt_zhunjia, 91);
        sViewsWithIds.put(R.id.logo_jiashizheng_fazhengjiguan, 92);
        sViewsWithIds.put(R.id.logo_jia_start_time, 93);
        sViewsWithIds.put(R.id.tv_jia_start_time, 94);
        sViewsWithIds.put(R.id.lay_xieyi, 95);
        sViewsWithIds.put(R.id.xieyi, 96);
        sViewsWithIds.put(R.id.check_xieyi, 97);
        sViewsWithIds.put(R.id.check_xieyi_no, 98);
        sViewsWithIds.put(R.id.but, 99);
        sViewsWithIds.put(R.id.but_back, 100);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field holds the view in the slot matching its number. These views have no
     * entry in the id table, and they are kept because executeBindings sets their visibility.
     */
    private final android.view.View mboundView11;
    private final android.view.View mboundView13;
    private final android.view.View mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.view.View mboundView18;
    private final android.widget.LinearLayout mboundView20;
    private final android.view.View mboundView22;
    private final android.widget.LinearLayout mboundView23;
    private final android.view.View mboundView25;
    private final android.view.View mboundView27;
    private final android.widget.LinearLayout mboundView28;
    private final android.view.View mboundView30;
    private final android.widget.LinearLayout mboundView31;
    private final android.view.View mboundView33;
    private final android.widget.LinearLayout mboundView34;
    private final android.widget.TextView mboundView36;
    private final android.view.View mboundView37;
    private final android.view.View mboundView39;
    private final android.widget.LinearLayout mboundView40;
    private final android.view.View mboundView42;
    private final android.view.View mboundView44;
    private final android.view.View mboundView46;
    private final android.view.View mboundView49;
    private final android.view.View mboundView5;
    private final android.view.View mboundView51;
    private final android.view.View mboundView7;
    private final android.view.View mboundView9;

    /**
     * Lets mapBindings walk the root hierarchy and fill a 101-slot array, then hands that array to
     * the private constructor.
     */
    public ActivityDriverCertificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes it up to the superclass. It then takes the
     * id-less views, clears view tags, records the binding on the root and schedules the first
     * full bind. A slot holding a widget of another type would fail here with ClassCastException.
     */
    private ActivityDriverCertificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed-object slots used with updateRegistration: 0 for the info
        // bean and 1 for the fieldfrom bean.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.Button) bindings[99]
            , (android.widget.Button) bindings[100]
            , (android.widget.CheckBox) bindings[77]
            , (android.widget.CheckBox) bindings[89]
            , (android.widget.CheckBox) bindings[97]
            , (android.widget.CheckBox) bindings[98]
            , (android.widget.CheckBox) bindings[69]
            , (android.widget.CheckBox) bindings[70]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[86]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[41]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[66]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[91]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[96]
            );
        // The superclass has already stored these views in its fields by now. Clearing the tags
        // that marked them for mapBindings leaves each view's tag free for other code.
        this.congye.setTag(null);
        this.etAddress.setTag(null);
        this.etGongzuodanwei.setTag(null);
        this.idcardNum.setTag(null);
        this.imageRenzhengBack.setTag(null);
        this.jiashi.setTag(null);
        this.layJiashizhengFazhengjiguan.setTag(null);
        this.layZhunjia.setTag(null);
        this.llAnquanzerenxian.setTag(null);
        this.llCongye.setTag(null);
        this.llDriver.setTag(null);
        this.llFan.setTag(null);
        this.llJiaStartTime.setTag(null);
        this.llJiatime.setTag(null);
        this.llShou.setTag(null);
        this.llXuanze.setTag(null);
        this.llYing.setTag(null);
        this.llZheng.setTag(null);
        // The root layout sits in slot 0. Views with binding expressions but no id are taken
        // straight from their slots into the mboundView fields, and their marking tags are cleared
        // the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.view.View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.view.View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.view.View) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView49 = (android.view.View) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (android.view.View) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.nick.setTag(null);
        this.tvSyatus.setTag(null);
        this.tvSyatusInfo.setTag(null);
        this.txtDriverphone.setTag(null);
        this.txtIdCardDueDate.setTag(null);
        this.txtJiashizhengFazhengjiguan.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Starts the first bind with both sections dirty. The field initializer's all-ones value
        // is overwritten here by 0x8.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8 rather than ORing it in. executeBindings treats 0x8 as
     * covering both the info section (mask 0x9) and the fieldfrom section (mask 0xa).
     * requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. That holds from a setter or change callback until the next
     * executeBindings, which zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 3 goes to setView, 2 to setInfo and 1 to setFieldfrom. Each call
     * goes through a cast that throws ClassCastException for an object of the wrong type, though
     * null passes. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setInfo((com.lanvalor.ntocc.bean.InfoBean.DataBean) variable);
        }
        else if (1 == variableId) {
            setFieldfrom((com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Subscribes to the new bean in slot 0 before storing it, so later whole-bean notices reach
     * onFieldChange with localFieldId 0. It then marks 0x1, tells listeners of this binding that
     * variable 2 changed, and schedules executeBindings. Passing null drops the subscription; on
     * the next pass every info text is set to null and the status shows as not reviewed.
     */
    @Override
    public void setInfo(@Nullable com.lanvalor.ntocc.bean.InfoBean.DataBean Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to setInfo.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Works like setInfo, but uses registration slot 1, dirty bit 0x2 and variable id 1. Passing
     * null makes every fieldfrom value read as 0 on the next pass, which hides all the optional
     * rows.
     */
    @Override
    public void setFieldfrom(@Nullable com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean Fieldfrom) {
        updateRegistration(1, Fieldfrom);
        this.mFieldfrom = Fieldfrom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change notice from an observed bean by the slot it was registered in: 0 for
     * info, 1 for fieldfrom. Returning true makes the base class schedule a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.lanvalor.ntocc.bean.InfoBean.DataBean) object, fieldId);
            case 1 :
                return onChangeFieldfrom((com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice for the bean as a whole, marks the info section dirty. A notice
     * naming a single property returns false and triggers no rebind, so that change appears only
     * after a later whole-bean notice or setter call.
     */
    private boolean onChangeInfo(com.lanvalor.ntocc.bean.InfoBean.DataBean Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInfo for the fieldfrom bean: only a whole-bean notice (fieldId 0) marks
     * 0x2 and asks for a rebind.
     */
    private boolean onChangeFieldfrom(com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean Fieldfrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: derive values from the beans, compose the status texts, then write
     * only the views whose section is dirty. Later steps test branch bits that earlier steps added
     * to the local copy, so nested strings are built only when the outer comparison needs them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving mid-pass therefore
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each bean reference once. The whole pass uses these locals, so a setter running
        // meanwhile takes effect on its own later pass.
        com.lanvalor.ntocc.bean.InfoBean.DataBean info = mInfo;
        com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean fieldfrom = mFieldfrom;
        // These defaults are what the views receive when a bean is null: null texts, status 0, and
        // 0 for every fieldfrom value, which maps to View.GONE.
        java.lang.String infoName = null;
        java.lang.String infoIdCardDueDate = null;
        java.lang.String infoDriverLicense = null;
        java.lang.String infoIdentificationNumber = null;
        java.lang.String infoIssuingOrganizations = null;
        java.lang.String infoWorkCompany = null;
        java.lang.String infoHomeAddress = null;
        java.lang.String infoPhone = null;
        java.lang.String infoWorkLicense = null;
        java.lang.String infoAuthMsg = null;
        int infoAuthStatus = 0;
        boolean infoAuthStatusInt1 = false;
        boolean infoAuthStatusInt2 = false;
        boolean infoAuthStatusInt3 = false;
        android.graphics.drawable.Drawable imageRenzhengBackDrawable = null;
        java.lang.String infoAuthStatusInt3ShenheTgWeiShenhe = null;
        java.lang.String infoAuthStatusInt2YiBohuiStatusText = null;
        java.lang.String bohuiYuanyinInfoAuthMsg = null;
        java.lang.String tvSyatusText = null;
        java.lang.String tvSyatusInfoText = null;
        int fieldfromDriverLicenseImg = 0;
        int fieldfromWorkLicenseImg = 0;
        int fieldfromDriverImg = 0;
        int fieldfromDriverLicense = 0;
        int fieldfromHomeAddress = 0;
        int fieldfromWorkCompany = 0;
        int fieldfromIdCardDueDate = 0;
        int fieldfromName = 0;
        int fieldfromAreaList = 0;
        int fieldfromWorkLicense = 0;
        int fieldfromDriverIssuingOrganizations = 0;
        int fieldfromIdentificationBackImg = 0;
        int fieldfromIdentificationImg = 0;
        int fieldfromDriverLicenseDueDate = 0;
        int fieldfromVehicleClass = 0;
        int fieldfromDriverLicenseFromDate = 0;
        int fieldfromIdentificationNumber = 0;
        int fieldfromWorkLicenseDueDate = 0;
        int fieldfromSafeDutyInsureImg = 0;
        boolean fieldfromDriverLicenseImgInt1 = false;
        boolean fieldfromWorkLicenseImgInt1 = false;
        boolean fieldfromDriverImgInt1 = false;
        boolean fieldfromDriverLicenseInt1 = false;
        boolean fieldfromHomeAddressInt1 = false;
        boolean fieldfromWorkCompanyInt1 = false;
        boolean fieldfromIdCardDueDateInt1 = false;
        boolean fieldfromNameInt1 = false;
        boolean fieldfromAreaListInt1 = false;
        boolean fieldfromWorkLicenseInt1 = false;
        boolean fieldfromDriverIssuingOrganizationsInt1 = false;
        boolean fieldfromIdentificationBackImgInt1 = false;
        boolean fieldfromIdentificationImgInt1 = false;
        boolean fieldfromDriverLicenseDueDateInt1 = false;
        boolean fieldfromVehicleClassInt1 = false;
        boolean fieldfromDriverLicenseFromDateInt1 = false;
        boolean fieldfromIdentificationNumberInt1 = false;
        boolean fieldfromWorkLicenseDueDateInt1 = false;
        boolean fieldfromSafeDutyInsureImgInt1 = false;
        int fieldfromDriverLicenseImgViewVISIBLEViewGONE = 0;
        int fieldfromWorkLicenseImgViewVISIBLEViewGONE = 0;
        int fieldfromDriverImgViewVISIBLEViewGONE = 0;
        int fieldfromDriverLicenseViewVISIBLEViewGONE = 0;
        int fieldfromHomeAddressViewVISIBLEViewGONE = 0;
        int fieldfromWorkCompanyViewVISIBLEViewGONE = 0;
        int fieldfromIdCardDueDateViewVISIBLEViewGONE = 0;
        int fieldfromNameViewVISIBLEViewGONE = 0;
        int fieldfromAreaListViewVISIBLEViewGONE = 0;
        int fieldfromWorkLicenseViewVISIBLEViewGONE = 0;
        int fieldfromDriverIssuingOrganizationsViewVISIBLEViewGONE = 0;
        int fieldfromIdentificationBackImgViewVISIBLEViewGONE = 0;
        int fieldfromIdentificationImgViewVISIBLEViewGONE = 0;
        int fieldfromDriverLicenseDueDateViewVISIBLEViewGONE = 0;
        int fieldfromVehicleClassViewVISIBLEViewGONE = 0;
        int fieldfromDriverLicenseFromDateViewVISIBLEViewGONE = 0;
        int fieldfromIdentificationNumberViewVISIBLEViewGONE = 0;
        int fieldfromWorkLicenseDueDateViewVISIBLEViewGONE = 0;
        int fieldfromSafeDutyInsureImgViewVISIBLEViewGONE = 0;

        // Info section, entered for an info change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With info null the getters are skipped, so authStatus stays 0 and both
                // comparisons below come out false.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.idCardDueDate
                    infoIdCardDueDate = info.getIdCardDueDate();
                    // read info.driverLicense
                    infoDriverLicense = info.getDriverLicense();
                    // read info.identificationNumber
                    infoIdentificationNumber = info.getIdentificationNumber();
                    // read info.issuingOrganizations
                    infoIssuingOrganizations = info.getIssuingOrganizations();
                    // read info.authStatus
                    infoAuthStatus = info.getAuthStatus();
                    // read info.workCompany
                    infoWorkCompany = info.getWorkCompany();
                    // read info.homeAddress
                    infoHomeAddress = info.getHomeAddress();
                    // read info.phone
                    infoPhone = info.getPhone();
                    // read info.workLicense
                    infoWorkLicense = info.getWorkLicense();
                }


                // read info.authStatus == 1
                infoAuthStatusInt1 = (infoAuthStatus) == (1);
                // read info.authStatus == 2
                infoAuthStatusInt2 = (infoAuthStatus) == (2);
            // Records whether authStatus is 1: 0x800000000000 for yes, 0x400000000000 for no. The
            // "no" bit gates the rejected, approved and not-reviewed texts further down.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoAuthStatusInt1) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // Records authStatus == 2 in two bit pairs. Among them, 0x8000000000 later gates
            // building the rejection message from authMsg.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoAuthStatusInt2) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Whether the status is 2 matters here only when it is not 1. The bit 0x100000000000
            // (neither 1 nor 2) triggers the status-3 check below. Example: authStatus 3 adds
            // 0x400000000000 first, then 0x100000000000.
            if((dirtyFlags & 0x400000000000L) != 0) {
                if(infoAuthStatusInt2) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }


                // read info.authStatus == 2 ? @drawable/ranzhang_bg_no : @drawable/ranzhang_bg
                imageRenzhengBackDrawable = android.support.v7.content.res.AppCompatResources.getDrawable(this.imageRenzhengBack.getContext(), (infoAuthStatusInt2) ? (com.lanvalor.ntocc.R.drawable.ranzhang_bg_no) : (com.lanvalor.ntocc.R.drawable.ranzhang_bg));
        }

        // Fieldfrom section, entered for a fieldfrom change (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With fieldfrom null every value stays 0, so every optional row ends up hidden.
                if (fieldfrom != null) {
                    // read fieldfrom.driverLicenseImg
                    fieldfromDriverLicenseImg = fieldfrom.getDriverLicenseImg();
                    // read fieldfrom.workLicenseImg
                    fieldfromWorkLicenseImg = fieldfrom.getWorkLicenseImg();
                    // read fieldfrom.driverImg
                    fieldfromDriverImg = fieldfrom.getDriverImg();
                    // read fieldfrom.driverLicense
                    fieldfromDriverLicense = fieldfrom.getDriverLicense();
                    // read fieldfrom.homeAddress
                    fieldfromHomeAddress = fieldfrom.getHomeAddress();
                    // read fieldfrom.workCompany
                    fieldfromWorkCompany = fieldfrom.getWorkCompany();
                    // read fieldfrom.idCardDueDate
                    fieldfromIdCardDueDate = fieldfrom.getIdCardDueDate();
                    // read fieldfrom.name
                    fieldfromName = fieldfrom.getName();
                    // read fieldfrom.areaList
                    fieldfromAreaList = fieldfrom.getAreaList();
                    // read fieldfrom.workLicense
                    fieldfromWorkLicense = fieldfrom.getWorkLicense();
                    // read fieldfrom.driverIssuingOrganizations
                    fieldfromDriverIssuingOrganizations = fieldfrom.getDriverIssuingOrganizations();
                    // read fieldfrom.identificationBackImg
                    fieldfromIdentificationBackImg = fieldfrom.getIdentificationBackImg();
                    // read fieldfrom.identificationImg
                    fieldfromIdentificationImg = fieldfrom.getIdentificationImg();
                    // read fieldfrom.driverLicenseDueDate
                    fieldfromDriverLicenseDueDate = fieldfrom.getDriverLicenseDueDate();
                    // read fieldfrom.vehicleClass
                    fieldfromVehicleClass = fieldfrom.getVehicleClass();
                    // read fieldfrom.driverLicenseFromDate
                    fieldfromDriverLicenseFromDate = fieldfrom.getDriverLicenseFromDate();
                    // read fieldfrom.identificationNumber
                    fieldfromIdentificationNumber = fieldfrom.getIdentificationNumber();
                    // read fieldfrom.workLicenseDueDate
                    fieldfromWorkLicenseDueDate = fieldfrom.getWorkLicenseDueDate();
                    // read fieldfrom.safeDutyInsureImg
                    fieldfromSafeDutyInsureImg = fieldfrom.getSafeDutyInsureImg();
                }


                // read fieldfrom.driverLicenseImg == 1
                fieldfromDriverLicenseImgInt1 = (fieldfromDriverLicenseImg) == (1);
                // read fieldfrom.workLicenseImg == 1
                fieldfromWorkLicenseImgInt1 = (fieldfromWorkLicenseImg) == (1);
                // read fieldfrom.driverImg == 1
                fieldfromDriverImgInt1 = (fieldfromDriverImg) == (1);
                // read fieldfrom.driverLicense == 1
                fieldfromDriverLicenseInt1 = (fieldfromDriverLicense) == (1);
                // read fieldfrom.homeAddress == 1
                fieldfromHomeAddressInt1 = (fieldfromHomeAddress) == (1);
                // read fieldfrom.workCompany == 1
                fieldfromWorkCompanyInt1 = (fieldfromWorkCompany) == (1);
                // read fieldfrom.idCardDueDate == 1
                fieldfromIdCardDueDateInt1 = (fieldfromIdCardDueDate) == (1);
                // read fieldfrom.name == 1
                fieldfromNameInt1 = (fieldfromName) == (1);
                // read fieldfrom.areaList == 1
                fieldfromAreaListInt1 = (fieldfromAreaList) == (1);
                // read fieldfrom.workLicense == 1
                fieldfromWorkLicenseInt1 = (fieldfromWorkLicense) == (1);
                // read fieldfrom.driverIssuingOrganizations == 1
                fieldfromDriverIssuingOrganizationsInt1 = (fieldfromDriverIssuingOrganizations) == (1);
                // read fieldfrom.identificationBackImg == 1
                fieldfromIdentificationBackImgInt1 = (fieldfromIdentificationBackImg) == (1);
                // read fieldfrom.identificationImg == 1
                fieldfromIdentificationImgInt1 = (fieldfromIdentificationImg) == (1);
                // read fieldfrom.driverLicenseDueDate == 1
                fieldfromDriverLicenseDueDateInt1 = (fieldfromDriverLicenseDueDate) == (1);
                // read fieldfrom.vehicleClass == 1
                fieldfromVehicleClassInt1 = (fieldfromVehicleClass) == (1);
                // read fieldfrom.driverLicenseFromDate == 1
                fieldfromDriverLicenseFromDateInt1 = (fieldfromDriverLicenseFromDate) == (1);
                // read fieldfrom.identificationNumber == 1
                fieldfromIdentificationNumberInt1 = (fieldfromIdentificationNumber) == (1);
                // read fieldfrom.workLicenseDueDate == 1
                fieldfromWorkLicenseDueDateInt1 = (fieldfromWorkLicenseDueDate) == (1);
                // read fieldfrom.safeDutyInsureImg == 1
                fieldfromSafeDutyInsureImgInt1 = (fieldfromSafeDutyInsureImg) == (1);
            // Each block from here on stores one field's == 1 outcome as a bit pair in the local
            // copy. For example, a driverLicenseImg of 1 adds 0x20000000 and any other value adds
            // 0x10000000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromDriverLicenseImgInt1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromWorkLicenseImgInt1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromDriverImgInt1) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromDriverLicenseInt1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromHomeAddressInt1) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromWorkCompanyInt1) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdCardDueDateInt1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromNameInt1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromAreaListInt1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromWorkLicenseInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromDriverIssuingOrganizationsInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdentificationBackImgInt1) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdentificationImgInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromDriverLicenseDueDateInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromVehicleClassInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromDriverLicenseFromDateInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdentificationNumberInt1) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromWorkLicenseDueDateInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromSafeDutyInsureImgInt1) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read fieldfrom.xxx == 1 ? View.VISIBLE : View.GONE
                fieldfromDriverLicenseImgViewVISIBLEViewGONE = ((fieldfromDriverLicenseImgInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Any value other than exactly 1 gives View.GONE rather than INVISIBLE, including
                // 0 from a null bean or a value of 2, so a hidden row takes no layout space.
                fieldfromWorkLicenseImgViewVISIBLEViewGONE = ((fieldfromWorkLicenseImgInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromDriverImgViewVISIBLEViewGONE = ((fieldfromDriverImgInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromDriverLicenseViewVISIBLEViewGONE = ((fieldfromDriverLicenseInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromHomeAddressViewVISIBLEViewGONE = ((fieldfromHomeAddressInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromWorkCompanyViewVISIBLEViewGONE = ((fieldfromWorkCompanyInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromIdCardDueDateViewVISIBLEViewGONE = ((fieldfromIdCardDueDateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromNameViewVISIBLEViewGONE = ((fieldfromNameInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromAreaListViewVISIBLEViewGONE = ((fieldfromAreaListInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromWorkLicenseViewVISIBLEViewGONE = ((fieldfromWorkLicenseInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromDriverIssuingOrganizationsViewVISIBLEViewGONE = ((fieldfromDriverIssuingOrganizationsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromIdentificationBackImgViewVISIBLEViewGONE = ((fieldfromIdentificationBackImgInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromIdentificationImgViewVISIBLEViewGONE = ((fieldfromIdentificationImgInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromDriverLicenseDueDateViewVISIBLEViewGONE = ((fieldfromDriverLicenseDueDateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromDriverLicenseFromDateViewVISIBLEViewGONE = ((fieldfromDriverLicenseFromDateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromIdentificationNumberViewVISIBLEViewGONE = ((fieldfromIdentificationNumberInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromVehicleClassViewVISIBLEViewGONE = ((fieldfromVehicleClassInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromWorkLicenseDueDateViewVISIBLEViewGONE = ((fieldfromWorkLicenseDueDateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fieldfromSafeDutyInsureImgViewVISIBLEViewGONE = ((fieldfromSafeDutyInsureImgInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Builds only the status strings the branch bits call for: 0x100000000000 (status neither
        // 1 nor 2) or 0x8000000000 (status 2). With status 1 neither bit is set and the block is
        // skipped.
        if((dirtyFlags & 0x108000000000L) != 0) {

                // Entered only when authStatus is neither 1 nor 2.
                if ((dirtyFlags & 0x100000000000L) != 0) {

                        // Reads authStatus again from the bean; with info null it keeps the 0 set
                        // earlier.
                        if (info != null) {
                            // read info.authStatus
                            infoAuthStatus = info.getAuthStatus();
                        }


                        // read info.authStatus == 3
                        infoAuthStatusInt3 = (infoAuthStatus) == (3);
                    // Bit pair for authStatus == 3, kept in the local copy like the others.
                    if((dirtyFlags & 0x100000000000L) != 0) {
                        if(infoAuthStatusInt3) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                        // read info.authStatus == 3 ? "审核通过" : "未审核"
                        infoAuthStatusInt3ShenheTgWeiShenhe = ((infoAuthStatusInt3) ? ("审核通过") : ("未审核"));
                }
                // Entered only when authStatus is 2, so authMsg is fetched just when a rejection
                // message is needed. Java string concatenation appends a null authMsg as the four
                // letters null.
                if ((dirtyFlags & 0x8000000000L) != 0) {

                        if (info != null) {
                            // read info.authMsg
                            infoAuthMsg = info.getAuthMsg();
                        }


                        // read "驳回原因:" + info.authMsg
                        bohuiYuanyinInfoAuthMsg = "驳回原因:" + infoAuthMsg;
                }
        }
        // For status 2 the detail line is the rejection prefix plus authMsg; for every other
        // status it is the empty string. Example: status 2 with authMsg "late" gives "驳回原因:late".
        if ((dirtyFlags & 0x9L) != 0) {

                // read info.authStatus == 2 ? "驳回原因:" + info.authMsg : ""
                tvSyatusInfoText = ((infoAuthStatusInt2) ? (bohuiYuanyinInfoAuthMsg) : (""));
        }
        // Evaluated only when the status is not 1. Status 2 gives "已驳回" (rejected); otherwise it
        // takes the status-3 result, "审核通过" (approved) for 3 and "未审核" (not reviewed) for anything
        // else.
        if ((dirtyFlags & 0x400000000000L) != 0) {

                // read info.authStatus == 2 ? "已驳回" : info.authStatus == 3 ? "审核通过" : "未审核"
                infoAuthStatusInt2YiBohuiStatusText = ((infoAuthStatusInt2) ? ("已驳回") : (infoAuthStatusInt3ShenheTgWeiShenhe));
        }
        // Final status line. For status 3: it is not 1, so 0x400000000000 is set; it is not 2, so
        // 0x100000000000 is set; the status-3 test passes, and "审核通过" flows through both fallbacks
        // into tvSyatusText. Status 1 short-circuits to "审核中" (under review) and skips all nested
        // work.
        if ((dirtyFlags & 0x9L) != 0) {

                // read info.authStatus == 1 ? "审核中" : ...
                tvSyatusText = ((infoAuthStatusInt1) ? ("审核中") : (infoAuthStatusInt2YiBohuiStatusText));
        }


        // Writes the info-driven views only when the info section was dirty, so a fieldfrom-only
        // change leaves texts and image untouched. TextViewBindingAdapter.setText leaves a view
        // alone when its current text already equals the new value.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.congye, infoWorkLicense);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, infoHomeAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGongzuodanwei, infoWorkCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idcardNum, infoIdentificationNumber);
            // Status 2 shows ranzhang_bg_no; any other status, or a null bean, shows ranzhang_bg.
            // The drawable is loaded through AppCompatResources with this view's context.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageRenzhengBack, imageRenzhengBackDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jiashi, infoDriverLicense);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nick, infoName);
            // tvSyatus receives the composed status line, and tvSyatusInfo receives either the
            // rejection detail or empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyatus, tvSyatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyatusInfo, tvSyatusInfoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDriverphone, infoPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdCardDueDate, infoIdCardDueDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtJiashizhengFazhengjiguan, infoIssuingOrganizations);
        }
        // Applies the fieldfrom visibilities only when that section was dirty. Several views share
        // one computed value, so they always show or hide together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layJiashizhengFazhengjiguan.setVisibility(fieldfromDriverIssuingOrganizationsViewVISIBLEViewGONE);
            this.layZhunjia.setVisibility(fieldfromVehicleClassViewVISIBLEViewGONE);
            this.llAnquanzerenxian.setVisibility(fieldfromSafeDutyInsureImgViewVISIBLEViewGONE);
            this.llCongye.setVisibility(fieldfromWorkLicenseDueDateViewVISIBLEViewGONE);
            this.llDriver.setVisibility(fieldfromDriverImgViewVISIBLEViewGONE);
            this.llFan.setVisibility(fieldfromIdentificationImgViewVISIBLEViewGONE);
            this.llJiaStartTime.setVisibility(fieldfromDriverLicenseFromDateViewVISIBLEViewGONE);
            this.llJiatime.setVisibility(fieldfromDriverLicenseDueDateViewVISIBLEViewGONE);
            this.llShou.setVisibility(fieldfromIdentificationBackImgViewVISIBLEViewGONE);
            this.llXuanze.setVisibility(fieldfromAreaListViewVISIBLEViewGONE);
            this.llYing.setVisibility(fieldfromWorkLicenseImgViewVISIBLEViewGONE);
            this.llZheng.setVisibility(fieldfromDriverLicenseImgViewVISIBLEViewGONE);
            // The id-less views follow the same values as the named rows above: mboundView11 goes
            // with llZheng, mboundView13 with llYing, and mboundView15 with llAnquanzerenxian.
            this.mboundView11.setVisibility(fieldfromDriverLicenseImgViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(fieldfromWorkLicenseImgViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(fieldfromSafeDutyInsureImgViewVISIBLEViewGONE);
            // Pairs of views share one field here: 16 and 18 follow name, 20 and 22 follow
            // identificationNumber, and 23 and 25 follow idCardDueDate.
            this.mboundView16.setVisibility(fieldfromNameViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(fieldfromNameViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(fieldfromIdentificationNumberViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(fieldfromIdentificationNumberViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(fieldfromIdCardDueDateViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(fieldfromIdCardDueDateViewVISIBLEViewGONE);
            // mboundView27 follows areaList together with llXuanze. Views 28 and 30 follow
            // homeAddress, and 31 and 33 follow workCompany.
            this.mboundView27.setVisibility(fieldfromAreaListViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(fieldfromHomeAddressViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(fieldfromHomeAddressViewVISIBLEViewGONE);
            this.mboundView31.setVisibility(fieldfromWorkCompanyViewVISIBLEViewGONE);
            this.mboundView33.setVisibility(fieldfromWorkCompanyViewVISIBLEViewGONE);
            // Three views, 34, 36 and 37, follow workLicense. View 39 follows workLicenseDueDate,
            // as llCongye does.
            this.mboundView34.setVisibility(fieldfromWorkLicenseViewVISIBLEViewGONE);
            this.mboundView36.setVisibility(fieldfromWorkLicenseViewVISIBLEViewGONE);
            this.mboundView37.setVisibility(fieldfromWorkLicenseViewVISIBLEViewGONE);
            this.mboundView39.setVisibility(fieldfromWorkLicenseDueDateViewVISIBLEViewGONE);
            // Views 40 and 42 follow driverLicense. View 44 follows driverLicenseDueDate with
            // llJiatime, 46 follows vehicleClass with layZhunjia, and 49 follows
            // driverIssuingOrganizations with layJiashizhengFazhengjiguan.
            this.mboundView40.setVisibility(fieldfromDriverLicenseViewVISIBLEViewGONE);
            this.mboundView42.setVisibility(fieldfromDriverLicenseViewVISIBLEViewGONE);
            this.mboundView44.setVisibility(fieldfromDriverLicenseDueDateViewVISIBLEViewGONE);
            this.mboundView46.setVisibility(fieldfromVehicleClassViewVISIBLEViewGONE);
            this.mboundView49.setVisibility(fieldfromDriverIssuingOrganizationsViewVISIBLEViewGONE);
            // View 5 follows identificationImg with llFan, 51 follows driverLicenseFromDate with
            // llJiaStartTime, 7 follows identificationBackImg with llShou, and 9 follows driverImg
            // with llDriver.
            this.mboundView5.setVisibility(fieldfromIdentificationImgViewVISIBLEViewGONE);
            this.mboundView51.setVisibility(fieldfromDriverLicenseFromDateViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(fieldfromIdentificationBackImgViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(fieldfromDriverImgViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
