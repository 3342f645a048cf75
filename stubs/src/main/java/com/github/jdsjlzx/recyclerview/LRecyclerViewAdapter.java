/* Stand-in for LRecyclerView (not served): wraps the app's adapter for an LRecyclerView. Row 0 is
 * the refresh header (a spinner shown while refreshing, zero height otherwise); the wrapped rows
 * follow, so a wrapped holder's getAdapterPosition() is its data index + 1. Changes notified by the
 * wrapped adapter are passed on shifted by the header. */
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int HEADER_COUNT = 1;

    private final RecyclerView.Adapter mInnerAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mRefreshing;
    private View mHeaderSpinner;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + HEADER_COUNT, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + HEADER_COUNT, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + HEADER_COUNT, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + HEADER_COUNT, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** Clicks on a wrapped row report the row's view and its position in the wrapped adapter. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Shows or hides the refresh header's spinner (called by LRecyclerView). */
    void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (mHeaderSpinner != null) {
            mHeaderSpinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + HEADER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return position < HEADER_COUNT ? TYPE_REFRESH_HEADER : mInnerAdapter.getItemViewType(position - HEADER_COUNT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_REFRESH_HEADER) {
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
        FrameLayout header = new FrameLayout(parent.getContext());
        header.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar spinner = new ProgressBar(parent.getContext());
        header.addView(spinner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mHeaderSpinner = spinner;
        setRefreshing(mRefreshing);
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position < HEADER_COUNT) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - HEADER_COUNT);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int dataPosition = holder.getAdapterPosition() - HEADER_COUNT;
                    if (dataPosition >= 0 && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, dataPosition);
                    }
                }
            });
        }
    }
}
