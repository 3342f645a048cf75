/*
 * Exercises the about screen under Robolectric against the in-process backend, which each test
 * starts fresh with the seeded platform and app version. setUp starts the main screen first
 * because the platform defaults, including the branch code, arrive with it; openAbout then waits
 * for the platform name before any assertion. Tests change the store's app info to reach the
 * newer-version and forced-update paths. They follow the download through the unknown-sources
 * setting to the install intent by driving the shadowed package manager and activity results.
 */
package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.personal.Personal.text;
import static com.lanvalor.ntocc.personal.Personal.type;
import static com.lanvalor.ntocc.personal.Personal.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.AboutActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.view.MyDialogtwo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

/**
 * The about screen: the platform's details, the version and the update check, the server
 * address setting and the agreement pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test keeps store edits in one test from leaking into the next.
        TestSupport.freshServer();
        // the platform's defaults come with the app's start, before any login
        Robolectric.setupActivity(MainActivity.class);
        // The wait ensures branch code "PG0001" is set before the about screen asks for the
        // platform's details.
        waitFor(() -> "PG0001".equals(Constant.getBranchCode()));
    }

    private static AboutActivity openAbout() throws Exception {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        // Once the platform name is filled in, the details reply has been handled.
        waitFor(() -> !text(activity.getWindow().getDecorView(), R.id.tv_name).isEmpty());
        return activity;
    }

    @Test
    public void aboutShowsThePlatformAndTheVersion() throws Exception {
        AboutActivity activity = openAbout();
        View root = activity.getWindow().getDecorView();
        assertEquals("兰沃司机", text(root, R.id.tv_name));
        assertEquals("400-820-6688", text(root, R.id.tv_tel));
        assertEquals("http://www.lanvalor.example", text(root, R.id.tv_url));
        assertEquals("兰沃物流科技有限公司", text(root, R.id.txt_group_name));
        assertEquals("V1.0.0", text(root, R.id.tv_vision));
        assertEquals("已为最新版本", text(root, R.id.txt_check_vision));
        // The support number is also kept in Constant.
        assertEquals("400-820-6688", Constant.getMobilePhone());

        click(activity.findViewById(R.id.lay_tel));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Tapping the number opens the dialler with it rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6688", dial.getDataString());
        click(activity.findViewById(R.id.ll_web));
        // The site link passes its address in the "tupian" extra, the same key the agreement pages
        // use.
        assertEquals("http://www.lanvalor.example", shadowOf(activity).getNextStartedActivity().getStringExtra("tupian"));
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheAgreementPages() throws Exception {
        AboutActivity activity = openAbout();
        click(activity.findViewById(R.id.txt_user_agreement));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(HttpPath.userAgreementDriver, page.getStringExtra("tupian"));
        assertEquals("服务协议", page.getStringExtra("title"));
        click(activity.findViewById(R.id.txt_privacy_agreement));
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(HttpPath.privacyAgreementDriver, page.getStringExtra("tupian"));
        assertEquals("隐私政策", page.getStringExtra("title"));
    }

    @Test
    public void updateCheckSaysWhenTheVersionIsTheNewest() throws Exception {
        AboutActivity activity = openAbout();
        click(activity.findViewById(R.id.lay_check));
        waitForToast("当前版本1.0.0已为最新版本！");
        // After the reply the row is clickable again, ready for another check.
        assertTrue(activity.findViewById(R.id.lay_check).isClickable());
    }

    @Test
    public void updateCheckOffersANewerVersionAndDownloadsIt() throws Exception {
        // Raising the stored version to 1.1.0, above the app's 1.0.0, makes the check offer an
        // update.
        BackendServer.store().object("appInfo").addProperty("version", "1.1.0");
        AboutActivity activity = openAbout();
        click(activity.findViewById(R.id.lay_check));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新提示", shadowOf(offer).getTitle().toString());
        assertEquals("1. 优化运单列表\n2. 修复已知问题", shadowOf(offer).getMessage().toString());

        // The positive button starts the download.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("下载成功");
        // The downloaded file's path is read from the preference the download writes.
        File apk = new File(MyPreferenceManager.getString("successDownloadApkPath", ""));
        assertTrue(apk.isFile());
        assertEquals("ntocc-driver-1.0.0.apk", apk.getName());

        // installing unknown apps is not allowed yet: the app asks to open the setting
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyDialogtwo);
        // Accepting the dialog opens the unknown-sources setting, started for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        // Granting the permission, then delivering the settings result with code 0
        // (RESULT_CANCELED), shows the install follows from the granted permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings, 0, null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aForcedUpdateClosesTheScreenWhenRefused() throws Exception {
        // Version 2.0.0 with forceUpdate 1 makes refusing the update close the screen.
        BackendServer.store().object("appInfo").addProperty("version", "2.0.0");
        BackendServer.store().object("appInfo").addProperty("forceUpdate", 1);
        AboutActivity activity = openAbout();
        click(activity.findViewById(R.id.lay_check));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The negative button refuses the update.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveTapsOnTheLogoSetTheServerAddress() throws Exception {
        AboutActivity activity = openAbout();
        // Five taps on the logo open the address popup.
        for (int i = 0; i < 5; i++) {
            click(activity.findViewById(R.id.img));
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The popup is prefilled with the current server address.
        assertEquals(Constant.getHttpUrl(), text(content, R.id.et_cancle));

        type(content, R.id.et_cancle, "");
        click(content.findViewById(R.id.sure));
        waitForToast("请输入IP地址");
        // An empty address is refused, and the popup stays open for another try.
        assertTrue(popup.isShowing());

        type(content, R.id.et_cancle, "http://10.0.0.8:8080");
        click(content.findViewById(R.id.sure));
        waitForToast("请重启应用");
        assertFalse(popup.isShowing());
        // The new address is saved and shown at once on the about screen.
        assertEquals("http://10.0.0.8:8080", Constant.getHttpUrl());
        assertEquals("http://10.0.0.8:8080", text(activity.getWindow().getDecorView(), R.id.tv_url));
    }

    @Test
    public void anUnknownPlatformLeavesTheDetailsEmpty() throws Exception {
        // PG9999 has no seeded platform.
        Constant.setBranchCode("PG9999");
        // openAbout cannot be used here, because it waits for a name that never arrives.
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        // The version check's reply shows the screen has loaded.
        waitFor(() -> "已为最新版本".equals(text(activity.getWindow().getDecorView(), R.id.txt_check_vision)));
        // A fixed pause followed by idle gives the details reply time to arrive and be handled, so
        // the empty name below is not just read too early.
        Thread.sleep(300);
        TestSupport.idle();
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("V1.0.0", text(activity.getWindow().getDecorView(), R.id.tv_vision));
    }
}
