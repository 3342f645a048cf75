/*
 * Drives the scanner screen through Robolectric against a test server that is reset before each
 * test. Each test logs in as some account, feeds the scanner a QR code picture in place of the
 * album's pick, then checks the screen it starts, the toast it shows and the server records it
 * changed. qrPicture draws the code into a PNG in the cache; scan opens the scanner, clears
 * earlier starts and waits out the loading dialog before calling scanAgain, which answers the
 * album request with that picture. started then waits for the next started screen and checks its
 * class. Login must come before scan, because the scanner is set up and starts loading at once.
 */
package com.lanvalor.ntocc.fleet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.fleet.Fleet.confirm;
import static com.lanvalor.ntocc.fleet.Fleet.member;
import static com.lanvalor.ntocc.fleet.Fleet.pick;
import static com.lanvalor.ntocc.fleet.Fleet.record;
import static com.lanvalor.ntocc.fleet.Fleet.text;
import static com.lanvalor.ntocc.fleet.Fleet.user;
import static com.lanvalor.ntocc.fleet.Fleet.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.SweepQrcodeAddCarActivity;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.order.ZhuangHuoActivity;
import com.lanvalor.ntocc.activity.user.DriverOneActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.RouteListActivity;
import com.lanvalor.ntocc.utils.MyProgressDialog;
import com.lanvalor.ntocc.view.MyDialogtwo;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The scanner (SweepQrcodeAddCarActivity): the camera is a device, so each code is a picture picked
 * from the album and decoded; each kind of code leads where it sends the driver.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Runs before every test, since the tests change server records (bound drivers, vehicle
     * freezes) and then read them back.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    /** A picture of a QR code holding the text, in the app's cache. */
    static File qrPicture(SweepQrcodeAddCarActivity a, String text) throws Exception {
        // The bitmap is 300 by 300, the same size the code is encoded at, so each matrix cell maps
        // to exactly one pixel.
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        if (text != null) {
            // QRCodeWriter scales the code and its quiet zone to fill the requested 300 by 300, so
            // every pixel gets a value from the matrix.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    // Set cells become opaque black and the rest opaque white, giving the decoder
                    // full contrast with no transparent pixels.
                    b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
        } else {
            // A null text yields a plain white picture, which gives the decoder nothing to read;
            // aPictureWithoutACodeIsNotRead relies on this.
            b.eraseColor(0xFFFFFFFF);
        }
        // The file name is fixed, so each call overwrites the previous picture; scanAgain can
        // therefore reuse the same path on one scanner.
        File f = new File(a.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the drawn modules reach the decoder unchanged; the quality
            // argument has no effect on PNG.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Opens the scanner and picks a picture of that code from the album (null: a picture with no code). */
    static SweepQrcodeAddCarActivity scan(String text) throws Exception {
        // setupActivity takes the scanner through create, start and resume, so any loading it does
        // on open has already begun.
        SweepQrcodeAddCarActivity a = Robolectric.setupActivity(SweepQrcodeAddCarActivity.class);
        // Each getNextStartedActivity call removes one queued start, so the loop stops once the
        // queue is empty and started() later sees only what the scan causes.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the screens the login opened are not the scanner's
        }
        // a driver's certified cars are loaded first (for the car picker)
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof MyProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
        scanAgain(a, text);
        return a;
    }

    /**
     * Picks a second picture on a scanner that is already open, so a refused code can be followed
     * by another scan.
     */
    static void scanAgain(SweepQrcodeAddCarActivity a, String text) throws Exception {
        // The gallery button must start the album picker for a result; the next two lines depend
        // on that.
        click(a.findViewById(R.id.choose_qrcde_from_gallery));
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        // Fails here if the button opens anything other than the album grid.
        assertEquals(ImageGridActivity.class.getName(), album.intent.getComponent().getClassName());
        // The same start is also queued as a plain started activity, so it is dropped here to keep
        // it out of started().
        shadowOf(a).getNextStartedActivity();
        ImageItem item = new ImageItem();
        item.path = qrPicture(a, text).getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // receiveResult matches the result to the original request by the album intent, so the
        // scanner gets it under its own request code. The single picked item sits under
        // extra_result_items with result code 1004.
        shadowOf(a).receiveResult(album.intent, 1004, new Intent().putExtra("extra_result_items", picked));
        // Runs the pending main-looper work so the decoding and the scanner's follow-up have run
        // before the test goes on.
        idle();
    }

    static Intent started(SweepQrcodeAddCarActivity a, Class<?> type) throws Exception {
        // peek leaves the start queued; only the next line takes it off the queue.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The class name is compared, so a wrong screen fails with both names shown.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void fleetDriverBindsHisFleetsVehicleByItsCode() throws Exception {
        Fleet.login(Fleet.FLEET_DRIVER);
        // A JSON code of type vehicleQrCode asks the driver to confirm, in a MyDialogtwo, before
        // binding that vehicle.
        SweepQrcodeAddCarActivity a = scan("{\"type\":\"vehicleQrCode\",\"code\":\"V0902\"}");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyDialogtwo && ShadowDialog.getLatestDialog().isShowing());
        confirm("确定要绑定豫A90102车辆吗?");
        waitForToast("绑定成功");
        assertTrue(a.isFinishing());
        // After binding, V0902 carries this driver, and V0901, checked next, has an empty driver
        // code.
        assertEquals("P0902", record("vehicles", "code", "V0902").get("driverCode").getAsString());
        assertEquals("", record("vehicles", "code", "V0901").get("driverCode").getAsString());
        // The fleet member record for this driver now points to V0902, and the driver's own
        // vehicleLicense is that car's plate.
        assertEquals("V0902", member("P0901", "P0902").get("vehicleCode").getAsString());
        assertEquals("豫A90102", user("P0902").get("vehicleLicense").getAsString());
    }

    @Test
    public void aVehicleOutsideTheDriversFleetIsRefusedAndScanningGoesOn() throws Exception {
        Fleet.login(Fleet.FLEET_DRIVER);
        // V0903 is not a vehicle of this driver's fleet, so the confirmation is still shown but
        // the server refuses the binding.
        SweepQrcodeAddCarActivity a = scan("{\"type\":\"vehicleQrCode\",\"code\":\"V0903\"}");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyDialogtwo && ShadowDialog.getLatestDialog().isShowing());
        confirm("确定要绑定豫A90301车辆吗?");
        waitForToast("您不是该车辆所属车队的司机");
        // On this refusal the scanner stays open and the vehicle stays unbound, which is what lets
        // scanAgain be called.
        assertFalse(a.isFinishing());
        assertEquals("", record("vehicles", "code", "V0903").get("driverCode").getAsString());
        // A JSON code of a type the scanner does not handle produces a toast that echoes the raw
        // decoded text.
        scanAgain(a, "{\"type\":\"somethingElse\",\"code\":\"1\"}");
        waitForToast("扫描结果为：{\"type\":\"somethingElse\",\"code\":\"1\"}");
    }

    @Test
    public void aPictureWithoutACodeIsNotRead() throws Exception {
        Fleet.login(Fleet.DRIVER);
        SweepQrcodeAddCarActivity a = scan(null);
        waitForToast("识别失败，请扫描识别！");
        // A failed read leaves the scanner open rather than finishing it.
        assertFalse(a.isFinishing());
        // Each click of the flashlight button flips its label between the two texts checked here.
        click(a.findViewById(R.id.open_flashlight));
        assertEquals("关闭闪光灯", text(a, R.id.open_flashlight));
        click(a.findViewById(R.id.open_flashlight));
        assertEquals("打开闪光灯", text(a, R.id.open_flashlight));
    }

    @Test
    public void listingAndRouteCodesOpenTheirScreens() throws Exception {
        Fleet.login(Fleet.FLEET_DRIVER);
        // A share URL with type 11 opens the listing detail; the code reaches the intent
        // lower-cased, HY1001 becoming hy1001.
        SweepQrcodeAddCarActivity a = scan("http://127.0.0.1/share?type=11&code=HY1001");
        Intent listing = started(a, HuoYuanDetailActivity.class);
        assertEquals("11", listing.getStringExtra("type"));
        assertEquals("hy1001", listing.getStringExtra("code"));
        assertTrue(a.isFinishing());
        // the lower-cased code still finds its listing and route
        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class, listing).setup().get();
        waitFor(() -> "HY20261201001".equals(text(detail, R.id.danhao)));

        // A new scanner is needed because the first one finished after starting the detail.
        SweepQrcodeAddCarActivity b = scan("http://127.0.0.1/share?type=12&code=PJ0001");
        Intent route = started(b, RouteListActivity.class);
        assertEquals("pj0001", route.getStringExtra("code"));
        assertTrue(b.isFinishing());
        RouteListActivity routes = Robolectric.buildActivity(RouteListActivity.class, route).setup().get();
        android.support.v7.widget.RecyclerView list = routes.findViewById(R.id.recyclerView);
        // The route list counts as loaded once its adapter is set and holds the two routes of
        // PJ0001.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void teamDriverTakesHisTeamsWaybillFromTheLeadersCard() throws Exception {
        Fleet.login("13800000003");
        // A type 2 URL carries a temporary party code and a main order code; for a driver in that
        // team it takes a waybill of that order.
        SweepQrcodeAddCarActivity a = scan("http://127.0.0.1:18080/qr?type=2&tempcode=P0701&mainordercode=M0007");
        started(a, WaybillActivity.class);
        // The toast is read without waiting, because started() has already waited for the waybill
        // screen.
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The taken waybill YD0009 now carries the logged-in team driver's code.
        assertEquals("P0003", record("waybills", "code", "YD0009").get("driverCode").getAsString());
    }

    @Test
    public void aDriverOutsideTheTeamCannotTakeItsWaybill() throws Exception {
        Fleet.login(Fleet.DRIVER);
        // The same code scanned by a driver outside the team gets a refusal toast, starts no
        // screen and leaves YD0009 unassigned.
        SweepQrcodeAddCarActivity a = scan("http://127.0.0.1:18080/qr?type=2&tempcode=P0701&mainordercode=M0007");
        waitForToast("您不是该车队的司机");
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertEquals("", record("waybills", "code", "YD0009").get("driverCode").getAsString());
    }

    @Test
    public void anUncertifiedDriverBindsAShipperAndIsSentToCertify() throws Exception {
        Fleet.login("13800000805");
        // An owner URL of type ownersQrCode binds the driver to that shipper. An uncertified
        // driver is then sent to DriverOneActivity, and a shipperDrivers record is created.
        SweepQrcodeAddCarActivity a = scan("http://127.0.0.1/owner?type=ownersQrCode&code=S0001");
        started(a, DriverOneActivity.class);
        assertEquals("绑定新乡瑞丰建材有限公司成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertNotNull(record("shipperDrivers", "driverCode", "P0805"));
    }

    @Test
    public void aFleetCannotBindAShipper() throws Exception {
        Fleet.login(Fleet.FLEET);
        SweepQrcodeAddCarActivity a = scan("http://127.0.0.1/owner?type=ownersQrCode&code=S0001");
        // The toast is read without waiting, so the refusal must already be shown once scanAgain's
        // idle() returns. No binding is stored, and the scanner stays open.
        assertEquals("车队长不能绑定货主", ShadowToast.getTextOfLatestToast());
        assertNull(record("shipperDrivers", "driverCode", "P0901"));
        assertFalse(a.isFinishing());
    }

    /** The mended car picker: a driver picks the car, and the order opens for loading with it. */
    @Test
    public void driverPicksHisCarAndTheScannedOrderOpensForLoading() throws Exception {
        Fleet.login("13800000001");
        // A loadingQrCode scan first offers the car picker that was filled while the scanner
        // opened.
        SweepQrcodeAddCarActivity a = scan("{\"type\":\"loadingQrCode\",\"code\":\"M0020\"}");
        pick(a);
        Intent load = started(a, ZhuangHuoActivity.class);
        // biao and saoma are checked against fixed values; the unloading test below expects "1"
        // for biao where loading gives "0".
        assertEquals("0", load.getStringExtra("biao"));
        assertEquals(1, load.getIntExtra("saoma", 0));
        // For a loading code, bar and mainOrderCode both carry the scanned main order code. The
        // unit name, start address and the two loading receipts also come from that order.
        assertEquals("M0020", load.getStringExtra("bar"));
        assertEquals("M0020", load.getStringExtra("mainOrderCode"));
        assertEquals("吨", load.getStringExtra("danweiname"));
        assertEquals("河南省郑州市中原区建设西路168号货场", load.getStringExtra("startAddrsss"));
        assertEquals(2, load.getStringArrayListExtra("loadingReceiptList").size());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFrozenCarCannotCarryTheScannedOrder() throws Exception {
        Fleet.login("13800000001");
        // The vehicle is frozen in the server data before the scan, so picking a car ends with a
        // refusal instead of the loading screen.
        record("vehicles", "code", "V0005").addProperty("isFreeze", 1);
        SweepQrcodeAddCarActivity a = scan("{\"type\":\"loadingQrCode\",\"code\":\"M0020\"}");
        pick(a);
        waitForToast("该车辆暂不能承运");
        // Unlike the refused vehicle binding, this refusal still finishes the scanner, and no
        // screen is started.
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    /** The mended unloading: the waybill opens with its main order and fence, as from the list. */
    @Test
    public void aScannedUnloadingCodeOpensTheDriversLoadedWaybill() throws Exception {
        Fleet.login("13800000001");
        SweepQrcodeAddCarActivity a = scan("{\"type\":\"unloadingQrCode\",\"code\":\"M0002\"}");
        // An unloadingQrCode scan opens the same loading screen in unloading mode for the driver's
        // waybill of that order.
        Intent unload = started(a, ZhuangHuoActivity.class);
        JsonObject waybill = record("waybills", "code", "YD0002");
        assertEquals("1", unload.getStringExtra("biao"));
        // Here bar carries the waybill code YD0002, not the scanned main order code. The fence and
        // shipping note number are copied from that waybill's record.
        assertEquals("YD0002", unload.getStringExtra("bar"));
        assertEquals("M0002", unload.getStringExtra("mainOrderCode"));
        assertEquals(waybill.get("addressFence").getAsString(), unload.getStringExtra("addressFence"));
        assertEquals(waybill.get("shippingNoteNumber").getAsString(), unload.getStringExtra("shippingNoteNumber"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUnloadingCodeWithoutALoadedWaybillIsRefused() throws Exception {
        Fleet.login("13800000001");
        // M0020 has no waybill of this driver waiting to unload, so a refusal toast is shown and
        // the scanner finishes without starting anything.
        SweepQrcodeAddCarActivity a = scan("{\"type\":\"unloadingQrCode\",\"code\":\"M0020\"}");
        waitForToast("您没有该订单待卸货的运单");
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).peekNextStartedActivity());
    }
}
