package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;

/**
 * One picture full screen: the sample picture in extra "imageid", or, when "upadte" is 10084, the
 * uploaded picture in "url". Tap to close.
 */
public class ImgDetailShiliActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_shili);
        ImageView image = findViewById(R.id.img);
        // Any other value, or none, shows the resource from "imageid".
        if (getIntent().getIntExtra("upadte", 0) == 10084) {
            Glide.with(this).load(getIntent().getStringExtra("url")).into(image);
        } else {
            image.setImageResource(getIntent().getIntExtra("imageid", 0));
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
