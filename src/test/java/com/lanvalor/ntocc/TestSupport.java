package com.lanvalor.ntocc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backend.ApiException;
import backend.BackendServer;

/**
 * Shared by the tests: the server stand-in with fresh data, a logged-out app, clicks as a user
 * does, and waiting on the main thread until a reply has landed.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the server stand-in (once), reloads its seed data and clears the app's saved state.
     */
    public static void freshServer() throws Exception {
        // the last test's requests and the ones their replies start land first; a 21332 among them
        // logs the app out 0.5 s later
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(20);
            idle();
        } while ((OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
        if (ApiException.TOKEN_REFUSALS.getAndSet(0) > 0) {
            Thread.sleep(700);
            idle();
        }
        BackendServer.start();
        BackendServer.reset();
        Field field = MyPreferenceManager.class.getDeclaredField("mSharedPreferences");
        field.setAccessible(true);
        SharedPreferences prefs = (SharedPreferences) field.get(null);
        if (prefs != null) {
            prefs.edit().clear().commit();
        }
        if (BackendServer.PORT != 18080) {
            Constant.setHttpUrl(BackendServer.BASE_URL);
        }
    }

    /**
     * Logs in through the login screen as a user does, and waits until it has read the user centre
     * and closed.
     */
    public static void login(String phone, String password) throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        waitFor(() -> !Constant.getBranchCode().isEmpty());
        ((CheckBox) activity.findViewById(R.id.checkXieyi)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity.findViewById(R.id.btn_login));
        try {
            waitFor(activity::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("login " + phone + ": " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Waits for the toast; on a time-out, says which toast came instead.
     */
    public static void waitForToast(String text) throws Exception {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Clicks and idles the main looper, so ButterKnife's debounce is re-armed for the next click.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * A finger's tap: the touch-down listeners run before the click, as on a device.
     */
    public static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        click(view);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no request is in flight and every reply has been handled. */
    public static void waitForReplies() throws Exception {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Runs the main looper until the condition holds (replies arrive from OkHttp's threads).
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }
}
