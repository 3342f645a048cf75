package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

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
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        waitFor(() -> !Constant.getBranchCode().isEmpty());
        ((CheckBox) activity.findViewById(R.id.checkXieyi)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity.findViewById(R.id.btn_login));
        waitFor(activity::isFinishing);
    }

    static void login() throws Exception {
        login(PHONE, "123456");
    }

    static void waitForToast(String text) throws Exception {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The list's rows in the wrapped adapter (its refresh header not counted). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1;
    }

    /** Waits until the list shows that many rows and returns the view of row {@code index}. */
    static View row(RecyclerView list, int count, int index) throws Exception {
        waitFor(() -> rows(list) == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }
}
