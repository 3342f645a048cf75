/*
 * Robolectric tests of the permission screen's two exits, and of the main screen that follows it.
 * Both exits must end in the same state, which assertOpensMain checks: MainActivity started with
 * isBaseFirst 1, and the permission screen finishing. The asking path grants one permission
 * beforehand, to show that only missing ones are requested. It then denies the rest and expects
 * the app to go on regardless. The last test starts MainActivity directly with that extra and
 * checks its bottom bar and banners.
 */
package com.lanvalor.ntocc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JurisdictionActivityTest {

    private static void assertOpensMain(JurisdictionActivity activity) {
        // getNextStartedActivity pops from a queue, so each call consumes one intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("isBaseFirst", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeGoesOnWithoutAsking() {
        JurisdictionActivity activity = Robolectric.setupActivity(JurisdictionActivity.class);
        TestSupport.click(activity.findViewById(R.id.txt_close));
        // Null means no permission request was made at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertOpensMain(activity);
    }

    @Test
    public void goAsksForMissingPermissionsThenGoesOn() {
        JurisdictionActivity activity = Robolectric.setupActivity(JurisdictionActivity.class);
        // Granted before the click, so it must be absent from the request.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TestSupport.click(activity.findViewById(R.id.txt_go));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        List<String> asked = Arrays.asList(request.requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(!asked.contains(Manifest.permission.READ_PHONE_STATE));
        // only the system's permission prompt has opened so far
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // The queue is now empty: MainActivity waits for the permission results.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Every requested permission is denied, with the array sized to match the request.
        int[] results = new int[asked.size()];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // Called directly, as the system would call it after the prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertOpensMain(activity);
    }

    @Test
    public void goWithEverythingGrantedGoesOnAtOnce() {
        JurisdictionActivity activity = Robolectric.setupActivity(JurisdictionActivity.class);
        // With all five granted, nothing is requested and the screen moves on at once.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        TestSupport.click(activity.findViewById(R.id.txt_go));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertOpensMain(activity);
    }

    @Test
    public void mainOpensWithItsBottomBarAndHiddenBanners() throws Exception {
        TestSupport.freshServer(); // the hall tab asks the server stand-in for the area list
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("isBaseFirst", 1)).setup().get();
        assertEquals(View.VISIBLE, main.bottomNavigationBar.getVisibility());
        assertEquals(View.GONE, main.layDaoqi.getVisibility());
        // Forced visible so the close button's effect can be seen.
        main.layDaoqi2.setVisibility(View.VISIBLE);
        TestSupport.click(main.imgClose2);
        assertEquals(View.GONE, main.layDaoqi2.getVisibility());
    }
}
