/* Stand-in for SmartRefreshLayout 1.1.x (not served): pull to refresh is the support library's
 * SwipeRefreshLayout; load-more fires when the list inside is scrolled (or dragged) past its end.
 * Holds one content child, as SwipeRefreshLayout does (wrap several views in one container). */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Shows only SwipeRefreshLayout's spinner, with no header or footer views and no load-more footer,
 * unlike the library's layout, which draws both.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Spelled out: inside this class the simple name would be SwipeRefreshLayout's own listener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mLoadingMore;
    private boolean mNoMoreData;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mTrackingDrag;
    private RecyclerView mWatchedList;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefresh();
            }
        });
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, unlike the library, which shows a failed state in its
        // header when it is false.
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here, unlike the library, which shows a failed state in its
        // footer when it is false.
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        // Here this only blocks further load-more until resetNoMoreData; the library also switches
        // its footer to a no-more-data view.
        mLoadingMore = false;
        mNoMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    /** Starts a refresh as a pull would: shows the spinner and calls the refresh listener. */
    public boolean autoRefresh() {
        if (isRefreshing() || !isEnabled()) {
            return false;
        }
        setRefreshing(true);
        notifyRefresh();
        return true;
    }

    /** Calls the load-more listener unless load-more is off, running, finished or a refresh runs. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mLoadingMore || mNoMoreData || isRefreshing()) {
            return false;
        }
        mLoadingMore = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    private void notifyRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            setRefreshing(false);
        }
    }

    /** Pull-to-refresh may start only when the list inside (not its wrapper) is at its top. */
    @Override
    public boolean canChildScrollUp() {
        View target = findScrollable(this);
        return target != null ? target.canScrollVertically(-1) : super.canChildScrollUp();
    }

    /** Dragging up while the list is already at its end asks for more (also for a short list). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mTrackingDrag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTrackingDrag && mDownY - ev.getY() > 2 * mTouchSlop) {
                    View target = findScrollable(this);
                    if (target != null && target.isShown() && !target.canScrollVertically(1)) {
                        mTrackingDrag = false;
                        autoLoadMore();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTrackingDrag = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View target = findScrollable(this);
        if (target instanceof RecyclerView && target != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mScrollListener);
            }
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mScrollListener);
            mWatchedList = null;
        }
        super.onDetachedFromWindow();
    }

    private static View findScrollable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof AbsListView
                    || child instanceof ScrollView || child instanceof NestedScrollView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findScrollable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
