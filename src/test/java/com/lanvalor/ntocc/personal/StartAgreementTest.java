/*
 * Checks the agreement prompt MainActivity shows when started with isBaseFirst set to 1. Tapping
 * either agreement link starts WayWebActivity with that agreement's address from HttpPath and its
 * title while the prompt stays up; back does not dismiss it, ok_tv3 closes it with the app
 * running, and ok_tv2 finishes MainActivity. A start without the extra shows no prompt at all.
 */
package com.lanvalor.ntocc.personal;

import static com.lanvalor.ntocc.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.view.StartAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first start (MainActivity with isBaseFirst 1) asks to agree to the service agreement
 * and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAgreementTest {

    /** The agreement prompt among the dialogs shown (the hall tab's loading dialog may come after it). */
    private static Dialog prompt() {
        // Scans every shown dialog instead of taking the latest one; returns null when none is the
        // prompt, which laterStartsDoNotAsk relies on, since null fails the instanceof check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof StartAgreementDialog) {
                return dialog;
            }
        }
        return null;
    }

    private static MainActivity firstStart() {
        // The extra isBaseFirst with value 1 marks the first start that must ask for consent.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isBaseFirst", 1)).setup().get();
    }

    @Test
    public void firstStartShowsTheAgreementsAndAgreeingClosesThePrompt() {
        MainActivity main = firstStart();
        Dialog prompt = prompt();
        assertTrue(prompt instanceof StartAgreementDialog);
        assertTrue(prompt.isShowing());

        // Each agreement link starts WayWebActivity with the address in the tupian extra and the
        // page title in the title extra.
        click(prompt.findViewById(R.id.txt_user_agreement));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(HttpPath.userAgreementDriver, page.getStringExtra("tupian"));
        assertEquals("服务协议", page.getStringExtra("title"));
        click(prompt.findViewById(R.id.txt_privacy_agreement));
        page = shadowOf(main).getNextStartedActivity();
        assertEquals(HttpPath.privacyAgreementDriver, page.getStringExtra("tupian"));
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertTrue("reading an agreement keeps the prompt", prompt.isShowing());

        // The back press must not close the prompt, so the user has to pick one of its two
        // buttons.
        prompt.onBackPressed();
        assertTrue("the prompt can't be dismissed without an answer", prompt.isShowing());
        click(prompt.findViewById(R.id.ok_tv3));
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        MainActivity main = firstStart();
        click(prompt().findViewById(R.id.ok_tv2));
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterStartsDoNotAsk() {
        // An intent without isBaseFirst stands for a later start.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertFalse(prompt() instanceof StartAgreementDialog);
    }
}
