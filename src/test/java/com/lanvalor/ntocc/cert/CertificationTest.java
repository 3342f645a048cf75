/*
 * Exercises driver, team-driver and fleet certification and the tax-check screen end to end
 * against BackendServer, with TestSupport.freshServer run before each test. Most tests log in by
 * phone, open a screen under Robolectric, wait for its first data, then fill fields or upload
 * photos. They submit through the confirm dialog and check toasts, view texts and stored records.
 * uploadPhoto plays the photo flow by hand: it builds the upload screen from the form's intent,
 * picks the album entry, returns a written file as the picker result, and hands the upload
 * screen's result back to the form. The tax test also taps rows with real touch events and feeds a
 * liveness result straight into the check screen.
 */
package com.lanvalor.ntocc.cert;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.FaceLivenessExpActivity;
import com.lanvalor.ntocc.activity.UserShuiWuRenZhengActivity;
import com.lanvalor.ntocc.login.ForgetActivity;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyProgressDialog;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.MotionEvent;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import com.lanvalor.ntocc.activity.user.DriverActivity;
import com.lanvalor.ntocc.activity.user.DriverOneActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.TeamDriverActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lzy.imagepicker.bean.ImageItem;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Driver, team-driver and fleet certification, the certificate photos with their OCR prefill, and
 * the certificate photo screen of the password reset, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Before
    public void setUp() throws Exception {
        // Called before each test, so each test starts from freshServer's state instead of records
        // an earlier test wrote.
        TestSupport.freshServer();
    }

    /** Logs in through the login screen, as a driver does. */
    static void login(String phone) throws Exception {
        // The password is always 123456, whatever phone is passed.
        TestSupport.login(phone, "123456");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static void waitForToast(String text) throws Exception {
        TestSupport.waitForToast(text);
    }

    /** The form is ready once its field rules have come (they show the red markers). */
    static void waitForRules(Activity a, int markerId) throws Exception {
        // Polls only the marker's visibility. Tests call it before typing, so they act on a form
        // whose rules have already been applied.
        waitFor(() -> a.findViewById(markerId).getVisibility() == View.VISIBLE);
    }

    /**
     * Taps a photo row, and in the upload screen it opens: 上传 → 相册 → the picked file, whose name the
     * OCR stand-in knows. The upload screen's result goes back to the form, as the system would.
     */
    static Intent uploadPhoto(Activity form, int rowId, String fileName) throws Exception {
        // The always-true check means this overload does not wait on the upload screen's own
        // request.
        return uploadPhoto(form, rowId, fileName, () -> true);
    }

    /** As above, once the upload screen is ready (its own first request has come back). */
    static Intent uploadPhoto(Activity form, int rowId, String fileName, Callable<Boolean> ready) throws Exception {
        click(form.findViewById(rowId));
        Intent toUpload = shadowOf(form).getNextStartedActivity();
        assertNotNull(toUpload);
        // Robolectric only records the intent the form starts, so the upload screen is built from
        // it here. Class.forName on the component name lets each form bring its own upload screen
        // class.
        Activity upload = Robolectric.buildActivity(
                Class.forName(toUpload.getComponent().getClassName()).asSubclass(Activity.class), toUpload).setup().get();
        // ready is polled after setup has run the upload screen's lifecycle.
        waitFor(ready);
        click(upload.findViewById(R.id.sure));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_list);
        // Position 1 is the second list entry. Its click leads to the picker launch read below.
        list.performItemClick(null, 1, 1);
        // Running queued main-looper work makes the picker launch recorded before it is read.
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        File file = new File(upload.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are a short text body, not an image; writing them only makes the picked
            // path exist in the cache dir.
            out.write(("photo of " + fileName).getBytes("UTF-8"));
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // 1004 with extra_result_items is the result code and extra the lzy image picker returns;
        // the list holds the one ImageItem.
        shadowOf(upload).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        // The upload screen finishes on its own after its requests. Waiting on isFinishing means
        // its result code and intent are set before they are read.
        waitFor(upload::isFinishing);
        Intent result = shadowOf(upload).getResultIntent();
        // Robolectric does not pass results between activities, so the upload screen's code and
        // intent go to the form by hand. The original toUpload intent is used so the form can
        // match its request.
        shadowOf(form).receiveResult(toUpload, shadowOf(upload).getResultCode(), result);
        idle();
        // The result goes back to the caller so tests can inspect its code, bean and ocrBean
        // extras.
        return result;
    }

    /** Shows the date picker of a row and takes the date it starts at (today). */
    static String pickToday(Activity a, int rowId) {
        click(a.findViewById(rowId));
        // The picker's confirm button is found by its view tag, and tapping it without turning any
        // wheel keeps the starting date.
        click(a.getWindow().getDecorView().findViewWithTag("submit"));
        // The expected text uses yyyy-MM-dd, the same form the row shows.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Confirms the "请确认提交认证信息？" dialog. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请确认提交认证信息？", ((TextView) dialog.findViewById(R.id.txt_count)).getText().toString());
        click(dialog.findViewById(R.id.ok_tv3));
    }

    static JsonObject record(String partyCode) {
        // Reads the drivers table by partyCode; the fleet test reads P0803 from the same table.
        return BackendServer.store().findOne("drivers", "partyCode", partyCode);
    }

    @Test
    public void driverCertifiesWithPhotosReadByOcr() throws Exception {
        login("13800000805");
        // never certified: the summary's 编辑 opens the form
        DriverOneActivity summary = Robolectric.setupActivity(DriverOneActivity.class);
        // The summary fills the name from the server, so the test waits for 孙伟 before tapping.
        waitFor(() -> "孙伟".equals(text(summary, R.id.nick)));
        click(summary.findViewById(R.id.but));
        // The form is built from the intent the summary started, so it gets whatever extras that
        // button set.
        DriverActivity activity = Robolectric.buildActivity(DriverActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        waitForRules(activity, R.id.name_logo);
        assertEquals(View.GONE, activity.findViewById(R.id.txt_idCardDueDate_tishi).getVisibility());

        uploadPhoto(activity, R.id.ll_fan, "driver_idcard_front.jpg");
        // Each upload is followed by asserts on the fields its recognition result filled; the
        // front side gives name, ID number and address.
        assertEquals("孙伟", text(activity, R.id.nick));
        assertEquals("410105199203154419", text(activity, R.id.idcard_num));
        assertEquals("河南省郑州市金水区", text(activity, R.id.address));
        assertEquals("司机身份证人像面照片已上传", text(activity, R.id.tv_fan));
        uploadPhoto(activity, R.id.ll_shou, "driver_idcard_back.jpg");
        // The back side gives the long-term date 9999-12-31 and ticks check_idcard_time, the same
        // box submitNamesTheFirstMissingField ticks by hand.
        assertEquals("9999-12-31", text(activity, R.id.txt_idCardDueDate));
        assertTrue(((CheckBox) activity.findViewById(R.id.check_idcard_time)).isChecked());
        uploadPhoto(activity, R.id.ll_driver, "driver_photo.jpg");
        uploadPhoto(activity, R.id.ll_zheng, "driving_license.jpg");
        assertEquals("410105199203154419", text(activity, R.id.jiashi));
        assertEquals("2016-04-01", text(activity, R.id.tv_jia_start_time));
        assertEquals("A2", text(activity, R.id.txt_zhunjia));
        uploadPhoto(activity, R.id.ll_ying, "work_license.jpg");
        assertEquals("2031-06-30", text(activity, R.id.tv_congye));

        String issued = pickToday(activity, R.id.txt_idCardFormDate);
        assertEquals(issued, text(activity, R.id.txt_idCardFormDate));
        type(activity, R.id.txt_jiashizheng_fazhengjiguan, "郑州市公安局交通警察支队");
        click(activity.findViewById(R.id.but));
        confirm();
        waitForToast("提交成功，请等待审核");
        // After the success toast the form finishes itself.
        assertTrue(activity.isFinishing());

        JsonObject rec = record("P0805");
        assertEquals("孙伟", rec.get("name").getAsString());
        assertEquals(issued, rec.get("idCardFormDate").getAsString());
        assertEquals("9999-12-31", rec.get("idCardDueDate").getAsString());
        assertEquals("A2", rec.get("vehicleClass").getAsString());
        // countyName 金水区 matches the address that the front photo filled in.
        assertEquals("金水区", rec.get("countyName").getAsString());
        // The user record holds authStatus 1 after submit, and a fresh summary then shows 审核中.
        assertEquals(1, BackendServer.store().userByCode("P0805").get("authStatus").getAsInt());
        DriverOneActivity after = Robolectric.setupActivity(DriverOneActivity.class);
        waitFor(() -> "审核中".equals(text(after, R.id.tv_syatus)));
    }

    @Test
    public void submitNamesTheFirstMissingField() throws Exception {
        login("13800000805");
        DriverActivity activity = Robolectric.setupActivity(DriverActivity.class);
        waitForRules(activity, R.id.name_logo);
        type(activity, R.id.nick, "");
        click(activity.findViewById(R.id.but));
        assertEquals("请输入驾驶员姓名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.nick, "孙伟");
        // A ten-digit ID number fails the format rule; the eighteen-digit one below passes it.
        type(activity, R.id.idcard_num, "4101051992");
        click(activity.findViewById(R.id.but));
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.idcard_num, "410105199203154419");
        click(activity.findViewById(R.id.but));
        // Each tap's toast names only the first rule still unmet, so the test clears them one at a
        // time.
        assertEquals("请选择身份证有效期", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.check_idcard_time)).setChecked(true);
        click(activity.findViewById(R.id.but));
        assertEquals("请选择通信地址，精确到县区", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.check_xieyi_no)).setChecked(true);
        click(activity.findViewById(R.id.but));
        assertEquals("请阅读并同意《司机授权委托书》", ShadowToast.getTextOfLatestToast());
        // None of the failed submits closes the form.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addressPickerOpensOnceTheProvincesAreFetched() throws Exception {
        login("13800000805");
        DriverActivity activity = Robolectric.setupActivity(DriverActivity.class);
        // Polls the shared Constant address list until it is filled, then idles so the screen's
        // own handling runs before the tap.
        waitFor(() -> !Constant.getAllAddressBean().isEmpty());
        idle();
        click(activity.findViewById(R.id.ll_xuanze));
        View submit = activity.getWindow().getDecorView().findViewWithTag("submit");
        assertNotNull("the address picker is open", submit);
        click(submit);
        // Submitting the picker as it opens fills 河南省郑州市中原区.
        assertEquals("河南省郑州市中原区", text(activity, R.id.address));
    }

    @Test
    public void rejectedDriverSeesTheReasonAndTheReviewSteps() throws Exception {
        login("13800000801");
        DriverOneActivity summary = Robolectric.setupActivity(DriverOneActivity.class);
        waitFor(() -> "王磊".equals(text(summary, R.id.nick)));
        assertEquals("已驳回", text(summary, R.id.tv_syatus));
        assertEquals("驳回原因:驾驶证照片不清晰，请重新上传", text(summary, R.id.tv_syatus_info));
        // The review steps block becomes visible separately from the name, so the test waits on it
        // before counting two steps.
        waitFor(() -> summary.findViewById(R.id.lay_review_record).getVisibility() == View.VISIBLE);
        RecyclerView steps = summary.findViewById(R.id.rv_review_record);
        assertEquals(2, steps.getAdapter().getItemCount());

        click(summary.findViewById(R.id.but));
        assertEquals(DriverActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        // The started intent is only checked for its class. The form is then started fresh without
        // it and still loads the saved record and the rejection reason.
        DriverActivity form = Robolectric.setupActivity(DriverActivity.class);
        waitFor(() -> "410105198802143418".equals(text(form, R.id.idcard_num)));
        assertEquals("已驳回", text(form, R.id.tv_syatus));
        assertEquals("驳回原因:驾驶证照片不清晰，请重新上传", text(form, R.id.tv_syatus_info));
        assertEquals(View.GONE, form.findViewById(R.id.txt_idCardDueDate_tishi).getVisibility());
        // a resubmit with one field changed
        type(form, R.id.et_gongzuodanwei, "郑州顺达运输有限公司");
        click(form.findViewById(R.id.but));
        confirm();
        waitForToast("提交成功，请等待审核");
        // Only workCompany was changed, and the stored record shows the new value.
        assertEquals("郑州顺达运输有限公司", record("P0801").get("workCompany").getAsString());
    }

    @Test
    public void certifiedDriverSummaryIsReadOnlyAndShowsItsExpiredCertificates() throws Exception {
        login("13800000802");
        // The stored record is changed before the summary loads, so the ID-card expiry hint shows.
        record("P0802").addProperty("idCardDueDate", "2020-01-01");
        DriverOneActivity summary = Robolectric.setupActivity(DriverOneActivity.class);
        waitFor(() -> "赵强".equals(text(summary, R.id.nick)));
        assertEquals(View.VISIBLE, summary.findViewById(R.id.txt_idCardDueDate_tishi).getVisibility());
        assertEquals("审核通过", text(summary, R.id.tv_syatus));
        assertEquals("编辑", text(summary, R.id.but));
        // For an approved driver the fields are not focusable.
        assertFalse(summary.findViewById(R.id.jiashi).isFocusable());
        int red = ContextCompat.getColor(summary, R.color.red);
        // The wait is on the text colour because the red is applied after the data loads;
        // 2020-05-01 is in the past.
        waitFor(() -> ((TextView) summary.findViewById(R.id.tv_jia_time)).getCurrentTextColor() == red);
        assertEquals("2020-05-01", text(summary, R.id.tv_jia_time));
        click(summary.findViewById(R.id.but));
        // For an approved record, 编辑 only raises this toast.
        assertEquals("审核通过的司机不允许修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamDriverSeesTheFleetsRecordReadOnly() throws Exception {
        login("13800000804");
        TeamDriverActivity activity = Robolectric.setupActivity(TeamDriverActivity.class);
        waitFor(() -> "陈涛".equals(text(activity, R.id.nick)));
        assertEquals("审核中", text(activity, R.id.tv_syatus));
        assertEquals("13800000804", text(activity, R.id.txt_driverphone));
        waitFor(() -> "豫A88K21".equals(text(activity, R.id.chepai_num)));
        // The submit button is GONE for a team driver, and the photo rows answer with a
        // no-permission toast.
        assertEquals(View.GONE, activity.findViewById(R.id.but).getVisibility());
        click(activity.findViewById(R.id.ll_congye));
        assertEquals("您是车队司机，没有编辑权限", ShadowToast.getTextOfLatestToast());
        // The date row still opens its picker and takes the date, unlike the photo row above.
        String issued = pickToday(activity, R.id.txt_idCardFormDate);
        assertEquals(issued, text(activity, R.id.txt_idCardFormDate));
    }

    @Test
    public void fleetCertifiesWithItsLicencesAndShareRatio() throws Exception {
        login("13800000803");
        TeamAutherActivity activity = Robolectric.setupActivity(TeamAutherActivity.class);
        waitFor(() -> "刘洋".equals(text(activity, R.id.et_lianxi)));
        // The fleet form reuses ll_zheng and ll_shou for the ID photos and adds ll_yingye and
        // ll_daolu for the licences.
        uploadPhoto(activity, R.id.ll_zheng, "idcard_front.jpg");
        assertEquals("李明", text(activity, R.id.faren));
        assertEquals("320102199003152717", text(activity, R.id.idcard_num));
        uploadPhoto(activity, R.id.ll_shou, "idcard_back.jpg");
        assertEquals("2035-06-01", text(activity, R.id.txt_idCardDueDate));
        uploadPhoto(activity, R.id.ll_yingye, "business_license.jpg");
        assertEquals("91410100MA44ABCD1X", text(activity, R.id.zhizhao));
        uploadPhoto(activity, R.id.ll_daolu, "road_permit.jpg");
        assertEquals("豫交运管许可郑字410100002号", text(activity, R.id.yunshu));

        type(activity, R.id.nick, "郑州顺达车队");
        waitFor(() -> !Constant.getAllAddressBean().isEmpty());
        idle();
        click(activity.findViewById(R.id.ll_xuanze));
        // Submitting the address picker as it opens picks the county the stored record shows as
        // 中原区.
        click(activity.getWindow().getDecorView().findViewWithTag("submit"));
        type(activity, R.id.et_address, "建设路8号");
        ((CheckBox) activity.findViewById(R.id.check_receiveYes)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.check_qingfen)).setChecked(true);
        // check_qingfen with 30 typed is stored as shareRatio, as the string 30.
        type(activity, R.id.tv_qingfenbilv, "30");
        click(activity.findViewById(R.id.but));
        confirm();
        waitForToast("提交成功，请等待审核");

        JsonObject rec = record("P0803");
        // linkMan holds what was typed into nick.
        assertEquals("郑州顺达车队", rec.get("linkMan").getAsString());
        assertEquals("30", rec.get("shareRatio").getAsString());
        assertEquals("91410100MA44ABCD1X", rec.get("businessLicenseNumber").getAsString());
        assertEquals("中原区", rec.get("countyName").getAsString());
        // For a fleet the test reads authStatus from the drivers record, whereas the driver test
        // read it from the user record.
        assertEquals(1, rec.get("authStatus").getAsInt());
    }

    @Test
    public void fleetFormNamesTheMissingFleetName() throws Exception {
        login("13800000803");
        TeamAutherActivity activity = Robolectric.setupActivity(TeamAutherActivity.class);
        waitFor(() -> "刘洋".equals(text(activity, R.id.et_lianxi)));
        click(activity.findViewById(R.id.but));
        // With nothing filled, the first rule reported is the fleet name, ahead of any photo.
        assertEquals("请输入车队名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idPhotoForThePasswordResetIsUploaded() throws Exception {
        // No login runs in this test, so the branch code is set directly before the screen opens.
        Constant.setBranchCode("PG0001");
        ForgetActivity forget = Robolectric.setupActivity(ForgetActivity.class);
        Intent result = uploadPhoto(forget, R.id.ll_zheng, "reset_idcard_front.jpg",
                () -> !Constant.getComplainLine().isEmpty());
        assertEquals("1", result.getStringExtra("code"));
        // bean holds the uploaded file's URL under BASE_URL and the file path.
        assertTrue(result.getStringExtra("bean").startsWith(BackendServer.BASE_URL + "/ntocc-tps-api/file/"));
        assertEquals(forget.getString(R.string.idcard_zheng), text(forget, R.id.tv_zheng));
    }

    /** Taps a row of a list, as a finger does (the list's touch listener sees it). */
    static void tapRow(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static String rowStatus(RecyclerView list, int position) {
        // The row is read by child index as well, so the caller waits until the children exist.
        return ((TextView) list.getChildAt(position).findViewById(R.id.txt_verify_status)).getText().toString();
    }

    @Test
    public void taxChecksPassWithAPhotoAndTheFaceCheck() throws Exception {
        login("13800000802");
        // the certification screens store the review state the tax checks ask for
        Robolectric.setupActivity(DriverOneActivity.class);
        // Waits for the stored value 3 before the tax screen opens.
        waitFor(() -> MyPreferenceManager.getInt("authStatus", 0) == 3);
        UserShuiWuRenZhengActivity activity = Robolectric.setupActivity(UserShuiWuRenZhengActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits on both the adapter count and the laid-out children, because tapRow and rowStatus
        // read children.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("根据税务要求，司机需每月完成一次实名核验", text(activity, R.id.txt_shuiwu_tishi));

        tapRow(list, 2);
        // Row 2 is already verified and only toasts; row 1 toasts that liveness is not set up.
        assertEquals("您已通过核验", ShadowToast.getTextOfLatestToast());
        tapRow(list, 1);
        assertEquals("未配置活体检测,请联系管理员", ShadowToast.getTextOfLatestToast());

        tapRow(list, 0);
        // Row 0 opens the image picker for a result. This time the photo is a real 40 by 40 JPEG,
        // unlike uploadPhoto's text body.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getFilesDir(), "tax_check.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(activity).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        waitForToast("核验成功！");
        // Polls until the rows are laid out again and row 0 reads 已核验.
        waitFor(() -> list.getChildCount() == 3 && "已核验".equals(rowStatus(list, 0)));

        // The liveness check (its licence is not configured, so the app never opens it by itself)
        // returns 6663 with the best frame; that result passes the face check.
        FaceLivenessExpActivity face = Robolectric.setupActivity(FaceLivenessExpActivity.class);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        ImageInfo frame = new ImageInfo();
        // The frame is the JPEG as unwrapped Base64 under the key bestImage0, and the same map is
        // passed as both crop arguments.
        frame.setBase64(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        HashMap<String, ImageInfo> crops = new HashMap<>();
        crops.put("bestImage0", frame);
        face.onLivenessCompletion(FaceStatusNewEnum.OK, "", crops, crops, 1);
        assertEquals(6663, shadowOf(face).getResultCode());
        // Hands the check screen request code 3335 with the face screen's result, as the system
        // would after a for-result launch.
        activity.onActivityResult(3335, 6663, shadowOf(face).getResultIntent());
        waitForToast("核验成功！");
        waitFor(() -> list.getChildCount() == 3 && "已核验".equals(rowStatus(list, 1)));
    }

    @Test
    public void unreadablePhotoIsStillUploadedWithoutPrefill() throws Exception {
        login("13800000803");
        TeamAutherActivity activity = Robolectric.setupActivity(TeamAutherActivity.class);
        waitFor(() -> "刘洋".equals(text(activity, R.id.et_lianxi)));
        Intent result = uploadPhoto(activity, R.id.ll_zheng, "blurry_photo.jpg");
        // blurry_photo.jpg gives no ocrBean, but bean still carries the upload.
        assertNotNull(result.getStringExtra("bean"));
        assertEquals(null, result.getSerializableExtra("ocrBean"));
        assertEquals("", text(activity, R.id.faren));
        assertEquals("身份证人像面照片已上传", text(activity, R.id.tv_zheng));
        Dialog last = ShadowDialog.getLatestDialog();
        // faren stays empty while the row still reports the upload. The latest dialog, if it is
        // the progress dialog, must already be closed.
        assertFalse("the upload's loading dialog is closed", last instanceof MyProgressDialog && last.isShowing());
    }
}
