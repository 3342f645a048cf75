/*
 * Exercises the login screens against the backend: password and SMS login, the field checks made
 * before any request, password reset, registration, and routing a driver with no ID to the ID card
 * screen. Reset and registration both go through a picture check before an SMS code is sent. The
 * tests read the picture answer and SMS codes from BackendServer, so they can enter them as a user
 * would. openLogin, type and waitForToast are package-visible so that IdentityTest can reuse them.
 */
package com.lanvalor.ntocc.login;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.tap;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.view.GetVerificationCodeImageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Most tests use this account. Its password is 123456, and passwordLoginStoresTheToken expects
     * a stored driver name for it.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static LoginActivity openLogin() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // Holds until Constant has a non-empty branch code, so no test clicks login before it is
        // set.
        waitFor(() -> !Constant.getBranchCode().isEmpty());
        ((CheckBox) activity.findViewById(R.id.checkXieyi)).setChecked(true);
        return activity;
    }

    static void waitForToast(String text) throws Exception {
        // If waitFor gives up with an AssertionError, the assertEquals repeats the comparison so
        // the failure reports the expected and actual toast text.
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Answers the picture check that comes before an SMS code is sent.
     */
    private static void answerPictureCheck(String phone) throws Exception {
        // Three conditions must all hold: the latest dialog is the picture-check dialog, it is
        // showing, and its image has a drawable, meaning the picture has arrived.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GetVerificationCodeImageDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageView3)).getDrawable() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(BackendServer.imageCodeFor(phone));
        tap(dialog.findViewById(R.id.ok_tv3));
    }

    @Test
    public void passwordLoginStoresTheToken() throws Exception {
        LoginActivity activity = openLogin();
        type(activity, R.id.et_username, PHONE);
        type(activity, R.id.et_password, "123456");
        click(activity.findViewById(R.id.btn_login));
        // Success is marked by the screen finishing. After that the token, driver name and saved
        // user name must all be stored.
        waitFor(activity::isFinishing);
        assertFalse(Constant.getToken().isEmpty());
        assertEquals("张建国", Constant.getDriverName());
        assertEquals(PHONE, MyPreferenceManager.getString("userName", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = openLogin();
        type(activity, R.id.et_username, PHONE);
        type(activity, R.id.et_password, "654321");
        click(activity.findViewById(R.id.btn_login));
        waitForToast("用户名或密码错误");
        // A failed login stores no token and leaves the login button clickable, so the user can
        // retry.
        assertTrue(Constant.getToken().isEmpty());
        assertTrue(activity.findViewById(R.id.btn_login).isClickable());
    }

    @Test
    public void checksComeBeforeAnyRequest() throws Exception {
        LoginActivity activity = openLogin();
        // The three checks run in order: account, then password, then agreement. Each shows its
        // toast synchronously, so no waitFor is needed between clicks.
        click(activity.findViewById(R.id.btn_login));
        assertEquals(activity.getString(R.string.login_check_account), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_username, PHONE);
        click(activity.findViewById(R.id.btn_login));
        assertEquals(activity.getString(R.string.login_check_pass), ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.checkXieyi)).setChecked(false);
        type(activity, R.id.et_password, "123456");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        // None of the three failures may finish the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity activity = openLogin();
        // Switches the screen to code login. The code field and send button used below belong to
        // that mode.
        click(activity.findViewById(R.id.phone_login));
        type(activity, R.id.et_username, PHONE);
        click(activity.findViewById(R.id.txt_verification_code));
        waitForToast("验证码发送成功");
        // The code is read back from the server for this phone after the send-success toast
        // confirms it was issued.
        type(activity, R.id.et_verification_code, BackendServer.lastSmsCode(PHONE));
        click(activity.findViewById(R.id.btn_login));
        waitFor(activity::isFinishing);
        assertFalse(Constant.getToken().isEmpty());
    }

    @Test
    public void resetPasswordWithTheRegisteredPhone() throws Exception {
        // ForgetActivity is opened directly, without openLogin, so the branch code is set by hand.
        Constant.setBranchCode("PG0001");
        ForgetActivity activity = Robolectric.setupActivity(ForgetActivity.class);
        type(activity, R.id.old_tel, PHONE);
        click(activity.findViewById(R.id.old_yanzheng));
        answerPictureCheck(PHONE);
        waitForToast("验证码已发送");
        type(activity, R.id.et_yanzheng, BackendServer.lastSmsCode(PHONE));
        type(activity, R.id.new_password, "abc12345");
        type(activity, R.id.sure_password, "abc12345");
        click(activity.findViewById(R.id.btn_chongzhi));
        waitFor(activity::isFinishing);

        // Logging in with the new password, which has to finish the screen, proves the reset
        // reached the server.
        LoginActivity login = openLogin();
        type(login, R.id.et_username, PHONE);
        type(login, R.id.et_password, "abc12345");
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
    }

    @Test
    public void registerANewDriver() throws Exception {
        String phone = "13900000009";
        Constant.setBranchCode("PG0001");
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        type(activity, R.id.et_phone, phone);
        click(activity.findViewById(R.id.txt_code));
        answerPictureCheck(phone);
        waitForToast("验证码已发送");
        type(activity, R.id.et_code, BackendServer.lastSmsCode(phone));
        type(activity, R.id.et_name, "赵六");
        type(activity, R.id.et_password, "abc123");
        type(activity, R.id.et_sure_password, "abc124");
        click(activity.findViewById(R.id.btn_register));
        // Mismatched passwords are rejected with a synchronous toast. At this point the agreement
        // box is also still unticked.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_sure_password, "abc123");
        ((CheckBox) activity.findViewById(R.id.check_xieyi)).setChecked(true);
        click(activity.findViewById(R.id.btn_register));
        waitForToast("注册成功");

        LoginActivity login = openLogin();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, "abc123");
        click(login.findViewById(R.id.btn_login));
        // Success here is judged by a stored token appearing.
        waitFor(() -> Constant.getToken().length() > 0);
    }

    @Test
    public void loginOfANewDriverAsksForTheIdCard() throws Exception {
        LoginActivity activity = openLogin();
        type(activity, R.id.et_username, "13800000002");
        type(activity, R.id.et_password, "123456");
        click(activity.findViewById(R.id.btn_login));
        waitFor(activity::isFinishing);
        // After finishing, a driver without ID details is sent to IdentityCardInformationActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentityCardInformationActivity.class.getName(), next.getComponent().getClassName());
    }
}
