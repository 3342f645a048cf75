/*
 * Drives the complaint screens end to end: each test logs in as the driver, opens screens as a
 * user would, and checks both what is shown and what the backend store holds. The tests expect
 * waybill YD0003 to start with a single complaint, TS0001, that has one reply. tearDown closes
 * every activity that Way opened, so no screen carries over into the next test.
 */
package com.lanvalor.ntocc.activity.order;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.activity.order.Way.button;
import static com.lanvalor.ntocc.activity.order.Way.field;
import static com.lanvalor.ntocc.activity.order.Way.layRow;
import static com.lanvalor.ntocc.activity.order.Way.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Complaints: the form (TousuActivity), the records (ComplaintActivity, WayAssesActivity's list)
 * and a waybill's complaint progress with replies and the satisfaction answer
 * (WayPingDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @After
    public void tearDown() {
        Way.closeAll();
    }

    @Test
    public void fileAComplaintWithAPhoto() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        // Presses the complaint button in the row for waybill YD0003.
        click(button(list, "YD0003", R.id.ll_tousu));
        TousuActivity a = Way.follow(list, TousuActivity.class);
        // tvNick submits the form; each press checks the next missing field in the order reason,
        // note, time, and toasts about the first one missing.
        click(a.tvNick);
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        // The reason picker is built only once its options have loaded, so the test waits before
        // opening it.
        waitFor(() -> a.pvOptionsabnormal != null);
        click(a.layYuanyin);
        // Index 1 of the first wheel selects the second reason.
        Way.wheel(a, "options1", 1);
        Way.submitPicker(a);
        assertEquals("装卸货延误", a.txtYuanyin.getText().toString());
        click(a.tvNick);
        assertEquals("请填写说明", ShadowToast.getTextOfLatestToast());
        a.et_num.setText("卸货排队8小时无人处理");
        click(a.tvNick);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_dianji));
        Way.wheel(a, "year", 2026);
        Way.wheel(a, "month", 12);
        Way.wheel(a, "day", 11);
        Way.wheel(a, "hour", 9);
        Way.wheel(a, "min", 30);
        Way.wheel(a, "second", 0);
        Way.submitPicker(a);
        // The hour 9 and the zero seconds are shown zero-padded.
        assertEquals("2026-12-11 09:30:00", a.tv_time.getText().toString());
        // Row 0 is the add cell while no photo has been picked.
        click(layRow(a.recyclerView, 0));
        Way.choose(1);
        Way.pick(a, TousuActivity.REQUEST_CODE_SELECT, Way.picture("queue.png"));
        // Two items: the one photo plus the add cell behind it.
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        click(a.tvNick);
        waitToast("投诉成功");
        // 8877 is the result code the form sets after a successful submission.
        assertEquals(8877, shadowOf(a).getResultCode());
        JsonObject filed = null;
        // The loop keeps the last complaint the store returns for YD0003, which is the one just
        // filed.
        for (JsonObject c : BackendServer.store().findAll("complaints", "orderDetailCode", "YD0003")) {
            filed = c;
        }
        assertEquals("装卸货延误", backend.Store.str(filed, "abnormalTypeName"));
        assertEquals("2026-12-11 09:30:00", backend.Store.str(filed, "occurrenceTime"));
        assertEquals(1, filed.getAsJsonArray("abnormalImage").size());
        // A new complaint is stored with status "0".
        assertEquals("0", backend.Store.str(filed, "status"));
    }

    @Test
    public void theAddCellGoesOnceNinePhotosArePicked() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        click(button(list, "YD0003", R.id.ll_tousu));
        TousuActivity a = Way.follow(list, TousuActivity.class);
        String photo = Way.picture("queue.png");
        click(layRow(a.recyclerView, 0));
        Way.choose(1);
        Way.pick(a, TousuActivity.REQUEST_CODE_SELECT, photo);
        // After one photo, the add cell has moved to index 1.
        click(layRow(a.recyclerView, 1));
        Way.choose(1);
        Way.pick(a, TousuActivity.REQUEST_CODE_SELECT, photo, photo, photo, photo, photo, photo, photo, photo);
        // 1 + 8 = 9 photos; with the add cell gone the count is 9, not 10.
        assertEquals(9, a.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void recordsOfAWaybillLeadToItsProgressAndAnswers() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        click(button(list, "YD0003", R.id.ll_jilu));
        ComplaintActivity records = Way.follow(list, ComplaintActivity.class);
        waitFor(() -> !Way.busy());
        RecyclerView rows = records.findViewById(R.id.lRrcyclerView);
        // The adapter holds one item more than the records, and the first record sits at row 1.
        assertEquals(1, rows.getAdapter().getItemCount() - 1);
        View first = layRow(rows, 1);
        assertEquals("已处理", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("装卸货延误", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        click(first);
        WayPingDetailActivity progress = Way.follow(records, WayPingDetailActivity.class);
        waitFor(() -> !Way.busy());
        RecyclerView items = progress.findViewById(R.id.recyclerView);
        View item = layRow(items, 0);
        // The single seeded reply, before the driver adds one.
        assertEquals(1, ((ViewGroup) item.findViewById(R.id.ll_replies)).getChildCount());
        assertEquals(View.VISIBLE, item.findViewById(R.id.lay_satisfy).getVisibility());
        click(item.findViewById(R.id.tv_reply));
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        Way.type(item, R.id.et_reply, "补贴还未到账");
        click(item.findViewById(R.id.tv_reply));
        waitToast("回复成功");
        waitFor(() -> !Way.busy());
        item = layRow(items, 0);
        assertEquals(2, ((ViewGroup) item.findViewById(R.id.ll_replies)).getChildCount());
        // Answering "unsatisfied" reopens the complaint: status "1", shown as in progress, and the
        // satisfaction row hidden.
        click(item.findViewById(R.id.tv_unsatisfy));
        waitToast("提交成功");
        waitFor(() -> !Way.busy());
        item = layRow(items, 0);
        assertEquals("处理中", ((TextView) item.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.lay_satisfy).getVisibility());
        assertEquals("1", field("complaints", "TS0001", "status"));
    }

    @Test
    public void satisfiedClosesTheComplaint() throws Exception {
        Way.login(Way.DRIVER);
        // The "bar" extra gives the waybill whose complaint progress is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WayPingDetailActivity.class).putExtra("bar", "YD0003");
        WayPingDetailActivity progress = Way.open(WayPingDetailActivity.class, intent);
        waitFor(() -> !Way.busy());
        RecyclerView items = progress.findViewById(R.id.recyclerView);
        click(layRow(items, 0).findViewById(R.id.tv_satisfy));
        waitToast("提交成功");
        waitFor(() -> !Way.busy());
        // Answering "satisfied" sets status "3" and hides the reply box.
        assertEquals("3", field("complaints", "TS0001", "status"));
        assertEquals(View.GONE, layRow(items, 0).findViewById(R.id.lay_reply).getVisibility());
    }

    @Test
    public void withoutAWaybillAllTheUsersComplaintsAreListed() throws Exception {
        Way.login(Way.DRIVER);
        // deepCopy keeps the new row from sharing objects with TS0001, and it gets its own code
        // and waybill.
        JsonObject other = BackendServer.store().findOne("complaints", "code", "TS0001").deepCopy();
        other.addProperty("code", "TS0002");
        other.addProperty("orderDetailCode", "YD0004");
        BackendServer.store().insert("complaints", other);
        // With no waybill in the intent, the list is not filtered, so both complaints appear.
        ComplaintActivity records = Way.open(ComplaintActivity.class, new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class));
        waitFor(() -> !Way.busy());
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.lRrcyclerView)).getAdapter().getItemCount() - 1);
        // The empty-state image stays hidden when records exist.
        assertTrue(records.findViewById(R.id.default_img).getVisibility() != View.VISIBLE);
    }
}
