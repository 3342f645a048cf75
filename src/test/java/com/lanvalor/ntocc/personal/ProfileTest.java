/*
 * Drives the profile screen and the screens it opens through Robolectric against the in-process
 * backend, then checks both what the UI shows and what the backend store and local preferences
 * hold afterwards. Each test but the last logs in through Personal, opens the profile with
 * openProfile, clicks views and asserts on toasts, started intents and stored records. A screen
 * reached from the profile is checked in two steps: first the intent the profile starts, then a
 * separately built activity of that class, with its result fed back by receiveResult where the
 * flow needs one. State shared between steps is the backend store, Constant's token and driver
 * type, and MyPreferenceManager's strings.
 */
package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.personal.Personal.text;
import static com.lanvalor.ntocc.personal.Personal.type;
import static com.lanvalor.ntocc.personal.Personal.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.TheCancellationActivity;
import com.lanvalor.ntocc.activity.user.ModInfoActivity;
import com.lanvalor.ntocc.activity.user.ModPhoneActivity;
import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.login.ModPassActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.view.MyDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;

/**
 * The profile screen (ModInfoActivity) with its avatar, password, phone, cancellation
 * and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs before each test so every test starts from the state TestSupport.freshServer sets up;
     * the password and phone tests rely on P0001 still having the password 123456 and the phone
     * 13800000001.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    /**
     * setupActivity only returns a created, started and resumed screen; the profile fills its
     * fields later, so this waits until the phone field is non-empty before any assertion reads
     * it. The logged-out test builds the activity directly, since there the phone field stays
     * empty and this wait would never end.
     */
    private static ModInfoActivity openProfile() throws Exception {
        ModInfoActivity activity = Robolectric.setupActivity(ModInfoActivity.class);
        waitFor(() -> !text(activity.getWindow().getDecorView(), R.id.tel).isEmpty());
        return activity;
    }

    /**
     * Reads the backend's stored record for a user code, so tests can check server-side effects;
     * the cancellation test expects null once the user is removed.
     */
    private static JsonObject user(String code) {
        return BackendServer.store().userByCode(code);
    }

    @Test
    public void profileShowsTheDriverAndSavesANewAvatar() throws Exception {
        Personal.login();
        ModInfoActivity activity = openProfile();
        // The shown values are those of the fixture user P0001 that Personal.login signs in as.
        assertEquals("张建国", text(activity.getWindow().getDecorView(), R.id.username));
        assertEquals("13800000001", text(activity.getWindow().getDecorView(), R.id.tel));
        assertEquals("个人信息", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("注销", text(activity.getWindow().getDecorView(), R.id.btn_next));

        // Tapping the avatar opens a choice dialog whose list item at position 1 leads to the
        // image picker.
        click(activity.findViewById(R.id.img_head));
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView names = choose.findViewById(R.id.dialog_list);
        names.performItemClick(null, 1, 1); // 相册
        // Lets the queued click handling run, so the picker's start is recorded before it is read.
        TestSupport.idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());

        // Writes a real 40x40 PNG into the cache directory, so the picked path points at a
        // readable file that the screen can upload.
        File photo = new File(activity.getCacheDir(), "avatar_pick.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Plays the picker's answer back as a result carrying one ImageItem under the picker's
        // result code; the screen then uploads the file and saves the avatar, which ends in the
        // success toast.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        waitForToast("修改成功");

        // The saved headImg must both start with the backend's base URL and name an upload the
        // store actually holds.
        String head = user("P0001").get("headImg").getAsString();
        assertNotNull("the avatar is a stored upload", BackendServer.store().upload(head));
        assertTrue(head.startsWith(BackendServer.BASE_URL));
    }

    @Test
    public void passwordChangeChecksTheFormAndTheOldPassword() throws Exception {
        Personal.login();
        ModInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.modword));
        // The profile only starts the password screen; the test builds that screen itself below,
        // because a recorded intent does not create an activity.
        assertEquals(ModPassActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        ModPassActivity activity = Robolectric.setupActivity(ModPassActivity.class);
        assertEquals("修改密码", text(activity.getWindow().getDecorView(), R.id.title_text));
        // The checks are hit in order: empty form, then length, then the match of the two new
        // entries, then the old password on the server; each failure leaves the screen open.
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("请填写完整");
        type(activity.getWindow().getDecorView(), R.id.et_old_pwd, "123456");
        // 12345 is five characters, below the 6-20 range the toast names, so the length check
        // fails before the two entries are compared.
        type(activity.getWindow().getDecorView(), R.id.et_new_pwd, "12345");
        type(activity.getWindow().getDecorView(), R.id.et_sure_pwd, "12345");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("密码长度需为6-20位");
        // The new password becomes abc12345 (eight characters) while the confirmation still holds
        // 12345, so only the match check fails.
        type(activity.getWindow().getDecorView(), R.id.et_new_pwd, "abc12345");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("两次密码不一致");
        // Both new entries now match but the old password is wrong, so the refusal comes from the
        // server and the screen must stay open.
        type(activity.getWindow().getDecorView(), R.id.et_old_pwd, "654321");
        type(activity.getWindow().getDecorView(), R.id.et_sure_pwd, "abc12345");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("原密码错误");
        assertFalse(activity.isFinishing());

        type(activity.getWindow().getDecorView(), R.id.et_old_pwd, "123456");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("密码修改成功");
        assertTrue(activity.isFinishing());
        // A successful change updates both the server record and the locally saved password.
        assertEquals("abc12345", user("P0001").get("password").getAsString());
        assertEquals("abc12345", MyPreferenceManager.getString("passWord", ""));

        // Clearing the token and logging in again with the new password proves the server accepts
        // it.
        Constant.setToken("");
        Personal.login(Personal.PHONE, "abc12345");
        assertFalse(Constant.getToken().isEmpty());
    }

    @Test
    public void phoneChangeChecksTheNumbersAndThePassword() throws Exception {
        Personal.login();
        ModInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.ll_tel));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ModPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The profile passes the current phone number to the phone screen, which is then built
        // from that same intent so it can show it.
        assertEquals(Personal.PHONE, next.getStringExtra("phone"));

        ModPhoneActivity activity = Robolectric.buildActivity(ModPhoneActivity.class, next).setup().get();
        android.view.View root = activity.getWindow().getDecorView();
        assertEquals(Personal.PHONE, text(root, R.id.tel));
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("请填写完整");
        // A seven-digit number is rejected as malformed even though both number fields match.
        type(root, R.id.et_tel, "1390000");
        type(root, R.id.et_new_tel, "1390000");
        type(root, R.id.et_password, "123456");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("请输入正确的手机号");
        type(root, R.id.et_tel, "13900000009");
        type(root, R.id.et_new_tel, "13900000008");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("两次手机号不一致");
        // With matching valid numbers, a wrong login password (000000) is the only remaining
        // error.
        type(root, R.id.et_new_tel, "13900000009");
        type(root, R.id.et_password, "000000");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("登录密码错误");
        // 13800000002 belongs to another stored user (the one the cancellation test logs in as),
        // so the server refuses it as already registered.
        type(root, R.id.et_tel, "13800000002");
        type(root, R.id.et_new_tel, "13800000002");
        type(root, R.id.et_password, "123456");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("该手机号已注册");
        assertFalse(activity.isFinishing());

        type(root, R.id.et_tel, "13900000009");
        type(root, R.id.et_new_tel, "13900000009");
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("手机号修改成功");
        assertTrue(activity.isFinishing());

        // A freshly opened profile reads the phone from the server, so it must show the new
        // number.
        ModInfoActivity again = openProfile();
        assertEquals("13900000009", text(again.getWindow().getDecorView(), R.id.tel));
    }

    @Test
    public void fleetDriversCannotChangeTheirPhone() throws Exception {
        Personal.login();
        ModInfoActivity profile = openProfile();
        // The driver type is set after the profile has opened, so the phone row's click handler
        // must read it when tapped; the tap shows a toast instead of starting the phone screen.
        Constant.setDriverType("2");
        click(profile.findViewById(R.id.ll_tel));
        waitForToast("您是车队司机，手机号不可更改！");
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void cancellationIsRefusedWhileTheAccountHoldsMoney() throws Exception {
        Personal.login();
        ModInfoActivity profile = openProfile();
        // The cancellation screen is started for a result, which the profile reads once the
        // cancellation finishes (see the next test).
        click(profile.findViewById(R.id.btn_next));
        Intent next = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(TheCancellationActivity.class.getName(), next.getComponent().getClassName());

        TheCancellationActivity activity = Robolectric.setupActivity(TheCancellationActivity.class);
        // The notice checkbox is checked first; only with it ticked does the server-side balance
        // check run.
        click(activity.findViewById(R.id.tv_apply));
        waitForToast("请阅读并同意注销须知");
        ((CheckBox) activity.findViewById(R.id.check_agree)).setChecked(true);
        click(activity.findViewById(R.id.tv_apply));
        // P0001 has money on the account, so cancellation is refused, the screen stays open and
        // the user record survives.
        waitForToast("账户余额不为0，无法注销");
        assertFalse(activity.isFinishing());
        assertNotNull(user("P0001"));
    }

    @Test
    public void cancellationRemovesTheAccountAndLogsOut() throws Exception {
        // Logs in as the second fixture user, whose account the server lets cancel.
        Personal.login("13800000002", "123456");
        ModInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.btn_next));
        // The started intent is kept so the cancellation result can be fed back to the profile
        // later.
        Intent next = shadowOf(profile).getNextStartedActivityForResult().intent;

        TheCancellationActivity activity = Robolectric.setupActivity(TheCancellationActivity.class);
        ((CheckBox) activity.findViewById(R.id.check_agree)).setChecked(true);
        click(activity.findViewById(R.id.tv_apply));
        // The confirmation dialog does not appear at once after the tap, so the test waits until
        // the latest dialog is a showing MyDialog before reading its text.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("注销后账号信息将被清除且无法恢复，确定注销吗？", text(confirm.getWindow().getDecorView(), R.id.txt_count));
        click(confirm.findViewById(R.id.ok_tv3));
        waitForToast("账号已注销");
        assertTrue(activity.isFinishing());
        // Result code 6666 is what tells the profile that the account was cancelled.
        assertEquals(6666, shadowOf(activity).getResultCode());
        assertNull(user("P0002"));

        // Feeding 6666 back makes the profile finish, clear the token and remember the cancelled
        // user's code under oldcode.
        shadowOf(profile).receiveResult(next, 6666, null);
        assertTrue(profile.isFinishing());
        assertEquals("", Constant.getToken());
        assertEquals("P0002", MyPreferenceManager.getString("oldcode", ""));
    }

    @Test
    public void logoutEndsTheLoginHereAndOnTheServer() throws Exception {
        Personal.login();
        String token = Constant.getToken();
        ModInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.btn));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出当前账号吗?", text(ask.getWindow().getDecorView(), R.id.txt_count));
        // ok_tv2 answers no: the dialog closes and the profile stays open with the login intact.
        click(ask.findViewById(R.id.ok_tv2));
        assertFalse(ask.isShowing());
        assertFalse(profile.isFinishing());

        click(profile.findViewById(R.id.btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
        // The logout confirmed with ok_tv3 completes asynchronously, so the test waits for the
        // profile to finish before checking its effects.
        waitFor(profile::isFinishing);
        assertEquals("", Constant.getToken());
        // The default x would be returned for a missing key, so getting an empty string shows the
        // name and password were stored as empty values.
        assertEquals("", MyPreferenceManager.getString("userName", "x"));
        assertEquals("", MyPreferenceManager.getString("passWord", "x"));
        assertEquals("P0001", MyPreferenceManager.getString("oldcode", ""));
        // Besides the local logout, the server must have dropped the session of the old token.
        assertNull(BackendServer.store().session(token));
    }

    @Test
    public void profileStaysEmptyWhenLoggedOut() throws Exception {
        // No login happens here, so the profile gets no data, shows the login prompt toast and
        // leaves the name field empty.
        ModInfoActivity activity = Robolectric.setupActivity(ModInfoActivity.class);
        TestSupport.idle();
        waitForToast("请先登录");
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.username));
    }
}
