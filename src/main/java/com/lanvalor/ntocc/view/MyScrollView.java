package com.lanvalor.ntocc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it has been scrolled to the top or to the bottom of
 * its content (the contract dialog enables its button at the bottom).
 */
public class MyScrollView extends ScrollView {
    private ISmartScrollChangedListener listener;

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener or no child there is nothing to report.
        if (listener == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // At the bottom when the offset plus the visible height reaches the child's height. For
        // example, t 600, height 400, no padding and child 1000 counts as the bottom. This fires
        // on every scroll event that stays there.
        if (t + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getHeight()) {
            listener.onScrolledToBottom();
        } else if (t == 0) {
            listener.onScrolledToTop();
        }
    }
}
