/*
 * Robolectric tests for NotificationMessageActivity against the jpushMessages table of the test
 * backend. They cover the newest-first list, the unread dots, which screen each message type
 * opens, marking messages read one by one or all at once, and the empty view. open logs in, builds
 * the activity and stores it and its RecyclerView in the fields that every helper reads, so it
 * must run first. row waits for the expected row count and lays the list out. tapRow sends a touch
 * down and up instead of a click, because the list reacts through a touch listener.
 */
package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.personal.Personal.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.NotificationMessageActivity;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.BusAdminActivity;
import com.lanvalor.ntocc.activity.user.DriverActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;

import backend.BackendServer;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre (NotificationMessageActivity). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    NotificationMessageActivity activity;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    void open(String phone) throws Exception {
        Personal.login(phone, "123456");
        activity = Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // Empties the started-intent queue, so later assertions on the next started intent see
        // only what a row tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the login screen started is not the list's
        }
    }

    /**
     * Assumes the adapter is already set, since it is read directly inside waitFor polls.
     */
    int rows() {
        return list.getAdapter().getItemCount();
    }

    /** Waits until the list shows that many rows and returns the view of row {@code index}. */
    View row(RecyclerView list, int count, int index) throws Exception {
        // Waiting for the exact count first keeps the index positions stable while the list is
        // still loading.
        waitFor(() -> rows() == count);
        // Without a measure and layout, the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null. The fixed 1080 by 4000 area is tall
        // enough here that row 6 of 7 is bound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** A finger's tap on row {@code index} of {@code count}: the list's touch listener sees it. */
    void tapRow(int count, int index) throws Exception {
        View row = row(list, count, index);
        // The row's centre in the list's own coordinates, which is what the list's
        // dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A down at time 0 and an up 10 ms later at the same point reads as a short tap, not a
        // drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle();
    }

    boolean unreadDot(int count, int index) throws Exception {
        return row(list, count, index).findViewById(R.id.img_unread).getVisibility() == View.VISIBLE;
    }

    static JsonObject message(String code) {
        return BackendServer.store().findOne("jpushMessages", "code", code);
    }

    /**
     * Builds a message for party P0001 that is already read (havaRead "1", the value the tests
     * wait for after a tap), with its type and params inside the extras JSON. The day of its
     * creation time is the code's last digit, so JM0094 gets day 4 and is the newest of the four
     * added; the code must end in a digit from 1 to 9.
     */
    static void addMessage(String code, String type, String params) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("partyCode", "P0001");
        m.addProperty("title", "消息" + code);
        m.addProperty("content", "内容" + code);
        m.addProperty("havaRead", "1");
        m.addProperty("extras", "{\"type\":\"" + type + "\",\"params\":\"" + params + "\"}");
        m.addProperty("gmtCreated", "2025-01-0" + code.charAt(code.length() - 1) + " 10:00:00");
        BackendServer.store().insert("jpushMessages", m);
    }

    @Test
    public void theListShowsTheMessagesNewestFirstWithTheUnreadMarked() throws Exception {
        open(Personal.PHONE);
        View first = row(list, 3, 0);
        assertEquals("新运单", text(first, R.id.txt_title));
        assertEquals("您有一条新的运单待装货", text(first, R.id.txt_content));
        assertEquals("2024-03-15 08:40:00", text(first, R.id.txt_time));
        // The first two seed messages carry unread dots, and the third does not.
        assertTrue(unreadDot(3, 0) && unreadDot(3, 1) && !unreadDot(3, 2));
        assertEquals(View.GONE, activity.findViewById(R.id.lay_no_data).getVisibility());
    }

    @Test
    public void tappingAnUnreadWaybillMessageReadsItAndOpensTheWaybill() throws Exception {
        open(Personal.PHONE);
        tapRow(3, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YunDanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("YD0001", next.getStringExtra("code"));
        // Tapping marks JM0001 read on the server. Once that reply is in, row 0's dot goes away
        // while row 1 keeps its own.
        waitFor(() -> "1".equals(message("JM0001").get("havaRead").getAsString()));
        waitFor(() -> !unreadDot(3, 0));
        assertTrue(unreadDot(3, 1));
    }

    @Test
    public void aListingMessageOpensTheListingWithTheMessageCode() throws Exception {
        open(Personal.PHONE);
        tapRow(3, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HuoYuanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HY1001", next.getStringExtra("code"));
        // A listing message passes both the listing code from its params and its own message code.
        assertEquals("JM0002", next.getStringExtra("pushMessageCode"));
        waitFor(() -> "1".equals(message("JM0002").get("havaRead").getAsString()));
    }

    @Test
    public void eachMessageTypeOpensItsScreen() throws Exception {
        addMessage("JM0091", "1007", "");
        addMessage("JM0092", "1008", "");
        addMessage("JM0093", "3002", "code=P0901");
        addMessage("JM0094", "9999", "code=X");
        open(Personal.PHONE);
        // newest first: the four added (2025-01-04 .. 01) before the seed's three (2024)
        tapRow(7, 0);
        // Row 0 is JM0094, whose type 9999 matches no screen.
        assertNull(shadowOf(activity).getNextStartedActivity()); // an unknown type opens nothing
        // Each case gives a row index, the expected screen and the expected flag extra. Row 1 is
        // JM0093 (type 3002), row 2 is JM0092 (1008), row 3 is JM0091 (1007, flag 7) and row 6 is
        // the oldest seed message. A missing flag reads as 0, so an expected 0 also passes when no
        // flag is sent.
        Object[][] cases = {{1, BusAdminActivity.class, 0}, {2, WaybillActivity.class, 0}, {3, WaybillActivity.class, 7},
                {6, DriverActivity.class, 0}};
        for (Object[] c : cases) {
            tapRow(7, (Integer) c[0]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            assertEquals(c[2], next.getIntExtra("flag", 0));
        }
    }

    @Test
    public void aFleetsCertificationMessageOpensTheFleetCertification() throws Exception {
        open("13800000901");
        // addMessage always writes P0001, so the party is switched to the fleet's P0901
        // afterwards. A second activity is built because the first loaded its list before this
        // message existed.
        addMessage("JM0095", "3001", "");
        message("JM0095").addProperty("partyCode", "P0901");
        activity = Robolectric.buildActivity(NotificationMessageActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // The fleet has only this message, so it is row 0 of 1.
        tapRow(1, 0);
        assertEquals(TeamAutherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allReadClearsEveryMark() throws Exception {
        open(Personal.PHONE);
        assertTrue(unreadDot(3, 0));
        // The title's right text is the all-read button. The test waits first for the store, where
        // every P0001 message must read "1", and then for the dots to go.
        click(activity.findViewById(R.id.title_right_text));
        waitFor(() -> BackendServer.store().findAll("jpushMessages", "partyCode", "P0001").stream()
                .allMatch(m -> "1".equals(m.get("havaRead").getAsString())));
        waitFor(() -> !unreadDot(3, 0) && !unreadDot(3, 1));
    }

    @Test
    public void aMessageGoneFromTheServerStillOpensItsWaybillAndTheListKeepsItsMark() throws Exception {
        open(Personal.PHONE);
        assertTrue(unreadDot(3, 0));
        // Deleting JM0001 straight from the store's array leaves the read request nothing to find.
        BackendServer.store().root().getAsJsonArray("jpushMessages").remove(message("JM0001"));
        tapRow(3, 0);
        assertEquals(YunDanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestSupport.waitForReplies();
        assertEquals(3, rows());
        // The tap still opened YunDanActivity, but the list keeps its 3 rows and row 0 stays
        // marked unread.
        assertTrue(unreadDot(3, 0));
    }

    @Test
    public void noMessagesShowsTheEmptyView() throws Exception {
        open("13800000002");
        // This phone has no messages: the empty view shows, the list is empty and nothing was
        // started.
        waitFor(() -> activity.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
