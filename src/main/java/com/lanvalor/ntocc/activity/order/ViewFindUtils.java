/*
 * Returns findViewById's result cast to whatever view type the caller expects.
 */
package com.lanvalor.ntocc.activity.order;

import android.view.View;

public class ViewFindUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
