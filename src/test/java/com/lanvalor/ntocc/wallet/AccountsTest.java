/*
 * Checks the account list in MyAccountActivity and the account detail in UserInfoActivity for the
 * user Wallet.loggedIn signs in before each test. The list shows each account's name and balance,
 * and a row's ckmx button starts the detail screen with that account's type, balance, id and tax
 * location code as extras. The detail screen shows the same values and passes them on to the
 * withdraw screen and the two record screens. Rows are located with Wallet.rows, given the
 * expected row count.
 */
package com.lanvalor.ntocc.wallet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.wallet.Wallet.nextStarted;
import static com.lanvalor.ntocc.wallet.Wallet.open;
import static com.lanvalor.ntocc.wallet.Wallet.rows;
import static com.lanvalor.ntocc.wallet.Wallet.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsActivity;
import com.lanvalor.ntocc.activity.UserWithdrawalRecordActivity;
import com.lanvalor.ntocc.activity.UserWithdrawlActivity;
import com.lanvalor.ntocc.activity.user.MyAccountActivity;
import com.lanvalor.ntocc.activity.user.UserInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Before
    public void setUp() throws Exception {
        Wallet.loggedIn();
    }

    @Test
    public void myAccountsListTheBalancesAndOpenOne() throws Exception {
        // The two expected rows are the logged-in user's fixture accounts; each row's texts appear
        // joined with a trailing bar after each.
        MyAccountActivity activity = open(MyAccountActivity.class, new Intent());
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 2);
        assertEquals("我的账户", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("富滇银行账户|10000.00|", text(rv.getChildAt(0)));
        assertEquals("光大银行账户|2580.50|", text(rv.getChildAt(1)));

        // Opening the second row must carry that row's account: type 2, its balance as text under
        // the extra key accountBlance as spelled, its id and tax location code.
        click(rv.getChildAt(1).findViewById(R.id.ckmx));
        Intent next = nextStarted(activity);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("accountType", -1));
        assertEquals("2580.50", next.getStringExtra("accountBlance"));
        assertEquals("GD2023000102", next.getStringExtra("accountId"));
        assertEquals("410100", next.getStringExtra("taxLocationCode"));
    }

    @Test
    public void pullToRefreshListsTheAccountsOnce() throws Exception {
        // The list is loaded with its two rows before the refresh, so any doubling afterwards
        // would show in the count.
        MyAccountActivity activity = open(MyAccountActivity.class, new Intent());
        rows(activity.getWindow().getDecorView(), 2);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // After the refresh finishes the list must still hold two rows, so a refresh replaces the
        // rows instead of appending to them.
        rows(activity.getWindow().getDecorView(), 2);
    }

    /**
     * Builds the extras the detail screen reads, matching the first account in the list (type 0,
     * the first account's balance and id).
     */
    static Intent fdAccount() {
        return new Intent().putExtra("accountType", 0).putExtra("accountBlance", "10000.00")
                .putExtra("accountId", "FD2023000101").putExtra("taxLocationCode", "530100");
    }

    @Test
    public void accountDetailShowsTheBalanceAndOpensWithdrawAndRecords() throws Exception {
        UserInfoActivity activity = open(UserInfoActivity.class, fdAccount());
        TextView name = activity.findViewById(R.id.txt_account_name);
        // The account name is filled in after the screen opens, so the test waits for it before
        // comparing.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("富滇银行账户", name.getText().toString());
        assertEquals("10000.00", ((TextView) activity.findViewById(R.id.txt_balance)).getText().toString());

        // The targets and ids arrays are paired by index: each button or row must start its own
        // screen carrying the same account type, id and tax code.
        Class<?>[] targets = {UserWithdrawlActivity.class, UserWithdrawalRecordActivity.class, UserTeansactionRecordsActivity.class};
        int[] ids = {R.id.btn_withdraw, R.id.lay_withdraw_records, R.id.lay_transaction_records};
        for (int i = 0; i < ids.length; i++) {
            click(activity.findViewById(ids[i]));
            Intent next = nextStarted(activity);
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
            assertEquals(0, next.getIntExtra("accountType", -1));
            assertEquals("FD2023000101", next.getStringExtra("accountId"));
            assertEquals("530100", next.getStringExtra("taxLocationCode"));
            // Only the withdraw screen, at index 0, also receives the balance.
            if (i == 0) {
                assertEquals("10000.00", next.getStringExtra("accountBlance"));
            }
        }
    }
}
