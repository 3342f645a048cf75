package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line TextView that always reports focus, so a marquee (ellipsize="marquee") keeps scrolling.
 */
public class FocuedTextView extends TextView {
    /**
     * Only the layout-inflation constructor exists, so this view is declared in XML.
     */
    public FocuedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        // Focus is always reported, even while another view holds it.
        return true;
    }
}
