/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a touch listener for
 * RecyclerView.addOnItemTouchListener that reports taps on the child views a row registered with
 * BaseViewHolder.addOnClickListener (see SimpleClickListener). */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    @Override
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
