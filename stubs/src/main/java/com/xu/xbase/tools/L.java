/* Stand-in for xbase's logging helper L (not served): writes to android.util.Log. */
package com.xu.xbase.tools;

import android.util.Log;

public final class L {

    private static final String TAG = "L";

    private L() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
