/*
 * Shows or hides rows of a form layout according to integer switches read from a
 * DriverFieldFromBean.DataBean: a value of 1 makes the matching views VISIBLE and any other value
 * makes them GONE. The constructor resolves every view once through mapBindings into a 107-slot
 * array, hands most of them to superclass fields and keeps the rest in local fields. Setters and
 * observable-change callbacks record pending work as bits in mDirtyFlags under the instance lock
 * and then ask for a rebind. executeBindings later takes and clears those bits, and applies
 * visibility only when the invalidate-all bit or the fieldfrom bit is set.
 */
package com.lanvalor.ntocc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvalor.ntocc.R;

/**
 * Binding for one layout; the superclass declares the named view fields and the mView, mInfo and
 * mFieldfrom variables that this class fills in and reads.
 */
public class ActivityDriverAddBindingImpl extends ActivityDriverAddBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view resource id to a fixed slot in the bindings array, used for views found by
     * id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the views that have no binding tag in slots 48 through 106, so mapBindings can
        // put each one by its id; slots 0 through 47 are filled from the views the layout tags for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_yingcang, 48);
        sViewsWithIds.put(R.id.identificationImg_logo, 49);
        sViewsWithIds.put(R.id.tv_zheng, 50);
        sViewsWithIds.put(R.id.identificationBackImg_logo, 51);
        sViewsWithIds.put(R.id.tv_fan, 52);
        sViewsWithIds.put(R.id.driverImg_logo, 53);
        sViewsWithIds.put(R.id.tv_siji, 54);
        sViewsWithIds.put(R.id.driverLicenseImg_logo, 55);
        sViewsWithIds.put(R.id.tv_jiashi, 56);
        sViewsWithIds.put(R.id.lay_xingshizheng_img, 57);
        sViewsWithIds.put(R.id.txt_xingshizheng_img, 58);
        sViewsWithIds.put(R.id.workLicenseImg_logo, 59);
        sViewsWithIds.put(R.id.tv_congye, 60);
        sViewsWithIds.put(R.id.safeDutyInsureImg_logo, 61);
        sViewsWithIds.put(R.id.tv_anquanzerenxian, 62);
        sViewsWithIds.put(R.id.name_logo, 63);
        sViewsWithIds.put(R.id.siji_name, 64);
        sViewsWithIds.put(R.id.logo_xingbie, 65);
        sViewsWithIds.put(R.id.check_xingbie, 66);
        sViewsWithIds.put(R.id.check_xingbie_no, 67);
        sViewsWithIds.put(R.id.phone_logo, 68);
        sViewsWithIds.put(R.id.siji_tel, 69);
        sViewsWithIds.put(R.id.identificationNumber_logo, 70);
        sViewsWithIds.put(R.id.siji_idcard, 71);
        sViewsWithIds.put(R.id.idCardDueDate_logo, 72);
        sViewsWithIds.put(R.id.txt_idCardDueDate, 73);
        sViewsWithIds.put(R.id.check_idcard_time, 74);
        sViewsWithIds.put(R.id.txt_idCardDueDate_tishi, 75);
        sViewsWithIds.put(R.id.countyCode_logo, 76);
        sViewsWithIds.put(R.id.address, 77);
        sViewsWithIds.put(R.id.homeAddress_logo, 78);
        sViewsWithIds.put(R.id.et_address, 79);
        sViewsWithIds.put(R.id.workCompany_logo, 80);
        sViewsWithIds.put(R.id.et_gongzuodanwei, 81);
        sViewsWithIds.put(R.id.workLicense_logo, 82);
        sViewsWithIds.put(R.id.zige, 83);
        sViewsWithIds.put(R.id.driverLicense_logo, 84);
        sViewsWithIds.put(R.id.jiashi_num, 85);
        sViewsWithIds.put(R.id.password_logo, 86);
        sViewsWithIds.put(R.id.et_pwd, 87);
        sViewsWithIds.put(R.id.passwordsure_logo, 88);
        sViewsWithIds.put(R.id.sure_pwd, 89);
        sViewsWithIds.put(R.id.jiashi_style, 90);
        sViewsWithIds.put(R.id.logo_zhunjia, 91);
        sViewsWithIds.put(R.id.txt_zhunjia, 92);
        sViewsWithIds.put(R.id.logo_jiashizheng_fazhengjiguan, 93);
        sViewsWithIds.put(R.id.txt_jiashizheng_fazhengjiguan, 94);
        sViewsWithIds.put(R.id.logo_jia_start_time, 95);
        sViewsWithIds.put(R.id.tv_jia_start_time, 96);
        sViewsWithIds.put(R.id.driverLicenseDueDate_logo, 97);
        sViewsWithIds.put(R.id.jiashi_time, 98);
        sViewsWithIds.put(R.id.check_jishi_time, 99);
        sViewsWithIds.put(R.id.workLicenseDueDate_logo, 100);
        sViewsWithIds.put(R.id.zige_time, 101);
        sViewsWithIds.put(R.id.ll_driverType, 102);
        sViewsWithIds.put(R.id.logo_driverType, 103);
        sViewsWithIds.put(R.id.check_driverType, 104);
        sViewsWithIds.put(R.id.check_driverType_no, 105);
        sViewsWithIds.put(R.id.btn_submit, 106);
    }
    /**
     * Bit set of pending work: 0x1 means Info changed, 0x2 means fieldfrom changed or was
     * replaced, and 0x8 means rebind everything. The all-ones start value is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views whose only job here is to have their visibility set; each field holds the bindings
     * slot of the same number, e.g. mboundView17 is bindings[17].
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.view.View mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.view.View mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.view.View mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.view.View mboundView37;
    @NonNull
    private final android.view.View mboundView39;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView41;
    @NonNull
    private final android.view.View mboundView43;
    @NonNull
    private final android.view.View mboundView45;
    @NonNull
    private final android.view.View mboundView47;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView14;

    /**
     * mapBindings walks root once and returns an array of 107 views, one per slot 0 through 106,
     * which the private constructor then casts and stores.
     */
    public ActivityDriverAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Only the public constructor can supply the array, and it builds it with the matching size
     * and id table, so every slot index used below refers to that array.
     */
    private ActivityDriverAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching ids 0 (info) and 1 (fieldfrom)
        // handled in onFieldChange. Each cast that follows must match the view type at its slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[77]
            , (android.widget.Button) bindings[106]
            , (android.widget.CheckBox) bindings[104]
            , (android.widget.CheckBox) bindings[105]
            , (android.widget.CheckBox) bindings[74]
            , (android.widget.CheckBox) bindings[99]
            , (android.widget.CheckBox) bindings[66]
            , (android.widget.CheckBox) bindings[67]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[84]
            , (android.widget.EditText) bindings[79]
            , (android.widget.EditText) bindings[81]
            , (android.widget.EditText) bindings[87]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[70]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[90]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[61]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[89]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.EditText) bindings[94]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[92]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[82]
            , (android.widget.EditText) bindings[83]
            , (android.widget.TextView) bindings[101]
            );
        // Clearing each bound view's tag after mapping leaves that tag free for other uses of the
        // view.
        this.layJiashizhengFazhengjiguan.setTag(null);
        this.layZhunjia.setTag(null);
        this.llAnquanzerenxian.setTag(null);
        this.llCongye.setTag(null);
        this.llFan.setTag(null);
        this.llJiaStartTime.setTag(null);
        this.llJiashi.setTag(null);
        this.llSiji.setTag(null);
        this.llXingbie.setTag(null);
        this.llXuanze.setTag(null);
        this.llZheng.setTag(null);
        this.llZhengzhao.setTag(null);
        this.llZige.setTag(null);
        // Slot 0 is kept as the top-level LinearLayout and is cast and cleared like the other
        // locally kept views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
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
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.view.View) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.view.View) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.view.View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.viewXingbie.setTag(null);
        // Must come after every setTag(null) above, so none of those clears can remove the tag
        // stored on root, which is how the binding is found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies visibility to every row
        // even before any fieldfrom is set. With fieldfrom still null, every switched view ends up
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes the 0xa test in
                // executeBindings, so earlier bits add nothing to the next pass.
                mDirtyFlags = 0x8L;
        }
        // Schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from an Info change, even though that bit alone makes
            // executeBindings leave every view unchanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter that the binding framework calls by variable id: 3 goes to setView, 2 to setInfo and
     * 1 to setFieldfrom. An object of the wrong type for a known id throws ClassCastException from
     * the cast.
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
            // Any other id changes nothing and returns false, so the caller can tell the id does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view only; no dirty bit is set and no rebind is requested, and executeBindings
     * does not read mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Stores the bean without registering it for change callbacks or setting a dirty bit;
     * executeBindings does not read mInfo.
     */
    @Override
    public void setInfo(@Nullable com.lanvalor.ntocc.bean.InfoBean.DataBean Info) {
        this.mInfo = Info;
    }
    /**
     * Replaces the observed bean and schedules a pass that recomputes every switched row from it.
     * Passing null is allowed and hides all of those rows on the next pass.
     */
    @Override
    public void setFieldfrom(@Nullable com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean Fieldfrom) {
        // Registers this binding as the listener for local field 1 on the new bean and drops the
        // listener on the previous one, so later property changes on the bean arrive through
        // onFieldChange with id 1.
        updateRegistration(1, Fieldfrom);
        this.mFieldfrom = Fieldfrom;
        synchronized(this) {
            // 0x2 is one half of the 0xa mask that executeBindings tests, so this bit alone
            // re-runs every visibility assignment.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        // Because 0x2 was set under the lock before this call, the scheduled pass is sure to see
        // the change.
        super.requestRebind();
    }

    /**
     * Dispatches notifications from observed beans: local field 0 goes to onChangeInfo and field 1
     * to onChangeFieldfrom. Returning true tells the framework a rebind is needed, and false tells
     * it nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.lanvalor.ntocc.bean.InfoBean.DataBean) object, fieldId);
            case 1 :
                return onChangeFieldfrom((com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean) object, fieldId);
        }
        // Any other local field id is not observed here, so it reports no change.
        return false;
    }
    private boolean onChangeInfo(com.lanvalor.ntocc.bean.InfoBean.DataBean Info, int fieldId) {
        // Only field id 0, the whole-object notification, marks Info dirty; a change to a single
        // named property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeInfo but sets 0x2, so a whole-object notification from
     * fieldfrom makes every row be evaluated again from its current getters.
     */
    private boolean onChangeFieldfrom(com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean Fieldfrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, reads fieldfrom once, turns each integer switch into
     * View.VISIBLE or View.GONE, then pushes the results to the views. Example: with dirty bits of
     * 0x1 only, 0x1 & 0xa is 0, so neither block runs and no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fieldfrom
        com.lanvalor.ntocc.bean.DriverFieldFromBean.DataBean fieldfrom = mFieldfrom;
        // fieldfrom.getXxx() == 1 ? View.VISIBLE : View.GONE, for each field
        int fieldfromWorkLicenseImg1VIEWVISIBLEViewGONE = 0;
        // These 0 defaults equal View.VISIBLE, but they are only read under the same 0xa test that
        // assigns them, so no default value reaches a view.
        int fieldfromDriverImg1VIEWVISIBLEViewGONE = 0;
        int fieldfromAreaList1VIEWVISIBLEViewGONE = 0;
        int fieldfromSafeDutyInsureImg1VIEWVISIBLEViewGONE = 0;
        int fieldfromIdentificationBackImg1VIEWVISIBLEViewGONE = 0;
        int fieldfromWorkLicenseDueDate1VIEWVISIBLEViewGONE = 0;
        int fieldfromDriverLicenseDueDate1VIEWVISIBLEViewGONE = 0;
        int fieldfromVehicleClass1VIEWVISIBLEViewGONE = 0;
        int fieldfromDriverLicenseFromDate1VIEWVISIBLEViewGONE = 0;
        int fieldfromDriverIssuingOrganizations1VIEWVISIBLEViewGONE = 0;
        int fieldfromDriverLicenseImg1VIEWVISIBLEViewGONE = 0;
        int fieldfromSex1VIEWVISIBLEViewGONE = 0;
        int fieldfromIdentificationImg1VIEWVISIBLEViewGONE = 0;
        int fieldfromName1VIEWVISIBLEViewGONE = 0;
        int fieldfromPhone1VIEWVISIBLEViewGONE = 0;
        int fieldfromIdentificationNumber1VIEWVISIBLEViewGONE = 0;
        int fieldfromIdCardDueDate1VIEWVISIBLEViewGONE = 0;
        int fieldfromHomeAddress1VIEWVISIBLEViewGONE = 0;
        int fieldfromWorkCompany1VIEWVISIBLEViewGONE = 0;
        int fieldfromWorkLicense1VIEWVISIBLEViewGONE = 0;
        int fieldfromDriverLicense1VIEWVISIBLEViewGONE = 0;
        int fieldfromPassword1VIEWVISIBLEViewGONE = 0;

        // Runs when the invalidate-all bit 0x8 or the fieldfrom bit 0x2 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            int fieldfromDriverLicenseImg = 0;
            int fieldfromWorkLicenseImg = 0;
            int fieldfromPhone = 0;
            int fieldfromDriverImg = 0;
            int fieldfromDriverLicense = 0;
            int fieldfromHomeAddress = 0;
            int fieldfromWorkCompany = 0;
            int fieldfromIdCardDueDate = 0;
            int fieldfromPassword = 0;
            int fieldfromName = 0;
            int fieldfromAreaList = 0;
            int fieldfromWorkLicense = 0;
            int fieldfromDriverIssuingOrganizations = 0;
            int fieldfromIdentificationBackImg = 0;
            int fieldfromSex = 0;
            int fieldfromIdentificationImg = 0;
            int fieldfromDriverLicenseDueDate = 0;
            int fieldfromVehicleClass = 0;
            int fieldfromDriverLicenseFromDate = 0;
            int fieldfromIdentificationNumber = 0;
            int fieldfromWorkLicenseDueDate = 0;
            int fieldfromSafeDutyInsureImg = 0;
            // A null bean leaves every switch at 0, so every row it controls becomes GONE.
            if (fieldfrom != null) {
                fieldfromDriverLicenseImg = fieldfrom.getDriverLicenseImg();
                fieldfromWorkLicenseImg = fieldfrom.getWorkLicenseImg();
                fieldfromPhone = fieldfrom.getPhone();
                fieldfromDriverImg = fieldfrom.getDriverImg();
                fieldfromDriverLicense = fieldfrom.getDriverLicense();
                fieldfromHomeAddress = fieldfrom.getHomeAddress();
                fieldfromWorkCompany = fieldfrom.getWorkCompany();
                fieldfromIdCardDueDate = fieldfrom.getIdCardDueDate();
                fieldfromPassword = fieldfrom.getPassword();
                fieldfromName = fieldfrom.getName();
                fieldfromAreaList = fieldfrom.getAreaList();
                fieldfromWorkLicense = fieldfrom.getWorkLicense();
                fieldfromDriverIssuingOrganizations = fieldfrom.getDriverIssuingOrganizations();
                fieldfromIdentificationBackImg = fieldfrom.getIdentificationBackImg();
                fieldfromSex = fieldfrom.getSex();
                fieldfromIdentificationImg = fieldfrom.getIdentificationImg();
                fieldfromDriverLicenseDueDate = fieldfrom.getDriverLicenseDueDate();
                fieldfromVehicleClass = fieldfrom.getVehicleClass();
                fieldfromDriverLicenseFromDate = fieldfrom.getDriverLicenseFromDate();
                fieldfromIdentificationNumber = fieldfrom.getIdentificationNumber();
                fieldfromWorkLicenseDueDate = fieldfrom.getWorkLicenseDueDate();
                fieldfromSafeDutyInsureImg = fieldfrom.getSafeDutyInsureImg();
            }
            // Only the exact value 1 shows a row; 0, 2 or a negative value all hide it.
            boolean fieldfromDriverLicenseImg1 = fieldfromDriverLicenseImg == 1;
            boolean fieldfromWorkLicenseImg1 = fieldfromWorkLicenseImg == 1;
            boolean fieldfromPhone1 = fieldfromPhone == 1;
            boolean fieldfromDriverImg1 = fieldfromDriverImg == 1;
            boolean fieldfromDriverLicense1 = fieldfromDriverLicense == 1;
            boolean fieldfromHomeAddress1 = fieldfromHomeAddress == 1;
            boolean fieldfromWorkCompany1 = fieldfromWorkCompany == 1;
            boolean fieldfromIdCardDueDate1 = fieldfromIdCardDueDate == 1;
            boolean fieldfromPassword1 = fieldfromPassword == 1;
            boolean fieldfromName1 = fieldfromName == 1;
            boolean fieldfromAreaList1 = fieldfromAreaList == 1;
            boolean fieldfromWorkLicense1 = fieldfromWorkLicense == 1;
            boolean fieldfromDriverIssuingOrganizations1 = fieldfromDriverIssuingOrganizations == 1;
            boolean fieldfromIdentificationBackImg1 = fieldfromIdentificationBackImg == 1;
            boolean fieldfromSex1 = fieldfromSex == 1;
            boolean fieldfromIdentificationImg1 = fieldfromIdentificationImg == 1;
            boolean fieldfromDriverLicenseDueDate1 = fieldfromDriverLicenseDueDate == 1;
            boolean fieldfromVehicleClass1 = fieldfromVehicleClass == 1;
            boolean fieldfromDriverLicenseFromDate1 = fieldfromDriverLicenseFromDate == 1;
            boolean fieldfromIdentificationNumber1 = fieldfromIdentificationNumber == 1;
            boolean fieldfromWorkLicenseDueDate1 = fieldfromWorkLicenseDueDate == 1;
            boolean fieldfromSafeDutyInsureImg1 = fieldfromSafeDutyInsureImg == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                // Each test marks one bit of a pair in the local copy of the flags, the higher bit
                // for true and the lower for false. For example, phone equal to 1 sets
                // 0x8000000000 and otherwise 0x4000000000. mDirtyFlags itself is not changed here.
                dirtyFlags |= fieldfromDriverLicenseImg1 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromWorkLicenseImg1 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromPhone1 ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromDriverImg1 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromDriverLicense1 ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromHomeAddress1 ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromWorkCompany1 ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromIdCardDueDate1 ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromPassword1 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromName1 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromAreaList1 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromWorkLicense1 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromDriverIssuingOrganizations1 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromIdentificationBackImg1 ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromSex1 ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromIdentificationImg1 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromDriverLicenseDueDate1 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromVehicleClass1 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromDriverLicenseFromDate1 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromIdentificationNumber1 ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromWorkLicenseDueDate1 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= fieldfromSafeDutyInsureImg1 ? 0x2000000000L : 0x1000000000L;
            }
            // Example: getDriverLicenseImg() returning 1 gives VISIBLE and returning 0 gives GONE.
            // This single value later drives two views, llZhengzhao and mboundView8.
            fieldfromDriverLicenseImg1VIEWVISIBLEViewGONE = ((fieldfromDriverLicenseImg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromWorkLicenseImg1VIEWVISIBLEViewGONE = ((fieldfromWorkLicenseImg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromPhone1VIEWVISIBLEViewGONE = ((fieldfromPhone1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromDriverImg1VIEWVISIBLEViewGONE = ((fieldfromDriverImg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromDriverLicense1VIEWVISIBLEViewGONE = ((fieldfromDriverLicense1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromHomeAddress1VIEWVISIBLEViewGONE = ((fieldfromHomeAddress1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromWorkCompany1VIEWVISIBLEViewGONE = ((fieldfromWorkCompany1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromIdCardDueDate1VIEWVISIBLEViewGONE = ((fieldfromIdCardDueDate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromPassword1VIEWVISIBLEViewGONE = ((fieldfromPassword1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromName1VIEWVISIBLEViewGONE = ((fieldfromName1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromDriverIssuingOrganizations1VIEWVISIBLEViewGONE = ((fieldfromDriverIssuingOrganizations1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromIdentificationBackImg1VIEWVISIBLEViewGONE = ((fieldfromIdentificationBackImg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromSex1VIEWVISIBLEViewGONE = ((fieldfromSex1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromIdentificationImg1VIEWVISIBLEViewGONE = ((fieldfromIdentificationImg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromDriverLicenseDueDate1VIEWVISIBLEViewGONE = ((fieldfromDriverLicenseDueDate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromVehicleClass1VIEWVISIBLEViewGONE = ((fieldfromVehicleClass1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromDriverLicenseFromDate1VIEWVISIBLEViewGONE = ((fieldfromDriverLicenseFromDate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromIdentificationNumber1VIEWVISIBLEViewGONE = ((fieldfromIdentificationNumber1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromWorkLicenseDueDate1VIEWVISIBLEViewGONE = ((fieldfromWorkLicenseDueDate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromAreaList1VIEWVISIBLEViewGONE = ((fieldfromAreaList1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromWorkLicense1VIEWVISIBLEViewGONE = ((fieldfromWorkLicense1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fieldfromSafeDutyInsureImg1VIEWVISIBLEViewGONE = ((fieldfromSafeDutyInsureImg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Several switches drive more than one view, so a row and the view paired with it appear
        // or disappear together. These assignments are the only place that ties a bean getter to
        // particular views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layJiashizhengFazhengjiguan.setVisibility(fieldfromDriverIssuingOrganizations1VIEWVISIBLEViewGONE);
            this.layZhunjia.setVisibility(fieldfromVehicleClass1VIEWVISIBLEViewGONE);
            this.llAnquanzerenxian.setVisibility(fieldfromSafeDutyInsureImg1VIEWVISIBLEViewGONE);
            this.llCongye.setVisibility(fieldfromWorkLicenseImg1VIEWVISIBLEViewGONE);
            this.llFan.setVisibility(fieldfromIdentificationBackImg1VIEWVISIBLEViewGONE);
            this.llJiaStartTime.setVisibility(fieldfromDriverLicenseFromDate1VIEWVISIBLEViewGONE);
            this.llJiashi.setVisibility(fieldfromDriverLicenseDueDate1VIEWVISIBLEViewGONE);
            this.llSiji.setVisibility(fieldfromDriverImg1VIEWVISIBLEViewGONE);
            this.llXingbie.setVisibility(fieldfromSex1VIEWVISIBLEViewGONE);
            this.llXuanze.setVisibility(fieldfromAreaList1VIEWVISIBLEViewGONE);
            this.llZheng.setVisibility(fieldfromIdentificationImg1VIEWVISIBLEViewGONE);
            this.llZhengzhao.setVisibility(fieldfromDriverLicenseImg1VIEWVISIBLEViewGONE);
            this.llZige.setVisibility(fieldfromWorkLicenseDueDate1VIEWVISIBLEViewGONE);
            this.mboundView10.setVisibility(fieldfromWorkLicenseImg1VIEWVISIBLEViewGONE);
            this.mboundView12.setVisibility(fieldfromSafeDutyInsureImg1VIEWVISIBLEViewGONE);
            // The name switch drives views 13 and 14. Phone, identification number, ID card due
            // date, home address and work company below each drive two views in the same way.
            this.mboundView13.setVisibility(fieldfromName1VIEWVISIBLEViewGONE);
            this.mboundView14.setVisibility(fieldfromName1VIEWVISIBLEViewGONE);
            this.mboundView17.setVisibility(fieldfromPhone1VIEWVISIBLEViewGONE);
            this.mboundView18.setVisibility(fieldfromPhone1VIEWVISIBLEViewGONE);
            this.mboundView19.setVisibility(fieldfromIdentificationNumber1VIEWVISIBLEViewGONE);
            this.mboundView2.setVisibility(fieldfromIdentificationImg1VIEWVISIBLEViewGONE);
            this.mboundView20.setVisibility(fieldfromIdentificationNumber1VIEWVISIBLEViewGONE);
            this.mboundView21.setVisibility(fieldfromIdCardDueDate1VIEWVISIBLEViewGONE);
            this.mboundView22.setVisibility(fieldfromIdCardDueDate1VIEWVISIBLEViewGONE);
            this.mboundView24.setVisibility(fieldfromAreaList1VIEWVISIBLEViewGONE);
            this.mboundView25.setVisibility(fieldfromHomeAddress1VIEWVISIBLEViewGONE);
            this.mboundView26.setVisibility(fieldfromHomeAddress1VIEWVISIBLEViewGONE);
            this.mboundView27.setVisibility(fieldfromWorkCompany1VIEWVISIBLEViewGONE);
            this.mboundView28.setVisibility(fieldfromWorkCompany1VIEWVISIBLEViewGONE);
            // The work licence switch drives three views, 29 through 31.
            this.mboundView29.setVisibility(fieldfromWorkLicense1VIEWVISIBLEViewGONE);
            this.mboundView30.setVisibility(fieldfromWorkLicense1VIEWVISIBLEViewGONE);
            this.mboundView31.setVisibility(fieldfromWorkLicense1VIEWVISIBLEViewGONE);
            this.mboundView32.setVisibility(fieldfromDriverLicense1VIEWVISIBLEViewGONE);
            this.mboundView33.setVisibility(fieldfromDriverLicense1VIEWVISIBLEViewGONE);
            // The password switch drives four views, 34 through 37, more than any other switch.
            this.mboundView34.setVisibility(fieldfromPassword1VIEWVISIBLEViewGONE);
            this.mboundView35.setVisibility(fieldfromPassword1VIEWVISIBLEViewGONE);
            this.mboundView36.setVisibility(fieldfromPassword1VIEWVISIBLEViewGONE);
            this.mboundView37.setVisibility(fieldfromPassword1VIEWVISIBLEViewGONE);
            this.mboundView39.setVisibility(fieldfromVehicleClass1VIEWVISIBLEViewGONE);
            this.mboundView4.setVisibility(fieldfromIdentificationBackImg1VIEWVISIBLEViewGONE);
            this.mboundView41.setVisibility(fieldfromDriverIssuingOrganizations1VIEWVISIBLEViewGONE);
            this.mboundView43.setVisibility(fieldfromDriverLicenseFromDate1VIEWVISIBLEViewGONE);
            this.mboundView45.setVisibility(fieldfromDriverLicenseDueDate1VIEWVISIBLEViewGONE);
            this.mboundView47.setVisibility(fieldfromWorkLicenseDueDate1VIEWVISIBLEViewGONE);
            this.mboundView6.setVisibility(fieldfromDriverImg1VIEWVISIBLEViewGONE);
            this.mboundView8.setVisibility(fieldfromDriverLicenseImg1VIEWVISIBLEViewGONE);
            // The sex switch drives viewXingbie together with llXingbie, so both change as a pair.
            this.viewXingbie.setVisibility(fieldfromSex1VIEWVISIBLEViewGONE);
        }
    }
}
