/*
 * Drives the loading and unloading screen end to end against the backend server, then checks both
 * the screen and the records the server keeps. Each test logs in through Way, sets the device fix
 * with Way.locate, and opens the screen from a waybill row with open. It then fills the weight,
 * count and receipt photos, ticks the agreement and submits through tv_nick. After that,
 * agreeToContract handles the contract dialog and the confirm dialog's ok_tv3 sends the request.
 * That order matters: the contract dialog only appears for loading, and the confirm dialog only
 * after it. Seeded records are changed through record or BackendServer.store() before the screen
 * is opened, because the screen reads them while loading. tearDown closes what Way opened so the
 * next test starts from nothing.
 */
package com.lanvalor.ntocc.activity.order;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.activity.order.Way.button;
import static com.lanvalor.ntocc.activity.order.Way.field;
import static com.lanvalor.ntocc.activity.order.Way.record;
import static com.lanvalor.ntocc.activity.order.Way.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.view.CYHetongDialog;
import com.lanvalor.ntocc.view.MyScrollView;
import com.lanvalor.ntocc.view.ShouQuanDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

/**
 * Loading and unloading (ZhuangHuoActivity): each check in its order, the receipt photos with their
 * watermark, the carriage contract, the confirm dialog, the identity check, the location report and
 * the final request; the scan-to-load path.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhuangHuoTest {
    // the loading point of YD0001 is 34.7466,113.6254 (郑州), its unloading point 34.6197,112.4540 (洛阳)
    static final double[] AT_LOADING = {34.7470, 113.6260};
    /**
     * About 70 m from the unloading point, inside the 5 km fence. AT_LOADING sits the same way
     * next to the loading point.
     */
    static final double[] AT_UNLOADING = {34.6190, 112.4550};
    /**
     * Roughly 580 km north of both points, so either fence check fails from here.
     */
    static final double[] FAR = {39.9042, 116.4074};

    /**
     * Runs after every test, including failed ones, so an open screen or dialog cannot leak into
     * the next test.
     */
    @After
    public void tearDown() {
        Way.closeAll();
    }

    /**
     * Clicks the row button for that waybill code on the waybill list, then follows the screen it
     * starts. The button id chooses the mode: ll_zhuanghuo loads and ll_xiehuo unloads. Waiting
     * for Way.busy to clear lets the waybill's own data arrive before the test reads or fills any
     * field.
     */
    static ZhuangHuoActivity open(String code, int button) throws Exception {
        WaybillActivity list = Way.waybills();
        click(button(list, code, button));
        ZhuangHuoActivity a = Way.follow(list, ZhuangHuoActivity.class);
        waitFor(() -> !Way.busy());
        return a;
    }

    @SuppressWarnings("unchecked")
    static java.util.List<com.lzy.imagepicker.bean.ImageItem> slots(ZhuangHuoActivity a) throws Exception {
        // selImageList is private. It is the list behind the photo slots, so its paths show what
        // the screen will upload.
        java.lang.reflect.Field f = ZhuangHuoActivity.class.getDeclaredField("selImageList");
        f.setAccessible(true);
        return (java.util.List<com.lzy.imagepicker.bean.ImageItem>) f.get(a);
    }

    static void submit(ZhuangHuoActivity a) {
        // The tv_nick view is the submit button; in unloading mode its text reads 卸货.
        click(a.tv_nick);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A new fix from the device, as the SDK's next location update gives it. */
    static void relocate(ZhuangHuoActivity a, double[] at) {
        // The fix is set first and startLocation then fires the location listener, which records
        // the new coordinates. idle delivers that callback on the main looper before the next
        // submit.
        Way.locate(at[0], at[1]);
        a.mLocationClient.startLocation();
        idle();
    }

    /** Picks one picture for the slot at the adapter position through the 相册 sheet. */
    static void addPhoto(ZhuangHuoActivity a, int slot, String name) throws Exception {
        // The RecyclerView has no size until it is measured and laid out by hand. Without this,
        // findViewHolderForAdapterPosition returns null and the click throws.
        a.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        a.recyclerView.layout(0, 0, 480, 600);
        click(a.recyclerView.findViewHolderForAdapterPosition(slot).itemView);
        // Option 1 of the sheet opens the picker; Way.pick returns the named picture as that
        // picker's result under REQUEST_CODE_SELECT.
        Way.choose(1);
        Way.pick(a, ZhuangHuoActivity.REQUEST_CODE_SELECT, Way.picture(name));
    }

    /** Reads the contract to its end and agrees. */
    static void agreeToContract() throws Exception {
        // The contract dialog is found by its scroll view, because it shows only after the
        // submit's reply has arrived.
        waitFor(() -> Way.shown(R.id.sl_view) != null);
        CYHetongDialog contract = (CYHetongDialog) Way.shown(R.id.sl_view);
        // not read to the end yet: agreeing does nothing
        click(contract.findViewById(R.id.tv_affirm));
        assertTrue(contract.isShowing());
        assertFalse(contract.isBootom());
        // isBootom turns true only once the scroll view reaches its end. A 5000 px child in a 700
        // px viewport, scrolled to 5000, gets there, so the second affirm click is taken.
        MyScrollView scroll = contract.findViewById(R.id.sl_view);
        ((LinearLayout) scroll.getChildAt(0)).setMinimumHeight(5000);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 700);
        scroll.scrollTo(0, 5000);
        assertTrue(contract.isBootom());
        click(contract.findViewById(R.id.tv_affirm));
    }

    /**
     * The confirm dialog is the one holding a tv_dun view; it appears after the contract is
     * signed, or straight away for unloading.
     */
    static Dialog confirmDialog() throws Exception {
        waitFor(() -> Way.shown(R.id.tv_dun) != null);
        return Way.shown(R.id.tv_dun);
    }

    /**
     * Starting far away with 250 t shows that the tonnage check fires before the fence check. Each
     * later step fixes only the cause of the last toast, so every toast also proves the order of
     * the checks. The null contract view at the end shows that an unticked agreement stops things
     * before the contract is fetched.
     */
    @Test
    public void loadingChecksComeInTheirOrder() throws Exception {
        Way.login(Way.DRIVER);
        Way.locate(FAR[0], FAR[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        assertEquals("装货", a.tv_name.getText().toString());
        assertEquals(View.GONE, a.ll_zhuangche.getVisibility());
        assertEquals("豫A7K352", a.txtChangeCar.getText().toString());
        assertEquals("个人运单", a.txtChangeOrder.getText().toString());
        assertEquals(View.GONE, a.xieyi2.getVisibility());
        // 1. at most 200 tons
        a.et_dun.setText("250");
        submit(a);
        assertEquals("最大吨位不能超过200", toast());
        // 2. within the loading point's fence (5 km), measured from the phone's own fix
        a.et_dun.setText("31.5");
        submit(a);
        assertEquals("请到装货地装货！", toast());
        relocate(a, AT_LOADING);
        // 3. the fields
        a.et_dun.setText("");
        submit(a);
        assertEquals("请填写完整", toast());
        a.et_dun.setText("31.5");
        // 5. the agreement
        submit(a);
        assertEquals("请阅读并同意协议", toast());
        assertNull(Way.shown(R.id.sl_view));
    }

    @Test
    public void withNoFixYetItWaitsForTheLocation() throws Exception {
        Way.login(Way.DRIVER);
        // A fence of 0 is set and no fix is given before opening, so the submit stops at the
        // missing fix instead of at the fence.
        record("waybills", "code", "YD0001").addProperty("addressFence", "0");
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        a.et_dun.setText("31.5");
        // 4. no fix yet: location is asked for again
        submit(a);
        assertEquals("定位中...，请稍后", toast());
        // Once a fix arrives, the same input passes the location step and stops one check later,
        // at the agreement.
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        idle();
        a.mLocationClient.startLocation();
        idle();
        submit(a);
        assertEquals("请阅读并同意协议", toast());
    }

    /**
     * The happy path for loading. The photo is watermarked, the contract is signed, the confirm
     * dialog shows the tonnage only, and the submit ends with the screen finished and the server's
     * waybill moved from status 1 to 2.
     */
    @Test
    public void loadWithWatermarkedSlipContractAndConfirm() throws Exception {
        Way.login(Way.DRIVER);
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        assertEquals("磅单", ((TextView) a.recyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        addPhoto(a, 0, "slip.png");
        // the picked photo is replaced by a watermarked copy; a slot for the next receipt follows
        String marked = slots(a).get(0).path;
        assertTrue(marked, new File(marked).getName().startsWith("sy_"));
        assertNotNull(BitmapFactory.decodeFile(marked));
        // One picked photo plus one empty slot makes two entries in the list.
        assertEquals(2, slots(a).size());
        assertTrue(a.et_dun.isShown());
        a.et_dun.setText("31.5");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        waitToast("签约成功");
        Dialog confirm = confirmDialog();
        assertTrue(confirm.findViewById(R.id.tv_dun).isShown());
        assertFalse(confirm.findViewById(R.id.tv_num1).isShown());
        assertEquals("31.5", ((TextView) confirm.findViewById(R.id.tv_dun)).getText().toString());
        assertEquals("装车吨位(吨)", ((TextView) confirm.findViewById(R.id.tt_danwei)).getText().toString());
        click(confirm.findViewById(R.id.ok_tv3));
        waitToast("装货成功");
        assertTrue(a.isFinishing());
        assertEquals(8877, shadowOf(a).getResultCode());
        JsonObject w = record("waybills", "code", "YD0001");
        assertEquals("2", field("waybills", "YD0001", "status"));
        assertEquals("31.5", field("waybills", "YD0001", "loadWeight"));
        assertEquals("V0001", field("waybills", "YD0001", "vehicleCode"));
        assertEquals("1", field("waybills", "YD0001", "orderType"));
        // the phone's own fix is sent, not a stored point
        assertEquals(AT_LOADING[0], Double.parseDouble(field("waybills", "YD0001", "loadLatitude")), 1e-6);
        assertEquals(AT_LOADING[1], Double.parseDouble(field("waybills", "YD0001", "loadLongitude")), 1e-6);
        // Exactly one receipt is stored, and its uploaded bytes must still decode as an image.
        JsonArray slips = w.getAsJsonArray("fillImageInfoList");
        assertEquals(1, slips.size());
        byte[] stored = BackendServer.store().upload(slips.get(0).getAsString()).bytes;
        assertNotNull(BitmapFactory.decodeByteArray(stored, 0, stored.length));
        // Signing the contract marks the main order's contract record as signed.
        assertEquals("1", backend.Store.str(record("orderContracts", "mainOrderCode", "M0001"), "signed"));
    }

    /**
     * A waybill made by taking order HY1001 in the hall must load just like a seeded one. Its code
     * is known only after the take, so it is looked up by mainOrderCode.
     */
    @Test
    public void aWaybillTakenInTheHallLoads() throws Exception {
        Way.login(Way.DRIVER);
        HuoYuanDetailActivity hall = Way.open(HuoYuanDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HuoYuanDetailActivity.class).putExtra("code", "HY1001").putExtra("type", "0"));
        waitFor(() -> !Way.busy());
        ((CheckBox) hall.findViewById(R.id.check_xieyi)).setChecked(true);
        Way.type(hall.getWindow().getDecorView(), R.id.et_num, "30");
        click(hall.findViewById(R.id.sure));
        waitFor(hall::isFinishing);
        String code = backend.Store.str(record("waybills", "mainOrderCode", "HY1001"), "code");
        // The detail screen of the new waybill must show no "null" in any visible text. That would
        // appear if a field the hall left empty were printed as is.
        for (TextView t : texts(WaybillDetailTest.detail(code).getWindow().getDecorView())) {
            assertFalse(t.getText().toString(), t.getText().toString().contains("null"));
        }
        // Loading succeeds from this fix, which shows it passes the fence check for this order.
        Way.locate(37.8370, 112.5650);
        ZhuangHuoActivity a = open(code, R.id.ll_zhuanghuo);
        assertTrue(a.et_dun.isShown());
        // For this waybill the form asks for tonnage only, with no count field.
        assertFalse(a.et_num.isShown());
        addPhoto(a, 0, "hall.png");
        a.et_dun.setText("30");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        click(confirmDialog().findViewById(R.id.ok_tv3));
        waitToast("装货成功");
        assertEquals("2", field("waybills", code, "status"));
        assertEquals("30", field("waybills", code, "loadWeight"));
    }

    /**
     * Collects visible TextViews depth-first, and EditText and Button too, since they extend
     * TextView. A hidden TextView is skipped. A hidden ViewGroup is still searched, but its
     * children report not shown because an ancestor is hidden.
     */
    static java.util.List<TextView> texts(View v) {
        java.util.List<TextView> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add((TextView) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * No receipt photo is added, so the client checks pass and the server's refusal is what stops
     * the load. The button must be clickable again and the status must stay 1.
     */
    @Test
    public void theServerWantsASlipPhoto() throws Exception {
        Way.login(Way.DRIVER);
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        a.et_dun.setText("31.5");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        click(confirmDialog().findViewById(R.id.ok_tv3));
        waitToast("请上传装货磅单照片");
        assertTrue(a.tv_nick.isClickable());
        assertEquals("1", field("waybills", "YD0001", "status"));
    }

    /**
     * Inserts a contract record for the main order that is already signed. For M0001 the contract
     * code is HT9M0001, for party P0001.
     */
    static void signedAlready(String mainOrder) {
        JsonObject c = new JsonObject();
        c.addProperty("contractCode", "HT9" + mainOrder);
        c.addProperty("mainOrderCode", mainOrder);
        c.addProperty("partyCode", "P0001");
        c.addProperty("signed", "1");
        BackendServer.store().insert("orderContracts", c);
    }

    /**
     * Setting verifyIdentity to "2" for PG0001 makes the load ask for an identity photo. A
     * createdBy and a teamName turn the waybill into a team waybill, which also shows xieyi2.
     */
    @Test
    public void identityPhotoCheckForATeamWaybill() throws Exception {
        Way.login(Way.DRIVER);
        BackendServer.store().object("verifyIdentity").addProperty("PG0001", "2");
        JsonObject w = record("waybills", "code", "YD0001");
        w.addProperty("createdBy", "P0701");
        w.addProperty("teamName", "兰沃一车队");
        signedAlready("M0001");
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        assertEquals("车队运单", a.txtChangeOrder.getText().toString());
        assertEquals("兰沃一车队", a.txtChangeTeam.getText().toString());
        assertEquals(View.VISIBLE, a.xieyi2.getVisibility());
        addPhoto(a, 0, "slip2.png");
        a.et_dun.setText("30");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        click(confirmDialog().findViewById(R.id.ok_tv3));
        waitToast("请先进行身份验证");
        // The screen opens the camera with TAKE true. Returning a picture under request code 1223
        // completes the check, and the load then goes through.
        Intent camera = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertTrue(camera.getBooleanExtra("TAKE", false));
        String face = Way.picture("face.png");
        Way.pick(a, 1223, face);
        waitToast("装货成功");
        // The face picture is deleted once it has been used.
        assertFalse(new File(face).exists());
        // A team waybill is saved with orderType 2 and the creator as teamCode, where YD0001 alone
        // gives orderType 1.
        assertEquals("2", field("waybills", "YD0001", "orderType"));
        assertEquals("P0701", field("waybills", "YD0001", "teamCode"));
        assertNotNull(backend.Store.str(record("users", "code", "P0001"), "lastVerifyTime"));
    }

    @Test
    public void livenessCheckWithoutTheFaceLicenceStops() throws Exception {
        Way.login(Way.DRIVER);
        // Setting verifyIdentity to "1" asks for a liveness check. The server refuses it with its
        // own message, and nothing is saved.
        BackendServer.store().object("verifyIdentity").addProperty("PG0001", "1");
        signedAlready("M0001");
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        addPhoto(a, 0, "slip3.png");
        a.et_dun.setText("30");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        click(confirmDialog().findViewById(R.id.ok_tv3));
        waitToast("未配置活体检测,请联系管理员关闭核验或开启活体检测功能！");
        assertTrue(a.tv_nick.isClickable());
        assertEquals("1", field("waybills", "YD0001", "status"));
    }

    @Test
    public void anUnauthorisedBankAccountLeadsToTheExemptionPage() throws Exception {
        Way.login(Way.DRIVER);
        // A payment type of mybank with merchSign 0 makes the load stop at the authorisation
        // dialog instead of sending the request.
        JsonObject me = record("users", "code", "P0001");
        me.addProperty("paymentType", "mybank");
        me.addProperty("merchSign", 0);
        signedAlready("M0001");
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        addPhoto(a, 0, "slip4.png");
        a.et_dun.setText("30");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        click(confirmDialog().findViewById(R.id.ok_tv3));
        waitFor(() -> Way.dialog() instanceof ShouQuanDialog && Way.dialog().isShowing());
        Dialog ask = Way.dialog();
        assertEquals("您的网商银行账户尚未免验授权，请先完成授权", ((TextView) ask.findViewById(R.id.txt_count)).getText().toString());
        click(ask.findViewById(R.id.ok_tv3));
        // The dialog's ok opens the web page with flag 3, pointing at the merchant authorisation
        // path.
        Intent page = Way.started(a, WayWebActivity.class);
        assertEquals("免验授权", page.getStringExtra("title"));
        assertEquals(3, page.getIntExtra("flag", 0));
        assertTrue(page.getStringExtra("tupian").contains("/mybankMerchantprodMerch/page/"));
    }

    @Test
    public void withoutACertifiedVehicleTheLoadStops() throws Exception {
        Way.login(Way.DRIVER);
        // With authStatus "1" on each of the driver's vehicles, none is offered. The car field
        // stays empty, and the picker only toasts.
        for (JsonObject v : BackendServer.store().findAll("vehicles", "partyCode", "P0001")) {
            v.addProperty("authStatus", "1");
        }
        signedAlready("M0001");
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        assertEquals("", a.txtChangeCar.getText().toString());
        click(a.findViewById(R.id.lay_change_car));
        Way.submitPicker(a);
        assertEquals("请先在个人中心维护车辆信息", toast());
        a.et_dun.setText("30");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        // The vehicle check runs only after the contract and the confirm click, and it is done on
        // the client. Because it stops before any request, the screen is neither busy nor locked
        // afterwards.
        click(confirmDialog().findViewById(R.id.ok_tv3));
        assertEquals("请选择承运车辆", toast());
        // the driver can pick a vehicle and confirm again
        assertTrue(a.tv_nick.isClickable());
        assertFalse(Way.busy());
    }

    @Test
    public void pickAnotherVehicleAndReadTheAgreement() throws Exception {
        Way.login(Way.DRIVER);
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        ZhuangHuoActivity a = open("YD0001", R.id.ll_zhuanghuo);
        click(a.findViewById(R.id.lay_change_car));
        // Row 0 of the first wheel selects the driver's first listed vehicle, which replaces the
        // default plate.
        Way.wheel(a, "options1", 0);
        Way.submitPicker(a);
        assertEquals("豫A9X001", a.txtChangeCar.getText().toString());
        // The agreement link opens the page at HttpPath.zengzhishui with flag 1.
        click(a.findViewById(R.id.xieyi));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(com.lanvalor.ntocc.utils.HttpPath.zengzhishui, page.getStringExtra("tupian"));
        assertEquals(1, page.getIntExtra("flag", 0));
    }

    /**
     * Unloading mode shows both count and tonnage and hides the agreement row. A wrong position is
     * refused with the unloading text, and empty fields are checked after the fence. Success sets
     * the status to 3 and stores one sign image.
     */
    @Test
    public void unloadChecksTheUnloadingFenceThenReportsAndSubmits() throws Exception {
        Way.login(Way.DRIVER);
        Way.locate(FAR[0], FAR[1]);
        ZhuangHuoActivity a = open("YD0002", R.id.ll_xiehuo);
        assertEquals("卸货", a.tv_nick.getText().toString());
        assertEquals("卸货数量(车)", a.tv_num.getText().toString());
        assertTrue(a.et_num.isShown() && a.et_dun.isShown());
        assertEquals(View.GONE, a.ll_xieyi.getVisibility());
        a.et_dun.setText("31");
        submit(a);
        assertEquals("请到卸货地卸货！", toast());
        relocate(a, AT_UNLOADING);
        submit(a);
        assertEquals("请填写完整", toast());
        a.et_num.setText("1");
        addPhoto(a, 0, "unload.png");
        submit(a);
        // no contract for unloading: the confirm dialog comes straight away
        Dialog confirm = confirmDialog();
        assertEquals("卸货数量(车)", ((TextView) confirm.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(confirm.findViewById(R.id.tv_num1).isShown() && confirm.findViewById(R.id.tv_dun).isShown());
        click(confirm.findViewById(R.id.ok_tv3));
        waitToast("卸货成功");
        assertEquals(8877, shadowOf(a).getResultCode());
        assertEquals("3", field("waybills", "YD0002", "status"));
        assertEquals("31", field("waybills", "YD0002", "unloadWeight"));
        assertEquals(AT_UNLOADING[0], Double.parseDouble(field("waybills", "YD0002", "unloadLatitude")), 1e-6);
        assertEquals(1, record("waybills", "code", "YD0002").getAsJsonArray("signImageInfoList").size());
    }

    @Test
    public void unloadWithoutAnUnloadingPointWaitsForTheFirstFix() throws Exception {
        Way.login(Way.DRIVER);
        // Removing the consignee coordinates leaves no unloading point. The first fix is then
        // required, and it stands in for that point.
        record("waybills", "code", "YD0002").remove("consigneeLatitude");
        record("waybills", "code", "YD0002").remove("consigneeLongitude");
        ZhuangHuoActivity a = open("YD0002", R.id.ll_xiehuo);
        a.et_dun.setText("31");
        a.et_num.setText("1");
        submit(a);
        assertEquals("定位中...，请稍后", toast());
        // the first fix stands in for the missing unloading point
        relocate(a, FAR);
        submit(a);
        confirmDialog();
    }

    @Test
    public void aFailedLocationReportStopsTheUnloadAndLetsTheDriverRetry() throws Exception {
        Way.login(Way.DRIVER);
        // Without an appSdk entry for the branch, the location report before unloading fails. That
        // must stop the unload, re-enable the button and leave the status at 2.
        BackendServer.store().object("appSdk").remove("PG0001");
        Way.locate(AT_UNLOADING[0], AT_UNLOADING[1]);
        ZhuangHuoActivity a = open("YD0002", R.id.ll_xiehuo);
        a.et_dun.setText("31");
        a.et_num.setText("1");
        addPhoto(a, 0, "unload2.png");
        submit(a);
        click(confirmDialog().findViewById(R.id.ok_tv3));
        waitToast("未配置定位上报");
        assertTrue(a.tv_nick.isClickable());
        assertFalse(a.isFinishing());
        assertEquals("2", field("waybills", "YD0002", "status"));
    }

    @Test
    public void scanToLoadTakesTheOrderAndLoadsIt() throws Exception {
        Way.login(Way.DRIVER);
        Way.locate(AT_LOADING[0], AT_LOADING[1]);
        // what the scanner (SweepQrcodeAddCarActivity.GetOrderDetail) hands over for a loading QR
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ZhuangHuoActivity.class)
                .putExtra("danwei", "0").putExtra("danweiname", "吨").putExtra("branchCode", "PG0001")
                .putExtra("bar", "M0020").putExtra("mainOrderCode", "M0020").putExtra("biao", "0").putExtra("saoma", 1)
                .putExtra("loadLatitude", "34.7466").putExtra("loadLongitude", "113.6254")
                .putExtra("unloadLatitude", "34.6197").putExtra("unloadLongitude", "112.4540")
                .putExtra("startAddrsss", "河南省郑州市中原区建设西路168号货场").putExtra("stopAddrsss", "河南省洛阳市涧西区南昌路9号电厂")
                .putStringArrayListExtra("loadingReceiptList", new ArrayList<>(Arrays.asList("磅单", "装车照片")));
        ZhuangHuoActivity a = Way.open(ZhuangHuoActivity.class, scan);
        waitFor(() -> !Way.busy());
        addPhoto(a, 0, "scan.png");
        a.et_dun.setText("32");
        a.check_xieyi.setChecked(true);
        submit(a);
        agreeToContract();
        waitToast("签约成功");
        click(confirmDialog().findViewById(R.id.ok_tv3));
        waitToast("装货成功");
        assertEquals(8877, shadowOf(a).getResultCode());
        JsonObject taken = null;
        // findAll may match more than one waybill; the loop keeps the last one, which is the one
        // the scan created.
        for (JsonObject w : BackendServer.store().findAll("waybills", "mainOrderCode", "M0020")) {
            taken = w;
        }
        assertNotNull(taken);
        assertEquals("P0001", backend.Store.str(taken, "driverCode"));
        assertEquals("2", backend.Store.str(taken, "status"));
        // Taking the order leaves 2 cars remaining on M0020.
        assertEquals(2, backend.Store.intOf(record("mainOrders", "code", "M0020"), "remainCars", 0));
    }
}
