/*
 * Matches an inflated layout to its binding class for Android data binding. getDataBinder first
 * turns the resource layout id into a local index from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the one string expected for that layout before
 * constructing the matching BindingImpl. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns BR ids back into names. Unknown layouts yield null or
 * 0, and collectDependencies lists the base adapters mapper.
 */
package com.lanvalor.ntocc;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvalor.ntocc.databinding.ActivityBusAddBindingImpl;
import com.lanvalor.ntocc.databinding.ActivityBusteamAuthenBindingImpl;
import com.lanvalor.ntocc.databinding.ActivityDriverAddBindingImpl;
import com.lanvalor.ntocc.databinding.ActivityDriverCertificationBindingImpl;
import com.lanvalor.ntocc.databinding.ActivityTeamDriverCertificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYBUSADD = 1;
    private static final int LAYOUT_ACTIVITYBUSTEAMAUTHEN = 2;
    private static final int LAYOUT_ACTIVITYDRIVERADD = 3;
    private static final int LAYOUT_ACTIVITYDRIVERCERTIFICATION = 4;
    private static final int LAYOUT_ACTIVITYTEAMDRIVERCERTIFICATION = 5;
    /**
     * Resource layout id to local index, filled in the static block below; capacity 5 for the five
     * layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_driver_add gives 3 and reaches case 3; a layout not put in
        // the static block gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's tag is the only way to confirm which layout was inflated, so a known
            // layout with no tag is an error rather than a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                case 1:
                    // Only this exact string passes; any other tag on the view falls through to
                    // the IllegalArgumentException below.
                    if ("layout/activity_bus_add_0".equals(tag)) {
                        return new ActivityBusAddBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_bus_add is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_busteam_authen_0".equals(tag)) {
                        return new ActivityBusteamAuthenBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_busteam_authen is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_driver_add_0".equals(tag)) {
                        return new ActivityDriverAddBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_driver_add is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_driver_certification_0".equals(tag)) {
                        return new ActivityDriverCertificationBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_driver_certification is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_team_driver_certification_0".equals(tag)) {
                        return new ActivityTeamDriverCertificationBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_team_driver_certification is invalid. Received: " + tag);
                // Not reached with the current lookup, since each of its values 1 to 5 has its own
                // case.
                default:
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Multi-root variant: for a known layout it only checks that the first view has a tag, and it
     * returns null in every case that does not throw.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Example: "layout/activity_bus_add_0" returns R.layout.activity_bus_add; a null or unlisted
     * tag returns 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // The holder class, and so its map, is initialised only when this line first runs.
            Integer tmpVal = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * Returns null for any id outside 0 to 3, as SparseArray.get does for an absent key.
     */
    public String convertBrIdToString(int localId) {
        String tmpVal = DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList result = new ArrayList(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Values here must stay in step with the switch cases in getDataBinder; a new index
        // without a case would reach the default branch and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_add, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_busteam_authen, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_add, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_certification, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_driver_certification, 5);
    }

    /**
     * BR id to name, the reverse of the BR constants 0 to 3.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "fieldfrom");
            sKeys.put(2, "info");
            sKeys.put(3, "view");
        }
    }

    /**
     * Root tag to resource layout id; its keys are the same strings getDataBinder compares tags
     * against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(5);

        static {
            sKeys.put("layout/activity_bus_add_0", R.layout.activity_bus_add);
            sKeys.put("layout/activity_busteam_authen_0", R.layout.activity_busteam_authen);
            sKeys.put("layout/activity_driver_add_0", R.layout.activity_driver_add);
            sKeys.put("layout/activity_driver_certification_0", R.layout.activity_driver_certification);
            sKeys.put("layout/activity_team_driver_certification_0", R.layout.activity_team_driver_certification);
        }
    }
}
