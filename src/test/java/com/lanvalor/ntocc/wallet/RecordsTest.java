/*
 * Robolectric tests drive the wallet's transaction-record and collection-record screens for a
 * logged-in user and check them against known order and withdrawal data. Each test opens an
 * activity with Wallet.open and calls rows with the decor view and an expected row count. Rows are
 * compared as pipe-joined strings built by text. The tests also check the intents the screens
 * start, the search form's result contract (request code 1234, result code 4321, filter extras),
 * and how the list reacts when a refresh returns no records.
 */
package com.lanvalor.ntocc.wallet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.wallet.Wallet.nextStarted;
import static com.lanvalor.ntocc.wallet.Wallet.open;
import static com.lanvalor.ntocc.wallet.Wallet.rows;
import static com.lanvalor.ntocc.wallet.Wallet.text;
import static com.lanvalor.ntocc.wallet.Wallet.type;
import static com.lanvalor.ntocc.wallet.Wallet.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.UserSearchTeansactionRecordsNewActivity;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsActivity;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsNewActivity;
import com.lanvalor.ntocc.activity.user.CollectionRecordActivity;
import com.lanvalor.ntocc.adapter.UserTeansactionRecordsNewAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen opens with a logged-in session.
        Wallet.loggedIn();
    }

    @Test
    public void anAccountsTransactionsHoldItsPaymentsAndWithdrawals() throws Exception {
        // The account from AccountsTest.fdAccount() is passed in; the three expected rows are
        // checked below in display order.
        UserTeansactionRecordsActivity activity = open(UserTeansactionRecordsActivity.class, AccountsTest.fdAccount());
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 3);
        // newest first; the unpaid order YD202405120004 is not a movement yet
        assertEquals("运费|YD202405100003|2024-05-10 18:40:00|富滇银行代付|已支付|5600.50|", text(rv.getChildAt(0)));
        // A withdrawal carries a negative amount and a pending status, unlike the paid order rows.
        assertEquals("提现|TX0004|2024-05-08 16:45:00|提现至中国工商银行|处理中|-1000.00|", text(rv.getChildAt(1)));
        assertEquals("预付款|YD202405030002|2024-05-03 09:05:00|富滇银行代付|已支付|2000.00|", text(rv.getChildAt(2)));

        // The title bar's right text opens the collection records. nextStarted reads the intent
        // the activity started without running it.
        click(activity.findViewById(R.id.title_right_text));
        Intent next = nextStarted(activity);
        assertEquals(CollectionRecordActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing accountType extra fail, rather than pass as 0.
        assertEquals(0, next.getIntExtra("accountType", -1));
    }

    @Test
    public void aRefreshedPageWithoutRecordsLeavesNoStaleRows() throws Exception {
        UserTeansactionRecordsActivity activity = open(UserTeansactionRecordsActivity.class, AccountsTest.fdAccount());
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 3);
        // The shared client is kept so the original can be put back once the test ends.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // the server answers the refresh with a data object that has no records array
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            // The interceptor lets the real call go through first and then rewrites its reply.
            okhttp3.Response reply = chain.proceed(chain.request());
            // Reading the body with string() consumes it, which is why a new body is built below
            // instead of reusing the old one.
            JsonObject body = JsonParser.parseString(reply.body().string()).getAsJsonObject();
            // Only the records array is dropped, so data stays an object and the reply is
            // otherwise unchanged.
            body.getAsJsonObject("data").remove("records");
            return reply.newBuilder().body(ResponseBody.create(body.toString(), MediaType.get("application/json"))).build();
        }).build());
        try {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
            // the old rows go at the next frame, once the list is told of the change
            waitFor(() -> rv.getChildCount() == 0);
        } finally {
            // Restoring in finally keeps the rewriting client out of later tests, even when the
            // wait above fails.
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    @Test
    public void collectionRecordsListThePaymentsReceived() throws Exception {
        // accountType 2 yields one row for order YD202404250001. The assertion message is the row
        // text, so a failure shows what was listed.
        CollectionRecordActivity activity = open(CollectionRecordActivity.class, new Intent().putExtra("accountType", 2));
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 1);
        assertEquals("收款记录", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertTrue(text(rv.getChildAt(0)), text(rv.getChildAt(0)).contains("YD202404250001|"));

        activity = open(CollectionRecordActivity.class, new Intent().putExtra("accountType", 0));
        // accountType 0 lists a different set of records, two rows here.
        rows(activity.getWindow().getDecorView(), 2);
    }

    @Test
    public void transactionRecordsAreSearchedByTheForm() throws Exception {
        UserTeansactionRecordsNewActivity activity = open(UserTeansactionRecordsNewActivity.class, new Intent());
        rows(activity.getWindow().getDecorView(), 3);

        // The search icon starts the form for a result with request code 1234, which the test
        // replays later.
        click(activity.findViewById(R.id.title_right_img));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserSearchTeansactionRecordsNewActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(1234, asked.requestCode);

        UserSearchTeansactionRecordsNewActivity form = open(UserSearchTeansactionRecordsNewActivity.class, asked.intent);
        click(form.findViewById(R.id.lay_yunfei_lx));
        // Option index 2 is the advance-payment type, as the label check confirms.
        Wallet.pickOption(form, 2);
        assertEquals("预付款", ((TextView) form.findViewById(R.id.txt_yunfei_lx)).getText().toString());
        click(form.findViewById(R.id.lay_start_time));
        // The picked date comes back in the result as "2024-05-01".
        Wallet.pickDate(form, 2024, 5, 1);
        click(form.findViewById(R.id.tv_apply));
        assertTrue(form.isFinishing());
        assertEquals(4321, shadowOf(form).getResultCode());
        Intent result = shadowOf(form).getResultIntent();
        assertEquals("预付款", result.getStringExtra("isPayAdvance"));
        assertEquals("2024-05-01", result.getStringExtra("starttime"));
        // No order number was typed, so that extra is absent rather than empty.
        assertNull(result.getStringExtra("orderDetailNumber"));

        // The form's result is handed back with the original request, and the list narrows to a
        // single advance-payment row.
        shadowOf(activity).receiveResult(asked.intent, 4321, result);
        RecyclerView rv = rows(activity.getWindow().getDecorView(), 1);
        assertTrue(text(rv.getChildAt(0)), text(rv.getChildAt(0)).startsWith("预付款|"));

        // the form opens with the filters in use; a number narrows to that order
        form = open(UserSearchTeansactionRecordsNewActivity.class, new Intent().putExtra("isPayAdvance", "运费"));
        // The form fills its fields from the filter extras it is opened with.
        assertEquals("运费", ((TextView) form.findViewById(R.id.txt_yunfei_lx)).getText().toString());
        type(form, R.id.et_danhao, "0003");
        click(form.findViewById(R.id.tv_apply));
        // The second search goes to the same activity, so rv and its adapter are reused.
        shadowOf(activity).receiveResult(asked.intent, 4321, shadowOf(form).getResultIntent());
        UserTeansactionRecordsNewAdapter adapter = (UserTeansactionRecordsNewAdapter) rv.getAdapter();
        // The reload is asynchronous, so the test waits on the adapter data before counting rows.
        waitFor(() -> "YD202405100003".equals(adapter.getData().get(0).getOrderDetailNumber()));
        rows(activity.getWindow().getDecorView(), 1);
    }

    @Test
    public void theSearchFormRefusesAnEndBeforeTheStart() throws Exception {
        // The start date comes after the end date.
        UserSearchTeansactionRecordsNewActivity form = open(UserSearchTeansactionRecordsNewActivity.class,
                new Intent().putExtra("starttime", "2024-05-10").putExtra("endtime", "2024-05-01"));
        click(form.findViewById(R.id.tv_apply));
        waitForToast("开始时间不能晚于结束时间");
        // After the toast, the form stays open and sends no result.
        assertFalse(form.isFinishing());
    }
}
