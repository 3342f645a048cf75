// Stands in for OkGo's com.lzy.okgo.request.DeleteRequest (OkGo is not served).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** DELETE: parameters form-urlencoded, or multipart/form-data when a File parameter is present. */
public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }

    @Override
    protected okhttp3.Request.Builder buildRequest() {
        return hasBody() ? urlBuilder().delete(buildBody()) : urlBuilder().delete();
    }
}
