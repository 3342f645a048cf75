// Stands in for OkGo's com.lzy.okgo.callback.Callback (OkGo is not served).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * What a request reports to. Every method except convertResponse is called on the Android main
 * thread, in the order onStart, (downloadProgress...), onSuccess or onError, onFinish.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /**
     * Lacks OkGo's onCacheSuccess and uploadProgress.
     */
    void downloadProgress(Progress progress);

    /** Turns a 2xx reply into the body; called on OkHttp's background thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
