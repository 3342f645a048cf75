package com.lanvalor.ntocc.oil;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.login.LoginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.BackendServer;
import backend.Store;

/**
 * What the oil tests share: a logged-in driver, rows of a list, the date picker, the clock.
 */
public abstract class OilTestBase {
    static final String DRIVER = "13800000001";      // P0001: oil 860.00, gas 320.00, electricity 150.00
    static final String NO_CARD = "13800000002";     // P0002: no card

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    /** Logs in on the login screen as the user does. */
    static void login(String phone) throws Exception {
        TestSupport.login(phone, "123456");
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the list shows n rows. */
    static void waitForRows(RecyclerView list, int n) throws Exception {
        try {
            waitFor(() -> count(list) == n);
        } catch (AssertionError e) {
            assertEquals(n, count(list));
        }
    }

    /** The row's view, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) throws Exception {
        TestSupport.waitForToast(text);
    }

    /** After a reply without a valid login the app opens the login screen (half a second later). */
    static void waitForLoginScreen(Activity activity) throws Exception {
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    static View byTag(View root, String tag) {
        return root.findViewWithTag(tag);
    }

    /** Turns the date picker shown over the activity to the day, confirms and waits for the reload. */
    static void pickDate(Activity activity, int year, int month, int day) throws Exception {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((NumberPicker) byTag(content, "year")).setValue(year);
        ((NumberPicker) byTag(content, "month")).setValue(month);
        ((NumberPicker) byTag(content, "day")).setValue(day);
        click(byTag(content, "submit"));
        TestSupport.waitForReplies();
    }

    /** Lets time pass on the main thread (timers). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** The station's side: it scans the payment's QR code and fills that fuel. */
    static void stationScans(String serialNo, String station, String oilLabel) {
        Store s = BackendServer.store();
        synchronized (s) {
            backend.OilArea.stationScan(s, serialNo, station, oilLabel);
        }
    }

    static String field(String table, String key, String value, String field) {
        Store s = BackendServer.store();
        synchronized (s) {
            return Store.str(s.findOne(table, key, value), field);
        }
    }
}
