/*
 * Exercises the listing search. The form takes an area from a three-column popup, goods names from
 * a separate picker screen that answers with a result, or just an order number, and starts the
 * results screen with those values as extras. The results screen lists matching listings, opens a
 * listing's detail for a result and dials its phone, and shows the no-data layout on an empty
 * answer. The last test covers the picker alone, which does not return until at least one goods
 * name is ticked.
 */
package com.lanvalor.ntocc.hall;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.SearchGoodActivity;
import com.lanvalor.ntocc.activity.user.SearchHYActivity;
import com.lanvalor.ntocc.goods.SearchHuoYuanActivity;
import com.lanvalor.ntocc.goods.SelectGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The search form (areas, goods names, number), its results, and the goods-name picker. */
@RunWith(RobolectricTestRunner.class)
public class HallSearchTest extends HallTestBase {

    /** Taps the row's label in one column of the search form's area popup, once that column shows n rows. */
    static void tapArea(SearchHYActivity activity, String column, int rows, int position) throws Exception {
        // Each column is a field of the activity reached by name; rows are waited for because a
        // column fills only after the backend answers.
        RecyclerView list = (RecyclerView) field(activity, column);
        waitForRows(list, rows);
        click(row(list, position).findViewById(R.id.diqu));
    }

    /** The grid cell's label, as the grid would show it. */
    static TextView cell(GridView grid, int position) {
        // getView with no view to reuse builds a new cell on each call, not the one on screen, so
        // clicks on it reach the listener the adapter sets on that label.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.diqu);
    }

    @Test
    public void searchByAreaAndGoods() throws Exception {
        login(DRIVER);
        SearchHYActivity form = open(SearchHYActivity.class, intent(SearchHYActivity.class));
        click(form.findViewById(R.id.tv_apply));
        // An empty form is refused with a toast and starts nothing, so next gives null.
        assertEquals("请至少填写一个搜索条件", ShadowToast.getTextOfLatestToast());
        assertNull(next(form));

        // loading area: 山西省 / 太原市, no county
        click(form.findViewById(R.id.start));
        // Taps row 1 of the six provinces, then row 0 of the two cities.
        tapArea(form, "rv1", 6, 1);
        tapArea(form, "rv2", 2, 0);
        // The county column is loaded but none of its rows is tapped, so confirming keeps the city
        // as the chosen place.
        waitForRows((RecyclerView) field(form, "rv3"), 2);
        click((View) field(form, "sure"));
        assertEquals("太原市", text(form, R.id.startdess));

        // goods: 煤炭 / 动力煤 + 焦煤, picked on the goods screen
        click(form.findViewById(R.id.huowu));
        // The goods screen is started for a result with the form's request code, so its answer can
        // be handed back below.
        ShadowActivity.IntentForResult goodsStart = shadowOf(form).getNextStartedActivityForResult();
        assertStarted(SearchGoodActivity.class, goodsStart.intent);
        assertEquals(SearchHYActivity.RELEASE_SOURCE_CODE, goodsStart.requestCode);
        SearchGoodActivity goods = open(SearchGoodActivity.class, goodsStart.intent);
        RecyclerView bigTypes = goods.findViewById(R.id.wareList);
        waitForRows(bigTypes, 3);
        assertEquals("煤炭", text(row(bigTypes, 0), R.id.diqu));
        click(row(bigTypes, 0).findViewById(R.id.diqu));
        GridView grid = goods.findViewById(R.id.goodsList);
        // The grid gets its adapter only after a big type is tapped and its goods names arrive,
        // hence the null check.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        assertEquals("动力煤", cell(grid, 0).getText().toString());
        click(cell(grid, 0));
        click(cell(grid, 1));
        // After both ticks the toast lists the picked codes joined by a comma, GT0101 then GT0102.
        assertEquals("GT0101,GT0102", ShadowToast.getTextOfLatestToast());
        click(goods.findViewById(R.id.tv_sure));
        // Result code 101 carries a bean with the big type GT01 and the two ticked small types.
        assertEquals(101, shadowOf(goods).getResultCode());
        Intent picked = shadowOf(goods).getResultIntent();
        SelectGoodsBean bean = (SelectGoodsBean) picked.getSerializableExtra("bean");
        assertEquals("GT01", bean.getGoodsTypeCode());
        assertEquals(2, bean.getSmallTypes().size());
        // The form takes the picker's answer through its result callback and shows the small-type
        // names, not their codes.
        shadowOf(form).receiveResult(goodsStart.intent, 101, picked);
        assertEquals("动力煤,焦煤", text(form, R.id.huowu_name));

        click(form.findViewById(R.id.tv_apply));
        Intent search = next(form);
        assertStarted(SearchHuoYuanActivity.class, search);
        // With no county picked, the city code 140100 is what goes out as the county code.
        assertEquals("140100", search.getStringExtra("consignorCountyCode"));
        // The goods filter sends the small-type codes as one comma-joined string.
        assertEquals("GT0101,GT0102", search.getStringExtra("xiaocode"));

        SearchHuoYuanActivity results = open(SearchHuoYuanActivity.class, search);
        RecyclerView list = results.findViewById(R.id.recyclerView);
        waitForRows(list, 3);
        assertEquals("山西省太原市小店区", text(row(list, 0), R.id.start_address));
        assertEquals("发货人:太原晋煤销售有限公司", text(row(list, 2), R.id.name));
        click(row(list, 1));
        // A result row opens its detail for a result; row 1 carries the listing code HY1007.
        ShadowActivity.IntentForResult detail = shadowOf(results).getNextStartedActivityForResult();
        assertStarted(HuoYuanDetailActivity.class, detail.intent);
        assertEquals("HY1007", detail.intent.getStringExtra("code"));
        click(row(list, 1).findViewById(R.id.img_tel));
        // The phone icon starts an intent whose data is a tel URI with the row's number.
        assertEquals("tel:0351-66881007", next(results).getData().toString());
    }

