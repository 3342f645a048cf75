/*
 * Binds a form layout's show/hide state to a bean of integer switches. Each switch shows its group
 * of rows when it equals 1 and hides them otherwise. The constructor finds the views by index and
 * schedules a full bind. Setting the `fieldfrom` bean, or a change reported by it, sets bit 0x2 in
 * a shared dirty mask and requests a rebind. `executeBindings` then takes and clears that mask
 * under a lock and applies all visibilities in one pass whenever bit 0x2 or the invalidate-all bit
 * 0x8 was set.
 */
package com.lanvalor.ntocc.databinding;

import android.view.View;

import com.lanvalor.ntocc.R;

/**
 * Fills in the parent binding's view fields and keeps extra handles on the unnamed layout views
 * whose visibility it drives. `mDirtyFlags` is the only mutable state shared between setters,
 * change callbacks and the bind pass; every access to it goes through `synchronized(this)`.
 */
public class ActivityBusteamAuthenBindingImpl extends ActivityBusteamAuthenBinding  {

    /**
     * Null here tells `mapBindings` that this layout has no included layouts that need their own
     * bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to fixed slots in the bindings array for views that have an id but no
     * bound expression. Slots 0 to 34 are left to views with bound visibility, and slots 35 to 80
     * are listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned in the static block so both static finals are ready before any constructor
        // calls `mapBindings`.
        sIncludes = null;
        // Each put pairs a view id with one array slot. The slot numbers here must match the casts
        // in the private constructor, or the wrong view gets cast and a ClassCastException is
        // thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 35);
        sViewsWithIds.put(R.id.image_renzheng_back, 36);
        sViewsWithIds.put(R.id.tv_syatus, 37);
        sViewsWithIds.put(R.id.tv_syatus_info, 38);
        sViewsWithIds.put(R.id.identificationImg_logo, 39);
        sViewsWithIds.put(R.id.tv_zheng, 40);
        sViewsWithIds.put(R.id.identificationBackImg_logo, 41);
        sViewsWithIds.put(R.id.tv_fan, 42);
        sViewsWithIds.put(R.id.businessLicenseImg_logo, 43);
        sViewsWithIds.put(R.id.tv_ying, 44);
        sViewsWithIds.put(R.id.logo_daoluyunshujingying, 45);
        sViewsWithIds.put(R.id.tv_dao, 46);
        sViewsWithIds.put(R.id.safeDutyInsureImg_logo, 47);
        sViewsWithIds.put(R.id.tv_anquanzerenxian, 48);
        sViewsWithIds.put(R.id.linkMan_logo, 49);
        sViewsWithIds.put(R.id.nick, 50);
        sViewsWithIds.put(R.id.name_logo, 51);
        sViewsWithIds.put(R.id.et_lianxi, 52);
        sViewsWithIds.put(R.id.phone_logo, 53);
        sViewsWithIds.put(R.id.tel, 54);
        sViewsWithIds.put(R.id.countyCode_logo, 55);
        sViewsWithIds.put(R.id.address, 56);
        sViewsWithIds.put(R.id.homeAddress_logo, 57);
        sViewsWithIds.put(R.id.et_address, 58);
        sViewsWithIds.put(R.id.businessLicenseNumber_logo, 59);
        sViewsWithIds.put(R.id.zhizhao, 60);
        sViewsWithIds.put(R.id.legalPerson_logo, 61);
        sViewsWithIds.put(R.id.faren, 62);
        sViewsWithIds.put(R.id.identificationNumber_logo, 63);
        sViewsWithIds.put(R.id.idcard_num, 64);
        sViewsWithIds.put(R.id.idCardDueDate_logo, 65);
        sViewsWithIds.put(R.id.txt_idCardDueDate, 66);
        sViewsWithIds.put(R.id.check_idcard_time, 67);
        sViewsWithIds.put(R.id.txt_idCardDueDate_tishi, 68);
        sViewsWithIds.put(R.id.workCompany_logo, 69);
        sViewsWithIds.put(R.id.txt_gongzuodanwei, 70);
        sViewsWithIds.put(R.id.logo_yunshujingying, 71);
        sViewsWithIds.put(R.id.yunshu, 72);
        sViewsWithIds.put(R.id.check_receive_yes, 73);
        sViewsWithIds.put(R.id.check_receive_no, 74);
        sViewsWithIds.put(R.id.check_qingfen, 75);
        sViewsWithIds.put(R.id.view_qongfenbilv, 76);
        sViewsWithIds.put(R.id.lay_qongfenbilv, 77);
        sViewsWithIds.put(R.id.edt_qingfenbilv, 78);
        sViewsWithIds.put(R.id.beizhu, 79);
        // The highest slot is 80, so the array needs 81 entries; that is the size passed to
        // `mapBindings` in the public constructor.
        sViewsWithIds.put(R.id.but, 80);
    }
    /**
     * Unnamed views at slots 0 to 34 whose visibility is set in `executeBindings`; the numbers in
     * the names are their slots. Slot 0 is the root LinearLayout. The ll views at slots 1, 3, 5,
     * 7, 9, 13 and 15 are held by the parent instead.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.view.View mboundView12;
    private final android.view.View mboundView14;
    private final android.view.View mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.view.View mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.view.View mboundView2;
    private final android.view.View mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final android.view.View mboundView22;
    private final android.widget.LinearLayout mboundView23;
    private final android.view.View mboundView24;
    private final android.widget.LinearLayout mboundView25;
    private final android.view.View mboundView26;
    private final android.widget.LinearLayout mboundView27;
    private final android.view.View mboundView28;
    private final android.widget.LinearLayout mboundView29;
    private final android.widget.TextView mboundView30;
    private final android.view.View mboundView31;
    private final android.widget.LinearLayout mboundView32;
    private final android.widget.TextView mboundView33;
    private final android.view.View mboundView34;
    private final android.view.View mboundView4;
    private final android.view.View mboundView6;
    private final android.view.View mboundView8;

    /**
     * Entry point used with an inflated root. It walks the view tree once to collect the 81 views
     * into an array, then hands that array to the private constructor.
     */
    public ActivityBusteamAuthenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size smaller than the largest slot plus one would make the lookups below fail for the
        // high slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the bindings array produced by `mapBindings` and assigns each slot to a typed field.
     */
    private ActivityBusteamAuthenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local field slots this binding registers. These are
        // slot 0 for `info` and slot 1 for `fieldfrom`, which are the ids `onFieldChange` and
        // `updateRegistration` use. The view arguments after it follow the parent constructor's
        // parameter order, so reordering them silently puts a view in the wrong field or fails a
        // cast.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.EditText) bindings[79]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[59]
            , (android.widget.Button) bindings[80]
            , (android.widget.CheckBox) bindings[67]
            , (android.widget.CheckBox) bindings[75]
            , (android.widget.CheckBox) bindings[74]
            , (android.widget.CheckBox) bindings[73]
            , (android.widget.TextView) bindings[55]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.EditText) bindings[64]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[70]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[76]
            , (android.widget.TextView) bindings[69]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[60]
            );
        // Clears the tags that `mapBindings` relied on to place these views by index, once each
        // view is held in a field, so the tags no longer carry that marker.
        this.llAnquanzerenxian.setTag(null);
        this.llDaolu.setTag(null);
        this.llShou.setTag(null);
        this.llXuanze.setTag(null);
        this.llYingye.setTag(null);
        this.llZaizhong.setTag(null);
        this.llZheng.setTag(null);
        // Each unnamed bound view is cast to the type the layout gives it and has its lookup tag
        // cleared. A wrong type here throws ClassCastException during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // root.
        setRootTag(root);
        // Marks everything dirty and requests the first bind. Without it, no visibility would be
        // applied until `fieldfrom` is set or changes.
        invalidateAll();
    }

    /**
     * Forces a full re-evaluation on the next bind. The mask is overwritten with 0x8 rather than
     * ORed, because bit 0x8 alone already makes `executeBindings` refresh every view.
     */
    @Override
    public void invalidateAll() {
        // Locked because `setFieldfrom` and the change callbacks may update the same mask from
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock so that scheduling the rebind never happens while this object is
        // held.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x1 from an `info` change, even though that bit
     * alone leads `executeBindings` to change no view.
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
     * Generic setter keyed by variable id: 3 is `view`, 2 is `info` and 1 is `fieldfrom`. It
     * returns false for any other id so a caller can tell the variable does not belong to this
     * layout. A value of the wrong class for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are compared as plain integers, so adding a variable means adding another branch
        // with its own id here.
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
            // Unknown ids change nothing and are only reported through the return value.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, and no view in
     * `executeBindings` reads it.
     */
    @Override
    public void setView(android.view.View view) {
        this.mView = view;
    }
    /**
     * Stores the reference without registering for changes, setting a dirty bit or requesting a
     * rebind. A new `info` is therefore not reflected until some other event triggers a bind, and
     * nothing in `executeBindings` reads it.
     */
    @Override
    public void setInfo(com.lanvalor.ntocc.bean.InfoBean.DataBean info) {
        this.mInfo = info;
    }
    /**
     * The one setter that drives the views. It swaps the observed object, marks bit 0x2, tells
     * observers of this binding that property 1 changed, and requests a rebind in that order.
     */
    @Override
    public void setFieldfrom(com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean fieldfrom) {
        // Moves the change listener in local slot 1 from the previous bean to this one. Later
        // changes from it then arrive in `onFieldChange` with `localFieldId` 1. Passing null just
        // stops listening.
        updateRegistration(1, fieldfrom);
        this.mFieldfrom = fieldfrom;
        synchronized(this) {
            // ORed rather than assigned so that pending bits such as 0x8 from `invalidateAll` are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id `setVariable` uses for `fieldfrom`, so anyone observing
        // this binding sees the variable change.
        notifyPropertyChanged(1);
        // Schedules `executeBindings`; several calls before it runs collapse into a single pass
        // over the merged mask.
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local slot it was registered under: 0 goes to the `info`
     * handler and 1 to the `fieldfrom` handler. Any other slot returns false, meaning no rebind is
     * needed.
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
     * Only `fieldId` 0, which signals a change of the whole object, sets bit 0x1 and returns true.
     * Changes reported for a single property id return false and are ignored.
     */
    private boolean onChangeInfo(com.lanvalor.ntocc.bean.InfoBean.DataBean info, int fieldId) {
        switch (fieldId) {
            // Returning true asks the base class to schedule a rebind. Bit 0x1 is outside the 0xa
            // test in `executeBindings`, so that pass changes no view.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Like `onChangeInfo`, but it sets bit 0x2, which is inside the 0xa test. A whole-object
     * change of `fieldfrom` therefore re-applies every visibility on the next bind.
     */
    private boolean onChangeFieldfrom(com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean fieldfrom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the actual view updates. It copies and clears the mask, reads the current `fieldfrom`
     * once, turns each integer switch into VISIBLE or GONE, and applies the results only when bit
     * 0x2 or 0x8 was set.
     */
    @Override
    protected void executeBindings() {
        // A local copy is used so the rest of the method works on a stable snapshot.
        long dirtyFlags = 0;
        // Copy and clear happen under one lock. A change arriving during the bind sets new bits in
        // `mDirtyFlags` that are kept for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so a concurrent `setFieldfrom` cannot switch beans
        // halfway through this pass.
        com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean fieldfrom = mFieldfrom;
        int fieldfromAllowDriverReceive = 0;
        int fieldfromLegalPerson = 0;
        int fieldfromHomeAddress = 0;
        int fieldfromWorkCompany = 0;
        int fieldfromIdCardDueDate = 0;
        int fieldfromName = 0;
        int fieldfromAreaList = 0;
        int fieldfromIdentificationBackImg = 0;
        int fieldfromIdentificationImg = 0;
        int fieldfromRoadPermitNumberImg = 0;
        int fieldfromRoadPermitNumber = 0;
        int fieldfromBusinessLicenseImg = 0;
        int fieldfromLinkMan = 0;
        int fieldfromIdentificationNumber = 0;
        int fieldfromBusinessLicenseNumber = 0;
        int fieldfromSafeDutyInsureImg = 0;
        boolean fieldfromAllowDriverReceiveEqualsOne = false;
        boolean fieldfromLegalPersonEqualsOne = false;
        boolean fieldfromHomeAddressEqualsOne = false;
        boolean fieldfromWorkCompanyEqualsOne = false;
        boolean fieldfromIdCardDueDateEqualsOne = false;
        boolean fieldfromNameEqualsOne = false;
        boolean fieldfromAreaListEqualsOne = false;
        boolean fieldfromIdentificationBackImgEqualsOne = false;
        boolean fieldfromIdentificationImgEqualsOne = false;
        boolean fieldfromRoadPermitNumberImgEqualsOne = false;
        boolean fieldfromRoadPermitNumberEqualsOne = false;
        boolean fieldfromBusinessLicenseImgEqualsOne = false;
        boolean fieldfromLinkManEqualsOne = false;
        boolean fieldfromIdentificationNumberEqualsOne = false;
        boolean fieldfromBusinessLicenseNumberEqualsOne = false;
        boolean fieldfromSafeDutyInsureImgEqualsOne = false;
        int fieldfromAllowDriverReceiveVISIBLEViewGONE = 0;
        int fieldfromLegalPersonVISIBLEViewGONE = 0;
        int fieldfromHomeAddressVISIBLEViewGONE = 0;
        int fieldfromWorkCompanyVISIBLEViewGONE = 0;
        int fieldfromIdCardDueDateVISIBLEViewGONE = 0;
        int fieldfromNameVISIBLEViewGONE = 0;
        int fieldfromAreaListVISIBLEViewGONE = 0;
        int fieldfromIdentificationBackImgVISIBLEViewGONE = 0;
        int fieldfromIdentificationImgVISIBLEViewGONE = 0;
        int fieldfromRoadPermitNumberImgVISIBLEViewGONE = 0;
        int fieldfromRoadPermitNumberVISIBLEViewGONE = 0;
        int fieldfromBusinessLicenseImgVISIBLEViewGONE = 0;
        int fieldfromLinkManVISIBLEViewGONE = 0;
        int fieldfromIdentificationNumberVISIBLEViewGONE = 0;
        int fieldfromBusinessLicenseNumberVISIBLEViewGONE = 0;
        int fieldfromSafeDutyInsureImgVISIBLEViewGONE = 0;

        // 0xa is 0x2 or 0x8, so values are computed only when `fieldfrom` changed or everything
        // was invalidated. When `fieldfrom` is null the read block is skipped and every switch
        // stays 0. Each comparison with 1 is then false and every group below ends up GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (fieldfrom != null) {
                    // read fieldfrom.allowDriverReceive
                    fieldfromAllowDriverReceive = fieldfrom.getAllowDriverReceive();
                    // read fieldfrom.legalPerson
                    fieldfromLegalPerson = fieldfrom.getLegalPerson();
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
                    // read fieldfrom.identificationBackImg
                    fieldfromIdentificationBackImg = fieldfrom.getIdentificationBackImg();
                    // read fieldfrom.identificationImg
                    fieldfromIdentificationImg = fieldfrom.getIdentificationImg();
                    // read fieldfrom.roadPermitNumberImg
                    fieldfromRoadPermitNumberImg = fieldfrom.getRoadPermitNumberImg();
                    // read fieldfrom.roadPermitNumber
                    fieldfromRoadPermitNumber = fieldfrom.getRoadPermitNumber();
                    // read fieldfrom.businessLicenseImg
                    fieldfromBusinessLicenseImg = fieldfrom.getBusinessLicenseImg();
                    // read fieldfrom.linkMan
                    fieldfromLinkMan = fieldfrom.getLinkMan();
                    // read fieldfrom.identificationNumber
                    fieldfromIdentificationNumber = fieldfrom.getIdentificationNumber();
                    // read fieldfrom.businessLicenseNumber
                    fieldfromBusinessLicenseNumber = fieldfrom.getBusinessLicenseNumber();
                    // read fieldfrom.safeDutyInsureImg
                    fieldfromSafeDutyInsureImg = fieldfrom.getSafeDutyInsureImg();
                }


                // read (fieldfrom.allowDriverReceive) == (1)
                fieldfromAllowDriverReceiveEqualsOne = (fieldfromAllowDriverReceive) == (1);
                // read (fieldfrom.legalPerson) == (1)
                fieldfromLegalPersonEqualsOne = (fieldfromLegalPerson) == (1);
                // read (fieldfrom.homeAddress) == (1)
                fieldfromHomeAddressEqualsOne = (fieldfromHomeAddress) == (1);
                // read (fieldfrom.workCompany) == (1)
                fieldfromWorkCompanyEqualsOne = (fieldfromWorkCompany) == (1);
                // read (fieldfrom.idCardDueDate) == (1)
                fieldfromIdCardDueDateEqualsOne = (fieldfromIdCardDueDate) == (1);
                // read (fieldfrom.name) == (1)
                fieldfromNameEqualsOne = (fieldfromName) == (1);
                // read (fieldfrom.areaList) == (1)
                fieldfromAreaListEqualsOne = (fieldfromAreaList) == (1);
                // read (fieldfrom.identificationBackImg) == (1)
                fieldfromIdentificationBackImgEqualsOne = (fieldfromIdentificationBackImg) == (1);
                // read (fieldfrom.identificationImg) == (1)
                fieldfromIdentificationImgEqualsOne = (fieldfromIdentificationImg) == (1);
                // read (fieldfrom.roadPermitNumberImg) == (1)
                fieldfromRoadPermitNumberImgEqualsOne = (fieldfromRoadPermitNumberImg) == (1);
                // read (fieldfrom.roadPermitNumber) == (1)
                fieldfromRoadPermitNumberEqualsOne = (fieldfromRoadPermitNumber) == (1);
                // read (fieldfrom.businessLicenseImg) == (1)
                fieldfromBusinessLicenseImgEqualsOne = (fieldfromBusinessLicenseImg) == (1);
                // read (fieldfrom.linkMan) == (1)
                fieldfromLinkManEqualsOne = (fieldfromLinkMan) == (1);
                // read (fieldfrom.identificationNumber) == (1)
                fieldfromIdentificationNumberEqualsOne = (fieldfromIdentificationNumber) == (1);
                // read (fieldfrom.businessLicenseNumber) == (1)
                fieldfromBusinessLicenseNumberEqualsOne = (fieldfromBusinessLicenseNumber) == (1);
                // read (fieldfrom.safeDutyInsureImg) == (1)
                fieldfromSafeDutyInsureImgEqualsOne = (fieldfromSafeDutyInsureImg) == (1);
            // Each switch owns a pair of bits in the local mask: the higher bit when the switch
            // equals 1 and the lower bit otherwise. For example, `allowDriverReceive` equal to 1
            // adds 0x8000000, while 0, 2 or -1 adds 0x4000000. These bits are set only on the
            // local copy and never reach `mDirtyFlags`.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromAllowDriverReceiveEqualsOne) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // `legalPerson` uses bits 0x200 for equals 1 and 0x100 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromLegalPersonEqualsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // `homeAddress` uses bits 0x2000000 and 0x1000000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromHomeAddressEqualsOne) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // `workCompany` uses bits 0x80000000 and 0x40000000. These are still written as long
            // literals, so they do not wrap to a negative int.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromWorkCompanyEqualsOne) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // `idCardDueDate` uses bits 0x200000 and 0x100000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdCardDueDateEqualsOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // `name` uses bits 0x800 and 0x400.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromNameEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // `areaList` uses bits 0x80000 and 0x40000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromAreaListEqualsOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // `identificationBackImg` uses bits 0x200000000 and 0x100000000, beyond 32 bits, which
            // is why the mask is a long.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdentificationBackImgEqualsOne) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // `identificationImg` uses bits 0x2000 and 0x1000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdentificationImgEqualsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // `roadPermitNumberImg` uses bits 0x800000 and 0x400000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromRoadPermitNumberImgEqualsOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // `roadPermitNumber` uses bits 0x20000 and 0x10000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromRoadPermitNumberEqualsOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // `businessLicenseImg` uses bits 0x80 and 0x40.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromBusinessLicenseImgEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // `linkMan` uses bits 0x8000 and 0x4000.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromLinkManEqualsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // `identificationNumber` uses bits 0x800000000 and 0x400000000, the highest pair in
            // use.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromIdentificationNumberEqualsOne) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // `businessLicenseNumber` uses bits 0x20 and 0x10, the lowest pair, just above the 0x8
            // invalidate-all bit.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromBusinessLicenseNumberEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // `safeDutyInsureImg` uses bits 0x20000000 and 0x10000000. After this, every switch is
            // mapped to a visibility. Only the exact value 1 gives VISIBLE; any other value,
            // including 0 from a null bean, gives GONE, which removes the view from layout rather
            // than leaving a blank gap.
            if((dirtyFlags & 0xaL) != 0) {
                if(fieldfromSafeDutyInsureImgEqualsOne) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read (fieldfrom.allowDriverReceive) == (1) ? View.VISIBLE : View.GONE
                fieldfromAllowDriverReceiveVISIBLEViewGONE = ((fieldfromAllowDriverReceive) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.legalPerson) == (1) ? View.VISIBLE : View.GONE
                fieldfromLegalPersonVISIBLEViewGONE = ((fieldfromLegalPerson) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.homeAddress) == (1) ? View.VISIBLE : View.GONE
                fieldfromHomeAddressVISIBLEViewGONE = ((fieldfromHomeAddress) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.workCompany) == (1) ? View.VISIBLE : View.GONE
                fieldfromWorkCompanyVISIBLEViewGONE = ((fieldfromWorkCompany) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.idCardDueDate) == (1) ? View.VISIBLE : View.GONE
                fieldfromIdCardDueDateVISIBLEViewGONE = ((fieldfromIdCardDueDate) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.name) == (1) ? View.VISIBLE : View.GONE
                fieldfromNameVISIBLEViewGONE = ((fieldfromName) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.areaList) == (1) ? View.VISIBLE : View.GONE
                fieldfromAreaListVISIBLEViewGONE = ((fieldfromAreaList) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.identificationBackImg) == (1) ? View.VISIBLE : View.GONE
                fieldfromIdentificationBackImgVISIBLEViewGONE = ((fieldfromIdentificationBackImg) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.identificationImg) == (1) ? View.VISIBLE : View.GONE
                fieldfromIdentificationImgVISIBLEViewGONE = ((fieldfromIdentificationImg) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.roadPermitNumberImg) == (1) ? View.VISIBLE : View.GONE
                fieldfromRoadPermitNumberImgVISIBLEViewGONE = ((fieldfromRoadPermitNumberImg) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.roadPermitNumber) == (1) ? View.VISIBLE : View.GONE
                fieldfromRoadPermitNumberVISIBLEViewGONE = ((fieldfromRoadPermitNumber) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.businessLicenseImg) == (1) ? View.VISIBLE : View.GONE
                fieldfromBusinessLicenseImgVISIBLEViewGONE = ((fieldfromBusinessLicenseImg) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.linkMan) == (1) ? View.VISIBLE : View.GONE
                fieldfromLinkManVISIBLEViewGONE = ((fieldfromLinkMan) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.identificationNumber) == (1) ? View.VISIBLE : View.GONE
                fieldfromIdentificationNumberVISIBLEViewGONE = ((fieldfromIdentificationNumber) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.businessLicenseNumber) == (1) ? View.VISIBLE : View.GONE
                fieldfromBusinessLicenseNumberVISIBLEViewGONE = ((fieldfromBusinessLicenseNumber) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read (fieldfrom.safeDutyInsureImg) == (1) ? View.VISIBLE : View.GONE
                fieldfromSafeDutyInsureImgVISIBLEViewGONE = ((fieldfromSafeDutyInsureImg) == (1)) ? (View.VISIBLE) : (View.GONE);
        }
        // Uses the same 0xa test as the computation above. Views are touched only in a pass whose
        // values were actually computed, so the default 0 values never reach a view when only bit
        // 0x1 was set.
        if ((dirtyFlags & 0xaL) != 0) {

            // Several views share one switch. Here `safeDutyInsureImg` drives both
            // `llAnquanzerenxian` and `mboundView10`, so they always show or hide together.
            this.llAnquanzerenxian.setVisibility(fieldfromSafeDutyInsureImgVISIBLEViewGONE);
            // `roadPermitNumberImg` drives `llDaolu` together with `mboundView8` further down.
            this.llDaolu.setVisibility(fieldfromRoadPermitNumberImgVISIBLEViewGONE);
            // `identificationBackImg` drives `llShou` together with `mboundView4`.
            this.llShou.setVisibility(fieldfromIdentificationBackImgVISIBLEViewGONE);
            // `areaList` drives `llXuanze` together with `mboundView16`.
            this.llXuanze.setVisibility(fieldfromAreaListVISIBLEViewGONE);
            // `businessLicenseImg` drives `llYingye` together with `mboundView6`.
            this.llYingye.setVisibility(fieldfromBusinessLicenseImgVISIBLEViewGONE);
            // `name` drives `llZaizhong` together with `mboundView14`.
            this.llZaizhong.setVisibility(fieldfromNameVISIBLEViewGONE);
            // `identificationImg` drives `llZheng` together with `mboundView2`.
            this.llZheng.setVisibility(fieldfromIdentificationImgVISIBLEViewGONE);
            this.mboundView10.setVisibility(fieldfromSafeDutyInsureImgVISIBLEViewGONE);
            // From here the unnamed views come in groups of two or three that share one switch.
            // For example, `linkMan` equal to 1 shows both `mboundView11` and `mboundView12`, and
            // any other value hides both.
            this.mboundView11.setVisibility(fieldfromLinkManVISIBLEViewGONE);
            this.mboundView12.setVisibility(fieldfromLinkManVISIBLEViewGONE);
            this.mboundView14.setVisibility(fieldfromNameVISIBLEViewGONE);
            this.mboundView16.setVisibility(fieldfromAreaListVISIBLEViewGONE);
            // `homeAddress` drives `mboundView17` and `mboundView18` together.
            this.mboundView17.setVisibility(fieldfromHomeAddressVISIBLEViewGONE);
            this.mboundView18.setVisibility(fieldfromHomeAddressVISIBLEViewGONE);
            // `businessLicenseNumber` drives `mboundView19` here and `mboundView20` two lines
            // down.
            this.mboundView19.setVisibility(fieldfromBusinessLicenseNumberVISIBLEViewGONE);
            this.mboundView2.setVisibility(fieldfromIdentificationImgVISIBLEViewGONE);
            this.mboundView20.setVisibility(fieldfromBusinessLicenseNumberVISIBLEViewGONE);
            // `legalPerson` drives `mboundView21` and `mboundView22` together.
            this.mboundView21.setVisibility(fieldfromLegalPersonVISIBLEViewGONE);
            this.mboundView22.setVisibility(fieldfromLegalPersonVISIBLEViewGONE);
            // `identificationNumber` drives `mboundView23` and `mboundView24` together.
            this.mboundView23.setVisibility(fieldfromIdentificationNumberVISIBLEViewGONE);
            this.mboundView24.setVisibility(fieldfromIdentificationNumberVISIBLEViewGONE);
            // `idCardDueDate` drives `mboundView25` and `mboundView26` together.
            this.mboundView25.setVisibility(fieldfromIdCardDueDateVISIBLEViewGONE);
            this.mboundView26.setVisibility(fieldfromIdCardDueDateVISIBLEViewGONE);
            // `workCompany` drives `mboundView27` and `mboundView28` together.
            this.mboundView27.setVisibility(fieldfromWorkCompanyVISIBLEViewGONE);
            this.mboundView28.setVisibility(fieldfromWorkCompanyVISIBLEViewGONE);
            // `roadPermitNumber` drives three views, `mboundView29`, `mboundView30` and
            // `mboundView31`, so all three must be changed together when this switch changes.
            this.mboundView29.setVisibility(fieldfromRoadPermitNumberVISIBLEViewGONE);
            this.mboundView30.setVisibility(fieldfromRoadPermitNumberVISIBLEViewGONE);
            this.mboundView31.setVisibility(fieldfromRoadPermitNumberVISIBLEViewGONE);
            // `allowDriverReceive` likewise drives three views, `mboundView32`, `mboundView33` and
            // `mboundView34`.
            this.mboundView32.setVisibility(fieldfromAllowDriverReceiveVISIBLEViewGONE);
            this.mboundView33.setVisibility(fieldfromAllowDriverReceiveVISIBLEViewGONE);
            this.mboundView34.setVisibility(fieldfromAllowDriverReceiveVISIBLEViewGONE);
            // These last three repeat the image switches already applied to `llShou`, `llYingye`
            // and `llDaolu`, which keeps each ll container in step with its companion view.
            this.mboundView4.setVisibility(fieldfromIdentificationBackImgVISIBLEViewGONE);
            this.mboundView6.setVisibility(fieldfromBusinessLicenseImgVISIBLEViewGONE);
            this.mboundView8.setVisibility(fieldfromRoadPermitNumberImgVISIBLEViewGONE);
        }
    }
    /**
     * Dirty bits shared by the setters, change callbacks and the bind pass. Bit 0x1 is `info`, 0x2
     * is `fieldfrom` and 0x8 is invalidate-all. The constructor's call to `invalidateAll` replaces
     * this all-ones start value with 0x8 before the first bind, so the first pass still refreshes
     * every view.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): fieldfrom
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
