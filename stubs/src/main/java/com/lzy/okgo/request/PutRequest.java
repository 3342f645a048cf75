// Stands in for OkGo's com.lzy.okgo.request.PutRequest (OkGo is not served).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** PUT: parameters form-urlencoded, or multipart/form-data when a File parameter is present. */
public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "PUT";
    }

    @Override
    protected okhttp3.Request.Builder buildRequest() {
        return urlBuilder().put(buildBody());
    }
}
