package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture (URL or file path) into an ImageView, with a placeholder while it loads, when it
 * fails and when there is none.
 */
public class GlideUtils {

    public static void loadImageView(Context context, String url, int placeholder, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
