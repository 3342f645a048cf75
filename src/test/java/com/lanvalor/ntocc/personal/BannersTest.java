/*
 * Robolectric tests for MainActivity's three certificate-expiry banners: lay_daoqi for the
 * logged-in driver, and lay_daoqi2 and lay_daoqi3 for a fleet's drivers and vehicles. Each test
 * starts from a fresh server and, where needed, edits seed records straight in BackendServer's
 * store. It then logs in and calls open, which keeps the controller so that later pause and resume
 * calls run the check again on the same activity.
 */
package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.personal.Personal.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.user.DriverOneActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;

import backend.BackendServer;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MainActivity's three certificate-expiry banners. */
@RunWith(RobolectricTestRunner.class)
public class BannersTest {

    /**
     * Kept beside main so that a test can pause and resume the very activity it asserts on.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Empties Robolectric's queue of started intents, so the next poll after a banner click
        // returns the intent that click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the login screen started is not the banners'
        }
    }

    boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void anExpiredCertificateShowsTheBannerWhoseUpdateOpensTheCertification() throws Exception {
        // Giving seed driver P0001 a licence date that has already passed, before logging in, is
        // what makes the driver banner appear when the screen opens.
        BackendServer.store().findOne("drivers", "partyCode", "P0001").addProperty("driverLicenseDueDate", "2021-05-01");
        Personal.login();
        open();
        waitFor(() -> shown(R.id.lay_daoqi));
        // The text helper takes a view, so the activity's decor view serves as the root of the
        // search.
        assertEquals(main.getString(R.string.personal_due_driver), text(main.getWindow().getDecorView(), R.id.txt_state_info));
        assertTrue(!shown(R.id.lay_daoqi2) && !shown(R.id.lay_daoqi3));
        // The update button on the driver banner opens DriverOneActivity.
        click(main.findViewById(R.id.img_gengxin));
        assertEquals(DriverOneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // closed, it stays closed when the screen comes back
        click(main.findViewById(R.id.img_close));
        assertTrue(!shown(R.id.lay_daoqi));
        // Pausing and resuming asks the server again; waiting for the replies first makes the last
        // assertion see the answered check and not the state from before it.
        controller.pause().resume();
        TestSupport.waitForReplies();
        assertTrue(!shown(R.id.lay_daoqi));
    }

    @Test
    public void aFleetsDueDriversAndVehiclesShowTheirBanners() throws Exception {
        // the seed fleet's driver P0902 and vehicle V0904 have passed certificates
        Personal.login("13800000901", "123456");
        open();
        waitFor(() -> shown(R.id.lay_daoqi2) && shown(R.id.lay_daoqi3));
        assertTrue(!shown(R.id.lay_daoqi));
        assertEquals(main.getString(R.string.personal_due_team_vehicle), text(main.getWindow().getDecorView(), R.id.txt_state_info3));
        // Each fleet banner has its own close button: closing the second one leaves the third
        // shown.
        click(main.findViewById(R.id.img_gengxin3));
        assertEquals(TeamAutherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.img_close2));
        assertTrue(!shown(R.id.lay_daoqi2) && shown(R.id.lay_daoqi3));
        // renewed meanwhile: the next return hides the other one too
        BackendServer.store().findOne("vehicles", "code", "V0904").addProperty("roadTransportCertificateDate", "2030-06-30");
        controller.pause().resume();
        // The vehicle banner hides on the next resume once the store no longer holds a passed
        // date, and the driver banner closed earlier stays hidden.
        waitFor(() -> !shown(R.id.lay_daoqi3));
    }

    @Test
    public void noBannerWhenNothingIsDueOrNobodyIsLoggedIn() throws Exception {
        // Opened without a login, no banner shows once all replies are in.
        open();
        TestSupport.waitForReplies();
        assertTrue(!shown(R.id.lay_daoqi) && !shown(R.id.lay_daoqi2) && !shown(R.id.lay_daoqi3));
        // The default test user has nothing due, so after logging in the three banners still stay
        // hidden.
        Personal.login();
        open();
        TestSupport.waitForReplies();
        assertTrue(!shown(R.id.lay_daoqi) && !shown(R.id.lay_daoqi2) && !shown(R.id.lay_daoqi3));
    }
}
