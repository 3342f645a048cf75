package com.lanvalor.ntocc.hall;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * What the goods-hall tests share: a logged-in driver, the listing detail screen, rows of a list,
 * the pickers, the server's records.
 */
public abstract class HallTestBase {
    /**
     * Registered driver used by most hall tests; the password for all three accounts is the one
     * passed in login().
     */
    static final String DRIVER = "13800000001";   // P0001, single driver
    static final String FLEET = "13800000501";    // P0501, a fleet (driverType 1)
    static final String FROZEN = "13800000502";   // P0502, account frozen

    @Before
    public void setUp() throws Exception {
        // Every test starts from freshly seeded server records, so one test's listings, orders or
        // state changes never carry into another.
        TestSupport.freshServer();
    }

    /** Logs in on the login screen as the user does. */
    static void login(String phone) throws Exception {
        TestSupport.login(phone, "123456");
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The listing's detail screen, loaded. */
    static HuoYuanDetailActivity openDetail(String code) throws Exception {
        HuoYuanDetailActivity activity = open(HuoYuanDetailActivity.class,
                intent(HuoYuanDetailActivity.class).putExtra("code", code).putExtra("type", "0"));
        // The detail loads asynchronously; an empty 单号 means the listing has not arrived yet, and
        // reading fields earlier would see blanks.
        waitFor(() -> !text(activity, R.id.danhao).isEmpty());
        return activity;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // Before the first response the list has no adapter; that counts as zero rows rather than
        // throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void waitForRows(RecyclerView list, int n) throws Exception {
        try {
            waitFor(() -> count(list) == n);
        } catch (AssertionError e) {
            assertEquals(n, count(list));
        }
    }

    /** The row's view, laid out. */
    static View row(RecyclerView list, int position) {
        // Forces a layout at a fixed 1080x6000 px, or the holder lookup can return null and
        // itemView throws. Rows that fall below 6000 px are not bound either.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on the row (the item-touch listeners see it). */
    static void tapRow(RecyclerView list, int position) {
        View item = row(list, position);
        // The item's bounds are relative to the list, so its centre is a point in the list's own
        // coordinates.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        // DOWN and UP at the same point, 10 ms apart, read as a tap rather than a drag or long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void waitForToast(String text) throws Exception {
        TestSupport.waitForToast(text);
    }

    /** The latest dialog of that class that is showing. */
    static Dialog dialog(Class<? extends Dialog> cls) throws Exception {
        // Single-slot array because the lambda cannot assign a local variable.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Newest first, and dismissed dialogs stay in the shown list, so only one still
            // showing counts.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The next screen the activity started (class and extras), or null. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarted(Class<?> cls, Intent started) {
        // A null intent compares as null, so the assert fails with the expected class instead of a
        // NullPointerException.
        assertEquals(cls.getName(), started == null ? null : started.getComponent().getClassName());
    }

    /** Turns the picker shown over the activity to these wheel positions (tags options1..3) and confirms with the button. */
    static void pickOptions(Activity activity, int confirmId, int... values) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // values[i] sets the wheel tagged options(i+1); more values than wheels fails with a
        // NullPointerException.
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) content.findViewWithTag("options" + (i + 1))).setValue(values[i]);
        }
        // A confirmId of 0 means the picker's own button tagged "submit".
        click(confirmId == 0 ? content.findViewWithTag("submit") : content.findViewById(confirmId));
    }

    /** Turns the date picker shown over the activity to that day, 10:30, and confirms. */
    static void pickTime(Activity activity, int year, int month, int day) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((NumberPicker) content.findViewWithTag("year")).setValue(year);
        ((NumberPicker) content.findViewWithTag("month")).setValue(month);
        ((NumberPicker) content.findViewWithTag("day")).setValue(day);
        ((NumberPicker) content.findViewWithTag("hour")).setValue(10);
        ((NumberPicker) content.findViewWithTag("min")).setValue(30);
        click(content.findViewWithTag("submit"));
    }

    /** A field of an object, for state the screen keeps to itself. */
    static Object field(Object target, String name) throws Exception {
        // Only fields declared on the runtime class itself; an inherited field throws
        // NoSuchFieldException.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    // ---- the server's records ----

    static String listing(String code, String field) {
        Store s = BackendServer.store();
        // The server writes the store from its own thread; reads hold the same lock.
        synchronized (s) {
            return Store.str(s.findOne("hallOrders", "code", code), field);
        }
    }

    static List<com.google.gson.JsonObject> records(String table, String key, String value) {
        Store s = BackendServer.store();
        synchronized (s) {
            return s.findAll(table, key, value);
        }
    }
}
