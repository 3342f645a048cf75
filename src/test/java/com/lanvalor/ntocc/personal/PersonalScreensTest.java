/*
 * Robolectric tests that drive each personal-centre list or form screen against the in-process
 * backend store and check what the screen shows and which screen it starts. Each test opens an
 * activity, waits through Personal.row until the wrapped adapter holds the expected number of
 * rows, then reads row text by view id. Some tests edit store rows through BackendServer.store()
 * before or between actions, so the next load the screen makes sees the change. Started screens
 * are checked by popping the next Intent from the activity's shadow and reading its component and
 * extras, and messages are checked by waiting for their toast.
 */
package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.personal.Personal.row;
import static com.lanvalor.ntocc.personal.Personal.rows;
import static com.lanvalor.ntocc.personal.Personal.text;
import static com.lanvalor.ntocc.personal.Personal.type;
import static com.lanvalor.ntocc.personal.Personal.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.BusRepairActivity;
import com.lanvalor.ntocc.activity.user.ContractActivity;
import com.lanvalor.ntocc.activity.user.EvaluateActivity;
import com.lanvalor.ntocc.activity.user.EvluateDetailActivity;
import com.lanvalor.ntocc.activity.user.FeedBackActivity;
import com.lanvalor.ntocc.activity.user.FreightActivity;
import com.lanvalor.ntocc.activity.user.PolicyActivity;
import com.lanvalor.ntocc.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/**
 * The personal centre's own screens: my evaluations and one evaluation, feedback, contracts,
 * policies, the freight index and vehicle repairs.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {

    /**
     * Runs before every test: freshServer comes first and then the default driver logs in, because
     * every screen here expects a logged-in driver.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        Personal.login();
    }

    /**
     * Each list screen tested here keeps its list under R.id.recycler_view; the generic
     * findViewById returns it already typed.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void evaluationsListAndOneEvaluationWithItsPhotos() throws Exception {
        EvaluateActivity activity = Robolectric.setupActivity(EvaluateActivity.class);
        // Waits for exactly two evaluation rows; row index 0 is adapter position 1, because
        // position 0 is the refresh header.
        View first = row(list(activity), 2, 0);
        assertEquals("5.0", text(first, R.id.star_num));
        assertEquals("订单号:YD202403150001", text(first, R.id.tv_dingdan));
        assertEquals("准时到达，货物完好，服务很好。", text(first, R.id.tv_ping));
        // The second evaluation has no photos, so its photo strip is GONE rather than an empty
        // list.
        assertEquals(View.GONE, row(list(activity), 2, 1).findViewById(R.id.rv_spec).getVisibility());

        click(first);
        // getNextStartedActivity removes the Intent it returns, so the later back-press check is
        // not affected by this start.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvluateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("OC0001", detail.getStringExtra("bar"));

        // The detail screen is built from the captured Intent, so it reads the same "bar" code
        // that the list passed.
        EvluateDetailActivity one = Robolectric.buildActivity(EvluateDetailActivity.class, detail).setup().get();
        View root = one.getWindow().getDecorView();
        // The detail loads asynchronously; the assertions below wait until the review text has
        // arrived.
        waitFor(() -> !text(root, R.id.tv_ping).isEmpty());
        assertEquals("评价详情", text(root, R.id.title_text));
        assertEquals("订单号:YD202403150001", text(root, R.id.tv_dingdan));
        RecyclerView photos = one.findViewById(R.id.rv_spec);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Without an exact measure and layout the photo list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1000);
        // Tapping photo position 1 must open the viewer at index 1 with the whole two-picture
        // list, not only the tapped picture.
        click(photos.findViewHolderForAdapterPosition(1).itemView);
        Intent picture = shadowOf(one).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(1, picture.getIntExtra("currentPos", -1));
        assertEquals(2, picture.getStringArrayListExtra("PicList").size());

        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherDriversEvaluationIsNotShown() throws Exception {
        // OC9999 is a code this driver has no evaluation for: the screen shows a toast and leaves
        // the review text empty.
        EvluateDetailActivity one = Robolectric.buildActivity(EvluateDetailActivity.class,
                new Intent().putExtra("bar", "OC9999")).setup().get();
        waitForToast("评价不存在");
        assertEquals("", text(one.getWindow().getDecorView(), R.id.tv_ping));
    }

    @Test
    public void feedbackIsSentListedAndAnswered() throws Exception {
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        // The seed data holds one feedback that has already been answered.
        View old = row(list(activity), 1, 0);
        assertEquals("已回复", text(old, R.id.tv_row_status));
        assertEquals("平台客服：感谢建议，下个版本上线。", text(old, R.id.tv_row_info));

        // An empty form is rejected with a toast before anything is sent.
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("请填写反馈内容");
        type(activity.getWindow().getDecorView(), R.id.et_content, "卸货地址定位不准");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("提交成功，感谢您的反馈");
        // The new feedback is added at the top: there are now two rows, it is index 0, and the
        // input field is cleared.
        View mine = row(list(activity), 2, 0);
        assertEquals("卸货地址定位不准", text(mine, R.id.tv_row_title));
        assertEquals("待回复", text(mine, R.id.tv_row_status));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.et_content));

        // Tapping a row opens a reply dialog; confirming it with no text is rejected with a toast.
        click(mine);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("请填写回复内容");
        // row lays the list out again and returns the view now bound to row 0, which the second
        // dialog is opened from.
        click(row(list(activity), 2, 0));
        ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("在新乡东站附近");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("回复成功");
        // row runs again on each poll until row 0's info line reads the reply with the "我："
        // prefix.
        waitFor(() -> text(row(list(activity), 2, 0), R.id.tv_row_info).equals("我：在新乡东站附近"));
    }

    @Test
    public void contractsOpenTheirPage() throws Exception {
        ContractActivity activity = Robolectric.setupActivity(ContractActivity.class);
        assertEquals("我的合同", text(activity.getWindow().getDecorView(), R.id.title_text));
        View first = row(list(activity), 2, 0);
        assertEquals("道路货物运输合同", text(first, R.id.tv_row_title));
        assertEquals("已签署", text(first, R.id.tv_row_status));
        assertEquals("未签署", text(row(list(activity), 2, 1), R.id.tv_row_status));

        click(first);
        // The page start is polled for rather than read at once, because it does not happen within
        // the click.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is BASE_URL plus the contract path and the contract code CT0001, and it is
        // passed in the "tupian" extra.
        assertEquals(BackendServer.BASE_URL + "/ntocc-basic-api/orderDetailContract/page/CT0001", page.getStringExtra("tupian"));
        assertEquals("运输合同", page.getStringExtra("title"));

        // Giving the second stored contract the partyCode P0003 makes a tap on it report that the
        // waybill has no contract.
        BackendServer.store().rows("contracts").get(1).addProperty("partyCode", "P0003");
        click(row(list(activity), 2, 1));
        waitForToast("该运单没有合同");
    }

    @Test
    public void policiesOpenTheirPage() throws Exception {
        PolicyActivity activity = Robolectric.setupActivity(PolicyActivity.class);
        View first = row(list(activity), 1, 0);
        assertEquals("中国人民财产保险", text(first, R.id.tv_row_title));
        assertEquals("保费 ¥36.00", text(first, R.id.tv_row_status));
        click(first);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackendServer.BASE_URL + "/ntocc-basic-api/openInsure/page/PL0001", page.getStringExtra("tupian"));
    }

    @Test
    public void freightIndexPagesThroughThePrices() throws Exception {
        // Nine prices are added to the seeded ones, making 12 in total: the first page shows 10,
        // and the next page adds the last 2.
        for (int i = 0; i < 9; i++) {
            JsonObject price = new JsonObject();
            price.addProperty("startAddress", "测试起点" + i);
            price.addProperty("endAddress", "测试终点");
            price.addProperty("freightPrice", "1" + i);
            price.addProperty("unitName", "吨");
            // The dates run from 2023-01-01 for i = 0 to 2023-01-09 for i = 8; the single-digit
            // day works only because i + 1 never exceeds 9.
            price.addProperty("gmtCreated", "2023-01-0" + (i + 1));
            BackendServer.store().insert("freightIndex", price);
        }
        FreightActivity activity = Robolectric.setupActivity(FreightActivity.class);
        View first = row(list(activity), 10, 0);
        assertEquals("河南省郑州市 → 河南省新乡市", text(first, R.id.tv_row_title));
        assertEquals("¥45.00/吨", text(first, R.id.tv_row_status));

        // a short screen scrolled to its end loads the next page
        RecyclerView prices = list(activity);
        // 400 px is shorter than ten rows, so the list can really scroll; the same exact specs are
        // reused for both layouts.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        prices.measure(width, height);
        prices.layout(0, 0, 1080, 400);
        // Adapter position 10 is the last one (header plus 10 rows gives positions 0 to 10); the
        // scroll only takes effect on the next measure and layout.
        prices.scrollToPosition(10);
        prices.measure(width, height);
        prices.layout(0, 0, 1080, 400);
        prices.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // 12 = the 10 rows of the first page + the 2 remaining prices; the last row (index 11) is
        // expected to be the first price inserted.
        waitFor(() -> rows(prices) == 12);
        assertEquals("测试起点0 → 测试终点", text(row(prices, 12, 11), R.id.tv_row_title));
    }

    @Test
    public void aRepairIsReportedAndListed() throws Exception {
        // The plate field comes prefilled with the driver's vehicle.
        BusRepairActivity activity = Robolectric.setupActivity(BusRepairActivity.class);
        View root = activity.getWindow().getDecorView();
        assertEquals("豫A7K352", text(root, R.id.et_chepai));
        assertEquals("已完成", text(row(list(activity), 1, 0), R.id.tv_row_status));

        click(activity.findViewById(R.id.tv_apply));
        // With both plate and content empty, the form is refused before any request.
        waitForToast("请填写车牌号和维修内容");
        type(root, R.id.et_chepai, "A12345");
        type(root, R.id.et_content, "刹车异响");
        click(activity.findViewById(R.id.tv_apply));
        // "A12345" fails the plate format check even though the content is now filled.
        waitForToast("请输入正确的车牌号");
        // A lower-case plate is accepted and listed in upper case, as row 0 shows below.
        type(root, R.id.et_chepai, "豫a7k352");
        type(root, R.id.et_address, "新乡市红旗区");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("报修成功，请保持电话畅通");
        View mine = row(list(activity), 2, 0);
        assertEquals("豫A7K352", text(mine, R.id.tv_row_title));
        assertEquals("待处理", text(mine, R.id.tv_row_status));
        // The info line joins the repair content and the address with a newline.
        assertEquals("维修内容：刹车异响\n地点：新乡市红旗区", text(mine, R.id.tv_row_info));
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        // Removes the single seeded policy, so the screen loads an empty list and shows its
        // no-data view.
        BackendServer.store().table("policies").remove(0);
        PolicyActivity activity = Robolectric.setupActivity(PolicyActivity.class);
        waitFor(() -> activity.findViewById(R.id.txt_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list(activity)));
    }

    @Test
    public void anExpiredLoginSendsTheDriverToLogIn() throws Exception {
        // With the tokens expired, the screen's load leads to LoginActivity; that start is
        // recorded on the application's shadow, not the activity's, and the list stays empty.
        BackendServer.expireTokens();
        ContractActivity activity = Robolectric.setupActivity(ContractActivity.class);
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(shadowOf(activity.getApplication()).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals(0, rows(list(activity)));
    }
}
