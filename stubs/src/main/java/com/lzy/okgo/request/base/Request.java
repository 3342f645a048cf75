// Stands in for OkGo's com.lzy.okgo.request.base.Request (OkGo is not served).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * A request being built. {@code T} is what the callback receives, {@code R} the concrete request type
 * returned by the builder methods. {@link #execute} sends it on OkHttp's threads and delivers every
 * callback on the main thread. A failure (no connection, or a non-2xx status) goes to onError; for a
 * StringCallback its body() is the reply text, or the exception's message when no reply came.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<String, String>();
    protected final Map<String, String> params = new LinkedHashMap<String, String>();

    protected Request(String url) {
        this.url = url;
    }

    /** Sets (replaces) a header; a null value is ignored. */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** Sets (replaces) a text parameter; null keys or values are ignored. */
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                params(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    /** Marks the request for {@code OkGo.getInstance().cancelTag(tag)}. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public abstract String getMethod();

    /** Builds the OkHttp request (URL, method, body); headers and tag are added by the caller. */
    protected abstract okhttp3.Request.Builder buildRequest() throws Exception;

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request<T, R> self = this;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(self);
            }
        });

        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = buildRequest();
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
            if (tag != null) {
                builder.tag(Object.class, tag);
            }
            request = builder.build();
        } catch (Exception e) {
            deliverError(main, callback, null, e, e.getMessage() != null ? e.getMessage() : e.toString());
            return;
        }

        // Each call is sent once, with no cache mode or retry count applied, unlike OkGo, whose
        // requests support both.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, callback, null, e, e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String text = body == null ? "" : body.string();
                        String status = "HTTP " + response.code() + " " + response.message();
                        deliverError(main, callback, response, new IOException(status),
                                text.isEmpty() ? status : text);
                        return;
                    }
                    final T converted = callback.convertResponse(response);
                    final okhttp3.Response raw = response;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(converted, raw));
                            callback.onFinish();
                        }
                    });
                } catch (Throwable t) {
                    deliverError(main, callback, response, t, t.getMessage() != null ? t.getMessage() : t.toString());
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(Handler main, final Callback<T> callback, final okhttp3.Response raw,
                              final Throwable e, String text) {
        // Only a text callback can carry the reply text as its body; others get null.
        final T body = callback instanceof StringCallback ? (T) text : null;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.error(body, raw, e));
                callback.onFinish();
            }
        });
    }
}
