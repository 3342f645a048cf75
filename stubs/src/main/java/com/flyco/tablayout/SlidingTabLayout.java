// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrollable row of tabs titled by a ViewPager adapter's page
// titles. Tapping another tab turns the pager to it and calls onTabSelect; tapping the current tab calls
// onTabReselect; turning the pager (or setCurrentTab) moves the highlight without calling the listener.
// Each tab can carry a number badge (showMsg / hideMsg / setMsgMargin). Usable from XML.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        viewPager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        tabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            tabsContainer.addView(newTab(i, title == null ? "" : title),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateSelection(vp.getCurrentItem());
    }

    private View newTab(final int position, CharSequence title) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(14);
        text.setGravity(Gravity.CENTER);
        tab.addView(text);
        TextView badge = new TextView(getContext());
        badge.setTextSize(10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        badge.setMinWidth((int) (16 * density));
        GradientDrawable round = new GradientDrawable();
        round.setColor(0xFFFF3B30);
        round.setCornerRadius(8 * density);
        badge.setBackground(round);
        badge.setVisibility(View.GONE);
        tab.addView(badge);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    updateSelection(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    private void updateSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView text = (TextView) ((ViewGroup) tabsContainer.getChildAt(i)).getChildAt(0);
            boolean selected = i == position;
            text.setTextColor(selected ? 0xFF333333 : 0xFF999999);
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tabsContainer.getChildAt(i).setSelected(selected);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Turns the pager to this tab (the listener is not called). */
    public void setCurrentTab(int currentTab) {
        viewPager.setCurrentItem(currentTab);
        updateSelection(currentTab);
    }

    private TextView badge(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        return (TextView) ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    /** Shows a badge on the tab: the number (99+ above 99), or a plain dot when num is 0 or less. */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
            badge.setVisibility(View.VISIBLE);
        }
    }

    public void hideMsg(int position) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setVisibility(View.GONE);
        }
    }

    /** Places the tab's badge leftPadding dp right of the title and raises it by bottomPadding dp from the middle of the tab (which is as tall as the bar). */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView badge = badge(position);
        if (badge != null) {
            float density = getResources().getDisplayMetrics().density;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) badge.getLayoutParams();
            params.leftMargin = (int) (leftPadding * density);
            badge.setLayoutParams(params);
            badge.setTranslationY(-bottomPadding * density);
        }
    }
}
