/*
 * Walks a driver through reporting an exception on a waybill, finding it in that waybill's
 * exception list, and replying to it, all under Robolectric. Each step uses the shared Way
 * helpers. The report screen validates time, place and description in that order, and each missing
 * field gives its own toast. After submission the test checks both the backend records and the
 * detail screen. Handled and unhandled exceptions differ in whether the result section is shown.
 */
package com.lanvalor.ntocc.activity.order;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.activity.order.Way.button;
import static com.lanvalor.ntocc.activity.order.Way.field;
import static com.lanvalor.ntocc.activity.order.Way.layRow;
import static com.lanvalor.ntocc.activity.order.Way.waitToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Exceptions on the way: reporting one (ExceptionReportingActivity), the waybill's list
 * (ExceptionDisposeList) and one exception with its handling and the driver's reply
 * (ExceptionDisposeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionTest {

    /**
     * Destroys the screens opened during the test and dismisses the last dialog before the next
     * test seeds a fresh server.
     */
    @After
    public void tearDown() {
        Way.closeAll();
    }

    /**
     * Reads the text of the TextView with that id under the given view; a missing id or a view of
     * another type makes the test throw.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void reportThenFindItInTheListAndReply() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        click(button(list, "YD0001", R.id.ll_yichang));
        ExceptionReportingActivity a = Way.follow(list, ExceptionReportingActivity.class);
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择发生时间", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_time));
        // Sets the hour wheel of the time picker to 8, then presses the view tagged "submit" to
        // confirm the time.
        Way.wheel(a, "hour", 8);
        Way.submitPicker(a);
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请填写发生地点", ShadowToast.getTextOfLatestToast());
        Way.type(a.getWindow().getDecorView(), R.id.et_address, "京港澳高速新郑段");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请描述异常情况", ShadowToast.getTextOfLatestToast());
        Way.type(a.getWindow().getDecorView(), R.id.et_description, "轮胎爆胎，更换中");
        // Clicking the first cell of the picture grid starts the picker for a result. Way.pick
        // answers the latest such start with one gray PNG path.
        click(layRow(a.findViewById(R.id.recyclerView), 0));
        Way.pick(a, 100, Way.picture("tyre.png"));
        click(a.findViewById(R.id.tv_submit));
        waitToast("上报成功");
        // A successful report returns 8877, marks the waybill isAbnormal "1", and stores one scene
        // image with the report.
        assertEquals(8877, shadowOf(a).getResultCode());
        assertEquals("1", field("waybills", "YD0001", "isAbnormal"));
        JsonObject reported = BackendServer.store().findOne("transportAbnormals", "orderDetailCode", "YD0001");
        assertEquals(1, reported.getAsJsonArray("sceneImgList").size());

        click(button(list, "YD0001", R.id.ll_yichangcl));
        // Way.started skips any other screens the click started and waits until the
        // ExceptionDisposeList intent appears.
        ExceptionDisposeList exceptions = Way.open(ExceptionDisposeList.class, Way.started(list, ExceptionDisposeList.class));
        RecyclerView rows = exceptions.recyclerView;
        View row = layRow(rows, 0);
        assertEquals("未处理", text(row, R.id.isHandle));
        assertEquals("轮胎爆胎，更换中", text(row, R.id.content));
        // The rows of this list react to touch events rather than performClick, so a down and up
        // pair is sent at the row's corner.
        Way.tapRow(rows, 0);
        ExceptionDisposeActivity one = Way.follow(exceptions, ExceptionDisposeActivity.class);
        // The detail arrives asynchronously; an empty description means it has not loaded yet.
        waitFor(() -> !text(one.getWindow().getDecorView(), R.id.tv_description).isEmpty());
        assertEquals("异常处理", one.title.getText().toString());
        assertEquals("京港澳高速新郑段", one.tv_happenAddress.getText().toString());
        // The handling-result section stays hidden while the exception is unhandled.
        assertEquals(View.GONE, one.ll_disposeResult.getVisibility());
        assertEquals(1, one.recyclerView.getAdapter().getItemCount());
        click(one.tv_pingjia);
        // An empty reply is refused locally with 请填写内容.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        one.et_pingjia.setText("已换好备胎，继续运输");
        click(one.tv_pingjia);
        waitToast("回复成功");
        // After a successful reply the list of replies reloads with one entry and the input is
        // cleared.
        waitFor(() -> one.recyclerViewR.getAdapter().getItemCount() == 1);
        assertEquals("", one.et_pingjia.getText().toString());
        assertEquals("已换好备胎，继续运输", text(layRow(one.recyclerViewR, 0), R.id.content));
    }

    @Test
    public void aHandledExceptionShowsItsResult() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        // YD0002 already has a handled exception in the backend data.
        click(button(list, "YD0002", R.id.ll_yichangcl));
        ExceptionDisposeList exceptions = Way.open(ExceptionDisposeList.class, Way.started(list, ExceptionDisposeList.class));
        assertEquals("已处理", text(layRow(exceptions.recyclerView, 0), R.id.isHandle));
        Way.tapRow(exceptions.recyclerView, 0);
        ExceptionDisposeActivity one = Way.follow(exceptions, ExceptionDisposeActivity.class);
        waitFor(() -> !one.tv_description.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, one.ll_disposeResult.getVisibility());
        assertEquals("已通知收货方，延误不计考核", one.tv_handleIdea.getText().toString());
        click(layRow(one.recyclerView, 0).findViewById(R.id.iv_img));
        android.content.Intent big = shadowOf(one).getNextStartedActivity();
        assertEquals(com.lanvalor.ntocc.activity.ImgDetailShiliActivity.class.getName(), big.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing "upadte" extra fails the check against
        // 10084.
        assertEquals(10084, big.getIntExtra("upadte", 0));
        click(one.back);
        assertEquals(true, one.isFinishing());
    }
}
