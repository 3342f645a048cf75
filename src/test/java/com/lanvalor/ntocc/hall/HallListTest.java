/*
 * Robolectric tests for MainActivity's first tab, the SupplyFragment placed in R.id.mframe, run
 * against the test backend. The static helpers find the fragment and its RecyclerView again from
 * the activity on each call. The shared test base supplies login, row lookup, taps and the option
 * pickers. Logged out, the tab shows its empty view and answers the filter and search buttons with
 * the log-in toast. Logged in as DRIVER, it lists 10 rows, pages and refreshes, sends a row tap to
 * the detail screen and narrows the list through its origin and destination pickers.
 */
package com.lanvalor.ntocc.hall;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.TestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.OftenActivity;
import com.lanvalor.ntocc.activity.user.SearchHYActivity;
import com.lanvalor.ntocc.fragment.SupplyFragment;
import com.lanvalor.ntocc.utils.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The hall tab's list, its paging and its area filters; the entries it holds. */
@RunWith(RobolectricTestRunner.class)
public class HallListTest extends HallTestBase {

    static MainActivity openMain() {
        return open(MainActivity.class, intent(MainActivity.class));
    }

    static SupplyFragment hall(MainActivity main) {
        return (SupplyFragment) main.getSupportFragmentManager().findFragmentById(R.id.mframe);
    }

    static RecyclerView list(MainActivity main) {
        return hall(main).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Joins the row's order-number text and its style text with one space, so one expected string,
     * such as the one for row 0, checks both views at once.
     */
    static String rowText(RecyclerView list, int position) {
        View row = row(list, position);
        return text(row, R.id.txt_danhao) + " " + text(row, R.id.style);
    }

    /** The first text shown in the view tree. */
    static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void theHallIsTheFirstTab() throws Exception {
        MainActivity main = openMain();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mframe);
        assertTrue(shown instanceof SupplyFragment);
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        // The navigation bar's first non-empty text is the label of its first tab, and position 0
        // is selected, so the hall is both shown and marked as current.
        assertEquals("货源", firstText(bar));
        assertEquals(0, bar.getCurrentSelectedPosition());
    }

    @Test
    public void loggedOutShowsNoDataAndRefuses() throws Exception {
        MainActivity main = openMain();
        View view = hall(main).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layNoData).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.recyclerView).getVisibility());
        // While nobody is logged in, both the origin picker button and the search button answer
        // with the log-in toast.
        click(view.findViewById(R.id.startime));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        click(view.findViewById(R.id.txt_search));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that neither click started another screen.
        assertNull(next(main));
    }

    @Test
    public void listPagesRefreshesAndOpensARow() throws Exception {
        login(DRIVER);
        MainActivity main = openMain();
        RecyclerView list = list(main);
        waitForRows(list, 10);
        // Once rows have loaded, the empty view is hidden again.
        assertEquals(View.GONE, hall(main).getView().findViewById(R.id.layNoData).getVisibility());
        assertEquals("货源单号：HY20261201001 煤炭 120.00元/吨 不限车 300吨 13米高栏", rowText(list, 0));
        assertEquals("发货人:太原晋煤销售有限公司", text(row(list, 0), R.id.name));
        assertEquals("普通单", text(row(list, 0), R.id.txt_type));
        assertEquals("竞价单", text(row(list, 2), R.id.txt_type));
        // The phone icon of row 0 starts an intent whose data is a tel: URI holding that row's
        // number.
        click(row(list, 0).findViewById(R.id.img_tel));
        assertEquals("tel:0351-66881001", next(main).getData().toString());

        SmartRefreshLayout refresh = hall(main).getView().findViewById(R.id.swipeRefreshLayout);
        // the first page is asked for on resume and again as the tab shows: both replies are in
        waitForReplies();
        // Loading more appends the second page: 10 rows grow to 12, so that page holds 2 entries.
        refresh.autoLoadMore();
        waitForRows(list, 12);
        // Refreshing reloads the first page alone, so the 12 rows drop back to 10.
        refresh.autoRefresh();
        waitForRows(list, 10);

        tapRow(list, 1);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertStarted(HuoYuanDetailActivity.class, started.intent);
        assertEquals("HY1002", started.intent.getStringExtra("code"));
        assertEquals("0", started.intent.getStringExtra("type"));
        // The support library packs the fragment's index into the upper 16 bits of a request code
        // started from a fragment, so only the low 16 bits hold the fragment's own code 8899.
        assertEquals(8899, started.requestCode & 0xffff);
    }

    @Test
    public void tappingARowAfterLoggingOutAsksForLogin() throws Exception {
        login(DRIVER);
        MainActivity main = openMain();
        RecyclerView list = list(main);
        waitForRows(list, 10);
        // Clearing the token after the list has loaded counts as logged out when the row is
        // tapped, so no detail screen opens.
        Constant.setToken("");
        tapRow(list, 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void areaFiltersWidenWithAllAndClear() throws Exception {
        login(DRIVER);
        MainActivity main = openMain();
        SupplyFragment hall = hall(main);
        RecyclerView list = list(main);
        waitForRows(list, 10);
        // The picker steps wait until the fragment's addressok flag, read with field, turns true
        // before any picker is opened.
        waitFor(() -> (Boolean) field(hall, "addressok"));
        View view = hall.getView();

        // 山西省 / 全部 / 全部: the whole province
        click(view.findViewById(R.id.startime));
        // The indices choose one option per column: province, then city, then district. Index 0 in
        // the city and district columns is the whole-area choice, so 1, 0, 0 means the second
        // province as a whole and leaves 6 rows.
        pickOptions(main, R.id.txt_submit, 1, 0, 0);
        waitForRows(list, 6);
        assertEquals("山西省", text(view, R.id.startime));

        // 河南省 / 郑州市 / 全部: the whole city
        click(view.findViewById(R.id.entime));
        // The destination filter is added to the origin filter rather than replacing it: the two
        // together leave 4 rows.
        pickOptions(main, R.id.txt_submit, 0, 1, 0);
        waitForRows(list, 4);
        assertEquals("郑州市", text(view, R.id.entime));

        // 河南省 / 郑州市 / 金水区
        click(view.findViewById(R.id.entime));
        // District index 3 narrows the destination further, down to the 2 rows checked by order
        // number below.
        pickOptions(main, R.id.txt_submit, 0, 1, 3);
        waitForRows(list, 2);
        assertEquals("金水区", text(view, R.id.entime));
        assertTrue(rowText(list, 0).contains("HY20261201001"));
        assertTrue(rowText(list, 1).contains("HY20261201008"));

        // 清空 drops the destination filter only
        click(view.findViewById(R.id.entime));
        // With no indices, the clean button is pressed instead of submit. The list returns to the
        // 6 rows of the origin filter alone, and the label returns to its placeholder.
        pickOptions(main, R.id.txt_clean);
        waitForRows(list, 6);
        assertEquals("目的地", text(view, R.id.entime));
        assertEquals("山西省", text(view, R.id.startime));
    }

    @Test
    public void searchAndCommonRoutesStartFromTheHall() throws Exception {
        login(DRIVER);
        MainActivity main = openMain();
        View view = hall(main).getView();
        // Once logged in, the same search button that gave the toast starts SearchHYActivity, and
        // the common-routes button starts OftenActivity.
        click(view.findViewById(R.id.txt_search));
        assertStarted(SearchHYActivity.class, next(main));
        click(view.findViewById(R.id.txt_often));
        Intent often = next(main);
        assertStarted(OftenActivity.class, often);
    }
}
