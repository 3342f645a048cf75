/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a touch listener for
 * RecyclerView.addOnItemTouchListener that reports taps on rows (see SimpleClickListener). */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    @Override
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
