/* Stand-in for LRecyclerView (not served): a RecyclerView showing an LRecyclerViewAdapter. Pulling
 * down from the top past a short distance refreshes (spinner in the adapter's header until
 * refreshComplete); scrolling to the end of a list longer than the screen loads more, unless
 * setNoMore(true) or a load/refresh is still running. */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private LRecyclerViewAdapter mWrapAdapter;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private float mDownY;
    private boolean mDownAtTop;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Ends the running refresh or load-more (pageSize is the page size the caller asked for). */
    public void refreshComplete(int pageSize) {
        mRefreshing = false;
        mLoadingMore = false;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshing(false);
        }
    }

    /** true: the last page has been shown, scrolling to the end no longer loads more. */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
    }

    /** Starts a refresh as a pull would: header spinner, back to the top, refresh listener. */
    public void refresh() {
        if (mRefreshListener == null || mRefreshing) {
            return;
        }
        mRefreshing = true;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshing(true);
        }
        scrollToPosition(0);
        mRefreshListener.onRefresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownAtTop = isAtTop();
                break;
            case MotionEvent.ACTION_UP:
                float pullDistance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                if (mDownAtTop && isAtTop() && ev.getY() - mDownY > pullDistance) {
                    refresh();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Row 0 (the refresh header) shown at the top. Not canScrollVertically(-1): the linear layout
     * manager counts a zero-height header as scrolled past. */
    private boolean isAtTop() {
        if (getChildCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    private void checkLoadMore() {
        if (mLoadMoreListener == null || mNoMore || mLoadingMore || mRefreshing) {
            return;
        }
        if (!canScrollVertically(1) && !isAtTop()) {
            mLoadingMore = true;
            mLoadMoreListener.onLoadMore();
        }
    }
}
