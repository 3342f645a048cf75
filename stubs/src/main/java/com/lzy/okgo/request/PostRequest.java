// Stands in for OkGo's com.lzy.okgo.request.PostRequest (OkGo is not served).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** POST: parameters form-urlencoded, or multipart/form-data when a File parameter is present. */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected okhttp3.Request.Builder buildRequest() {
        return urlBuilder().post(buildBody());
    }
}
