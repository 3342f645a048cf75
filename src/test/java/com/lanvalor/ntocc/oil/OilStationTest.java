/*
 * Checks the oil card's station tab: stations sorted by distance from the phone, search by name, a
 * region filter chosen in a two-column picker, and routing to an installed map app. The phone's
 * position is either set on the shadowed LocationManager or skipped by storing a position in
 * preferences first. Map apps are made present by registering their package names with the
 * shadowed PackageManager. Each test opens the tab through openStations, which resets the location
 * client's shadow so state does not carry over between tests.
 */
package com.lanvalor.ntocc.oil;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.oilstration.OilMainActivity;
import com.lanvalor.ntocc.imagepackutils.SelectDialog;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MapUtils;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import shadows.ShadowAMapLocationClient;

@RunWith(RobolectricTestRunner.class)
public class OilStationTest extends OilTestBase {

    /** The phone's last fix (near 中石化郑州金水加油站). */
    static void phoneIsAt(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the app may read the fix set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // Current wall and elapsed times mark the fix as taken now rather than at time zero.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The 油站 tab, as in a fresh process: the location SDK has not been told of the privacy consent yet. */
    static OilMainActivity openStations() {
        // Without this reset, the consent recorded in an earlier test would still be present.
        ShadowAMapLocationClient.reset();
        OilMainActivity main = open(OilMainActivity.class, intent(OilMainActivity.class).putExtra("name", "在线油卡"));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        idle();
        return main;
    }

    static void tapRow(RecyclerView list, int position) {
        View item = row(list, position);
        // These coordinates are the row's centre in the list's frame, which is valid because row()
        // has just laid the list out at 1080 × 4000; a row at left 0 with width 1080 gives x =
        // 540.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        // Down at 0 ms and up at 10 ms make a short tap rather than a long press, so the list's
        // item click fires.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the station and chooses the map app in the dialog. */
    static void routeWith(RecyclerView list, int position, int app) {
        tapRow(list, position);
        // The tap opens the map choice dialog, read here as the latest dialog.
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.findViewById(R.id.dialog_list);
        // app is the position of the choice: in these tests 0 leads to PN_GAODE, 1 to PN_BAIDU and
        // 2 to PN_TENCENT.
        shadowOf(choices).performItemClick(app);
        idle();
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Once the package is registered, the app finds the map app installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void nearestStationsFirstAndARouteInTheMapApp() throws Exception {
        login(DRIVER);
        phoneIsAt(34.7800, 113.6800);
        OilMainActivity main = openStations();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // All five seeded stations are listed.
        waitForRows(list, 5);
        // The fix is stored longitude first, so latitude 34.7800 and longitude 113.6800 are saved
        // as "113.68,34.78".
        assertEquals("113.68,34.78", MyPreferenceManager.getString("longitudeAndLatitude", ""));
        View nearest = row(list, 0);
        assertEquals("中石化郑州金水加油站", text(nearest, R.id.txt_name));
        // The nearest station shows its distance from the fix in kilometres.
        assertEquals("0.73km", text(nearest, R.id.txt_address_detail));
        assertEquals("中化武汉汉阳加油站", text(row(list, 4), R.id.txt_name));

        routeWith(list, 0, 0);
        // While the first map app is missing, choosing it only shows a toast and starts nothing.
        assertEquals("请先安装高德地图", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        install(MapUtils.PN_GAODE);
        routeWith(list, 0, 0);
        Intent amap = shadowOf(main).getNextStartedActivity();
        // The intent targets the map app's package, with the route in its data URI.
        assertEquals(MapUtils.PN_GAODE, amap.getPackage());
        String uri = amap.getData().toString();
        assertTrue(uri, uri.startsWith("amapuri://route/plan/?"));
        // The destination is the nearest station's coordinates.
        assertTrue(uri, uri.contains("&dlat=34.7812&dlon=113.6721&dname="));

        install(MapUtils.PN_BAIDU);
        // Row 1, the second-nearest station, is routed through the second choice.
        routeWith(list, 1, 1);
        String baidu = shadowOf(main).getNextStartedActivity().getData().toString();
        assertTrue(baidu, baidu.startsWith("baidumap://map/direction?destination=latlng:34.7553,113.7301|name:"));
        assertTrue(baidu, baidu.contains("coord_type=gcj02"));

        install(MapUtils.PN_TENCENT);
        routeWith(list, 0, 2);
        String tencent = shadowOf(main).getNextStartedActivity().getData().toString();
        assertTrue(tencent, tencent.contains("&tocoord=34.7812,113.6721"));
    }

    @Test
    public void aStoredPositionIsUsedWithoutLocating() throws Exception {
        login(DRIVER);
        // No fix is set in this test, so a Wuhan station coming first shows the stored position
        // was used.
        MyPreferenceManager.commitString("longitudeAndLatitude", "114.2200,30.5600");   // Wuhan
        OilMainActivity main = openStations();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitForRows(list, 5);
        assertEquals("中化武汉汉阳加油站", text(row(list, 0), R.id.txt_name));
    }

    /**
     * The province tree as the other screens leave it in the cache (the station screen reads it on
     * a worker thread, where its own request can't be made: MyStringCallback needs a Looper).
     */
    static void provincesCached() throws Exception {
        OkgoUtils.get(HttpPath.AreaProvince, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                Constant.setAllAddressBean(response);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
        waitFor(() -> !Constant.getAllAddressBean().isEmpty());
    }

    @Test
    public void stationsByNameAndByRegion() throws Exception {
        login(DRIVER);
        // This must run before the tab opens, because the station screen reads the cached
        // provinces.
        provincesCached();
        phoneIsAt(34.7800, 113.6800);
        OilMainActivity main = openStations();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitForRows(list, 5);
        EditText search = main.findViewById(R.id.search_count);
        search.setText("开封");
        click(main.findViewById(R.id.image_search));
        // A name search narrows the list to the one matching station.
        waitForRows(list, 1);
        assertEquals("中石化开封西环加油站", text(row(list, 0), R.id.txt_name));
        search.setText("没有这个站");
        click(main.findViewById(R.id.image_search));
        // A name with no match shows the empty-state view instead of rows.
        waitFor(() -> main.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        search.setText("");

        ViewGroup content = main.findViewById(android.R.id.content);
        // The click is repeated on each poll, so the picker opens as soon as the provinces are
        // ready.
        waitFor(() -> {
            click(main.findViewById(R.id.startime));    // "地址解析中请稍后重试" until the provinces are in
            return byTag(content, "options1") != null;
        });
        ((NumberPicker) byTag(content, "options1")).setValue(4);    // 河北省
        ((NumberPicker) byTag(content, "options2")).setValue(0);    // 全部
        // Submitting applies the chosen region and reloads the list.
        click(content.findViewById(R.id.txt_submit));
        waitForRows(list, 1);
        // The label shows the chosen province's short name.
        assertEquals("河北", text(main, R.id.startime));
        assertEquals("中石油石家庄中华北大街加油站", text(row(list, 0), R.id.txt_name));

        click(main.findViewById(R.id.startime));
        ((NumberPicker) byTag(content, "options1")).setValue(0);    // 河南省
        ((NumberPicker) byTag(content, "options2")).setValue(1);    // 郑州市
        click(content.findViewById(R.id.txt_submit));
        // Two seeded stations lie in the chosen city.
        waitForRows(list, 2);
        assertEquals("郑州", text(main, R.id.startime));

        click(main.findViewById(R.id.startime));
        // txt_clean drops the filter: all five rows come back and the label returns to its default
        // text.
        click(content.findViewById(R.id.txt_clean));
        waitForRows(list, 5);
        assertEquals("地区", text(main, R.id.startime));
    }

    @Test
    public void theRegionPickerNeedsALogin() throws Exception {
        // No login is done; the stored position spares the screen from locating.
        MyPreferenceManager.commitString("longitudeAndLatitude", "113.68,34.78");
        OilMainActivity main = openStations();
        click(main.findViewById(R.id.startime));
        waitForToast("请先登录");
        // No picker was added, so the tag lookup finds nothing.
        assertNull(byTag(main.findViewById(android.R.id.content), "options1"));
        // the list asked without a login: the app goes to the login screen
        waitForLoginScreen(main);
    }
}
