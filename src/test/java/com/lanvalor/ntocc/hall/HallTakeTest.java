/*
 * Takes listings and quotes for them through the detail screen, whose mode depends on whether a
 * driver or a fleet is logged in and on the listing, and then checks the backend's store. Taking
 * lowers a listing's remainder and writes waybills, while quoting writes a bid and leaves the
 * remainder alone. The successful tests follow one order: open the detail, tick the agreement,
 * type the inputs, set an arrival time for quotes and confirm through sure. After that,
 * assertTaken checks that the screen closed, the toast, result code 9988 and the start of the
 * waybill screen. The later tests cover the input checks made before sending and the refusals the
 * server answers with in a dialog or a toast.
 */
package com.lanvalor.ntocc.hall;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.FleetActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.view.MyDialogWithBtn;
import com.lanvalor.ntocc.view.XieYi2Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Taking a listing or quoting for it in each of the eight modes, the checks and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class HallTakeTest extends HallTestBase {
    /**
     * Using next year keeps the picked arrival date after the day the tests run, and quotes store
     * it as NEXT_YEAR-05-06.
     */
    static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /**
     * Ticks the agreement box; without it sure is refused with the agreement toast, as the
     * input-check test shows.
     */
    static void agree(HuoYuanDetailActivity activity) {
        ((CheckBox) activity.findViewById(R.id.check_xieyi)).setChecked(true);
    }

    static void arrival(HuoYuanDetailActivity activity) {
        // Opens the time picker and sets 6 May of next year; quote modes count the form as
        // incomplete without an arrival time.
        click(activity.findViewById(R.id.ll_time));
        pickTime(activity, NEXT_YEAR, 5, 6);
    }

    /** Confirms; a listing asking for the contract shows it first, and its button goes on. */
    static void sure(HuoYuanDetailActivity activity, boolean contract) throws Exception {
        // Pressing sure comes first, because the contract dialog only appears in response to it.
        click(activity.findViewById(R.id.sure));
        if (contract) {
            Dialog dialog = dialog(XieYi2Dialog.class);
            View affirm = dialog.findViewById(R.id.tv_affirm);
            // The affirm button stays disabled until the contract's web view has been scrolled.
            assertFalse(affirm.isEnabled());
            dialog.findViewById(R.id.webView).scrollTo(0, 1);   // read to its end
            assertTrue(affirm.isEnabled());
            click(affirm);
            assertFalse(dialog.isShowing());
        }
    }

    static void assertTaken(HuoYuanDetailActivity activity, String message) throws Exception {
        // Waits for the screen to finish, which happens after the backend accepts; the toast and
        // result code are checked only then.
        waitFor(activity::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // 9988 is the result code the hall reacts to by reloading its list.
        assertEquals(9988, shadowOf(activity).getResultCode());
        assertStarted(WaybillActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    static List<JsonObject> waybillsOf(String listing) {
        // Waybills are looked up by the listing code they were made from.
        return records("waybills", "mainOrderCode", listing);
    }

    @Test
    public void aDriverTakesByWeightFromTheHall() throws Exception {
        login(DRIVER);
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        // The hall list lives in the fragment shown in mframe, so it is reached through that
        // fragment's view.
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.mframe).getView().findViewById(R.id.recyclerView);
        waitForRows(list, 10);
        // Tapping the first row starts the detail for a result; the test then builds that activity
        // itself from the captured intent.
        tapRow(list, 0);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();

        HuoYuanDetailActivity activity = Robolectric.buildActivity(HuoYuanDetailActivity.class, started.intent).setup().get();
        waitFor(() -> !text(activity, R.id.danhao).isEmpty());
        assertEquals("接单", text(activity, R.id.tv_bian));             // mode 0
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_num).getVisibility());
        agree(activity);
        type(activity, R.id.et_num, "30");
        sure(activity, false);
        assertTaken(activity, "接单成功");
        // 300 before, minus the 30 taken, leaves 270.
        assertEquals("270", listing("HY1001", "lastWeight"));
        List<JsonObject> waybills = waybillsOf("HY1001");
        assertEquals(1, waybills.size());
        assertEquals("P0001", Store.str(waybills.get(0), "driverCode"));
        assertEquals("30", Store.str(waybills.get(0), "weight"));
        // A single driver's waybill has status 1 and the typed weight.
        assertEquals("1", Store.str(waybills.get(0), "status"));

        // the hall reloads when the detail screen answers 9988
        shadowOf(main).receiveResult(started.intent, 9988, null);
        // The row's style text shows the remainder, so the reload is seen once 270 appears.
        waitFor(() -> text(row(list, 0), R.id.style).contains(" 270吨 "));
    }

    @Test
    public void aDriverTakesOneCarAfterTheContract() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity activity = openDetail("HY1002");    // mode 6, judgeContract 1
        agree(activity);
        sure(activity, true);
        assertTaken(activity, "接单成功");
        // One car is taken, so 5 cars left become 4, and the remaining weight of 120 equals four
        // cars of 30.
        assertEquals("4", listing("HY1002", "notReceivedCount"));
        assertEquals("120", listing("HY1002", "lastWeight"));
        assertEquals("30", Store.str(waybillsOf("HY1002").get(0), "weight"));
    }

    @Test
    public void aFleetTakesSeveralCars() throws Exception {
        login(FLEET);
        HuoYuanDetailActivity byWeight = openDetail("HY1001");    // mode 1
        assertEquals("批量接单", text(byWeight, R.id.tv_bian));
        agree(byWeight);
        type(byWeight, R.id.et_num, "25");
        type(byWeight, R.id.et_che, "2");
        // Two cars of 25 each take 50, so 300 falls to 250 and two waybills are written.
        sure(byWeight, false);
        assertTaken(byWeight, "接单成功");
        assertEquals("250", listing("HY1001", "lastWeight"));
        List<JsonObject> waybills = waybillsOf("HY1001");
        assertEquals(2, waybills.size());
        // A fleet's waybill carries the fleet code P0501 and an empty driver code.
        assertEquals("P0501", Store.str(waybills.get(1), "teamCode"));
        assertEquals("", Store.str(waybills.get(1), "driverCode"));

        HuoYuanDetailActivity byCar = openDetail("HY1002");       // mode 2
        // By-car modes hide the weight row, so only the car count is typed.
        assertEquals(View.GONE, byCar.findViewById(R.id.ll_num).getVisibility());
        agree(byCar);
        type(byCar, R.id.et_che, "2");
        sure(byCar, true);
        assertTaken(byCar, "接单成功");
        // Two cars out of five leave 3.
        assertEquals("3", listing("HY1002", "notReceivedCount"));
        assertEquals(2, waybillsOf("HY1002").size());
    }

    @Test
    public void aDriverQuotes() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity byWeight = openDetail("HY1003");    // mode 3
        agree(byWeight);
        type(byWeight, R.id.et_num, "28");
        type(byWeight, R.id.et_price, "135");
        arrival(byWeight);
        sure(byWeight, false);
        assertTaken(byWeight, "报价成功，请等待货主确认");
        // A quote writes a bid that holds the typed weight, price and arrival time.
        JsonObject bid = records("orderBids", "mainOrderCode", "HY1003").get(0);
        assertEquals("28", Store.str(bid, "bidWeight"));
        assertEquals("135", Store.str(bid, "bidPrice"));
        assertEquals(NEXT_YEAR + "-05-06 10:30", Store.str(bid, "arrivalTime"));
        assertEquals("300", listing("HY1003", "lastWeight"));     // a quote takes nothing yet

        HuoYuanDetailActivity byCar = openDetail("HY1004");       // mode 4
        assertEquals(View.GONE, byCar.findViewById(R.id.ll_num).getVisibility());
        agree(byCar);
        type(byCar, R.id.et_price, "4200");
        arrival(byCar);
        sure(byCar, false);
        assertTaken(byCar, "报价成功，请等待货主确认");
        bid = records("orderBids", "mainOrderCode", "HY1004").get(0);
        // A single driver's by-car quote counts as one car and is stored under the driver's party
        // code.
        assertEquals("1", Store.str(bid, "bidCount"));
        assertEquals("P0001", Store.str(bid, "partyCode"));
    }

    @Test
    public void aFleetQuotes() throws Exception {
        login(FLEET);
        HuoYuanDetailActivity byCar = openDetail("HY1004");       // mode 5
        assertEquals("批量报价", text(byCar, R.id.tv_bian));
        agree(byCar);
        type(byCar, R.id.et_che, "2");
        type(byCar, R.id.et_price, "4100");
        arrival(byCar);
        sure(byCar, false);
        assertTaken(byCar, "报价成功，请等待货主确认");
        // The fleet's bid counts the two cars that were typed.
        assertEquals("2", Store.str(records("orderBids", "mainOrderCode", "HY1004").get(0), "bidCount"));

        HuoYuanDetailActivity byWeight = openDetail("HY1003");    // mode 10
        agree(byWeight);
        type(byWeight, R.id.et_che, "3");
        type(byWeight, R.id.et_num, "30");
        type(byWeight, R.id.et_price, "130");
        arrival(byWeight);
        sure(byWeight, false);
        assertTaken(byWeight, "报价成功，请等待货主确认");
        JsonObject bid = records("orderBids", "mainOrderCode", "HY1003").get(0);
        assertEquals("3", Store.str(bid, "bidCount"));
        // Mode 10 records both the car count and the weight.
        assertEquals("30", Store.str(bid, "bidWeight"));
    }

    @Test
    public void eachModeChecksItsInputsBeforeSending() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity take = openDetail("HY1001");        // mode 0
        type(take, R.id.et_num, "30");
        click(take.findViewById(R.id.sure));
        // Without the agreement ticked, the refusal text comes from a string resource and is shown
        // before any amount check.
        assertEquals(take.getString(R.string.yunshuxieyiyes), ShadowToast.getTextOfLatestToast());
        agree(take);
        type(take, R.id.et_num, "");
        click(take.findViewById(R.id.sure));
        // With the agreement ticked, an empty amount is the next thing refused.
        assertEquals("请填写数量", ShadowToast.getTextOfLatestToast());
        type(take, R.id.et_num, "250");
        click(take.findViewById(R.id.sure));
        // An amount above 200 is refused before anything is sent.
        assertEquals("承运数量不能大于200", ShadowToast.getTextOfLatestToast());

        HuoYuanDetailActivity quote = openDetail("HY1003");       // mode 3
        agree(quote);
        type(quote, R.id.et_num, "20");
        type(quote, R.id.et_price, "120");
        click(quote.findViewById(R.id.sure));
        // A weight quote with an amount and a price but no arrival time is incomplete.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());

        HuoYuanDetailActivity quoteByCar = openDetail("HY1004");  // mode 4
        agree(quoteByCar);
        arrival(quoteByCar);
        click(quoteByCar.findViewById(R.id.sure));
        // A car quote with an arrival time but no price is incomplete too.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());

        // Nothing reached the backend: there is no bid under the driver's code and no waybill for
        // HY1001.
        assertTrue(records("orderBids", "partyCode", "P0001").isEmpty());
        assertTrue(waybillsOf("HY1001").isEmpty());
        assertFalse(take.isFinishing());
    }

    @Test
    public void fleetModesCheckTheirInputsToo() throws Exception {
        login(FLEET);
        HuoYuanDetailActivity take = openDetail("HY1001");        // mode 1
        agree(take);
        type(take, R.id.et_num, "20");
        click(take.findViewById(R.id.sure));
        // Fleet weight mode also needs a car count, so the amount alone is incomplete.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        type(take, R.id.et_num, "201");
        type(take, R.id.et_che, "1");
        click(take.findViewById(R.id.sure));
        // Once a car count is given, the amount check applies, and 201 is over 200.
        assertEquals("承运数量不能大于200", ShadowToast.getTextOfLatestToast());

        HuoYuanDetailActivity byCar = openDetail("HY1002");       // mode 2, after the contract
        agree(byCar);
        sure(byCar, true);
        // The contract is affirmed first, and only then is the missing car count reported.
        assertEquals("请填写车数", ShadowToast.getTextOfLatestToast());

        HuoYuanDetailActivity quote = openDetail("HY1004");       // mode 5
        agree(quote);
        type(quote, R.id.et_che, "1");
        arrival(quote);
        click(quote.findViewById(R.id.sure));
        // A fleet car quote without a price is incomplete.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());

        HuoYuanDetailActivity quoteByWeight = openDetail("HY1003"); // mode 10
        agree(quoteByWeight);
        type(quoteByWeight, R.id.et_che, "1");
        type(quoteByWeight, R.id.et_num, "300");
        type(quoteByWeight, R.id.et_price, "100");
        arrival(quoteByWeight);
        click(quoteByWeight.findViewById(R.id.sure));
        // In fleet weight quotes the 200 limit applies to the amount, here 300 with one car.
        assertEquals("承运数量不能大于200", ShadowToast.getTextOfLatestToast());

        assertTrue(waybillsOf("HY1002").isEmpty());
        // None of these attempts left a waybill or a bid under the fleet's code P0501.
        assertTrue(records("orderBids", "partyCode", "P0501").isEmpty());
    }

    @Test
    public void anUnfinishedOrderLeadsToTheWaybills() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity first = openDetail("HY1001");
        agree(first);
        type(first, R.id.et_num, "30");
        sure(first, false);
        assertTaken(first, "接单成功");

        HuoYuanDetailActivity again = openDetail("HY1001");
        agree(again);
        type(again, R.id.et_num, "20");
        sure(again, false);
        // The second take is refused with a dialog, because the first order is still unfinished.
        Dialog dialog = dialog(MyDialogWithBtn.class);
        assertEquals("友情提示", text(dialog.findViewById(android.R.id.content), R.id.txt_title));
        assertEquals("您有未完成的订单，请完成订单后在抢单！", text(dialog.findViewById(android.R.id.content), R.id.txt_count));
        assertEquals("去完成", text(dialog.findViewById(android.R.id.content), R.id.ok_tv3));
        // The confirm button stays clickable after the refusal.
        assertTrue(again.findViewById(R.id.sure).isClickable());
        click(dialog.findViewById(R.id.ok_tv3));
        assertStarted(WaybillActivity.class, next(again));
        // The remainder is still 270, so the refused 20 was not taken.
        assertEquals("270", listing("HY1001", "lastWeight"));
    }

    @Test
    public void aListingForFleetDriversLeadsToJoiningAFleet() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity activity = openDetail("HY1005");
        agree(activity);
        type(activity, R.id.et_num, "20");
        sure(activity, false);
        Dialog dialog = dialog(MyDialogWithBtn.class);
        // HY1005 refuses drivers who are not in a fleet, and the dialog's button leads to the
        // fleet list.
        assertEquals("接单失败，该货源单要求司机必须加入车队，未加入车队不能接单", text(dialog.findViewById(android.R.id.content), R.id.txt_count));
        click(dialog.findViewById(R.id.ok_tv3));
        assertStarted(FleetActivity.class, next(activity));

        FleetActivity fleets = open(FleetActivity.class, intent(FleetActivity.class));
        RecyclerView list = fleets.findViewById(R.id.recyclerView);
        waitForRows(list, 5);    // the seed's fleets; 顺达 is the third, two more follow it
        assertEquals("顺达运输车队", text(row(list, 2), R.id.name));
        // Applying to 顺达, fleet P0501, stores a request under the driver's code.
        click(row(list, 2).findViewById(R.id.txt_apply));
        waitForToast("申请成功，请等待车队审核");
        assertEquals("P0501", Store.str(records("teamApplies", "driverCode", "P0001").get(0), "teamCode"));
        click(row(list, 2).findViewById(R.id.txt_apply));
        // A second apply to the same fleet is answered as already applied instead of being stored
        // again.
        waitForToast("已申请该车队，请等待车队审核");
    }

    @Test
    public void aFrozenAccountIsToldWhy() throws Exception {
        login(FROZEN);
        HuoYuanDetailActivity activity = openDetail("HY1001");
        agree(activity);
        type(activity, R.id.et_num, "20");
        sure(activity, false);
        Dialog dialog = dialog(MyDialogWithBtn.class);
        // A frozen account is refused in a dialog whose body gives the reason.
        assertEquals("账号已被冻结，禁止接单", text(dialog.findViewById(android.R.id.content), R.id.txt_title));
        assertEquals("冻结原因:运单异常未处理，请联系平台客服", text(dialog.findViewById(android.R.id.content), R.id.txt_count));
        click(dialog.findViewById(R.id.ok_tv3));
        // The dialog's button closes it, and the remainder stays at 300.
        assertFalse(dialog.isShowing());
        assertEquals("300", listing("HY1001", "lastWeight"));
    }

    @Test
    public void aRemainderChangedMeanwhileIsRefused() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity activity = openDetail("HY1001");
        // The store is changed directly after the detail has loaded the old remainder of 300, and
        // the change is made while holding the store's monitor.
        Store s = BackendServer.store();
        synchronized (s) {
            s.findOne("hallOrders", "code", "HY1001").addProperty("lastWeight", "250");   // another driver took 50
        }
        agree(activity);
        type(activity, R.id.et_num, "20");
        sure(activity, false);
        // With the stored remainder now 250 rather than the 300 the screen loaded, the take is
        // refused with this toast.
        waitForToast("货源剩余量已变化，请刷新后重试");
        // After the refusal the button stays usable, the screen stays open and no waybill is
        // written.
        assertTrue(activity.findViewById(R.id.sure).isClickable());
        assertFalse(activity.isFinishing());
        assertTrue(waybillsOf("HY1001").isEmpty());
    }
}
