/*
 * Tests the waybill list screen for a logged-in driver: first load and paging, the tab badges, the
 * rows each tab asks for, and the right-side filter drawer. It also covers which row buttons show
 * for each waybill state, and the dialogs, server writes and screens those buttons lead to. Tests
 * read and change server records through Way.field and Way.record. After any action that reloads
 * the list they call Way.waitLoaded, so later reads of codes and buttons see the new rows. Dialogs
 * are reached through Way.dialog or by reflection on the activity's private popupWindow field.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import cn.jpush.android.api.CustomMessage;

/**
 * The waybill list (WaybillActivity): tabs and their badges, paging, the filter drawer, the 已完成
 * tab, the row buttons and what each does.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillListTest {

    @After
    public void tearDown() {
        Way.closeAll();
    }

    @Test
    public void listPagesAndBadgesSitOnTheirOwnTabs() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        // The first load gives these ten rows in this order. The other two of the twelve, YD0007
        // and YD0013, only appear after paging below.
        assertEquals(Arrays.asList("YD0001", "YD0008", "YD0009", "YD0010", "YD0011", "YD0002", "YD0003", "YD0004", "YD0005", "YD0006"), codes(a));
        // 全部 12, 待运输 5, 运输中 1, 待结算 1, 待审核 1, 待打款 2, 已完成 1, 已取消 1, 异常运单 none
        waitFor(() -> "12".equals(badge(a, 0)));
        // Badge positions follow the tab order, and a tab with no count reads as null rather than
        // "0".
        assertEquals(Arrays.asList("12", "5", "1", "1", "1", "2", "1", "1", null),
                Arrays.asList(badge(a, 0), badge(a, 1), badge(a, 2), badge(a, 3), badge(a, 4), badge(a, 5), badge(a, 6), badge(a, 7), badge(a, 8)));
        // load-more at the end of the list fetches page 2
        Way.row(a, "YD0001");
        // Scrolling 100000 pixels is simply far more than ten rows, so the list lands on its end
        // and asks for the next page.
        a.lRrcyclerView.scrollBy(0, 100000);
        Way.waitLoaded(a);
        // Page two is appended, not swapped in: 10 + 2 = 12 rows, with the new ones at positions
        // 10 and 11.
        assertEquals(12, a.mAdapter.getItemCount());
        assertEquals(Arrays.asList("YD0007", "YD0013"), codes(a).subList(10, 12));
    }

    @Test
    public void eachTabAsksForItsStatusAndTheDoneTabHasNoButtons() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        // Tab indexes follow the badge order above: 2 is 运输中, 5 待打款, 7 已取消, 8 异常运单 and 6 已完成.
        tab(a, 2);
        assertEquals(Collections.singletonList("YD0002"), codes(a));
        tab(a, 5);
        assertEquals(Arrays.asList("YD0004", "YD0013"), codes(a));
        tab(a, 7);
        assertEquals(Collections.singletonList("YD0007"), codes(a));
        tab(a, 8);
        assertEquals(Collections.singletonList("YD0002"), codes(a));
        tab(a, 6);
        assertEquals(Collections.singletonList("YD0005"), codes(a));
        assertEquals(View.GONE, button(a, "YD0005", R.id.ll_quanbu).getVisibility());
        assertEquals(View.GONE, button(a, "YD0005", R.id.ll_jilu).getVisibility());
        // no detail from the 已完成 tab
        click(Way.row(a, "YD0005"));
        // getNextStartedActivity returns null when nothing was started, so null proves the row tap
        // opened nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void openingOnTheDoneTab() throws Exception {
        Way.login(Way.DRIVER);
        // The flag extra is not the tab index. Flag 7 gives the 已完成 rows that tab index 6 showed
        // in the test above.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WaybillActivity.class).putExtra("flag", 7);
        WaybillActivity a = Way.open(WaybillActivity.class, intent);
        Way.waitLoaded(a);
        assertEquals(Collections.singletonList("YD0005"), codes(a));
    }

    @Test
    public void filterDrawerNarrowsTheListAndResetClearsIt() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        click(a.findViewById(R.id.tv_serach));
        // Sixty steps of 16 ms move the main looper clock about 960 ms. Calling computeScroll
        // after each step advances the drawer, so isDrawerOpen is true after the loop.
        for (int i = 0; i < 60; i++) {
            // the drawer slides in frame by frame
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            a.drawerLayout.computeScroll();
        }
        assertTrue(a.drawerLayout.isDrawerOpen(Gravity.END));
        click(a.findViewById(R.id.tv_zhTime_s));
        Way.wheel(a, "year", 2026);
        Way.wheel(a, "month", 12);
        Way.wheel(a, "day", 11);
        // Each wheel is set on its own before submit, and the picked date is shown as yyyy-MM-dd,
        // here 2026-12-11.
        Way.submitPicker(a);
        assertEquals("2026-12-11", a.tv_zhTime_s.getText().toString());
        Way.type(a.drawerLayout_right, R.id.et_zhuanghuo, "郑州");
        click(a.findViewById(R.id.tv_queren));
        Way.waitLoaded(a);
        // With the loading-place text 郑州 the query returns these six rows.
        assertEquals(Arrays.asList("YD0001", "YD0008", "YD0009", "YD0010", "YD0011", "YD0002"), codes(a));
        // The place text stays in the drawer, so this query carries both filters. It returns no
        // rows, and the empty-state image default_img shows.
        Way.type(a.drawerLayout_right, R.id.et_chepai, "鲁B");
        click(a.findViewById(R.id.tv_queren));
        Way.waitLoaded(a);
        assertEquals(View.VISIBLE, a.default_img.getVisibility());
        // tv_zhikong empties the fields and the reload gives the unfiltered first page of ten rows
        // again.
        click(a.findViewById(R.id.tv_zhikong));
        Way.waitLoaded(a);
        assertEquals("", a.et_chepai.getText().toString());
        assertEquals(10, a.mAdapter.getItemCount());
    }

    /** The dialog the row opened (the screen's PopupWindow). */
    private static View popup(WaybillActivity a) throws Exception {
        // popupWindow is private, so it is read by reflection. A rename makes getDeclaredField
        // throw NoSuchFieldException, and a type change makes the cast fail.
        java.lang.reflect.Field f = WaybillActivity.class.getDeclaredField("popupWindow");
        f.setAccessible(true);
        return ((android.widget.PopupWindow) f.get(a)).getContentView();
    }

    /**
     * Checks all fifteen row buttons for one waybill: each id in shown must be VISIBLE and every
     * other one GONE. INVISIBLE counts as a failure. shown is boxed Integer so that Arrays.asList
     * makes a list of ids and contains compares by value; with an int varargs it would be a
     * one-element list holding the array. The message names the code and the resource entry name,
     * so a failure says which button is wrong.
     */
    private static void assertButtons(WaybillActivity a, String code, Integer... shown) {
        int[] all = {R.id.ll_quanbu, R.id.ll_jiedan, R.id.ll_quxiao, R.id.ll_queren, R.id.ll_zhuanghuo, R.id.ll_xiehuo, R.id.ll_paidan,
                R.id.ll_diaodan, R.id.ll_yichang, R.id.ll_yichangcl, R.id.ll_cuikuan, R.id.ll_pingjia, R.id.ll_chakan, R.id.ll_tousu, R.id.ll_jilu};
        for (int id : all) {
            boolean want = Arrays.asList(shown).contains(id);
            assertEquals(code + " " + a.getResources().getResourceEntryName(id), want ? View.VISIBLE : View.GONE, button(a, code, id).getVisibility());
        }
    }

    @Test
    public void rowButtonsFollowTheWaybillsState() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        assertButtons(a, "YD0001", R.id.ll_quanbu, R.id.ll_tousu, R.id.ll_jilu, R.id.ll_yichang, R.id.ll_yichangcl, R.id.ll_quxiao, R.id.ll_zhuanghuo);
        // YD0009 shows only ll_quanbu and ll_jiedan, the take button used in takeATeamWaybill.
        assertButtons(a, "YD0009", R.id.ll_quanbu, R.id.ll_jiedan);
        assertButtons(a, "YD0008", R.id.ll_quanbu, R.id.ll_tousu, R.id.ll_jilu, R.id.ll_yichang, R.id.ll_yichangcl, R.id.ll_queren);
        assertButtons(a, "YD0002", R.id.ll_quanbu, R.id.ll_tousu, R.id.ll_jilu, R.id.ll_yichang, R.id.ll_yichangcl, R.id.ll_xiehuo);
        assertButtons(a, "YD0003", R.id.ll_quanbu, R.id.ll_yichang, R.id.ll_yichangcl, R.id.ll_pingjia, R.id.ll_cuikuan, R.id.ll_tousu, R.id.ll_jilu);
        assertButtons(a, "YD0004", R.id.ll_quanbu, R.id.ll_cuikuan, R.id.ll_tousu, R.id.ll_jilu, R.id.ll_chakan);
        assertButtons(a, "YD0005", R.id.ll_quanbu, R.id.ll_jilu, R.id.ll_chakan);
        TextView name = Way.row(a, "YD0001").findViewById(R.id.name);
        // The row texts carry their labels and units, so the asserts compare the whole string, for
        // example 运输单号：YD0001 and 86.50元/吨.
        assertEquals("运输单号：YD0001", name.getText().toString());
        assertEquals("86.50元/吨", ((TextView) Way.row(a, "YD0001").findViewById(R.id.price)).getText().toString());
        assertEquals("车牌号：豫A7K352", ((TextView) Way.row(a, "YD0001").findViewById(R.id.tv_chepai)).getText().toString());
    }

    @Test
    public void cancelAWaybillNeedsAReason() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        click(button(a, "YD0001", R.id.ll_quxiao));
        View popup = popup(a);
        click(popup.findViewById(R.id.sure));
        // An empty reason only raises a toast. The popup view stays usable, so the same view is
        // typed into and submitted again.
        assertEquals("请输入取消原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Way.type(popup, R.id.et_cancle, "车辆故障");
        click(popup.findViewById(R.id.sure));
        waitToast("取消申请已提交");
        Way.waitLoaded(a);
        // The server record now has isCancel 1 and the typed reason in driverApplyRemark, and the
        // reloaded row no longer shows ll_quxiao.
        assertEquals("1", field("waybills", "YD0001", "isCancel"));
        assertEquals("车辆故障", field("waybills", "YD0001", "driverApplyRemark"));
        assertEquals(View.GONE, button(a, "YD0001", R.id.ll_quxiao).getVisibility());
    }

    @Test
    public void answerTheShippersCancelRequest() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        click(button(a, "YD0008", R.id.ll_queren));
        View popup = popup(a);
        assertEquals("货主：装货计划取消，申请取消运单", ((TextView) popup.findViewById(R.id.tv_yuanyin)).getText().toString());
        click(popup.findViewById(R.id.sure));
        assertEquals("请输入处理描述", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Way.type(popup, R.id.et_liyou, "同意取消");
        click(popup.findViewById(R.id.sure));
        waitToast("已同意取消");
        Way.waitLoaded(a);
        // Agreeing sets status to 7, and tab index 7 (已取消) then lists YD0008.
        assertEquals("7", field("waybills", "YD0008", "status"));
        tab(a, 7);
        assertTrue(codes(a).contains("YD0008"));
    }

    @Test
    public void refuseTheShippersCancelRequest() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        click(button(a, "YD0008", R.id.ll_queren));
        View popup = popup(a);
        Way.type(popup, R.id.et_liyou, "货已备好，继续运输");
        // Tapping cancle refuses the request. The record ends with isCancel 3, and the reloaded
        // row shows ll_zhuanghuo.
        click(popup.findViewById(R.id.cancle));
        waitToast("已拒绝取消");
        Way.waitLoaded(a);
        assertEquals("3", field("waybills", "YD0008", "isCancel"));
        assertEquals(View.VISIBLE, button(a, "YD0008", R.id.ll_zhuanghuo).getVisibility());
    }

    @Test
    public void takeATeamWaybill() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        click(button(a, "YD0009", R.id.ll_jiedan));
        Dialog d = Way.dialog();
        assertEquals("请确认是否接单", ((TextView) d.findViewById(R.id.txt_count)).getText().toString());
        click(d.findViewById(R.id.ok_tv3));
        waitToast("接单成功");
        Way.waitLoaded(a);
        // After confirming, the record's driverCode is P0001 and the row offers ll_zhuanghuo.
        assertEquals("P0001", field("waybills", "YD0009", "driverCode"));
        assertEquals(View.VISIBLE, button(a, "YD0009", R.id.ll_zhuanghuo).getVisibility());
    }

    @Test
    public void requestPaymentOncePerDay() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        click(button(a, "YD0003", R.id.ll_cuikuan));
        assertEquals("确认要进行催款吗？（每24小时最多催款一次）", ((TextView) Way.dialog().findViewById(R.id.txt_count)).getText().toString());
        click(Way.dialog().findViewById(R.id.ok_tv3));
        waitToast("催款成功");
        Way.waitLoaded(a);
        // The second request inside the 24-hour window is refused, and the toast says so.
        click(button(a, "YD0003", R.id.ll_cuikuan));
        click(Way.dialog().findViewById(R.id.ok_tv3));
        waitToast("24小时内只能催款一次");
    }

    /**
     * Taps one row button and takes the started intent off the queue, asserting its target class.
     * Because the intent is consumed, each call checks the button's own launch rather than an
     * earlier one.
     */
    private static Intent started(WaybillActivity a, String code, int id, Class<?> cls) {
        click(button(a, code, id));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void rowButtonsOpenTheirScreens() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        // Each of these screens gets the waybill code in bar.
        assertEquals("YD0003", started(a, "YD0003", R.id.ll_tousu, TousuActivity.class).getStringExtra("bar"));
        assertEquals("YD0003", started(a, "YD0003", R.id.ll_jilu, com.lanvalor.ntocc.activity.user.ComplaintActivity.class).getStringExtra("bar"));
        assertEquals("YD0003", started(a, "YD0003", R.id.ll_pingjia, WayPingJiaActivity.class).getStringExtra("bar"));
        assertEquals("YD0001", started(a, "YD0001", R.id.ll_yichang, ExceptionReportingActivity.class).getStringExtra("bar"));
        Intent look = started(a, "YD0004", R.id.ll_chakan, com.lanvalor.ntocc.activity.PingJiaOrderActivity.class);
        // ll_chakan passes both driver and shipment as the string 1.
        assertEquals("1", look.getStringExtra("driver"));
        assertEquals("1", look.getStringExtra("shipment"));
        Intent load = started(a, "YD0001", R.id.ll_zhuanghuo, ZhuangHuoActivity.class);
        // ll_zhuanghuo and ll_xiehuo both open ZhuangHuoActivity. biao is 0 for the first and 1
        // for the second, and the receipt lists differ in their second entry.
        assertEquals("0", load.getStringExtra("biao"));
        assertEquals("34.7466", load.getStringExtra("loadLatitude"));
        assertEquals("M0001", load.getStringExtra("mainOrderCode"));
        assertEquals(Arrays.asList("磅单", "装车照片"), load.getStringArrayListExtra("loadingReceiptList"));
        // Tapping ll_zhuanghuo also stores taxLocationCode TL4101 in preferences, and that side
        // effect is checked here.
        assertEquals("TL4101", com.lanvalor.ntocc.utils.MyPreferenceManager.getString("taxLocationCode", ""));
        Intent unload = started(a, "YD0002", R.id.ll_xiehuo, ZhuangHuoActivity.class);
        assertEquals("1", unload.getStringExtra("biao"));
        // Both launches pass the position under loadLatitude, with 34.7466 for YD0001 and 34.7468
        // for YD0002.
        assertEquals("34.7468", unload.getStringExtra("loadLatitude"));
        assertEquals(Arrays.asList("磅单", "卸车照片"), unload.getStringArrayListExtra("loadingReceiptList"));
        click(Way.row(a, "YD0004"));
        Intent detail = shadowOf(a).getNextStartedActivity();
        // From the default tab a row tap opens the detail with the waybill code in the code extra.
        assertEquals("YD0004", detail.getStringExtra("code"));
        click(button(a, "YD0002", R.id.ll_yichangcl));
        // ll_yichangcl starts its screen only after data arrives, so the test polls for an intent
        // instead of reading it at once.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(ExceptionDisposeList.class.getName(), list.getComponent().getClassName());
        // The fetched list goes to ExceptionDisposeList as one Serializable bean, and for YD0002
        // it holds one entry.
        assertEquals(1, ((com.lanvalor.ntocc.bean.ExceptionDisposeBean) list.getSerializableExtra("bean")).getData().size());
    }

    @Test
    public void aChildScreensResultAndTheBatchEventReloadTheList() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity a = Way.waybills();
        click(button(a, "YD0001", R.id.ll_tousu));
        // The for-result launch is taken so its intent can be handed back with the result below.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The record is changed before the result arrives, so ll_xiehuo can only show if the
        // result triggers a fresh fetch.
        Way.record("waybills", "code", "YD0001").addProperty("status", "2");
        Way.record("waybills", "code", "YD0001").addProperty("isLoadingConfirm", "1");
        // Result code 8877 with no data intent is enough for the list to reload.
        shadowOf(a).receiveResult(asked, 8877, null);
        Way.waitLoaded(a);
        assertEquals(View.VISIBLE, button(a, "YD0001", R.id.ll_xiehuo).getVisibility());
        // an event with no push message (login, logout, a screen opening) is not for the list
        EventBean inApp = new EventBean();
        inApp.setInapp(true);
        EventBus.getDefault().post(inApp);
        // busy is read right after the post; false means the in-app event started no request.
        assertTrue(!Way.busy());
        // YD0009 is moved to another driver's code first, so the reload drops it from this
        // driver's list.
        Way.record("waybills", "code", "YD0009").addProperty("driverCode", "P0702");
        EventBean batch = new EventBean();
        CustomMessage message = new CustomMessage();
        // The message text PiLiangPaiDan marks the event the list reacts to.
        message.message = "PiLiangPaiDan";
        batch.setCustomMessage(message);
        EventBus.getDefault().post(batch);
        // busy is checked before any waiting, so the reload must already have started while the
        // event was posted.
        assertTrue(Way.busy());
        Way.waitLoaded(a);
        assertTrue(!codes(a).contains("YD0009"));
    }
}
