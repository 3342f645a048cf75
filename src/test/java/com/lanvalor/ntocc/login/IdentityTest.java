/*
 * Drives the driver identity flow against the backend: a driver without ID details logs in, picks
 * front and back ID photos through the photo sheet, and submits. The upload screen then hands the
 * front photo's recognised details and both uploaded paths to the recognition screen. Once its
 * fields are filled, that screen starts the face check. The helpers build on each other: logIn,
 * then picked to build a picker result, then pickFromAlbum to feed it back, with uploadIdPhotos
 * running the whole upload and returning the Intent it started. A third test expires tokens on the
 * server and checks that the next request logs the user out.
 */
package com.lanvalor.ntocc.login;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.login.LoginTest.openLogin;
import static com.lanvalor.ntocc.login.LoginTest.type;
import static com.lanvalor.ntocc.login.LoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any login, so each test's accounts and tokens come from
        // the state this call sets up.
        TestSupport.freshServer();
    }

    /**
     * Uses LoginTest.openLogin, which already waits for the branch code and ticks the agreement
     * box. Without the tick, the login click would stop at the agreement toast.
     */
    private static void logIn(String phone) throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.btn_login));
        // A successful login finishes the login screen. On a wrong password it stays open, and
        // waitFor fails the test.
        waitFor(login::isFinishing);
    }

    /**
     * A photo on the device, as the picker hands it back.
     */
    private static Intent picked(String name) throws Exception {
        // Writes a real 40x30 JPEG into the app's files directory, so the screen receives a path
        // to a file that can actually be read and uploaded.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The result carries a one-item ImageItem list under ImagePicker.EXTRA_RESULT_ITEMS, the
        // same shape the picker returns.
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    /**
     * Chooses 相册 in the photo sheet and returns a picture from it.
     */
    private static void pickFromAlbum(Activity activity, String name) throws Exception {
        // The latest dialog is the photo sheet that the preceding click opened. Position 1 is its
        // second entry, the album choice.
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Choosing the album must start ImageGridActivity. Asserting this first makes a wrong
        // sheet choice fail here and not at the upload.
        assertEquals(ImageGridActivity.class.getName(), started.getComponent().getClassName());
        // receiveResult delivers the picked file to the activity's onActivityResult with
        // RESULT_CODE_ITEMS, just as if the picker screen had returned.
        shadowOf(activity).receiveResult(started, ImagePicker.RESULT_CODE_ITEMS, picked(name));
    }

    /**
     * The new driver's ID photos, uploaded through the upload screen; returns what it opens next.
     */
    private static Intent uploadIdPhotos() throws Exception {
        // This account has no ID on record; LoginTest.loginOfANewDriverAsksForTheIdCard shows that
        // its login leads to this upload screen.
        logIn("13800000002");
        IdentityCardInformationActivity activity = Robolectric.setupActivity(IdentityCardInformationActivity.class);
        click(activity.findViewById(R.id.btn_update));
        // Submitting with no photos only shows a toast. It is checked synchronously, before any
        // upload.
        assertEquals("请先上传身份证", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.img_font));
        pickFromAlbum(activity, "idcard_front.jpg");
        waitForToast("上传成功");
        // Clearing the toast is needed because both uploads show the same success text. Without
        // the reset, the second waitForToast would pass at once on the front photo's toast.
        ShadowToast.reset();
        click(activity.findViewById(R.id.img_backinfo));
        pickFromAlbum(activity, "idcard_back.jpg");
        waitForToast("上传成功");
        // Gives work still running after the toast a moment, then idle runs whatever it posted to
        // the main thread before the submit click.
        Thread.sleep(300);
        TestSupport.idle();

        click(activity.findViewById(R.id.btn_update));
        // Returns null if the submit started nothing, for example when an upload had not been
        // recorded.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void idPhotosAreUploadedAndTheFrontIsRead() throws Exception {
        Intent next = uploadIdPhotos();
        assertEquals(IndentityInformationRecognitionActivity.class.getName(), next.getComponent().getClassName());
        OcrBean ocr = (OcrBean) next.getSerializableExtra("indetityInformation");
        assertEquals("李明", ocr.getData().getName());
        assertEquals("320102199003152717", ocr.getData().getIdentity());
        // Both photo extras must be server paths containing "/file/", not the local file paths the
        // picker returned.
        assertTrue(next.getStringExtra("imgFont").contains("/file/"));
        assertTrue(next.getStringExtra("imgBack").contains("/file/"));
    }

    @Test
    public void confirmedIdentityIsCheckedAgainstTheFace() throws Exception {
        // A null OcrBean makes the recognition screen open with empty name and ID fields, so the
        // first submit hits the completeness check.
        Intent intent = uploadIdPhotos().putExtra("indetityInformation", (OcrBean) null);
        IndentityInformationRecognitionActivity activity = Robolectric.buildActivity(
                IndentityInformationRecognitionActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.btn_update));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.name)).setText("李明");
        ((TextView) activity.findViewById(R.id.idNum)).setText("320102199003152717");
        click(activity.findViewById(R.id.btn_update));
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceRecognitionActivity.class.getName(), face.getComponent().getClassName());

        FaceRecognitionActivity check = Robolectric.buildActivity(FaceRecognitionActivity.class, face).setup().get();
        click(check.findViewById(R.id.btn_face));
        Intent camera = shadowOf(check).getNextStartedActivity();
        // The face button opens the picker in take-photo mode, signalled by the boolean extra
        // "TAKE".
        assertTrue(camera.getBooleanExtra("TAKE", false));
        // The returned photo stands for the camera shot. The server's answer then shows the
        // success toast and finishes the check screen.
        shadowOf(check).receiveResult(camera, ImagePicker.RESULT_CODE_ITEMS, picked("face.jpg"));
        waitForToast("认证成功");
        assertTrue(check.isFinishing());
    }

    @Test
    public void anExpiredTokenLogsOutAndOpensLogin() throws Exception {
        logIn("13800000001");
        BackendServer.expireTokens();
        String[] seen = new String[1];
        // A plain authenticated request made after expiry. The callback records which branch ran,
        // and the status if it was the error branch.
        OkgoUtils.get(HttpPath.me_center, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                seen[0] = "ok";
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                seen[0] = String.valueOf(bean.getStatus());
            }
        });
        // Waits on the cleared token, because the error callback and the logout are expected to
        // have run by then.
        waitFor(() -> Constant.getToken().isEmpty());
        assertEquals("21332", seen[0]);
        // The default "x" would come back for a missing key, so this passes only if the code is
        // stored as an empty string.
        assertEquals("", MyPreferenceManager.getString("code", "x"));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The application may have started other screens first. The loop discards intents until it
        // finds LoginActivity or runs out.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        // The login screen is started from the application context, not an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue(next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
