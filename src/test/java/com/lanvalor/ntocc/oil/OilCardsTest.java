/*
 * Checks the oil card screens against the server's records. The online cards list leads to a
 * card's home page with its balance and fuel prices. The home page's three entries open record
 * screens that receive the card's type. Recharge and consumption records can be filtered by start
 * and end dates chosen with pickDate, and consumptions also by trade number. Each filter is
 * verified by waiting for row counts or for the no-data layout to replace the list.
 */
package com.lanvalor.ntocc.oil;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.oilstration.OilConsumptionRecordActivity;
import com.lanvalor.ntocc.activity.oilstration.OilMainActivity;
import com.lanvalor.ntocc.activity.oilstration.OilRechargeRecordActivity;
import com.lanvalor.ntocc.activity.oilstration.OilRefuelingRecordsActivity;
import com.lanvalor.ntocc.activity.user.OnLineOilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OilCardsTest extends OilTestBase {

    @Test
    public void onlineCardsOpenTheCardsHome() throws Exception {
        login(DRIVER);
        OnLineOilActivity cards = open(OnLineOilActivity.class, intent(OnLineOilActivity.class));
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // The driver has three online cards. Row 1 is the gas card, and row 0 shows a different
        // balance.
        waitForRows(list, 3);
        View gas = row(list, 1);
        assertEquals("在线气卡", text(gas, R.id.accountName));
        assertEquals("320.00", text(gas, R.id.toalMoney));
        assertEquals("860.00", text(row(list, 0), R.id.toalMoney));
        // The detail button inside a row starts OilMainActivity, passing that row's card name as
        // the "name" extra.
        click(gas.findViewById(R.id.ckmx));
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(OilMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("在线气卡", next.getStringExtra("name"));

        OilMainActivity home = open(OilMainActivity.class, next);
        // The home page loads its balance after opening, so the test waits for it to match the
        // 320.00 shown in the list row.
        waitFor(() -> "320.00".equals(text(home, R.id.txt_price)));
        assertEquals("在线气卡", text(home, R.id.name));
        RecyclerView prices = home.findViewById(R.id.rvOffice);
        // Four price rows. Row 0 is diesel and row 1 gasoline at 7.62, each with its fuel kind in
        // txt_leixing.
        waitForRows(prices, 4);
        View diesel = row(prices, 0);
        assertEquals("0号柴油", text(diesel, R.id.txt_name));
        assertEquals("柴油", text(diesel, R.id.txt_leixing));
        assertEquals("汽油", text(row(prices, 1), R.id.txt_leixing));
        assertEquals("7.62", text(row(prices, 1), R.id.txt_ptice));
    }

    @Test
    public void aDriverWithoutACardIsTold() throws Exception {
        login(NO_CARD);
        open(OnLineOilActivity.class, intent(OnLineOilActivity.class));
        // An account with no card gets a toast, not an empty list.
        waitForToast("您还没有开通油卡");
    }

    @Test
    public void homeEntriesOpenTheRecordsOfThatCard() throws Exception {
        login(DRIVER);
        // Only the "name" extra is passed. For this card name, every entry below must pass type 3
        // to its screen.
        OilMainActivity home = open(OilMainActivity.class, intent(OilMainActivity.class).putExtra("name", "在线电卡"));
        waitFor(() -> "150.00".equals(text(home, R.id.txt_price)));
        Class<?>[] screens = {OilRefuelingRecordsActivity.class, OilRechargeRecordActivity.class, OilConsumptionRecordActivity.class};
        int[] entries = {R.id.icon01, R.id.icon02, R.id.icon03};
        // entries[i] must open screens[i]: refuelling, recharge and consumption records, in that
        // order.
        for (int i = 0; i < 3; i++) {
            click(home.findViewById(entries[i]));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(3, next.getIntExtra("type", 0));
        }
        click(home.findViewById(R.id.img_back));
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeEntriesNeedALogin() throws Exception {
        OilMainActivity home = open(OilMainActivity.class, intent(OilMainActivity.class).putExtra("name", "在线油卡"));
        click(home.findViewById(R.id.icon02));
        // Without a login, the entry starts nothing and shows a toast instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        waitForToast("请先登录");
    }

    @Test
    public void rechargeRecordsByDateRange() throws Exception {
        login(DRIVER);
        OilRechargeRecordActivity records = open(OilRechargeRecordActivity.class,
                intent(OilRechargeRecordActivity.class).putExtra("type", 1));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitForRows(list, 3);
        assertEquals("CZ202403100001", text(row(list, 0), R.id.txt_no));
        assertEquals("860.00", text(row(list, 0), R.id.txt_yuer));
        // one day as both start and end keeps that day's recharge
        click(records.findViewById(R.id.txt_strt_time));
        // The date picker opened by the click is set to 2024-03-05 and confirmed. The same is done
        // for the end date next.
        pickDate(records, 2024, 3, 5);
        click(records.findViewById(R.id.txt_end_time));
        pickDate(records, 2024, 3, 5);
        waitForRows(list, 1);
        assertEquals("CZ202403050001", text(row(list, 0), R.id.txt_no));
        assertEquals("2024-03-05", text(records, R.id.txt_end_time));
        // Clearing brings back all three rows and resets the end label to its placeholder.
        click(records.findViewById(R.id.txt_clear));
        waitForRows(list, 3);
        assertEquals("结束时间", text(records, R.id.txt_end_time));
    }

    @Test
    public void rechargeRecordsOfTheGasCardAndAnEmptyRange() throws Exception {
        login(DRIVER);
        OilRechargeRecordActivity records = open(OilRechargeRecordActivity.class,
                intent(OilRechargeRecordActivity.class).putExtra("type", 2));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitForRows(list, 1);
        assertEquals("320.00", text(row(list, 0), R.id.txt_price));
        click(records.findViewById(R.id.txt_strt_time));
        // A start date alone, 2024-03-03, leaves nothing. The screen then shows the no-data layout
        // and also hides the list, setting it to GONE.
        pickDate(records, 2024, 3, 3);
        waitFor(() -> records.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void consumptionRecordsByDateRangeAndTradeNumber() throws Exception {
        login(DRIVER);
        OilConsumptionRecordActivity records = open(OilConsumptionRecordActivity.class,
                intent(OilConsumptionRecordActivity.class).putExtra("type", 1));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitForRows(list, 1);   // the paid one; the cancelled one is not a consumption
        View paid = row(list, 0);
        assertEquals("JY202403080001", text(paid, R.id.txt_no));
        assertEquals("240.00", text(paid, R.id.txt_yuer));
        // The paid trade's row shows 240.00 in txt_yuer and 460.00 in txt_states.
        assertEquals("460.00", text(paid, R.id.txt_states));
        click(records.findViewById(R.id.txt_strt_time));
        pickDate(records, 2024, 3, 8);
        click(records.findViewById(R.id.txt_end_time));
        pickDate(records, 2024, 3, 8);
        // The list already has one row before the filter, so waitForRows alone would pass at once.
        // Waiting for the end label first makes sure the filter was applied.
        waitFor(() -> "2024-03-08".equals(text(records, R.id.txt_end_time)));
        waitForRows(list, 1);
        click(records.findViewById(R.id.txt_strt_time));
        pickDate(records, 2024, 3, 9);
        click(records.findViewById(R.id.txt_end_time));
        // A 2024-03-09 to 2024-03-10 range excludes the trade of the 8th, so the no-data layout
        // appears.
        pickDate(records, 2024, 3, 10);
        waitFor(() -> records.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        click(records.findViewById(R.id.txt_clear));
        waitForRows(list, 1);
        ((android.widget.EditText) records.findViewById(R.id.search_count)).setText("NOSUCH");
        click(records.findViewById(R.id.image_search));
        waitFor(() -> records.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        ((android.widget.EditText) records.findViewById(R.id.search_count)).setText("0308");
        click(records.findViewById(R.id.image_search));
        // The row count may not change between searches, so the list becoming visible again is
        // what shows the second search's result arrived.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        waitForRows(list, 1);
    }
}