    @Test
    public void searchByNumberAloneAndNothingFound() throws Exception {
        login(DRIVER);
        SearchHYActivity form = open(SearchHYActivity.class, intent(SearchHYActivity.class));
        // An order number by itself counts as a search condition.
        type(form, R.id.et_danhao, "1008");
        click(form.findViewById(R.id.tv_apply));
        SearchHuoYuanActivity results = open(SearchHuoYuanActivity.class, next(form));
        RecyclerView list = results.findViewById(R.id.recyclerView);
        waitForRows(list, 1);
        assertEquals("山西省大同市平城区", text(row(list, 0), R.id.start_address));

        // The same form is reused; a number with no match still starts a results screen, which
        // then shows its empty state.
        type(form, R.id.et_danhao, "9999");
        click(form.findViewById(R.id.tv_apply));
        SearchHuoYuanActivity none = open(SearchHuoYuanActivity.class, next(form));
        waitFor(() -> none.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void theGoodsScreenWantsAPick() throws Exception {
        login(DRIVER);
        SearchGoodActivity goods = open(SearchGoodActivity.class, intent(SearchGoodActivity.class));
        RecyclerView bigTypes = goods.findViewById(R.id.wareList);
        waitForRows(bigTypes, 3);
        // Confirming before any big type is opened is refused.
        click(goods.findViewById(R.id.tv_sure));
        assertEquals("请至少选择一种货物", ShadowToast.getTextOfLatestToast());
        click(row(bigTypes, 1).findViewById(R.id.diqu));
        GridView grid = goods.findViewById(R.id.goodsList);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        click(cell(grid, 0));
        click(cell(grid, 0));   // ticked and unticked again
        // Unticking the only ticked cell leaves nothing picked, and the toast says so.
        assertEquals("请至少选择一种货物", ShadowToast.getTextOfLatestToast());
        click(goods.findViewById(R.id.tv_sure));
        assertEquals("请至少选择一种货物", ShadowToast.getTextOfLatestToast());
        // A refused confirm keeps the screen open; only back closes it without a pick.
        assertEquals(false, goods.isFinishing());
        click(goods.findViewById(R.id.back));
        assertEquals(true, goods.isFinishing());
    }
}
