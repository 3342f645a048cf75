package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture from a URL or path into an ImageView, with a placeholder while it loads, when it
 * fails and when there is no address.
 */
public class GlideUtils {
    public static void loadImageView(Context context, String url, int placeholderRes, ImageView view) {
        // Glide.with throws on a destroyed Activity, so a finishing or destroyed one is skipped.
        // The view keeps what it shows.
        if (context == null || view == null || (context instanceof Activity && AppUtils.isDestroy((Activity) context))) {
            return;
        }
        // A null or empty address shows the placeholder without a request.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes);
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(view);
    }
}
