// Stands in for OkGo's com.lzy.okgo.model.Response (OkGo is not served): what onSuccess / onError receive.
package com.lzy.okgo.model;

import okhttp3.Headers;

public final class Response<T> {

    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    /** Success: the converted body. */
    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> r = new Response<T>();
        r.body = body;
        r.rawResponse = rawResponse;
        return r;
    }

    /**
     * Failure. For string callbacks {@code body} is the server's reply text (non-2xx status) or the
     * exception's message (no reply at all); {@code rawResponse} is null when nothing came back.
     */
    public static <T> Response<T> error(T body, okhttp3.Response rawResponse, Throwable exception) {
        Response<T> r = new Response<T>();
        r.body = body;
        r.rawResponse = rawResponse;
        r.exception = exception;
        return r;
    }

    public T body() {
        return body;
    }

    /** HTTP status, or -1 when no reply came back. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Headers headers() {
        return rawResponse == null ? null : rawResponse.headers();
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
