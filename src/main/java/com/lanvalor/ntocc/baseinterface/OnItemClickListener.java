/*
 * Callback for a row tap, giving the tapped view and its position in the list.
 */
package com.lanvalor.ntocc.baseinterface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
