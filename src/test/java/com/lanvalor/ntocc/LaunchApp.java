/*
 * Finds the launcher activity through the package manager rather than naming a class, so it
 * follows whatever the manifest declares. After setup it drains the main looper, so posted work
 * runs before the tree is read. It then walks the decor view depth first, printing each visible,
 * non-empty TextView indented two spaces per level.
 */
package com.lanvalor.ntocc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import backend.BackendServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Start the app" for a person: boots Robolectric, launches the launcher activity named in the manifest
 * and prints the visible texts of its view tree; the server stand-in runs beside it.  Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Started before launch so requests made while the activity starts get answered.
        BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs queued main-thread work, such as posted layout or replies already delivered, before
        // the dump.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("Launched " + cls.getName() + "\n");
        dump(activity.getWindow().getDecorView(), out, 0);
        System.out.print(out);
    }

    private static void dump(View view, StringBuilder out, int depth) {
        // INVISIBLE and GONE views are both skipped, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text is printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out, depth + 1);
            }
        }
    }
}
