/* Stand-in for LRecyclerView (not served): a click on a row of the wrapped adapter; position is
 * the wrapped adapter's own position (the refresh header not counted). */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
