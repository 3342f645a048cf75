/*
 * Drives the oil card's refuelling flow from end to end under Robolectric, against the in-process
 * backend. The driver enters an amount on the main screen's second tab, which starts the QR
 * screen. The station's scan is simulated directly in the backend store, and once looper time
 * passes the QR screen hands over to the confirmation screen, where the payment is made or
 * cancelled. Each test logs in the seeded driver whose card holds 860.00, then checks the outcome
 * both on screen and in the stored payment and card rows. Timed behaviour is reached by advancing
 * the main looper with pass rather than by sleeping.
 */
package com.lanvalor.ntocc.oil;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.oilstration.OilConfirmationActivity;
import com.lanvalor.ntocc.activity.oilstration.OilConsumptionRecordActivity;
import com.lanvalor.ntocc.activity.oilstration.OilMainActivity;
import com.lanvalor.ntocc.activity.oilstration.OilQrcodeActivity;
import com.lanvalor.ntocc.activity.oilstration.OilRefuelingRecordsActivity;
import com.lanvalor.ntocc.view.OilDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class OilRefuelTest extends OilTestBase {

    /** The card's 加油 tab: asks for a payment of the amount and returns the QR screen it starts. */
    static Intent askToRefuel(String amount, boolean started) throws Exception {
        // Each call builds a new main screen, so a test that calls this twice gets two independent
        // screens.
        OilMainActivity main = open(OilMainActivity.class, intent(OilMainActivity.class).putExtra("name", "在线油卡"));
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Index 1 is the second tab, which holds the amount field and the balance read below.
        bar.selectTab(1);
        idle();
        // The 860.00 balance must have shown before an amount is submitted. The null check covers
        // the tab's views not being inflated yet.
        waitFor(() -> main.findViewById(R.id.txt_all_price) != null && "860.00".equals(text(main, R.id.txt_all_price)));
        ((EditText) main.findViewById(R.id.edt_oil_price)).setText(amount);
        click(main.findViewById(R.id.txt_sure));
        // A refused amount starts no screen, so waiting for one would only time out; the caller
        // checks the toast instead.
        if (!started) {
            return null;
        }
        // peek leaves the intent queued while polling, so the get on the next line can still take
        // it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    static OilDialog waitForOilDialog(String title) throws Exception {
        // Both the type check and isShowing are needed, because the latest dialog may be an
        // earlier one or one not yet shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OilDialog && ShadowDialog.getLatestDialog().isShowing());
        OilDialog dialog = (OilDialog) ShadowDialog.getLatestDialog();
        // The title is what tells the outcomes apart: success, failure, timeout or an abnormal
        // payment.
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        return dialog;
    }

    @Test
    public void refuellingPaysFromTheCardAndShowsInTheRecords() throws Exception {
        login(DRIVER);
        // Pays 100 of the 860.00 balance, so the records at the end expect 860.00 − 100.00 =
        // 760.00 left.
        Intent qr = askToRefuel("100", true);
        assertEquals(OilQrcodeActivity.class.getName(), qr.getComponent().getClassName());
        String serialNo = qr.getStringExtra("serialNo");
        // The QR image address is built from the payment's serial number, so it must end with that
        // number.
        assertTrue(qr.getStringExtra("imageDetail").endsWith("/gasStationPayment/qrcode/" + serialNo));
        // oilPrice carries the card's balance, not the requested amount.
        assertEquals("860.00", qr.getStringExtra("oilPrice"));

        OilQrcodeActivity qrScreen = open(OilQrcodeActivity.class, qr);
        assertEquals("可用余额 ( 元 )：860.00元", text(qrScreen, R.id.textView));
        // Simulates station S001 scanning the code and filling 0#, done directly in the store
        // under its lock.
        stationScans(serialNo, "S001", "0#");
        // Advances the main looper by 1.5 s so the QR screen's timer runs and finds the scanned
        // payment; without it no confirmation screen is started.
        pass(1500);
        waitFor(() -> shadowOf(qrScreen).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(qrScreen).getNextStartedActivity();
        assertEquals(OilConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(serialNo, confirm.getStringExtra("serialNo"));
        // The QR screen finishes itself as it hands over to the confirmation screen.
        assertTrue(qrScreen.isFinishing());

        OilConfirmationActivity confirmation = open(OilConfirmationActivity.class, confirm);
        // The details load asynchronously, so the test waits on the station name and reads the
        // other fields only after it has shown.
        waitFor(() -> "中石化郑州金水加油站".equals(text(confirmation, R.id.txt_gas_name)));
        assertEquals(serialNo, text(confirmation, R.id.txt_order_no));
        assertEquals("100.00", text(confirmation, R.id.txt_order_price));
        assertEquals("0#", text(confirmation, R.id.txt_gas_number));
        // 7.35 is the unit price seeded for 0# at S001.
        assertEquals("7.35", text(confirmation, R.id.txt_one_price));
        click(confirmation.findViewById(R.id.txt_sure));
        // This toast comes while the payment result is pending, before the success dialog.
        waitForToast("请耐心等待支付结果");
        OilDialog done = waitForOilDialog("加油成功，请离场");
        click(done.findViewById(R.id.ok_tv3));
        assertTrue(confirmation.isFinishing());

        OilConsumptionRecordActivity records = open(OilConsumptionRecordActivity.class,
                intent(OilConsumptionRecordActivity.class).putExtra("type", 1));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Two rows appear: the new payment and one already seeded, with the new one first.
        waitForRows(list, 2);
        assertEquals(serialNo, text(row(list, 0), R.id.txt_no));
        assertEquals("100.00", text(row(list, 0), R.id.txt_yuer));
        // txt_states holds the balance left after the payment: 860.00 − 100.00 = 760.00.
        assertEquals("760.00", text(row(list, 0), R.id.txt_states));
    }

    @Test
    public void anAmountTheCardCannotPayIsRefused() throws Exception {
        login(DRIVER);
        // 1000 exceeds the 860.00 balance, so no QR screen starts.
        assertNull(askToRefuel("1000", false));
        waitForToast("油卡余额不足");
        // An empty amount is refused with its own message. This call opens a second main screen.
        assertNull(askToRefuel("", false));
        waitForToast("请输入正确的加油金额");
    }

    @Test
    public void refuellingRecordsPayOrCancelAWaitingPayment() throws Exception {
        login(DRIVER);
        String serialNo = askToRefuel("50", true).getStringExtra("serialNo");
        OilRefuelingRecordsActivity records = open(OilRefuelingRecordsActivity.class,
                intent(OilRefuelingRecordsActivity.class).putExtra("type", 1));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Three rows appear: the new waiting payment on top, then the seeded petrol and diesel
        // payments.
        waitForRows(list, 3);
        View waiting = row(list, 0);
        assertEquals(serialNo, text(waiting, R.id.txt_no));
        assertEquals("50.00", text(waiting, R.id.txt_price));
        View petrol = row(list, 1);   // the seed's cancelled 92# payment
        assertEquals("汽油", text(petrol, R.id.txt_leixing));
        // The cancelled seed row hides the pay button, which the waiting row still shows.
        assertEquals(View.GONE, petrol.findViewById(R.id.txt_fukuan).getVisibility());
        assertEquals("柴油", text(row(list, 2), R.id.txt_leixing));

        click(row(list, 0).findViewById(R.id.txt_fukuan));
        // The pay button starts the QR screen synchronously, so no wait is needed before reading
        // the intent.
        Intent qr = shadowOf(records).getNextStartedActivity();
        assertEquals(OilQrcodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(serialNo, qr.getStringExtra("serialNo"));

        click(row(list, 0).findViewById(R.id.txt_quxiao));
        waitForToast("取消成功");
        // After the cancel the list reloads, and the top row's pay button disappears once the row
        // shows the new state.
        waitFor(() -> row(list, 0).findViewById(R.id.txt_fukuan).getVisibility() == View.GONE);
        // The cancelled payment is stored with status "4", the same value the failure and
        // confirmation-cancel tests expect.
        assertEquals("4", field("gasStationPayments", "serialNo", serialNo, "transactionStatus"));
    }

    @Test
    public void theQrScreenTellsOfACancelledPayment() throws Exception {
        login(DRIVER);
        Intent qr = askToRefuel("80", true);
        // The QR screen stays open while the same payment is cancelled from another screen.
        OilQrcodeActivity qrScreen = open(OilQrcodeActivity.class, qr);
        // cancelled from the records on the same phone
        OilRefuelingRecordsActivity records = open(OilRefuelingRecordsActivity.class,
                intent(OilRefuelingRecordsActivity.class).putExtra("type", 1));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitForRows(list, 3);
        click(row(list, 0).findViewById(R.id.txt_quxiao));
        waitForToast("取消成功");
        // 1.5 s of looper time lets the QR screen's timer run and find the payment no longer
        // waiting.
        pass(1500);
        OilDialog dialog = waitForOilDialog("支付异常或超时，请联系油站人员确认支付结果");
        click(dialog.findViewById(R.id.ok_tv3));
        assertTrue(qrScreen.isFinishing());
    }

    @Test
    public void theQrScreenGivesUpAfterFiveMinutes() throws Exception {
        login(DRIVER);
        OilQrcodeActivity qrScreen = open(OilQrcodeActivity.class, askToRefuel("80", true));
        // 5 × 60 × 1000 = 300000 ms of looper time pass without a scan, after which the QR screen
        // gives up.
        pass(5 * 60 * 1000);
        OilDialog dialog = waitForOilDialog("支付超时，请重新提交订单");
        click(dialog.findViewById(R.id.ok_tv3));
        assertTrue(qrScreen.isFinishing());
    }

    @Test
    public void aPaymentTheCardCanNoLongerCoverFails() throws Exception {
        login(DRIVER);
        // 300 fits the 860.00 balance when it is requested, so the QR flow starts.
        String serialNo = askToRefuel("300", true).getStringExtra("serialNo");
        stationScans(serialNo, "S002", "92#");
        // meanwhile the card was spent down elsewhere
        Store s = BackendServer.store();
        // Changes from the test thread hold the store's lock, the same way stationScans and field
        // do.
        synchronized (s) {
            // Lowers the card to 200.00, below the 300 order, between the scan and the
            // confirmation.
            s.findOne("driverExts", "cardNo", "YK4101000001").addProperty("oilCard", "200.00");
        }
        OilConfirmationActivity confirmation = open(OilConfirmationActivity.class,
                intent(OilConfirmationActivity.class).putExtra("serialNo", serialNo));
        // 7.60 is the price seeded for 92# at S002; once it shows, the details have loaded.
        waitFor(() -> "7.60".equals(text(confirmation, R.id.txt_one_price)));
        assertEquals("1", text(confirmation, R.id.txt_gas_type));
        click(confirmation.findViewById(R.id.txt_sure));
        Dialog dialog = waitForOilDialog("加油失败，请使用现金");
        click(dialog.findViewById(R.id.ok_tv3));
        assertTrue(confirmation.isFinishing());
        // The failed payment ends with status "4", and the card keeps its 200.00, so nothing was
        // deducted.
        assertEquals("4", field("gasStationPayments", "serialNo", serialNo, "transactionStatus"));
        assertEquals("200.00", field("driverExts", "cardNo", "YK4101000001", "oilCard"));
    }

    @Test
    public void theDriverCancelsOnTheConfirmationScreen() throws Exception {
        login(DRIVER);
        String serialNo = askToRefuel("60", true).getStringExtra("serialNo");
        stationScans(serialNo, "S001", "0#");
        OilConfirmationActivity confirmation = open(OilConfirmationActivity.class,
                intent(OilConfirmationActivity.class).putExtra("serialNo", serialNo));
        waitFor(() -> "60.00".equals(text(confirmation, R.id.txt_order_price)));
        // On this screen txt_no is the cancel button.
        click(confirmation.findViewById(R.id.txt_no));
        waitForToast("取消成功");
        assertTrue(confirmation.isFinishing());
        assertEquals("4", field("gasStationPayments", "serialNo", serialNo, "transactionStatus"));
        // After a cancel the balance stays at 860.00.
        assertEquals("860.00", field("driverExts", "cardNo", "YK4101000001", "oilCard"));
    }
}
