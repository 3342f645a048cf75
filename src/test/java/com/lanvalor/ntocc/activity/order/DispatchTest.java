/*
 * Drives the team leader's dispatch screens under Robolectric against a freshly seeded backend.
 * Each test logs in as the leader and opens a screen, either directly or by following the intent
 * that the previous screen started. It clicks through the validation toasts in the order the
 * screen checks them, then checks both the views and the backend records. Lists are measured and
 * laid out by hand before rows are read. In the single-waybill assign and reassign lists, the
 * adapter position is the data index plus one. In the batch lists, the data index is used as the
 * adapter position directly.
 */
package com.lanvalor.ntocc.activity.order;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.activity.order.Way.badge;
import static com.lanvalor.ntocc.activity.order.Way.button;
import static com.lanvalor.ntocc.activity.order.Way.codes;
import static com.lanvalor.ntocc.activity.order.Way.field;
import static com.lanvalor.ntocc.activity.order.Way.tab;
import static com.lanvalor.ntocc.activity.order.Way.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The team leader's side: the 待派车 tab, assigning a driver (WayPaiDanActivity), reassigning
 * (WayDiaoDanActivity), batch dispatch (PiLiangPaiDanActivity, PiLiangSiJiListActivity) and the QR
 * card (QrcodeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    /**
     * Runs after each test to destroy every screen opened through Way and dismiss the latest
     * dialog, so the next test starts from a fresh server with nothing left open.
     */
    @After
    public void tearDown() {
        Way.closeAll();
    }

    /** The rows of a driver list as laid out. */
    static View driverRow(RecyclerView list, int position) {
        // RecyclerView binds view holders only once it is measured and laid out, so a fixed 480 by
        // 1600 pass is forced here. Without it, findViewHolderForAdapterPosition returns null and
        // the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scans the adapter's data list and returns the index of the first driver with that exact
     * name. Callers add one to get the row's adapter position. If the name is absent, for example
     * after a search filter, the test fails with the name as its message.
     */
    static int driverIndex(WayPaiDanActivity a, String name) {
        for (int i = 0; i < a.mAdapter.getItemCount(); i++) {
            if (name.equals(a.mAdapter.getDataList().get(i).getName())) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void leaderHasTheWaitCarTabAndItsButtons() throws Exception {
        Way.login(Way.LEADER);
        WaybillActivity a = Way.waybills();
        // The tab strip's first child holds ten tab views for the leader; badge(a, i) reads the
        // second child of tab i.
        assertEquals(10, ((android.view.ViewGroup) a.tabLayout_3.getChildAt(0)).getChildCount());
        // 全部 4, 待派车 3, 待运输 none, 运输中 1
        waitFor(() -> "4".equals(badge(a, 0)));
        // badge returns null for a hidden badge, so the third entry asserts that 待运输's badge is
        // hidden rather than showing zero.
        assertEquals(Arrays.asList("4", "3", null, "1"), Arrays.asList(badge(a, 0), badge(a, 1), badge(a, 2), badge(a, 3)));
        // The batch-dispatch button stays hidden on 全部 and only becomes visible after switching to
        // 待派车.
        assertEquals(View.GONE, a.tv_PiLiang_PaiDan.getVisibility());
        tab(a, 1);
        assertEquals(Arrays.asList("YD0009", "YD0010", "YD0011"), codes(a));
        assertEquals(View.VISIBLE, a.tv_PiLiang_PaiDan.getVisibility());
        assertEquals(View.VISIBLE, button(a, "YD0009", R.id.ll_paidan).getVisibility());
        assertEquals(View.GONE, button(a, "YD0009", R.id.ll_zhuanghuo).getVisibility());
        click(a.tv_PiLiang_PaiDan);
        // Checks only which screen the click started; the batch screen is walked through in its
        // own test.
        assertEquals(PiLiangPaiDanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tab(a, 3);
        assertEquals(Arrays.asList("YD0012"), codes(a));
        assertEquals(View.VISIBLE, button(a, "YD0012", R.id.ll_diaodan).getVisibility());
    }

    @Test
    public void assignADriverToAWaybill() throws Exception {
        Way.login(Way.LEADER);
        WaybillActivity list = Way.waybills();
        tab(list, 1);
        click(button(list, "YD0009", R.id.ll_paidan));
        WayPaiDanActivity a = Way.follow(list, WayPaiDanActivity.class);
        // Waits until all four drivers have loaded before clicking anything, since rows are read
        // by name.
        waitFor(() -> a.mAdapter.getItemCount() == 4);
        // With no driver selected, confirming gives 请选择一个司机.
        click(a.sure);
        assertEquals("请选择一个司机", ShadowToast.getTextOfLatestToast());
        // a driver without a vehicle can't be chosen
        click(driverRow(a.lRrcyclerView, driverIndex(a, "孙伟") + 1).findViewById(R.id.ll));
        assertEquals("未绑定车辆", ((TextView) driverRow(a.lRrcyclerView, driverIndex(a, "孙伟") + 1).findViewById(R.id.chepai)).getText().toString());
        // Choosing the driver whose plate reads 未绑定车辆 does not count as a selection, so the same
        // toast comes back.
        click(a.sure);
        assertEquals("请选择一个司机", ShadowToast.getTextOfLatestToast());
        click(driverRow(a.lRrcyclerView, driverIndex(a, "赵强") + 1).findViewById(R.id.ll));
        click(a.sure);
        // The agreement check comes only after a valid driver is chosen.
        assertEquals("请阅读并同意《委托收款授权书》", ShadowToast.getTextOfLatestToast());
        a.check_xieyi.setChecked(true);
        click(a.sure);
        // The success toast comes from an asynchronous request, so the test waits for it instead
        // of reading the latest toast.
        waitToast("派单成功");
        assertTrue(a.isFinishing());
        // The screen finishes with result code 8877 for its caller.
        assertEquals(8877, shadowOf(a).getResultCode());
        // The backend record now carries the chosen driver's code and that driver's vehicle plate.
        assertEquals("P0702", field("waybills", "YD0009", "driverCode"));
        assertEquals("豫C6L390", field("waybills", "YD0009", "vehicleLicense"));
    }

    @Test
    public void assigningAWaybillWithAnInfoFeeAsksForTheFee() throws Exception {
        Way.login(Way.LEADER);
        // Opens the assign screen directly with these extras. Under them, confirming brings up the
        // info-fee dialog handled below instead of dispatching at once.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WayPaiDanActivity.class)
                .putExtra("bar", "YD0010").putExtra("branchCodeExt", "PG0001").putExtra("driverIsShare", "1");
        WayPaiDanActivity a = Way.open(WayPaiDanActivity.class, intent);
        waitFor(() -> a.mAdapter.getItemCount() == 4);
        // Searching narrows the list to one driver, so that driver's row is at adapter position 1
        // (index 0 plus one).
        a.et_search.setText("赵");
        click(a.findViewById(R.id.img_search));
        waitFor(() -> a.mAdapter.getItemCount() == 1);
        click(driverRow(a.lRrcyclerView, 1).findViewById(R.id.ll));
        a.check_xieyi.setChecked(true);
        click(a.sure);
        // The fee dialog is the latest shown dialog at this point.
        android.app.Dialog fee = Way.dialog();
        TestSupport.tap(fee.findViewById(R.id.ok_tv3));
        // An empty fee is refused with 信息费为空 while the dialog stays up, so the same button is
        // tapped again after typing.
        assertEquals("信息费为空", ShadowToast.getTextOfLatestToast());
        Way.type(fee.getWindow().getDecorView(), R.id.edit_infoFee, "50");
        TestSupport.tap(fee.findViewById(R.id.ok_tv3));
        waitToast("派单成功");
        // The fee is stored as the string "50".
        assertEquals("50", field("waybills", "YD0010", "infoFee"));
        // the agreement page
        click(a.findViewById(R.id.xieyi));
        // The agreement link starts a screen whose "tupian" extra is the HttpPath.weiTuoShouKuan
        // value.
        assertEquals(com.lanvalor.ntocc.utils.HttpPath.weiTuoShouKuan, shadowOf(a).getNextStartedActivity().getStringExtra("tupian"));
    }

    @Test
    public void reassignToAnotherDriver() throws Exception {
        Way.login(Way.LEADER);
        WaybillActivity list = Way.waybills();
        tab(list, 3);
        click(button(list, "YD0012", R.id.ll_diaodan));
        WayDiaoDanActivity a = Way.follow(list, WayDiaoDanActivity.class);
        waitFor(() -> a.mAdapter.getItemCount() == 4);
        // Both indices start at -1. If a name were missing, get(-1) on the data list would throw.
        // The loop runs over exactly the four rows waited for above.
        int wang = -1, zhao = -1;
        for (int i = 0; i < 4; i++) {
            String name = a.mAdapter.getDataList().get(i).getName();
            wang = "王磊".equals(name) ? i : wang;
            zhao = "赵强".equals(name) ? i : zhao;
        }
        // The first pick is a driver whose status is 运输中.
        assertEquals("运输中", a.mAdapter.getDataList().get(wang).getVehicleLoadStatusName());
        click(driverRow(a.lRrcyclerView, wang + 1).findViewById(R.id.ll));
        click(a.sure);
        // Confirming with that driver is refused by the backend with 请选择其他司机, so the toast is
        // awaited.
        waitToast("请选择其他司机");
        click(driverRow(a.lRrcyclerView, zhao + 1).findViewById(R.id.ll));
        click(a.sure);
        waitToast("调单成功");
        // A successful reassignment also returns 8877 and writes the new driver code onto the
        // waybill.
        assertEquals(8877, shadowOf(a).getResultCode());
        assertEquals("P0702", field("waybills", "YD0012", "driverCode"));
    }

    @Test
    public void batchDispatchGivesTheWaitingWaybillsToFreeDriversAndTellsTheList() throws Exception {
        Way.login(Way.LEADER);
        WaybillActivity list = Way.waybills();
        // Started from the list's context while the list stays open, so the list can react later
        // to the batch event.
        PiLiangPaiDanActivity batch = Way.open(PiLiangPaiDanActivity.class, new Intent(list, PiLiangPaiDanActivity.class));
        // Way.busy reads ToolAlert's static loading dialog, and the wait ends once no request is
        // showing it.
        waitFor(() -> !Way.busy());
        RecyclerView orders = batch.recycleView;
        // Two main orders are listed, with 1 and 2 waybills waiting on them.
        assertEquals(2, orders.getAdapter().getItemCount());
        View m7 = driverRow(orders, 0);
        assertEquals("待派单数：1", ((TextView) m7.findViewById(R.id.tv_yundanNum)).getText().toString());
        View m8 = driverRow(orders, 1);
        assertEquals("待派单数：2", ((TextView) m8.findViewById(R.id.tv_yundanNum)).getText().toString());
        assertEquals("货主名称：郑州恒通煤业有限公司", ((TextView) m8.findViewById(R.id.tv_sujg)).getText().toString());
        click(m8.findViewById(R.id.tv_PiLiang_PaiDan));
        PiLiangSiJiListActivity drivers = Way.follow(batch, PiLiangSiJiListActivity.class);
        waitFor(() -> !Way.busy());
        RecyclerView free = drivers.findViewById(R.id.recyclerView);
        // only 赵强 is free with a vehicle (张建国 and 王磊 are on waybills, 孙伟 has none, 周平 is not certified)
        assertEquals(1, free.getAdapter().getItemCount());
        click(drivers.findViewById(R.id.tv_sure));
        assertEquals("请选择司机", ShadowToast.getTextOfLatestToast());
        // A click anywhere on the row toggles its checkbox; the row is laid out again before the
        // check is read.
        click(driverRow(free, 0));
        assertTrue(((CheckBox) driverRow(free, 0).findViewById(R.id.check)).isChecked());
        click(drivers.findViewById(R.id.tv_sure));
        waitToast("派单成功");
        assertTrue(drivers.isFinishing());
        // The dispatched waybill receives the free driver's code.
        assertEquals("P0702", field("waybills", "YD0010", "driverCode"));
        // the list (still open below) reloads on the batch event
        waitFor(() -> !Way.busy());
        // After the batch event the list reloads, and the 待派车 badge drops from 3 to 2.
        waitFor(() -> "2".equals(badge(list, 1)));
    }

    @Test
    public void qrCardForAMainOrder() throws Exception {
        Way.login(Way.LEADER);
        // Opened from the application context with no waybill list underneath.
        PiLiangPaiDanActivity batch = Way.open(PiLiangPaiDanActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PiLiangPaiDanActivity.class));
        waitFor(() -> !Way.busy());
        click(driverRow(batch.recycleView, 1).findViewById(R.id.tv_Qrcode_PaiDan));
        // The QR screen is started asynchronously, so the test waits for the started intent before
        // following it.
        waitFor(() -> shadowOf(batch).peekNextStartedActivity() != null);
        QrcodeActivity card = Way.follow(batch, QrcodeActivity.class);
        assertEquals("动力煤", card.tv_goodsInformation.getText().toString());
        assertEquals("河南省郑州市中原区", card.tv_loadingArea.getText().toString());
        assertEquals("2026-12-22 18:00:00", card.unloadTime.getText().toString());
        Bitmap qr = ((BitmapDrawable) card.iv_qrcode.getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Copies the bitmap's ARGB pixels into ZXing's luminance source and decodes it with a
        // hybrid binarizer; decode throws and fails the test if no QR code is found.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // Only the query suffix is checked, so the host part of the encoded text can change; the
        // decoded text is the failure message.
        assertTrue(text, text.endsWith("/qr?type=2&tempcode=P0701&mainordercode=M0008"));
        click(card.btn_save);
        // The save toast starts with 已保存到, followed by the saved location.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存到"));
        click(card.back);
        assertTrue(card.isFinishing());
    }
}
