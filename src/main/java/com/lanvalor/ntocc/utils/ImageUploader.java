/*
 * Uploads files one at a time. upload copies the path list and starts next, and each success
 * appends the reply's "data" string and calls next again, so urls.size() is both the count
 * finished and the index of the file to send. When the counts match, onDone receives the list. The
 * first failure, from the server or from a reply that cannot be read, calls onError and ends the
 * chain. Each request carries the bearer token and the stored device id as headers.
 */
package com.lanvalor.ntocc.utils;

import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads pictures one after another (POST HttpPath.update, as the other screens do) and hands
 * back their references in the same order, or the first error.
 */
public class ImageUploader {

    public interface Callback {
        void onDone(List<String> urls);

        void onError(String msg);
    }

    public static void upload(List<String> paths, Callback callback) {
        // The copy keeps later changes to the caller's list from shifting the index. An empty list
        // calls onDone at once with an empty list and sends no request.
        next(new ArrayList<>(paths), new ArrayList<String>(), callback);
    }

    private static void next(final List<String> paths, final List<String> urls, final Callback callback) {
        if (urls.size() == paths.size()) {
            callback.onDone(urls);
            return;
        }
        OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + Constant.getTokenNew())
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", new File(paths.get(urls.size())))
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            // A reply without "data" throws JSONException and ends the chain with
                            // a fixed message.
                            urls.add(new JSONObject(response).getString("data"));
                            next(paths, urls, callback);
                        } catch (JSONException e) {
                            callback.onError("上传失败请重新上传");
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        callback.onError(errorBean.getMsg());
                    }
                });
    }

    /** The references joined by commas, "" for none. */
    public static String join(List<String> urls) {
        StringBuilder out = new StringBuilder();
        for (String url : urls) {
            // A comma goes in whenever the text built so far is not empty. So ["a","b"] gives
            // "a,b", and an empty first item adds no leading comma.
            out.append(out.length() == 0 ? "" : ",").append(url);
        }
        return out.toString();
    }
}
