/*
 * Drives the fleet-membership screens under Robolectric against a freshly seeded in-process
 * backend, then checks the backend store directly. Each test logs in as a seeded party, opens a
 * screen, waits for its list to load through the shared Fleet helpers, acts on rows or the confirm
 * dialog, and asserts both the toast and the stored records. The LRecyclerView screens are read
 * with row, which skips the refresh header. FleetActivity's plain RecyclerView is read with
 * plainRow, where positions count from zero with no header. The tests rely on seed codes such as
 * P0901 and on store records changing in place.
 */
package com.lanvalor.ntocc.fleet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.fleet.Fleet.confirm;
import static com.lanvalor.ntocc.fleet.Fleet.list;
import static com.lanvalor.ntocc.fleet.Fleet.member;
import static com.lanvalor.ntocc.fleet.Fleet.row;
import static com.lanvalor.ntocc.fleet.Fleet.rows;
import static com.lanvalor.ntocc.fleet.Fleet.shown;
import static com.lanvalor.ntocc.fleet.Fleet.text;
import static com.lanvalor.ntocc.fleet.Fleet.type;
import static com.lanvalor.ntocc.fleet.Fleet.user;
import static com.lanvalor.ntocc.fleet.Fleet.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.user.BusJoinActivity;
import com.lanvalor.ntocc.activity.user.FleetActivity;
import com.lanvalor.ntocc.activity.user.HaveJoinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A fleet inviting drivers and answering their applications (BusJoinActivity), and a driver's
 * fleets joined and leaving one (HaveJoinActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class FleetJoinTest {

    @Before
    public void setUp() throws Exception {
        // A new server per test is needed because several tests change invites, applications and
        // memberships. Without it, an earlier acceptance would change row counts and statuses seen
        // by later tests.
        TestSupport.freshServer();
    }

    /** The fleet's invite screen with the list narrowed to one driver by name. */
    static BusJoinActivity searchDriver(String name) throws Exception {
        BusJoinActivity activity = Robolectric.setupActivity(BusJoinActivity.class);
        // Waiting for the first, unfiltered load to finish means the count checked after the
        // search belongs to the search and not to the initial page.
        waitFor(() -> rows(list(activity)) > 0);
        type(activity, R.id.et_search, name);
        click(activity.findViewById(R.id.img_search));
        // One row means the adapter holds two items, because rows subtracts the refresh header.
        waitFor(() -> rows(list(activity)) == 1);
        return activity;
    }

    @Test
    public void fleetInvitesTheTickedDrivers() throws Exception {
        Fleet.login(Fleet.FLEET);
        BusJoinActivity activity = searchDriver("吴刚");
        View card = row(activity, 1, 0);
        assertEquals("吴刚", text(card, R.id.nick));
        assertEquals("豫B90401", text(card, R.id.chepai));
        ((CheckBox) card.findViewById(R.id.select_checkbox)).setChecked(true);
        click(activity.findViewById(R.id.sure));
        waitForToast("邀请成功，请等待司机同意");
        assertTrue(activity.isFinishing());
        // The loop keeps the last match findAll returns for the driver, so the assertions look at
        // the final invite record rather than an arbitrary one.
        JsonObject invite = null;
        for (JsonObject i : BackendServer.store().findAll("teamInvites", "driverCode", "P0904")) {
            invite = i;
        }
        assertNotNull(invite);
        assertEquals("P0901", invite.get("teamCode").getAsString());
        // Status "0" is the stored state of an invite the driver has not yet answered.
        assertEquals("0", invite.get("status").getAsString());
    }

    @Test
    public void driversInTheFleetAreNotOfferedAndNothingTickedIsRefused() throws Exception {
        Fleet.login(Fleet.FLEET);
        BusJoinActivity activity = Robolectric.setupActivity(BusJoinActivity.class);
        waitFor(() -> rows(list(activity)) > 0);
        type(activity, R.id.et_search, "周涛");
        click(activity.findViewById(R.id.img_search));
        // The empty placeholder is the signal that the filtered search came back with no
        // candidates, because drivers already in the fleet are left out.
        waitFor(() -> shown(activity.getWindow().getDecorView(), R.id.default_img));
        assertEquals(0, rows(list(activity)));
        click(activity.findViewById(R.id.sure));
        // The latest toast is read at once, with no wait, so the empty-selection refusal has to be
        // raised synchronously on the click.
        assertEquals("请至少选择一个车队", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDriverAlreadyInvitedIsNotInvitedTwice() throws Exception {
        Fleet.login(Fleet.FLEET);
        BusJoinActivity activity = searchDriver("郑浩");
        ((CheckBox) row(activity, 1, 0).findViewById(R.id.select_checkbox)).setChecked(true);
        click(activity.findViewById(R.id.sure));
        waitForToast("已邀请郑浩，请等待司机同意");
        // A refused duplicate invite keeps the screen open and its submit button usable.
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.sure).isClickable());
    }

    /** The slip mended: a refresh unticks every box, and what it unticked is not sent any more. */
    @Test
    public void refreshDropsTheTickedDrivers() throws Exception {
        Fleet.login(Fleet.FLEET);
        BusJoinActivity activity = searchDriver("吴刚");
        ((CheckBox) row(activity, 1, 0).findViewById(R.id.select_checkbox)).setChecked(true);
        list(activity).refresh();
        // The row is fetched again on every poll because a refresh rebinds the views. Both
        // conditions must hold together: one row, and its box unticked.
        waitFor(() -> rows(list(activity)) == 1 && !((CheckBox) row(activity, 1, 0).findViewById(R.id.select_checkbox)).isChecked());
        click(activity.findViewById(R.id.sure));
        assertEquals("请至少选择一个车队", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An empty invite list for the driver shows that the ticked selection from before the
        // refresh was not sent.
        assertTrue(BackendServer.store().findAll("teamInvites", "driverCode", "P0904").isEmpty());
    }

    @Test
    public void fleetAgreesToAnApplicationAndTheDriverJoins() throws Exception {
        Fleet.login(Fleet.FLEET);
        BusJoinActivity activity = Robolectric.setupActivity(BusJoinActivity.class);
        waitFor(() -> rows(list(activity)) > 0);
        click(activity.findViewById(R.id.tv_yaoqing));
        // On the applications tab the invite button is hidden, so each application row is answered
        // through its own agree and refuse buttons.
        assertEquals(View.GONE, activity.findViewById(R.id.sure).getVisibility());
        View application = row(activity, 1, 0);
        assertEquals("吴刚", text(application, R.id.nick));
        assertTrue(shown(application, R.id.ll_tongyi));
        assertTrue(shown(application, R.id.ll_quxiao));
        click(application.findViewById(R.id.ll_tongyi));
        confirm("确定同意加入吗？");
        waitForToast("已同意加入车队");
        // The row is looked up again inside the wait, since the list reloads after the answer and
        // the old view may be stale.
        waitFor(() -> "已同意".equals(text(row(activity, 1, 0), R.id.tv_status)));
        assertFalse(shown(row(activity, 1, 0), R.id.ll_tongyi));
        assertNotNull(member("P0901", "P0904"));
        // Agreeing has two effects: it adds a teamDrivers row and sets the driver's teamCode on
        // the user record.
        assertEquals("P0901", user("P0904").get("teamCode").getAsString());
    }

    @Test
    public void fleetRefusesAnApplication() throws Exception {
        Fleet.login(Fleet.FLEET);
        BusJoinActivity activity = Robolectric.setupActivity(BusJoinActivity.class);
        waitFor(() -> rows(list(activity)) > 0);
        click(activity.findViewById(R.id.tv_yaoqing));
        click(row(activity, 1, 0).findViewById(R.id.ll_quxiao));
        confirm("确定拒绝加入吗？");
        waitForToast("已拒绝加入车队");
        waitFor(() -> "已拒绝".equals(text(row(activity, 1, 0), R.id.tv_status)));
        assertNull(member("P0901", "P0904"));
        // Refusing adds no membership and stores status "2" on the application.
        assertEquals("2", Fleet.record("teamApplies", "code", "TA0901").get("status").getAsString());
    }

    @Test
    public void driverSeesHisFleetsAndLeavesOne() throws Exception {
        Fleet.login(Fleet.DRIVER);
        HaveJoinActivity activity = Robolectric.setupActivity(HaveJoinActivity.class);
        // This driver belongs to two fleets. The asserted order depends on the seed and on how the
        // server returns them.
        assertEquals("顺风物流车队", text(row(activity, 2, 0), R.id.name));
        assertEquals("安达运输车队", text(row(activity, 2, 1), R.id.name));
        type(activity, R.id.et_search, "安达");
        click(activity.findViewById(R.id.img_search));
        View fleet = row(activity, 1, 0);
        assertEquals("安达运输车队", text(fleet, R.id.name));
        click(fleet.findViewById(R.id.tv_exit));
        confirm("确定要退出安达运输车队吗？");
        waitForToast("已退出车队");
        // The search narrowed the list to the fleet that was left, so leaving it empties the
        // filtered list. The extra idle lets the placeholder be shown before it is checked.
        waitFor(() -> rows(list(activity)) == 0);
        idle();
        assertTrue(shown(activity.getWindow().getDecorView(), R.id.default_img));
        // Only the membership in the fleet that was left is removed; the other fleet's row stays.
        assertNull(member("P0906", "P0903"));
        assertNotNull(member("P0901", "P0903"));
    }

    @Test
    public void aFleetsOwnDriverCannotLeave() throws Exception {
        Fleet.login(Fleet.FLEET_DRIVER);
        HaveJoinActivity activity = Robolectric.setupActivity(HaveJoinActivity.class);
        click(row(activity, 1, 0).findViewById(R.id.tv_exit));
        confirm("确定要退出顺风物流车队吗？");
        // The confirm dialog still appears, but the server refuses the request. The membership and
        // the single list row both remain.
        waitForToast("车队自有司机不能退出车队，请联系车队");
        assertNotNull(member("P0901", "P0902"));
        assertEquals(1, rows(list(activity)));
    }

    /** Row {@code index} of a plain list once it has {@code count} rows. */
    static View plainRow(RecyclerView list, int count, int index) throws Exception {
        // Measure and layout use a fixed size because RecyclerView only creates view holders
        // during layout. Without them, findViewHolderForAdapterPosition would return null under
        // Robolectric.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    @Test
    public void driverAcceptsAFleetsInvitation() throws Exception {
        Fleet.login("13800000905");
        FleetActivity activity = Robolectric.setupActivity(FleetActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        click(activity.findViewById(R.id.tab_invite));
        // The invite tab lists two invitations, and the second one is accepted below.
        assertEquals("安达运输车队", text(plainRow(list, 2, 0), R.id.name));
        View invitation = plainRow(list, 2, 1);
        assertEquals("顺风物流车队", text(invitation, R.id.name));
        assertEquals("同意加入", text(invitation, R.id.txt_apply));
        click(invitation.findViewById(R.id.txt_apply));
        waitForToast("已加入车队");
        waitFor(() -> "已加入".equals(text(plainRow(list, 2, 1), R.id.txt_apply)));
        // Once answered, the row's button shows the joined state and is disabled, so the
        // invitation cannot be accepted a second time.
        assertFalse(plainRow(list, 2, 1).findViewById(R.id.txt_apply).isEnabled());
        assertNotNull(member("P0901", "P0905"));
        assertEquals("P0901", user("P0905").get("teamCode").getAsString());

        click(activity.findViewById(R.id.tab_apply));
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("可加入车队", text(activity, R.id.tab_apply));
    }

    @Test
    public void anInvitationAlreadyAnsweredIsRefused() throws Exception {
        Fleet.login("13800000905");
        FleetActivity activity = Robolectric.setupActivity(FleetActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        click(activity.findViewById(R.id.tab_invite));
        View invitation = plainRow(list, 2, 0);
        // The invite is marked as answered in the store only after the row is on screen. The
        // screen still offers it, but the server sees it as already handled.
        Fleet.record("teamInvites", "code", "TI0902").addProperty("status", "1");
        click(invitation.findViewById(R.id.txt_apply));
        waitForToast("该邀请已处理");
        assertNull(member("P0906", "P0905"));
    }

    @Test
    public void aDriverWithoutInvitationsIsToldSo() throws Exception {
        Fleet.login(Fleet.DRIVER);
        FleetActivity activity = Robolectric.setupActivity(FleetActivity.class);
        click(activity.findViewById(R.id.tab_invite));
        // A driver with no invitations gets the no-data layout and its message instead of rows.
        waitFor(() -> shown(activity.getWindow().getDecorView(), R.id.lay_no_data));
        assertEquals("暂无车队邀请", text(activity, R.id.txt_no_data));
    }
}
