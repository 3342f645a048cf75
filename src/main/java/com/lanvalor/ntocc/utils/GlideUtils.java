package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture from a URL into an ImageView, showing the placeholder while it loads or when it
 * can't be had.
 */
public class GlideUtils {

    public static void loadImageView(Context context, String url, int placeholderRes, ImageView view) {
        // Glide refuses loads for a closed screen (a reply that came late)
        if (context == null || (context instanceof Activity && AppUtils.isDestroy((Activity) context))) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(view);
    }
}
