package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.waitFor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;


/**
 * Small steps the personal-centre tests share: logging in through the login screen, toasts, and
 * the rows of a list screen.
 */
final class Personal {
    static final String PHONE = "13800000001";

    private Personal() {
    }

    /** Logs in with the password, as a user does on the login screen. */
    static void login(String phone, String password) throws Exception {
        TestSupport.login(phone, password);
    }

    static void login() throws Exception {
        login(PHONE, "123456");
    }

    static void waitForToast(String text) throws Exception {
        TestSupport.waitForToast(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The list's rows in the wrapped adapter (its refresh header not counted). */
    static int rows(RecyclerView list) {
        // The wrapped adapter puts a refresh header at position 0, hence the minus one; without an
        // adapter the count is zero.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1;
    }

    /** Waits until the list shows that many rows and returns the view of row {@code index}. */
    static View row(RecyclerView list, int count, int index) throws Exception {
        // Waits for the rows first; laying out an incomplete list would leave the asked-for holder
        // missing.
        waitFor(() -> rows(list) == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        TestSupport.idle();
        // Plus one skips the refresh header, so index 0 is the first real row.
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }
}
