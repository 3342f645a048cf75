/*
 * Drives the rating screens as the driver under Robolectric. It covers rating a finished waybill
 * and the once-only refusal. It also covers the screen that shows both sides' ratings, drilling
 * into the driver's own rating and one of its pictures. The submit screen checks score first, then
 * content. A successful submission is confirmed in the backend record and in the waybill list
 * after it reloads.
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

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.PingJiaOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Ratings: rating a waybill (WayPingJiaActivity), both ratings of a waybill (PingJiaOrderActivity),
 * the driver's own rating with its pictures (WayLookPingActivity) and one picture (WayChakanActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * Destroys every screen opened through Way and dismisses the last dialog so each test starts
     * clean.
     */
    @After
    public void tearDown() {
        Way.closeAll();
    }

    /**
     * Reads the text of the TextView with that id in the activity; throws if the id is absent or
     * not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rateAFinishedWaybill() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        click(button(list, "YD0003", R.id.ll_pingjia));
        WayPingJiaActivity a = Way.follow(list, WayPingJiaActivity.class);
        click(a.findViewById(R.id.tv_submit));
        // With the bar untouched, submitting is refused with 请选择评分; setting it to 4 passes that
        // check.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) a.findViewById(R.id.ratingBar)).setRating(4);
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        Way.type(a.getWindow().getDecorView(), R.id.et_content, "装卸顺利，回款及时");
        click(layRow(a.findViewById(R.id.recyclerView), 0));
        // The picker's reply carries one picture, which must end up in the stored rating.
        Way.pick(a, 100, Way.picture("goods.png"));
        click(a.findViewById(R.id.tv_submit));
        waitToast("评价成功");
        assertEquals(8877, shadowOf(a).getResultCode());
        assertEquals("1", field("waybills", "YD0003", "isDriverComment"));
        JsonObject mine = BackendServer.store().findOne("orderRatings", "orderDetailCode", "YD0003");
        // The stored grade is the number 4, matching the bar, and the record has exactly one image
        // URL.
        assertEquals(4, mine.get("grade").getAsInt());
        assertEquals(1, mine.getAsJsonArray("imageUrlList").size());
        // back on the list (result 8877) the row offers 查看评价 instead of 评价
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 8877, null);
        Way.waitLoaded(list);
        // After reloading, the row offers 查看评价 in place of 评价.
        assertEquals(View.GONE, button(list, "YD0003", R.id.ll_pingjia).getVisibility());
        assertEquals(View.VISIBLE, button(list, "YD0003", R.id.ll_chakan).getVisibility());
    }

    @Test
    public void aWaybillCanBeRatedOnce() throws Exception {
        Way.login(Way.DRIVER);
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WayPingJiaActivity.class).putExtra("bar", "YD0005");
        // Opened directly on YD0005, which the driver has already rated.
        WayPingJiaActivity a = Way.open(WayPingJiaActivity.class, intent);
        ((RatingBar) a.findViewById(R.id.ratingBar)).setRating(5);
        Way.type(a.getWindow().getDecorView(), R.id.et_content, "再评一次");
        click(a.findViewById(R.id.tv_submit));
        // The backend refuses a second rating, and the submit view stays clickable afterwards.
        waitToast("您已评价过该运单");
        assertTrue(a.findViewById(R.id.tv_submit).isClickable());
    }

    @Test
    public void bothRatingsThenTheDriversWithItsPicture() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        click(button(list, "YD0004", R.id.ll_chakan));
        PingJiaOrderActivity both = Way.follow(list, PingJiaOrderActivity.class);
        // Both ratings load asynchronously, so the test waits for the shipper's text before
        // checking anything.
        waitFor(() -> !text(both, R.id.tv_shipper).isEmpty());
        assertEquals("货主装货及时，结算较快", text(both, R.id.tv_mine));
        // Ratings are floats and are compared within 0.01.
        assertEquals(4f, ((RatingBar) both.findViewById(R.id.ratingBar_mine)).getRating(), 0.01);
        assertEquals("司机准时到达，服务好", text(both, R.id.tv_shipper));
        assertEquals(5f, ((RatingBar) both.findViewById(R.id.ratingBar_shipper)).getRating(), 0.01);
        click(both.findViewById(R.id.lay_mine));
        WayLookPingActivity mine = Way.follow(both, WayLookPingActivity.class);
        waitFor(() -> !mine.tv_cont.getText().toString().isEmpty());
        assertEquals(4f, mine.ratingBar_hots.getRating(), 0.01);
        click(layRow(mine.rvOffice, 0));
        WayChakanActivity picture = Way.follow(mine, WayChakanActivity.class);
        // Following the picture screen drained the only started intent, so no further screen was
        // started.
        assertTrue(shadowOf(mine).getNextStartedActivity() == null);
        click(picture.img);
        // Tapping the picture finishes the picture screen.
        assertTrue(picture.isFinishing());
    }

    @Test
    public void aSideThatHasNotRatedSaysSo() throws Exception {
        Way.login(Way.DRIVER);
        WaybillActivity list = Way.waybills();
        click(button(list, "YD0005", R.id.ll_chakan));
        PingJiaOrderActivity both = Way.follow(list, PingJiaOrderActivity.class);
        waitFor(() -> !text(both, R.id.tv_mine).isEmpty());
        assertEquals("一切顺利", text(both, R.id.tv_mine));
        // When the shipper has not rated, the none label is shown and the shipper's rating bar is
        // hidden.
        assertEquals(View.VISIBLE, both.findViewById(R.id.tv_shipper_none).getVisibility());
        assertEquals(View.GONE, both.findViewById(R.id.ratingBar_shipper).getVisibility());
    }
}
