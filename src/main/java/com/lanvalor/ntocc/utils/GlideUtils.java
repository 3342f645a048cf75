package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture from its URL into an image view, with a placeholder while loading and on error.
 */
public class GlideUtils {
    public static void loadImageView(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
