/*
 * Covers the driver's own oil cards and their balance change records. The oil page leads to the
 * cards list, and its title button leads to the change records. A driver without cards sees the
 * no-data layout on both screens. Without a login, the records screen shows the expired-login
 * toast and moves to the login screen.
 */
package com.lanvalor.ntocc.oil;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.OilListActivity;
import com.lanvalor.ntocc.activity.user.OilActivity;
import com.lanvalor.ntocc.activity.user.OilDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OilMyCardTest extends OilTestBase {

    @Test
    public void myOilCardsAndTheirChangeRecords() throws Exception {
        login(DRIVER);
        OilActivity oil = open(OilActivity.class, intent(OilActivity.class));
        // The oil entry on the page starts OilDetailActivity.
        click(oil.findViewById(R.id.ll_you));
        Intent next = shadowOf(oil).getNextStartedActivity();
        assertEquals(OilDetailActivity.class.getName(), next.getComponent().getClassName());

        OilDetailActivity detail = open(OilDetailActivity.class, next);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        waitForRows(list, 2);
        View here = row(list, 0);      // this platform's card, with its QR code
        assertEquals("兰沃物流网络货运平台", text(here, R.id.txt_branch_name));
        assertEquals("余额：860.00", text(here, R.id.txt_branch_yue));
        // Only this row contains imageView5; the other card's row has no such view, so
        // findViewById returns null there.
        assertNotNull(here.findViewById(R.id.imageView5));
        View other = row(list, 1);
        assertEquals("余额：120.00", text(other, R.id.txt_branch_yue));
        assertNull(other.findViewById(R.id.imageView5));

        // The title's right-hand text opens the change records, which list all five of the
        // driver's changes, starting with a 400.00 recharge.
        click(detail.findViewById(R.id.title_right_text));
        Intent changes = shadowOf(detail).getNextStartedActivity();
        assertEquals(OilListActivity.class.getName(), changes.getComponent().getClassName());
        OilListActivity records = open(OilListActivity.class, changes);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitForRows(rows, 5);
        assertEquals("CZ202403100001", text(row(rows, 0), R.id.txt_no));
        assertEquals("400.00", text(row(rows, 0), R.id.txt_price));
    }

    @Test
    public void aDriverWithoutCardsSeesNone() throws Exception {
        login(NO_CARD);
        OilDetailActivity detail = open(OilDetailActivity.class, intent(OilDetailActivity.class));
        // With no cards, each screen shows its no-data layout once its load is done.
        waitFor(() -> detail.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        OilListActivity records = open(OilListActivity.class, intent(OilListActivity.class));
        waitFor(() -> records.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void changeRecordsNeedALogin() throws Exception {
        OilListActivity records = open(OilListActivity.class, intent(OilListActivity.class));
        // Opened without a login, the screen shows the expired-login toast, and waitForLoginScreen
        // then expects the login screen.
        waitForToast("登录已失效，请重新登录");
        waitForLoginScreen(records);
    }
}
