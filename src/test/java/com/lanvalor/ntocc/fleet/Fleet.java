package com.lanvalor.ntocc.fleet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lzy.imagepicker.bean.ImageItem;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;

/**
 * Steps the fleet tests share: logging in, toasts, list rows, the confirm dialog, pickers and the
 * photo upload screens.
 */
final class Fleet {
    /** The fleet (driverType 1) of the seed, its own driver, and a driver in two fleets. */
    static final String FLEET = "13800000901";
    static final String FLEET_DRIVER = "13800000902";
    static final String DRIVER = "13800000903";

    private Fleet() {
    }

    static void login(String phone) throws Exception {
        // Every seeded account uses the password 123456.
        login(phone, "123456");
    }

    static void login(String phone, String password) throws Exception {
        TestSupport.login(phone, password);
    }

    static void waitForToast(String text) throws Exception {
        TestSupport.waitForToast(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The list's rows in the wrapped adapter (its refresh header not counted). */
    static int rows(RecyclerView list) {
        // The wrapped adapter counts its refresh header as an item, so 3 items mean 2 rows; with
        // no adapter yet the list has 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1;
    }

    static com.github.jdsjlzx.recyclerview.LRecyclerView list(Activity a) {
        return a.findViewById(R.id.lRrcyclerView);
    }

    /** Waits until the list shows that many rows and returns the view of row {@code index}. */
    static View row(Activity a, int count, int index) throws Exception {
        RecyclerView list = list(a);
        waitFor(() -> rows(list) == count);
        // Robolectric lays nothing out by itself; an exact 1080×6000 pass binds every row,
        // otherwise findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        idle();
        // Position 0 is the refresh header, so row 0 is at adapter position 1.
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    /** Confirms the "操作提醒" dialog that asks the given question. */
    static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.txt_count)).getText().toString());
        click(dialog.findViewById(R.id.ok_tv3));
    }

    /** Takes the picker's first entry (or today, for a date picker) once it is open. */
    static void pick(Activity a) throws Exception {
        // The picker is either attached to the activity's window or shown in a dialog; && binds
        // tighter than ||, so the dialog branch counts only when the latest dialog is showing and
        // holds the button.
        waitFor(() -> a.getWindow().getDecorView().findViewWithTag("submit") != null
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit") != null);
        View submit = a.getWindow().getDecorView().findViewWithTag("submit");
        if (submit == null) {
            submit = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit");
        }
        click(submit);
    }

    /** The screen the activity started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // fetched once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started screens; this builds one from the very intent the
        // app sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps a photo row and, in the upload screen it opens, 上传 → 相册 → a picture with that file name
     * (the OCR stand-in knows some names); the upload screen's answer goes back to the form.
     */
    static Intent uploadPhoto(Activity form, int rowId, String fileName) throws Exception {
        click(form.findViewById(rowId));
        Intent toUpload = shadowOf(form).getNextStartedActivity();
        assertNotNull(toUpload);
        Activity upload = Robolectric.buildActivity(
                Class.forName(toUpload.getComponent().getClassName()).asSubclass(Activity.class), toUpload).setup().get();
        idle();
        click(upload.findViewById(R.id.sure));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.dialog_list);
        // Position 1 of the chooser list is the album entry.
        items.performItemClick(null, 1, 1);
        idle();
        ShadowActivity.IntentForResult pickIntent = shadowOf(upload).getNextStartedActivityForResult();
        // The picked path must point at a file that exists; only its name varies between photos.
        File file = new File(upload.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("photo of " + fileName).getBytes("UTF-8"));
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picker's answer carries the chosen items under extra_result_items, with 1004 passed
        // as the result code.
        shadowOf(upload).receiveResult(pickIntent.intent, 1004, new Intent().putExtra("extra_result_items", picked));
        waitFor(upload::isFinishing);
        Intent result = shadowOf(upload).getResultIntent();
        // Passing the original request intent back lets the form match the answer to the request
        // it made.
        shadowOf(form).receiveResult(toUpload, shadowOf(upload).getResultCode(), result);
        idle();
        return result;
    }

    static JsonObject record(String table, String field, String value) {
        return BackendServer.store().findOne(table, field, value);
    }

    static JsonObject user(String code) {
        return BackendServer.store().userByCode(code);
    }

    /** The fleet's row of one of its drivers, or null. */
    static JsonObject member(String teamCode, String partyCode) {
        // A driver can be in several fleets (P0903 is in P0901 and P0906), so the rows are
        // filtered by fleet; null means no membership.
        for (JsonObject t : BackendServer.store().findAll("teamDrivers", "partyCode", partyCode)) {
            if (teamCode.equals(t.get("teamCode").getAsString())) {
                return t;
            }
        }
        return null;
    }
}
