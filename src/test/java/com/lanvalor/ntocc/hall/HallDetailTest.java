/*
 * Checks the listing detail screen against server data through helpers inherited from
 * HallTestBase. It covers the shown fields, what each button starts, the folding sections,
 * arrival-time picking and two listings that fail to open. Each test logs in first, then opens the
 * detail by listing code through openDetail or by an explicit intent. Started screens are taken
 * one at a time with next and checked with assertStarted.
 */
package com.lanvalor.ntocc.hall;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.utils.HttpPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The listing's detail, its pictures, route, agreement, folding sections and arrival time. */
@RunWith(RobolectricTestRunner.class)
public class HallDetailTest extends HallTestBase {

    @Test
    public void showsTheListing() throws Exception {
        // Listing HY1002 shows its fields already formatted, prices with two decimals and units
        // attached. It is a single car by car listing, so there is no quantity or car entry.
        login(DRIVER);
        HuoYuanDetailActivity activity = openDetail("HY1002");
        assertEquals("HY20261201002", text(activity, R.id.danhao));
        assertEquals("山西省大同市平城区物流园2号库", text(activity, R.id.zhuang));
        assertEquals("河南省洛阳市西工区货场3号门", text(activity, R.id.xie));
        assertEquals("610公里", text(activity, R.id.juli));
        assertEquals("大同同煤物流有限公司", text(activity, R.id.nick));
        assertEquals("煤炭", text(activity, R.id.huowu));
        assertEquals("焦煤", text(activity, R.id.yunshu));
        assertEquals("5车", text(activity, R.id.xuqiu));
        assertEquals("5车", text(activity, R.id.weijie));
        assertEquals("600.00元/吨", text(activity, R.id.huowu_price));
        assertEquals("120.00元/吨", text(activity, R.id.yunfei));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_yunfei).getVisibility());
        assertEquals("150吨", text(activity, R.id.zhong));
        assertEquals("150吨", text(activity, R.id.dun));
        assertEquals("13米高栏", text(activity, R.id.fayun));
        assertEquals("0.2%", text(activity, R.id.luhao));
        assertEquals("30.00元/车", text(activity, R.id.toubao_price));
        assertEquals("2026-12-20 18:00", text(activity, R.id.zhuang_time));
        assertEquals("道路货物运输", text(activity, R.id.txt_goodsuoshu));
        // a single driver takes one car of a listing by car (mode 6): nothing to fill in
        assertEquals("接单", text(activity, R.id.tv_bian));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_num).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_che).getVisibility());
    }

    @Test
    public void picturesRouteAndAgreement() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity activity = openDetail("HY1001");
        // HY1001 has QR pictures, so its QR section is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_qr).getVisibility());

        // Tapping the unloading QR opens the viewer on a list of two pictures at position 1, the
        // unloading picture, with the download flag set.
        click(activity.findViewById(R.id.unloadingQr_image));
        Intent img = next(activity);
        assertStarted(ImgDetailActivity.class, img);
        assertEquals(2, img.getStringArrayListExtra("PicList").size());
        assertTrue(img.getStringArrayListExtra("PicList").get(1).endsWith("/ntocc-tps-api/file/seed_qr_unload_HY1001.png"));
        assertEquals(1, img.getIntExtra("currentPos", -1));
        assertTrue(img.getBooleanExtra("xiazai", false));
        // The viewer stays open when started with these extras.
        ImgDetailActivity viewer = open(ImgDetailActivity.class, img);
        assertTrue(!viewer.isFinishing());

        // The route button opens the web screen with flag 5, the route URL for HY1001, and the
        // coordinates and name of the end point.
        click(activity.findViewById(R.id.lay_go_map));
        Intent map = next(activity);
        assertStarted(WayWebActivity.class, map);
        assertEquals(5, map.getIntExtra("flag", 0));
        assertEquals("查看路线", map.getStringExtra("title"));
        assertTrue(map.getStringExtra("tupian").endsWith("/admin/#/enclosure?orderCode=HY1001"));
        assertEquals(37.8369, map.getDoubleExtra("slat", 0), 1e-6);
        assertEquals(113.686, map.getDoubleExtra("dlon", 0), 1e-6);
        assertEquals("河南省郑州市金水区货场2号门", map.getStringExtra("dname"));

        // The agreement link opens the same web screen with flag 1 and HttpPath.receiveAgreement
        // as its page.
        click(activity.findViewById(R.id.xieyi));
        Intent agreement = next(activity);
        assertStarted(WayWebActivity.class, agreement);
        assertEquals(HttpPath.receiveAgreement, agreement.getStringExtra("tupian"));
        assertEquals(1, agreement.getIntExtra("flag", 0));
    }

    @Test
    public void sectionsFold() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity activity = openDetail("HY1001");
        // Folding the loading section hides it and turns its arrow to arrow_right; a second click
        // shows it again.
        click(activity.findViewById(R.id.lay_go_loadinggood));
        assertEquals(View.GONE, activity.findViewById(R.id.lay_loadinggood).getVisibility());
        assertEquals(R.mipmap.arrow_right, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.img_go_loadinggood)).getDrawable()).getCreatedFromResId());
        click(activity.findViewById(R.id.lay_go_loadinggood));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_loadinggood).getVisibility());
        // Sections fold independently: folding the unloading one leaves the loading one open.
        click(activity.findViewById(R.id.lay_go_unloadinggood));
        assertEquals(View.GONE, activity.findViewById(R.id.lay_unloadinggood).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_loadinggood).getVisibility());
    }

    @Test
    public void arrivalTimeIsPicked() throws Exception {
        login(DRIVER);
        HuoYuanDetailActivity activity = openDetail("HY1003");
        // HY1003 is taken by quoting, so the arrival time row is shown and the freight row hidden.
        assertEquals("报价承运", text(activity, R.id.tv_bian));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_time).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_yunfei).getVisibility());
        click(activity.findViewById(R.id.ll_time));
        // Next year is used so that 8 March always falls after today, whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pickTime(activity, year, 3, 8);
        assertEquals(year + "-03-08 10:30", text(activity, R.id.tv_time));
    }

    @Test
    public void aListingTakenUpCannotBeTaken() throws Exception {
        login(DRIVER);
        // HY1014 opened with type "0" counts as taken down: a toast says so, the confirm button is
        // hidden and result code 9988 is set.
        HuoYuanDetailActivity activity = open(HuoYuanDetailActivity.class,
                intent(HuoYuanDetailActivity.class).putExtra("code", "HY1014").putExtra("type", "0"));
        waitForToast("该货源已下架");
        assertEquals(View.GONE, activity.findViewById(R.id.sure).getVisibility());
        assertEquals(9988, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRouteOrderThatFailsToLoadGoesBackToTheMainScreen() throws Exception {
        login(DRIVER);
        // without them, a failed fix may ask for the location permissions first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The same listing opened with type "11" fails to load as a route order and starts
        // MainActivity instead.
        HuoYuanDetailActivity activity = open(HuoYuanDetailActivity.class,
                intent(HuoYuanDetailActivity.class).putExtra("code", "HY1014").putExtra("type", "11"));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertStarted(MainActivity.class, next(activity));
    }
}
