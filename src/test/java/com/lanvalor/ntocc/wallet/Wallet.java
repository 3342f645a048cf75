package com.lanvalor.ntocc.wallet;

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

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * What the wallet tests share: a fresh server and the seed driver P0001 logged in through the
 * login screen, screens laid out at a phone's size, taps on list rows, and the server's records.
 */
final class Wallet {
    /**
     * Phone number of the seeded driver P0001. Tests read the SMS codes sent to it from the
     * backend.
     */
    static final String PHONE = "13800000001";

    private Wallet() {
    }

    /** Fresh server data, then P0001 (13800000001 / 123456) logs in as a user does. */
    static void loggedIn() throws Exception {
        TestSupport.freshServer();
        TestSupport.login(PHONE, "123456");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Measures and lays out the view tree at 1080 x 1920, so rows have places to tap. */
    static void layout(View root) {
        idle();
        // EXACTLY pins the tree to 1080 x 1920. A view that is never laid out keeps width and
        // height 0, and then touch() would aim every tap at the row's corner.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Runs the main looper until a toast with this text is the latest one. */
    static void waitForToast(String text) throws Exception {
        TestSupport.waitForToast(text);
    }

    /** Waits until the list shows this many rows, laid out. */
    static RecyclerView rows(View root, int count) throws Exception {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        // The adapter can be null until the list has been set up, so the null check comes before
        // the count.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        layout(root.getRootView());
        // The laid-out child count equals count only while every row fits in 1920 pixels. A longer
        // list fails here.
        assertEquals(count, rv.getChildCount());
        return rv;
    }

    /** The texts of a row's TextViews, joined by "|". */
    static String text(View row) {
        StringBuilder out = new StringBuilder();
        collect(row, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A hidden view is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Input fields are left out. Empty texts are left out too, so no bare "|" appears.
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) {
            // Every text ends with "|". That is why startsWith("100.25|") matches a row whose
            // first shown text is exactly 100.25.
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * A finger's tap on a view inside a list row, sent to the list as touch events (the list's
     * item-touch listeners tell row and child taps apart by where the finger went down and up).
     */
    static void touch(RecyclerView rv, View target) {
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        // Target must sit inside rv, or the walk reaches a null parent. Each step adds the view's
        // offset in its parent, less the parent's scroll. Example: a 200-wide button at left 40 in
        // a row at left 0 gives x = 100 + 40 = 140.
        for (View v = target; v != rv; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        long now = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down at the same point, so this is a tap and not a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The latest dialog of that class that is showing, laid out (a loading dialog may come after it). */
    static Dialog dialog(Class<? extends Dialog> cls) throws Exception {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searches from the end so that the newest matching dialog wins.
            for (int i = shown.size() - 1; i >= 0; i--) {
                // Dismissed dialogs stay in the shown list, so isShowing() filters them out.
                if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        layout(found[0].getWindow().getDecorView());
        return found[0];
    }

    /** Turns the open date picker's wheels to that day and presses 确定. */
    static void pickDate(Activity activity, int year, int month, int day) {
        View decor = activity.getWindow().getDecorView();
        ((NumberPicker) decor.findViewWithTag("year")).setValue(year);
        ((NumberPicker) decor.findViewWithTag("month")).setValue(month);
        ((NumberPicker) decor.findViewWithTag("day")).setValue(day);
        // A missing tag gives null from findViewWithTag, and the cast or click then fails.
        click(decor.findViewWithTag("submit"));
    }

    /** Turns the open option picker's first wheel to that position and presses 确定. */
    static void pickOption(Activity activity, int... positions) {
        View decor = activity.getWindow().getDecorView();
        String[] tags = {"options1", "options2", "options3"};
        // Each position turns one wheel, in order. More than three positions run past tags.
        for (int i = 0; i < positions.length; i++) {
            ((NumberPicker) decor.findViewWithTag(tags[i])).setValue(positions[i]);
        }
        click(decor.findViewWithTag("submit"));
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A copy of the server's rows of that table whose field has that value. */
    static List<JsonObject> server(String table, String field, String value) {
        Store s = BackendServer.store();
        // Reads while holding the store's lock. Deep copies mean later server changes cannot alter
        // what a test asserts.
        synchronized (s) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.findAll(table, field, value)) {
                out.add(o.deepCopy());
            }
            return out;
        }
    }

    static JsonObject serverOne(String table, String field, String value) {
        List<JsonObject> all = server(table, field, value);
        // Returns null when no row matches, so chained calls would fail.
        return all.isEmpty() ? null : all.get(0);
    }
}
