package com.lanvalor.ntocc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * Shared by the tests: clicks as a user does and lets the main thread run what was posted.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Clicks and idles the main looper, so ButterKnife's debounce is re-armed for the next click.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
