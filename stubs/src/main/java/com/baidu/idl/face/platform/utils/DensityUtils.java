// Stand-in for the Baidu face SDK's DensityUtils: screen measures.
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {
    /** The screen width in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
