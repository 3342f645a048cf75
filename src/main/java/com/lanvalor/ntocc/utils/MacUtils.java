package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with login and requests.
 */
public class MacUtils {
    public static String getMacOnly(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never null: a missing ANDROID_ID is sent as "".
        return id == null ? "" : id;
    }
}
