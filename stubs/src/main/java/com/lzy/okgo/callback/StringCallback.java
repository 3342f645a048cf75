// Stands in for OkGo's com.lzy.okgo.callback.StringCallback (OkGo is not served).
package com.lzy.okgo.callback;

/** Body as text (charset from the reply's Content-Type, UTF-8 otherwise). */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }
}
