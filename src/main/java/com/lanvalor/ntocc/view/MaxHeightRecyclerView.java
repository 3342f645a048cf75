/*
 * Caps a RecyclerView's height at a size read from the MaxRecyclerView styleable, so the list
 * shrinks to fit short content but never grows past the cap.
 */
package com.lanvalor.ntocc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.lanvalor.ntocc.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Height cap in pixels. Zero or a negative layout constant such as match_parent or
     * wrap_content means no cap, and the one-argument constructor leaves it at 0.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView);
        mMaxHeight = typedArray.getLayoutDimension(0
                , mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A positive cap replaces the parent's spec with AT_MOST. With a 300px cap, 500px of rows
        // measures as 300px and 120px of rows stays 120px.
        heightSpec = mMaxHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

}
