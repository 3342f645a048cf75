/*
 * Robolectric tests of MainActivity's 我的 tab: which header and rows are visible for a logged-out
 * user, a single driver, a fleet, a fleet driver and a bank-authorisation user, what each row
 * starts, and how edits to the backend store show once the tab reloads. The static main holds the
 * current MainActivity: openTab sets it, and tab, next, reshow and assertOpens all read it, so
 * each test opens the tab before anything else. openTabAs logs in, waits for the user header and
 * drains the Intents queued by the login, so that next() afterwards only sees starts made by the
 * tab. A store edit made after the tab has loaded only shows once reshow hides the tab and shows
 * it again.
 */
package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.personal.Personal.text;
import static com.lanvalor.ntocc.personal.Personal.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.NotificationMessageActivity;
import com.lanvalor.ntocc.activity.SweepQrcodeAddCarActivity;
import com.lanvalor.ntocc.activity.UserShuiWuRenZhengActivity;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsNewActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.AboutActivity;
import com.lanvalor.ntocc.activity.user.AddCardActivity;
import com.lanvalor.ntocc.activity.user.BusJoinActivity;
import com.lanvalor.ntocc.activity.user.BusRepairActivity;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;
import com.lanvalor.ntocc.activity.user.ContractActivity;
import com.lanvalor.ntocc.activity.user.DriverAdminActivity;
import com.lanvalor.ntocc.activity.user.DriverOneActivity;
import com.lanvalor.ntocc.activity.user.EvaluateActivity;
import com.lanvalor.ntocc.activity.user.FeedBackActivity;
import com.lanvalor.ntocc.activity.user.FleetActivity;
import com.lanvalor.ntocc.activity.user.FreightActivity;
import com.lanvalor.ntocc.activity.user.HaveJoinActivity;
import com.lanvalor.ntocc.activity.user.ModInfoActivity;
import com.lanvalor.ntocc.activity.user.MyAccountActivity;
import com.lanvalor.ntocc.activity.user.OilActivity;
import com.lanvalor.ntocc.activity.user.OnLineOilActivity;
import com.lanvalor.ntocc.activity.user.PolicyActivity;
import com.lanvalor.ntocc.activity.user.TeamAdminActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.TeamDriverActivity;
import com.lanvalor.ntocc.activity.user.VehicleActivity;
import com.lanvalor.ntocc.fragment.PersonalFragment;
import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab logged out and in, its rows, dialing and 免验授权. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {

    /**
     * Only the server is renewed; no one is logged in, so each test either stays logged out or
     * logs in as the user it needs.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    // ---- helpers -----------------------------------------------------------------------------------

    static MainActivity main;

    /** MainActivity with its 我的 tab (the second) selected. */
    static View openTab() {
        // Replaces main on every call, so calling openTab a second time leaves the helpers working
        // on the new activity.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        TestSupport.idle();
        return tab().getView();
    }

    static PersonalFragment tab() {
        // The tab is found by type among the fragments in the support fragment manager; if there
        // is none, an AssertionError is thrown instead of returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                return (PersonalFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Logged in as that user, the tab shown and loaded. */
    static View openTabAs(String phone) throws Exception {
        Personal.login(phone, "123456");
        View v = openTab();
        // ll_user only becomes visible once the logged-in load has been shown.
        waitFor(() -> v.findViewById(R.id.ll_user).getVisibility() == View.VISIBLE);
        // getNextStartedActivity removes each Intent it returns, so this loop empties the queue
        // until it returns null.
        while (next() != null) {
            // what the login screen started (real-name steps) is not the tab's
        }
        return v;
    }

    /** Back to the first tab and again to 我的: onHiddenChanged(false) reloads. */
    static void reshow() {
        // Selecting tab 0 and then tab 1 hides and shows the fragment; idle lets the reload that
        // follows run.
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        bar.selectTab(0);
        bar.selectTab(1);
        TestSupport.idle();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Clicks and then pops exactly one Intent, so starts never carry over into the next check; the
     * failure message names the view's resource entry, for example "row contract opens nothing".
     */
    static void assertOpens(View root, int id, Class<?> screen) {
        click(root.findViewById(id));
        Intent intent = next();
        assertTrue("row " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " opens nothing",
                intent != null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Returns the user object from the store; the tests edit it in place and then call reshow so
     * the tab reloads with the change.
     */
    static JsonObject user(String code) {
        return BackendServer.store().findOne("users", "code", code);
    }

    // ---- logged out, logged in ---------------------------------------------------------------------

    @Test
    public void loggedOutTheHeaderIsTheLoginEntry() {
        View v = openTab();
        assertTrue(shown(v, R.id.ll_yincang));
        assertTrue(!shown(v, R.id.ll_user));
        // Logged out, money and card count show "0", while a logged-in account without a balance
        // shows "0.00" (see below).
        assertEquals("0", text(v, R.id.money));
        assertEquals("0", text(v, R.id.card_num));
        assertTrue(!shown(v, R.id.icon_yujing));
        assertOpens(v, R.id.ll_yincang, LoginActivity.class);
        assertOpens(v, R.id.touxiang, LoginActivity.class);
        // rows behind the login check say so and open nothing; 关于 and 消息 open without it
        click(v.findViewById(R.id.contract));
        // The toast is read at once rather than waited for, because the login check shows it
        // within the click.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertOpens(v, R.id.ll_guanyu, AboutActivity.class);
        assertOpens(v, R.id.ll_infomation, NotificationMessageActivity.class);
    }

    @Test
    public void loggedInTheHeaderShowsTheAccountAndReloadsWhenShownAgain() throws Exception {
        // The header becomes visible before the certification icon is set, so the icon is waited
        // for separately.
        View v = openTabAs(Personal.PHONE);
        waitFor(() -> shown(v, R.id.icon_yujing));
        assertTrue(!shown(v, R.id.ll_yincang));
        assertEquals("张建国", text(v, R.id.user_name));
        assertEquals("13800000001", text(v, R.id.user_tel));
        // The balance is shown with two decimals; the edit below to "99.5" must appear as "99.50".
        assertEquals("12580.50", text(v, R.id.money));
        assertEquals("1", text(v, R.id.card_num));
        assertEquals("司机认证信息", text(v, R.id.tv_info));
        // certified: the certification row's icon is the certified one
        assertEquals(R.mipmap.icon_my_renzheng_yes, shadowOf(((ImageView) v.findViewById(R.id.icon_yujing)).getDrawable()).getCreatedFromResId());
        // arpa: the new bank-card and transaction rows instead of the old bank row; no 免验授权
        assertTrue(shown(v, R.id.lay_bank_new) && shown(v, R.id.lay_jiaoyi_jilv) && !shown(v, R.id.lay_mybank));
        assertTrue(!shown(v, R.id.ll_miamyan));
        // a single driver: joins fleets, has vehicles, no fleet management
        assertTrue(shown(v, R.id.ll_join) && shown(v, R.id.vehicle) && shown(v, R.id.have_join) && shown(v, R.id.lay_shiming));
        assertTrue(!shown(v, R.id.driver_admin) && !shown(v, R.id.bus_join) && !shown(v, R.id.lay_qrcv));

        user("P0001").addProperty("totalBalance", "99.5");
        user("P0001").addProperty("name", "张建军");
        reshow();
        waitFor(() -> "99.50".equals(text(v, R.id.money)));
        assertEquals("张建军", text(v, R.id.user_name));
    }

    @Test
    public void aMissingBalanceShowsZeroAndAnExpiredCertificateTheWarning() throws Exception {
        // Without totalBalance the money reads "0.00"; an ID card that expired on 2020-01-01
        // switches the certification icon to the expired one.
        user("P0001").remove("totalBalance");
        JsonObject driver = BackendServer.store().findOne("drivers", "partyCode", "P0001");
        driver.addProperty("idCardDueDate", "2020-01-01");
        View v = openTabAs(Personal.PHONE);
        assertEquals("0.00", text(v, R.id.money));
        waitFor(() -> shadowOf(((ImageView) v.findViewById(R.id.icon_yujing)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_cancellation);
        // rejected certification wins
        user("P0001").addProperty("authStatus", 2);
        driver.addProperty("authStatus", 2);
        reshow();
        waitFor(() -> shadowOf(((ImageView) v.findViewById(R.id.icon_yujing)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_bohui);
    }

    @Test
    public void aFailedLoadShowsTheLoginHeaderAgain() throws Exception {
        View v = openTabAs(Personal.PHONE);
        // the account is gone on the server: the load fails
        BackendServer.store().root().getAsJsonArray("users").remove(user("P0001"));
        reshow();
        waitFor(() -> shown(v, R.id.ll_yincang));
        assertTrue(!shown(v, R.id.ll_user));
    }

    @Test
    public void aFleetSeesItsManagementRowsAndTheCertificateWarnings() throws Exception {
        // the seed fleet's driver P0902 and vehicle V0904 have passed certificates: renew the vehicle's
        JsonObject vehicle = BackendServer.store().findOne("vehicles", "code", "V0904");
        // The car warning is expected off while the driver warning stays on; the driver's
        // certificate is renewed and the vehicle licence is set to 2026-01-01 below, and that
        // swaps the two.
        vehicle.addProperty("roadTransportCertificateDate", "2030-06-30");
        View v = openTabAs("13800000901");
        assertEquals("车队认证信息", text(v, R.id.tv_info));
        assertTrue(shown(v, R.id.driver_admin) && shown(v, R.id.bus_admin) && shown(v, R.id.bus_join));
        assertTrue(!shown(v, R.id.vehicle) && !shown(v, R.id.have_join) && !shown(v, R.id.ll_join) && !shown(v, R.id.lay_shiming));
        assertTrue(shown(v, R.id.img_driver_yujing) && !shown(v, R.id.img_car_yujing));
        BackendServer.store().findOne("drivers", "partyCode", "P0902").addProperty("workLicenseDueDate", "2030-05-01");
        vehicle.addProperty("vehicleLicenseDueDate", "2026-01-01");
        reshow();
        waitFor(() -> shown(v, R.id.img_car_yujing));
        assertTrue(!shown(v, R.id.img_driver_yujing));
        assertOpens(v, R.id.driver_admin, DriverAdminActivity.class);
        assertOpens(v, R.id.bus_admin, TeamAdminActivity.class);
        assertOpens(v, R.id.bus_join, BusJoinActivity.class);
        assertOpens(v, R.id.driver_renzheng, TeamAutherActivity.class);
    }

    @Test
    public void aFleetDriverScansAVehicleCodeOnceCameraAndStorageAreAllowed() throws Exception {
        // 13800000902 is the fleet's driver: it gets the vehicle-code scan row and vehicles, but
        // no fleet management.
        View v = openTabAs("13800000902");
        assertTrue(shown(v, R.id.lay_qrcv) && shown(v, R.id.vehicle) && !shown(v, R.id.driver_admin));
        assertOpens(v, R.id.driver_renzheng, TeamDriverActivity.class);
        click(v.findViewById(R.id.lay_qrcv));
        // Without the permissions, the first tap only starts the system permission request, with
        // request code 2.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);
        // After both permissions are granted, the same tap opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertOpens(v, R.id.lay_qrcv, SweepQrcodeAddCarActivity.class);
        // without the flag the row is gone
        user("P0902").addProperty("isOpenVehicleQrcode", "0");
        reshow();
        waitFor(() -> !shown(v, R.id.lay_qrcv));
    }

    // ---- every row opens its screen ----------------------------------------------------------------

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        View v = openTabAs(Personal.PHONE);
        // Pairs of view id and expected screen; card_num, idcard and lay_bank_new all lead to
        // AddCardActivity.
        Object[][] rows = {
                {R.id.touxiang, ModInfoActivity.class}, {R.id.ll_user, ModInfoActivity.class},
                {R.id.driver_renzheng, DriverOneActivity.class}, {R.id.lay_shiming, UserShuiWuRenZhengActivity.class},
                {R.id.ll_zhanghu, MyAccountActivity.class}, {R.id.card_num, AddCardActivity.class},
                {R.id.idcard, AddCardActivity.class}, {R.id.lay_bank_new, AddCardActivity.class},
                {R.id.lay_jiaoyi_jilv, UserTeansactionRecordsNewActivity.class}, {R.id.bus_admin, TeamAdminActivity.class},
                {R.id.ll_join, FleetActivity.class}, {R.id.vehicle, VehicleActivity.class},
                {R.id.have_join, HaveJoinActivity.class}, {R.id.LL_repair, BusRepairActivity.class},
                {R.id.contract, ContractActivity.class}, {R.id.ll_baodan, PolicyActivity.class},
                {R.id.complaint, ComplaintActivity.class}, {R.id.evaluate, EvaluateActivity.class},
                {R.id.ll_yunfei, FreightActivity.class}, {R.id.ll_infomation, NotificationMessageActivity.class},
                {R.id.ll_fankui, FeedBackActivity.class}, {R.id.ll_guanyu, AboutActivity.class},
        };
        // assertOpens pops one Intent per row, so a row that opens nothing fails here instead of
        // being matched to the next row's Intent.
        for (Object[] row : rows) {
            assertOpens(v, (Integer) row[0], (Class<?>) row[1]);
        }
    }

    @Test
    public void theOpenedScreensStart() throws Exception {
        // The login comes first so that the screens start as they would for a logged-in driver;
        // the tab's view is not used.
        openTabAs(Personal.PHONE);
        Class<?>[] screens = {ModInfoActivity.class, DriverOneActivity.class, UserShuiWuRenZhengActivity.class,
                MyAccountActivity.class, AddCardActivity.class, UserTeansactionRecordsNewActivity.class,
                TeamAdminActivity.class, FleetActivity.class, VehicleActivity.class, HaveJoinActivity.class,
                BusRepairActivity.class, ContractActivity.class, PolicyActivity.class, ComplaintActivity.class,
                EvaluateActivity.class, FreightActivity.class, NotificationMessageActivity.class,
                FeedBackActivity.class, AboutActivity.class};
        for (Class<?> screen : screens) {
            // The cast is needed because buildActivity takes a Class of an Activity subtype, and
            // the array only holds Class<?>.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screen,
                    new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
            // idle lets each screen's startup work run before checking that it did not finish
            // itself.
            TestSupport.idle();
            assertTrue(screen.getSimpleName(), !a.isFinishing());
        }
    }

    @Test
    public void theOilRowsFollowThePlatformsOilService() throws Exception {
        View tab = openTabAs(Personal.PHONE);
        // With the platform's oil service on, the oil block is shown; setting zhaoyouService to
        // "0" hides it on reload.
        assertTrue(shown(tab, R.id.lay_oil));
        assertOpens(tab, R.id.ll_oil_card, OilActivity.class);
        assertOpens(tab, R.id.ll_oil_online, OnLineOilActivity.class);
        user("P0001").addProperty("zhaoyouService", "0");
        reshow();
        waitFor(() -> !shown(tab, R.id.lay_oil));
    }

    // ---- dialing -----------------------------------------------------------------------------------

    @Test
    public void theServiceAndComplaintNumbersDial() throws Exception {
        // the app's start fetches the platform's numbers, before any login; the tab shows them as it comes back
        openTab();
        waitFor(() -> !Constant.getComplainLine().isEmpty());
        // The second openTab builds a new MainActivity, whose tab reads the numbers that were
        // already fetched.
        View v = openTab();
        assertEquals("400-820-6688", text(v, R.id.txt_phone));
        assertEquals("400-820-6699", text(v, R.id.txt_phone2));
        // txt_phone dials the mobile number; txt_phone2 and txt_phone3 both dial the complaint
        // line.
        for (int id : new int[]{R.id.txt_phone, R.id.txt_phone2, R.id.txt_phone3}) {
            click(v.findViewById(id));
            Intent dial = next();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + (id == R.id.txt_phone ? Constant.getMobilePhone() : Constant.getComplainLine()),
                    dial.getData().toString());
        }
    }

    // ---- 免验授权 ------------------------------------------------------------------------------------

    @Test
    public void anUnauthorisedMybankDriverOpensTheAuthorisationPage() throws Exception {
        // 13800000003 is user P0003: an old-bank-row account with the authorisation row showing
        // 待授权.
        View v = openTabAs("13800000003");
        assertTrue(shown(v, R.id.ll_miamyan) && shown(v, R.id.lay_mybank) && !shown(v, R.id.lay_bank_new));
        assertEquals("待授权", text(v, R.id.txt_miamyan));
        click(v.findViewById(R.id.ll_miamyan));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = next();
        assertEquals(WayWebActivity.class.getName(), page.getComponent().getClassName());
        // The authorisation page opens with flag 3, the 免验授权 title and a URL on the backend
        // server; one application record is then stored for P0003.
        assertEquals(3, page.getIntExtra("flag", 0));
        assertEquals("免验授权", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("tupian").startsWith(BackendServer.BASE_URL));
        // The row stays clickable after the tap, so it can be tapped again.
        assertTrue(v.findViewById(R.id.ll_miamyan).isClickable());
        assertEquals(1, BackendServer.store().findAll("merchApplies", "partyCode", "P0003").size());
    }

    @Test
    public void eachAuthorisationStateSaysWhereItStands() throws Exception {
        View v = openTabAs("13800000003");
        // Each entry holds merchSign, merchSignType, the expected row label and the toast text;
        // for merchSignType 2 no label is checked, and the test waits for the saved preference
        // instead.
        String[][] states = {{"1", "0", "授权中", "授权中,请耐心等待"}, {"2", "0", "已授权", "您已授权"},
                {"3", "0", "授权失败", "线上授权失败，请线下授权"}, {"4", "2", null, "线下授权"}};
        for (String[] s : states) {
            user("P0003").addProperty("merchSign", Integer.parseInt(s[0]));
            user("P0003").addProperty("merchSignType", Integer.parseInt(s[1]));
            reshow();
            if (s[2] != null) {
                waitFor(() -> s[2].equals(text(v, R.id.txt_miamyan)));
            } else {
                waitFor(() -> MyPreferenceManager.getInt("merchSignType", 0) == 2);
            }
            // A tap in any of these states only shows its toast and starts no screen.
            click(v.findViewById(R.id.ll_miamyan));
            waitForToast(s[3]);
            assertNull(next());
        }
    }

    @Test
    public void aRefusedPreapplySaysWhyAndTheRowCanBeTappedAgain() throws Exception {
        View v = openTabAs("13800000003");
        user("P0003").addProperty("merchSign", 1); // applied elsewhere meanwhile: the app still holds 0
        // The app still sends the request; the server refuses it, and the toast gives the reason.
        click(v.findViewById(R.id.ll_miamyan));
        waitForToast("已提交授权，请勿重复申请");
        // After the refusal the row is still clickable, and no page has been started.
        assertTrue(v.findViewById(R.id.ll_miamyan).isClickable());
        assertNull(next());
    }
}
