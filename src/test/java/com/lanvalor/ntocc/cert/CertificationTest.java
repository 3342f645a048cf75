package com.lanvalor.ntocc.cert;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.user.DriverActivity;
import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    /** Logs in through the login screen, as a driver does. */
    static void login(String phone) throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        waitFor(() -> !Constant.getBranchCode().isEmpty());
        ((android.widget.CheckBox) activity.findViewById(R.id.checkXieyi)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        click(activity.findViewById(R.id.btn_login));
        waitFor(() -> !Constant.getToken().isEmpty());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) throws Exception {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rejectedDriverSeesTheReason() throws Exception {
        login("13800000801");
        DriverActivity activity = Robolectric.setupActivity(DriverActivity.class);
        waitFor(() -> "王磊".equals(text(activity, R.id.nick)));
        assertEquals("已驳回", text(activity, R.id.tv_syatus));
        assertEquals("驳回原因:驾驶证照片不清晰，请重新上传", text(activity, R.id.tv_syatus_info));
        assertEquals("410105198802143411", text(activity, R.id.idcard_num));
    }
}
