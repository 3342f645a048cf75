/*
 * Each public helper passes an OkGo request of its verb to send, and they differ only in whether
 * the auth headers are added. send sets the headers, copies the params one by one, then executes
 * asynchronously with the caller's callback.
 */
package com.lanvalor.ntocc.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

/**
 * The app's requests. get/post/put/del send the login token and device id as the direct uploads
 * do; getID/postId are for the calls made before login and send neither.
 */
public class OkgoUtils {

    public static void get(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>get(url), params, true, callback);
    }

    public static void post(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>post(url), params, true, callback);
    }

    public static void put(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>put(url), params, true, callback);
    }

    public static void del(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>delete(url), params, true, callback);
    }

    public static void getID(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>get(url), params, false, callback);
    }

    public static void postId(String url, Map<String, String> params, StringCallback callback) {
        send(OkGo.<String>post(url), params, false, callback);
    }

    private static void send(Request<String, ?> request, Map<String, String> params, boolean withToken, StringCallback callback) {
        if (withToken) {
            // The token is read from Constant on every call, so a token replaced after login
            // applies from the next request; the deviceid preference falls back to an empty
            // string.
            request.headers("Authorization", "Bearer " + Constant.getTokenNew());
            request.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        }
        // Null params are allowed, and the request then goes out without any.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                request.params(entry.getKey(), entry.getValue());
            }
        }
        // The call returns at once, and the outcome arrives later in the callback.
        request.execute(callback);
    }
}
