package com.lanvalor.ntocc.activity.order;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * What the waybill tests share: logging in through the login screen, screens started and torn down
 * (their EventBus and location-report hooks are static), rows of the waybill list, the device's
 * location, picked pictures and the stand-in's records.
 */
final class Way {
    /**
     * Login phone numbers for the driver and the team leader; both use the password 123456.
     */
    static final String DRIVER = "13800000001";
    static final String LEADER = "13800000701";
    /**
     * Every controller built by open is kept here so closeAll can destroy it.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Way() {
    }

    static void login(String phone) throws Exception {
        // A fresh server per login keeps records changed by one test out of the next.
        TestSupport.freshServer();
        TestSupport.login(phone, "123456");
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume. idle() then runs what those
        // steps posted.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    /** Opens the screen a previous one started. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so a second follow from the
        // same screen sees the next start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** The next screen of that class the activity started (earlier ones, e.g. the picker, skipped). */
    static Intent started(Activity from, Class<?> cls) throws Exception {
        // The array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Non-matching intents are drained and lost, so they cannot be followed afterwards.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                // Intents without a component, such as implicit ones, are passed over.
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void closeAll() {
        for (ActivityController<?> c : started) {
            try {
                // Destroying an activity that has already finished throws, which is ignored.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        // The list is cleared so the next test does not destroy these controllers again.
        started.clear();
        // Only the latest dialog is dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) {
            d.dismiss();
        }
        idle();
    }

    static WaybillActivity waybills() throws Exception {
        WaybillActivity a = open(WaybillActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaybillActivity.class));
        waitLoaded(a);
        return a;
    }

    static void waitLoaded(WaybillActivity a) throws Exception {
        // Loading is judged only by the shared spinner; the activity argument is not consulted.
        waitFor(() -> !busy());
    }

    /** True while the shared loading dialog (ToolAlert) is up, i.e. a request is on its way. */
    static boolean busy() throws Exception {
        // Reads ToolAlert's static field by name, so renaming that field breaks every wait in
        // these tests.
        java.lang.reflect.Field f = com.lanvalor.ntocc.utils.ToolAlert.class.getDeclaredField("dialog");
        f.setAccessible(true);
        return f.get(null) != null;
    }

    static List<String> codes(WaybillActivity a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.mAdapter.getItemCount(); i++) {
            out.add(a.mAdapter.getDataList().get(i).getCode());
        }
        return out;
    }

    /** The list row of the waybill (scrolled into view). */
    static View row(WaybillActivity a, String code) {
        // A code missing from the current tab gives -1, which makes the lookup use adapter
        // position 0.
        int i = codes(a).indexOf(code);
        RecyclerView list = a.lRrcyclerView;
        // The list is laid out only 800 px tall, so the row is scrolled into range before it is
        // bound.
        list.scrollToPosition(i + 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    static View button(WaybillActivity a, String code, int id) {
        return row(a, code).findViewById(id);
    }

    /** Lays the list out and gives back its row at the adapter position. */
    static View layRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on a row (lists whose clicks come from touch listeners). */
    static void tapRow(RecyclerView list, int position) {
        View row = layRow(list, position);
        // The touch lands 5 px inside the row's top-left corner.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The down and up events are 10 ms apart, with no movement between them.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void tab(WaybillActivity a, int index) throws Exception {
        ViewGroup tabs = (ViewGroup) a.tabLayout_3.getChildAt(0);
        click(tabs.getChildAt(index));
        waitLoaded(a);
    }

    /** The badge text of a tab, or null when hidden. */
    static String badge(WaybillActivity a, int index) {
        // Child 1 of a tab view is its badge text.
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) a.tabLayout_3.getChildAt(0)).getChildAt(index)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    static void waitToast(String text) throws Exception {
        TestSupport.waitForToast(text);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void locate(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix carries the current time, so it is a fresh last-known location.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A picture file as the picker would hand it over. */
    static String picture(String name, int color) throws Exception {
        // The picture is a 120×90 image of one solid color.
        Bitmap b = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    static String picture(String name) throws Exception {
        return picture(name, Color.GRAY);
    }

    /** The picker's answer to the request the screen just started. */
    static void pick(Activity a, int requestCode, String... paths) {
        // This must come right after the screen asked for a picture; it answers the latest request
        // started for a result.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String p : paths) {
            ImageItem item = new ImageItem();
            item.path = p;
            items.add(item);
        }
        Intent data = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        // The result code and extra are the ones the image picker library hands back with chosen
        // items.
        shadowOf(a).receiveResult(asked, ImagePicker.RESULT_CODE_ITEMS, data);
        idle();
    }

    static JsonObject record(String table, String field, String value) {
        return BackendServer.store().findOne(table, field, value);
    }

    static String field(String table, String code, String field) {
        // Waybills and other records are looked up by their "code" field.
        return backend.Store.str(record(table, "code", code), field);
    }

    /** Turns a wheel of the picker on show (tags "year".., "options1"..) and presses 确定. */
    static void wheel(Activity a, String tag, int value) {
        ((android.widget.NumberPicker) a.getWindow().getDecorView().findViewWithTag(tag)).setValue(value);
    }

    static void submitPicker(Activity a) {
        click(a.getWindow().getDecorView().findViewWithTag("submit"));
    }

    /** The last shown dialog that is still up and holds the view id (the loading spinner is a dialog too). */
    static Dialog shown(int viewId) {
        // The last matching dialog wins, so the spinner or an older sheet is skipped.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                found = d;
            }
        }
        return found;
    }

    /** Chooses an entry of the 拍照 / 相册 sheet (SelectDialog). */
    static void choose(int position) {
        Dialog sheet = shown(R.id.dialog_list);
        android.widget.ListView list = sheet.findViewById(R.id.dialog_list);
        // The click is made without an item view; only the position and id are passed.
        list.performItemClick(null, position, position);
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
