/*
 * Drives the driver's route screens against the backend store: a project's route-order list,
 * taking one of its orders through the listing detail, and the common-route form with the listings
 * it finds. Each test logs in, opens an activity with the extras it needs, and waits for the
 * backend's answer to fill the views. It then checks the intents that were started and the records
 * the backend stored. The first test keeps the route list open while it takes an order, so the
 * later refresh shows the backend's updated figures.
 */
package com.lanvalor.ntocc.hall;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.OftenActivity;
import com.lanvalor.ntocc.activity.user.OftenDetilActivity;
import com.lanvalor.ntocc.activity.user.RouteListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 5 and 6: a project's route orders, with taking one; common routes and the listings on them. */
@RunWith(RobolectricTestRunner.class)
public class HallRoutesTest extends HallTestBase {

    @Test
    public void aProjectsRouteOrdersAreTaken() throws Exception {
        login(DRIVER);
        RouteListActivity routes = open(RouteListActivity.class,
                intent(RouteListActivity.class).putExtra("code", "PJ0001").putExtra("type", "12"));
        assertEquals("线路订单列表", text(routes, R.id.title_text));
        RecyclerView list = routes.findViewById(R.id.recyclerView);
        // Rows are waited for before any is read, since the list fills only after the backend
        // answers.
        waitForRows(list, 2);
        View first = row(list, 0);
        assertEquals("晋豫能源运输项目", text(first, R.id.companyName));
        assertEquals("全程505KM", text(first, R.id.distance));
        assertEquals("山西省太原市迎泽区物流园6号库", text(first, R.id.shipperAddress));
        assertEquals("河南省郑州市中原区货场2号门", text(first, R.id.tv_consigneeAddress));
        assertEquals("煤炭 300元/吨", text(first, R.id.coalTypeName));
        assertEquals("发货人:太原晋煤销售有限公司", text(first, R.id.shipperName));

        // The receive button starts the detail for the listing HY1006, not for the project code
        // PJ0001 that opened this list.
        click(first.findViewById(R.id.tv_orderReceiving));
        Intent receiving = next(routes);
        assertStarted(HuoYuanDetailActivity.class, receiving);
        assertEquals("HY1006", receiving.getStringExtra("code"));
        assertEquals("11", receiving.getStringExtra("type"));

        HuoYuanDetailActivity detail = open(HuoYuanDetailActivity.class, receiving);
        // Waits until the load has filled the order number, so the inputs below land on a loaded
        // screen.
        waitFor(() -> !text(detail, R.id.danhao).isEmpty());
        ((CheckBox) detail.findViewById(R.id.check_xieyi)).setChecked(true);
        type(detail, R.id.et_num, "40");
        click(detail.findViewById(R.id.sure));
        waitForToast("接单成功");
        assertStarted(WaybillActivity.class, next(detail));
        // The new waybill for HY1006 must carry P0001, the code the logged-in driver takes orders
        // under.
        assertEquals("P0001", backend.Store.str(records("waybills", "mainOrderCode", "HY1006").get(0), "driverCode"));

        ((SmartRefreshLayout) routes.findViewById(R.id.refreshLayout)).autoRefresh();
        // The figure in this label follows the listing's remainder: 300 before, minus the 40 just
        // taken, gives 260 after the refresh.
        waitFor(() -> text(row(list, 0), R.id.coalTypeName).equals("煤炭 260元/吨"));
    }

    @Test
    public void aProjectWithoutOrdersShowsNoData() throws Exception {
        login(DRIVER);
        RouteListActivity routes = open(RouteListActivity.class, intent(RouteListActivity.class).putExtra("code", "PJ0404"));
        // The empty state is waited for rather than asserted at once, because it appears only
        // after the backend answers with no orders.
        waitFor(() -> routes.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, routes.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void aCommonRouteIsSavedAndShowsItsListings() throws Exception {
        login(DRIVER);
        OftenActivity often = open(OftenActivity.class, intent(OftenActivity.class));
        // Applying before any place is picked is refused with a toast at once, without waiting for
        // any load.
        click(often.findViewById(R.id.tv_apply));
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        // The place picker can only work once the activity's provinces list, read by field name,
        // has been filled.
        waitFor(() -> !((List<?>) field(often, "provinces")).isEmpty());

        click(often.findViewById(R.id.start));
        pickOptions(often, 0, 1, 0, 0);                 // 山西省 / 太原市 / 小店区
        assertEquals("小店区", text(often, R.id.startdess));
        click(often.findViewById(R.id.tv_apply));
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
        click(often.findViewById(R.id.end));
        pickOptions(often, 0, 0, 0, 2);                 // 河南省 / 郑州市 / 金水区
        assertEquals("金水区", text(often, R.id.enddess));
        click(often.findViewById(R.id.tv_apply));
        waitForToast("保存成功");
        Intent orders = next(often);
        assertStarted(OftenDetilActivity.class, orders);
        // The picked counties travel as codes: 小店区 as 140105 and 金水区 as 410105.
        assertEquals("140105", orders.getStringExtra("fahuo_code"));
        assertEquals("410105", orders.getStringExtra("shouhuo_code"));
        // The route is stored under the driver's party code, with the destination county's name
        // kept beside it.
        assertEquals("金水区", records("commonRoutes", "partyCode", "P0001").get(0).get("consigneeSubdivisionName").getAsString());

        OftenDetilActivity detail = open(OftenDetilActivity.class, orders);
        RecyclerView list = detail.findViewById(R.id.lRrcyclerView);
        waitForRows(list, 2);                           // the refresh header and one listing
        View listing = row(list, 1);
        assertEquals("货源单号：HY20261201001", text(listing, R.id.txt_danhao));
        assertEquals("兰沃物流网络货运平台", text(listing, R.id.txt_bankname));
        // Tapping the row itself opens the listing, and the extra carries HY1001 rather than the
        // number shown in the row.
        click(listing);
        Intent opened = next(detail);
        assertStarted(HuoYuanDetailActivity.class, opened);
        assertEquals("HY1001", opened.getStringExtra("code"));

        // the screen opens on the route saved last
        OftenActivity again = open(OftenActivity.class, intent(OftenActivity.class));
        // The second visit fills the places from the backend, so the end field is waited for
        // before the start field is checked.
        waitFor(() -> text(again, R.id.enddess).equals("金水区"));
        assertEquals("小店区", text(again, R.id.startdess));
    }

    @Test
    public void aRouteWithoutListingsShowsNoData() throws Exception {
        login(DRIVER);
        OftenDetilActivity detail = open(OftenDetilActivity.class, intent(OftenDetilActivity.class)
                .putExtra("fahuo_code", "110000").putExtra("shouhuo_code", "140105"));
        waitFor(() -> detail.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        assertTrue(detail.findViewById(R.id.lRrcyclerView).getVisibility() == View.GONE);
        // The back button finishes the screen even while it shows no data.
        click(detail.findViewById(R.id.back));
        assertTrue(detail.isFinishing());
    }
}
