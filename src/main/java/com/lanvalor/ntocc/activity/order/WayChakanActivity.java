package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.GlideUtils;

import butterknife.ButterKnife;

/**
 * One picture (extra "url") full screen; a tap closes it. Opened from the rating photos.
 */
public class WayChakanActivity extends BaseActivity {
    // bound in WayChakanActivity_ViewBinding
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_chakan);
        // The views are bound after setContentView, so img exists before the image loads.
        ButterKnife.bind(this);
        GlideUtils.loadImageView(this, getIntent().getStringExtra("url"), R.mipmap.img_default_image, img);
    }

    /**
     * Closes the picture. It must stay public and take a View to serve as the click handler.
     */
    public void onClick(View v) {
        finish();
    }
}
