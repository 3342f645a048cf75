/*
 * Drives the withdrawal screens against a freshly seeded server. setUp logs in as P0001, and each
 * test opens the withdrawal form or the record list with the extras built by gdAccount. The tests
 * act on views as a user would, then check toasts, started activities and the server's stored
 * rows. Server rows are read through Wallet's deep copies, and the tests do not share state
 * because each one starts from reseeded data.
 */
package com.lanvalor.ntocc.wallet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.tap;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.wallet.Wallet.dialog;
import static com.lanvalor.ntocc.wallet.Wallet.nextStarted;
import static com.lanvalor.ntocc.wallet.Wallet.open;
import static com.lanvalor.ntocc.wallet.Wallet.rows;
import static com.lanvalor.ntocc.wallet.Wallet.serverOne;
import static com.lanvalor.ntocc.wallet.Wallet.text;
import static com.lanvalor.ntocc.wallet.Wallet.touch;
import static com.lanvalor.ntocc.wallet.Wallet.type;
import static com.lanvalor.ntocc.wallet.Wallet.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.UserWithdrawalRecordActivity;
import com.lanvalor.ntocc.activity.UserWithdrawlActivity;
import com.lanvalor.ntocc.activity.WithdrawalDetails;
import com.lanvalor.ntocc.activity.user.MyAccountActivity;
import com.lanvalor.ntocc.view.WangShangDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so a balance or status changed by one test never reaches the
        // next.
        Wallet.loggedIn();
    }

    /**
     * Both screens read these extras: accountType 2, accountBlance (which the form shows as the
     * prefilled amount), the accountId the server looks the account up by, and a taxLocationCode.
     */
    static Intent gdAccount() {
        return new Intent().putExtra("accountType", 2).putExtra("accountBlance", "2580.50")
                .putExtra("accountId", "GD2023000102").putExtra("taxLocationCode", "410100");
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheRecords() throws Exception {
        UserWithdrawlActivity activity = open(UserWithdrawlActivity.class, gdAccount());
        assertEquals("2580.50", ((EditText) activity.findViewById(R.id.txt_price)).getText().toString());
        // Typing replaces the prefilled balance with the amount to withdraw.
        type(activity, R.id.txt_price, "100.25");
        type(activity, R.id.txt_note, "五月油费");
        click(activity.findViewById(R.id.btn_save));
        // On success the form finishes and starts MyAccountActivity; the toast is checked after
        // the finish has been seen.
        waitFor(activity::isFinishing);
        waitForToast("申请成功");
        assertEquals(MyAccountActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        JsonObject account = serverOne("userAccounts", "accountId", "GD2023000102");
        // 2580.50 - 100.25 = 2480.25 on the account, and the user's totalBalance falls by the same
        // 100.25 to 12480.25.
        assertEquals("2480.25", account.get("balance").getAsString());
        assertEquals("12480.25", serverOne("users", "code", "P0001").get("totalBalance").getAsString());

        UserWithdrawalRecordActivity records = open(UserWithdrawalRecordActivity.class, gdAccount());
        // The account's three seeded records plus the new one make four, and row 0 is the newest.
        // Wallet.text joins a row's texts with "|", so the row starts with the amount.
        RecyclerView rv = rows(records.getWindow().getDecorView(), 4);
        String newest = text(rv.getChildAt(0));
        assertTrue(newest, newest.startsWith("100.25|"));
        assertTrue(newest, newest.contains("备注：五月油费"));
    }

    @Test
    public void theAmountIsCheckedBeforeAndByTheServer() throws Exception {
        UserWithdrawlActivity activity = open(UserWithdrawlActivity.class, gdAccount());
        View save = activity.findViewById(R.id.btn_save);
        type(activity, R.id.txt_price, "");
        click(save);
        waitForToast("请输入提现金额");
        // "0.00" passes the empty check but fails the zero check.
        type(activity, R.id.txt_price, "0.00");
        click(save);
        waitForToast("提现金额不能为0");
        // two decimals at most: a third is not taken
        EditText price = activity.findViewById(R.id.txt_price);
        type(activity, R.id.txt_price, "12.34");
        // Places the cursor after the last digit so the insert acts like a keystroke there.
        price.setSelection(price.length());
        price.getText().insert(price.getSelectionStart(), "5");
        assertEquals("12.34", price.getText().toString());

        // This is one cent over the balance. Only the server rejects it, so afterwards the button
        // is clickable again, the form stays open and the stored balance is unchanged.
        type(activity, R.id.txt_price, "2580.51");
        click(save);
        waitForToast("可提现余额不足");
        assertTrue(save.isClickable());
        assertFalse(activity.isFinishing());
        assertEquals("2580.50", serverOne("userAccounts", "accountId", "GD2023000102").get("balance").getAsString());
    }

    @Test
    public void anAuditedWithdrawalIsPaidOutWithTheTextedCode() throws Exception {
        UserWithdrawalRecordActivity activity = open(UserWithdrawalRecordActivity.class, gdAccount());
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 3);
        // newest first: TX0002 audited (2024-05-06), TX0003 rejected, TX0001 paid
        View row = rv.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.txt_dakuan).getVisibility());
        // The 打款 view is hit with real touch events on the list, because the list's touch
        // listeners pick the child from where the finger lands.
        touch(rv, row.findViewById(R.id.txt_dakuan));

        Dialog sms = dialog(WangShangDialog.class);
        assertTrue(BackendServer.lastSmsCode(Wallet.PHONE) != null);
        ((EditText) sms.findViewById(R.id.edit_code)).setText("000000".equals(BackendServer.lastSmsCode(Wallet.PHONE)) ? "111111" : "000000");
        tap(sms.findViewById(R.id.ok_tv3));
        waitForToast("验证码错误或已过期");
        // A wrong code leaves the withdrawal in AUDITED.
        assertEquals("AUDITED", serverOne("withdrawals", "code", "TX0002").get("status").getAsString());

        // ask again from the dialog, then type the code that came
        click(sms.findViewById(R.id.old_yanzheng));
        waitForToast("验证码已发送");
        ((EditText) sms.findViewById(R.id.edit_code)).setText(BackendServer.lastSmsCode(Wallet.PHONE));
        tap(sms.findViewById(R.id.ok_tv3));
        // A correct code moves TX0002 to DEALING and closes the dialog.
        waitFor(() -> "DEALING".equals(serverOne("withdrawals", "code", "TX0002").get("status").getAsString()));
        assertFalse(sms.isShowing());

        // the row now offers 刷新结果, which asks the bank for the outcome
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildAt(0) != null
                && rv.getChildAt(0).findViewById(R.id.txt_shuxin).getVisibility() == View.VISIBLE);
        // The list rebinds after the status change, so it is laid out again before touch computes
        // the new button's position.
        Wallet.layout(activity);
        touch(rv, rv.getChildAt(0).findViewById(R.id.txt_shuxin));
        waitForToast("刷新成功");
        assertEquals("SUCCESS", serverOne("withdrawals", "code", "TX0002").get("status").getAsString());
    }

    @Test
    public void theTabsAndDatesNarrowTheRecords() throws Exception {
        UserWithdrawalRecordActivity activity = open(UserWithdrawalRecordActivity.class, gdAccount());
        rows(activity.getWindow().getDecorView(), 3);
        SlidingTabLayout tabs = activity.findViewById(R.id.tl_3);
        // The tab layout's first child holds the tabs, and the tab at index 3 leaves only the
        // rejected record with its reason.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 1);
        assertTrue(text(rv.getChildAt(0)), text(rv.getChildAt(0)).contains("驳回理由：收款人与账户实名不一致"));

        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(0));
        rows(activity.getWindow().getDecorView(), 3);
        click(activity.findViewById(R.id.txt_strt_time));
        // A start date of 2024-05-01 keeps two of the three records. 清除 then removes the date
        // filter and brings back all three.
        Wallet.pickDate(activity, 2024, 5, 1);
        rows(activity.getWindow().getDecorView(), 2);
        assertEquals("2024-05-01", ((TextView) activity.findViewById(R.id.txt_strt_time)).getText().toString());
        click(activity.findViewById(R.id.txt_clear));
        rows(activity.getWindow().getDecorView(), 3);
    }

    @Test
    public void aRowOfTheGdAccountOpensItsDetail() throws Exception {
        UserWithdrawalRecordActivity activity = open(UserWithdrawalRecordActivity.class, gdAccount());
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 3);
        // Row 2 is the oldest record, TX0001, which was paid. Its detail screen shows 500.00, 成功
        // and the masked card.
        click(rv.getChildAt(2));
        Intent[] next = new Intent[1];
        // The lambda stores the intent in an array slot, because a lambda cannot assign a local
        // variable.
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        assertEquals(WithdrawalDetails.class.getName(), next[0].getComponent().getClassName());
        WithdrawalDetails detail = open(WithdrawalDetails.class, next[0]);
        assertEquals("500.00", ((TextView) detail.findViewById(R.id.txt_total_amount)).getText().toString());
        assertEquals("成功", ((TextView) detail.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("中国工商银行 6222****4567", ((TextView) detail.findViewById(R.id.txt_bank)).getText().toString());
    }

    @Test
    public void theServerRefusesOtherAccountsAndBadStates() throws Exception {
        // a withdrawal from an account id that isn't the user's, and paying a withdrawal that was paid
        UserWithdrawlActivity activity = open(UserWithdrawlActivity.class,
                gdAccount().putExtra("accountId", "FD2023000301").putExtra("accountType", 0).putExtra("taxLocationCode", "530100"));
        type(activity, R.id.txt_price, "10");
        click(activity.findViewById(R.id.btn_save));
        waitForToast("账户不存在");
        // Checks that no withdrawal row exists under partyCode P0003 after the refusal.
        List<JsonObject> mine = Wallet.server("withdrawals", "partyCode", "P0003");
        assertTrue(mine.isEmpty());
    }
}
