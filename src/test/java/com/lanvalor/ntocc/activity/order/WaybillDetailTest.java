/*
 * Drives the waybill detail screen under Robolectric. Each test logs in as a role through Way and
 * reaches YunDanActivity in one of two ways: by tapping a list row, or by starting the screen with
 * a code extra. After that the test reads view texts, adapter counts and the intents the screen
 * starts. The detail helper chains the list, the row tap, Way.follow and a wait, so the asserts
 * only run once the screen shows loaded data. The cleanup in tearDown runs between tests, so each
 * test starts from its own login.
 */
package com.lanvalor.ntocc.activity.order;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.activity.order.Way.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.WaybillTrajectoryActivity;
import com.lanvalor.ntocc.activity.user.OtherActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The waybill detail (YunDanActivity) and what it opens: the route page with the map apps, the
 * trajectory, other charges (OtherActivity) and the slip photos (WayPhotoActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillDetailTest {

    @After
    public void tearDown() {
        // JUnit runs this after each test whether it passed or failed, so the Way cleanup also
        // happens when an assertion throws.
        Way.closeAll();
    }

    static String text(Activity a, int id) {
        // The cast is unchecked. A missing id fails here with a NullPointerException, and a view
        // that is not a TextView fails with a ClassCastException, so the test stops at the read
        // instead of comparing a wrong value.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static YunDanActivity detail(String code) throws Exception {
        WaybillActivity list = Way.waybills();
        click(Way.row(list, code));
        YunDanActivity a = Way.follow(list, YunDanActivity.class);
        // Both conditions are needed. A false busy alone could be read before the request has
        // started, and the waybill number only becomes non-empty once the detail data is on
        // screen. Together they keep the asserts off the blank first frame.
        waitFor(() -> !Way.busy() && !text(a, R.id.tv_danhao).isEmpty());
        return a;
    }

    static int rows(Activity a, int listId) {
        // The list must have an adapter; with none, getAdapter returns null and this throws
        // instead of giving 0.
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void detailShowsTheWaybillAndItsMoney() throws Exception {
        Way.login(Way.DRIVER);
        YunDanActivity a = detail("YD0004");
        assertEquals("待打款", text(a, R.id.tv_status));
        assertEquals("YD0004", text(a, R.id.tv_danhao));
        assertEquals("张建国", text(a, R.id.tv_nick));
        assertEquals("豫A7K352", text(a, R.id.chepai));
        assertEquals("河南省郑州市中原区建设西路168号货场", text(a, R.id.start_address));
        assertEquals("李经理", text(a, R.id.tv_fahuo));
        assertEquals("126公里", text(a, R.id.juli));
        assertEquals("86.50元", text(a, R.id.yunfei_num));
        assertEquals("2768.00元", text(a, R.id.txt_yugu_yunfei));
        assertEquals("2200.70元", text(a, R.id.txt_dakuan_xianjin));
        assertEquals("15.00元/车", text(a, R.id.xinxi_num));
        // For this driver's waybill the other-charges entry shows and the dispatch entry ll_paidan
        // stays GONE. The leader test waits for that same view to become VISIBLE.
        assertEquals(View.VISIBLE, a.findViewById(R.id.other).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_paidan).getVisibility());
        assertEquals(1, rows(a, R.id.rvOfficezc));
        assertEquals(1, rows(a, R.id.rvOfficexc));
    }

    @Test
    public void trajectoryOtherChargesAndSlipPhotos() throws Exception {
        Way.login(Way.DRIVER);
        YunDanActivity a = detail("YD0004");
        click(a.findViewById(R.id.ll_trajectory));
        WaybillTrajectoryActivity trace = Way.follow(a, WaybillTrajectoryActivity.class);
        // The trajectory screen is taken from the detail's started intent, and its list shows
        // three rows for YD0004.
        assertEquals(3, rows(trace, R.id.recyclerView));

        click(a.findViewById(R.id.other));
        OtherActivity other = Way.follow(a, OtherActivity.class);
        // OtherActivity loads its own data, so the test waits for Way to report idle before
        // reading the total.
        waitFor(() -> !Way.busy());
        assertEquals("50.00元", text(other, R.id.money));
        // One is subtracted from the adapter count before comparing, so the check passes when the
        // adapter reports three items.
        assertEquals(2, rows(other, R.id.lRrcyclerView) - 1);

        click(a.findViewById(R.id.ll_zhuangche));
        WayPhotoActivity photos = Way.follow(a, WayPhotoActivity.class);
        assertEquals("装车单", text(photos, R.id.tv_name));
        RecyclerView grid = photos.findViewById(R.id.rvOffice);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Measuring and laying out the grid at an exact 480 by 400 makes RecyclerView create its
        // child views. getChildAt(0) below reads those children, so it would return null without
        // this step.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 400);
        click(grid.getChildAt(0));
        // getNextStartedActivity removes the intent it returns, unlike peekNextStartedActivity
        // used in the route test.
        Intent big = shadowOf(photos).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), big.getComponent().getClassName());
        // PicList holds one entry, matching the single cell in the grid.
        assertEquals(1, big.getStringArrayListExtra("PicList").size());

        click(a.findViewById(R.id.ll_xieche));
        // The ll_xieche launch goes to the same WayPhotoActivity. Its type extra is the string 1,
        // which tells it apart from the ll_zhuangche launch above.
        assertEquals("1", Way.started(a, WayPhotoActivity.class).getStringExtra("type"));
    }

    @Test
    public void routePageHandsTheRouteToAMapApp() throws Exception {
        Way.login(Way.DRIVER);
        YunDanActivity a = detail("YD0001");
        click(a.findViewById(R.id.lay_go_map));
        // peek leaves the intent queued, so Way.follow below can still take it.
        Intent route = shadowOf(a).peekNextStartedActivity();
        assertEquals(5, route.getIntExtra("flag", 0));
        assertEquals("查看路线", route.getStringExtra("title"));
        // Only the tail of the URL is checked, so the test does not depend on the server address.
        // The orderCode is M0001, the main order code the list tests show for YD0001, not the
        // waybill code.
        assertTrue(route.getStringExtra("tupian").endsWith("/admin/#/enclosure?orderCode=M0001"));
        WayWebActivity page = Way.follow(a, WayWebActivity.class);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registers a package named com.autonavi.minimap in Robolectric's package manager before
        // navigate is tapped, so the app's check of installed map apps can find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(page.findViewById(R.id.tv_navigate));
        Way.choose(0);
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        // The data string doubles as the failure message, so a mismatch prints the whole URI. The
        // destination in it is latitude 34.6197, longitude 112.454.
        assertTrue(map.getDataString(), map.getDataString().contains("dlat=34.6197&dlon=112.454"));
    }

    @Test
    public void leaderDispatchesFromTheDetail() throws Exception {
        Way.login(Way.LEADER);
        WaybillActivity list = Way.waybills();
        click(Way.row(list, "YD0009"));
        YunDanActivity a = Way.follow(list, YunDanActivity.class);
        // For the LEADER login the wait is on ll_paidan turning VISIBLE, because that is the view
        // tapped next.
        waitFor(() -> !Way.busy() && a.findViewById(R.id.ll_paidan).getVisibility() == View.VISIBLE);
        assertEquals("待运输", text(a, R.id.tv_status));
        click(a.findViewById(R.id.ll_paidan));
        Intent assign = shadowOf(a).getNextStartedActivity();
        assertEquals(WayPaiDanActivity.class.getName(), assign.getComponent().getClassName());
        assertEquals("YD0009", assign.getStringExtra("bar"));
        // The dispatch screen gets the waybill code in bar, and driverIsShare arrives as the
        // string 0, not an int.
        assertEquals("0", assign.getStringExtra("driverIsShare"));
    }

    @Test
    public void anUnknownWaybillSaysSo() throws Exception {
        Way.login(Way.DRIVER);
        // The code extra is the same one the list puts on its row-tap intent, here with a code the
        // server holds no record of.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YunDanActivity.class).putExtra("code", "YD9999");
        Way.open(YunDanActivity.class, intent);
        waitToast("货源单不存在或已被删除");
    }
}
