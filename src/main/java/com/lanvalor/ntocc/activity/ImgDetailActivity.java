/*
 * Shows a list of pictures full screen in a ViewPager, loading each page's ImageView through
 * Glide. A "n/total" counter above the pager is updated on each page change.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen pictures: the list in extra "PicList", opened at "currentPos"; swipe between them,
 * tap to close.
 */
public class ImgDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        final ArrayList<String> pics = getIntent().getStringArrayListExtra("PicList");
        final TextView index = findViewById(R.id.txt_index);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing list gives zero pages rather than an error.
                return pics == null ? 0 : pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own ImageView, so the identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView is made per page, and tapping any of them finishes the
                // activity.
                ImageView image = new ImageView(ImgDetailActivity.this);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(ImgDetailActivity.this).load(pics.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the pager drop pages that have scrolled out of range.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 2 of five pictures shows "3/5".
                index.setText((position + 1) + "/" + pics.size());
            }
        });
        int current = getIntent().getIntExtra("currentPos", 0);
        // Selecting the start page may not trigger onPageSelected (for example at currentPos 0),
        // so the counter is also set just below.
        pager.setCurrentItem(current);
        // With no pictures, the counter keeps the layout's text.
        if (pics != null && !pics.isEmpty()) {
            index.setText((current + 1) + "/" + pics.size());
        }
    }
}
