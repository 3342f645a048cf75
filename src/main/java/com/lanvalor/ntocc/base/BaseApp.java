package com.lanvalor.ntocc.base;

import android.app.Application;
import android.content.Context;

import com.lanvalor.ntocc.utils.MyPreferenceManager;

/**
 * The application: keeps the context for code without one and opens the preference store before
 * any screen reads it.
 */
public class BaseApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the application context, so the static field keeps no screen alive. It is null
        // until onCreate runs.
        context = getApplicationContext();
        // Opened before any activity starts, so screens can read preferences in their own
        // onCreate.
        MyPreferenceManager.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static Context gainContext() {
        return context;
    }
}
