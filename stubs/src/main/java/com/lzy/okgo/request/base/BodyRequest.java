// Stands in for OkGo's com.lzy.okgo.request.base.BodyRequest (OkGo is not served).
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request with a body (POST, PUT, DELETE): the parameters go form-urlencoded, or as
 * multipart/form-data (text parts plus one file part per file) when any File parameter is present.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    protected final Map<String, File> files = new LinkedHashMap<String, File>();

    protected BodyRequest(String url) {
        super(url);
    }

    /** Adds (replaces) a file part sent under {@code key} with the file's own name. */
    public R params(String key, File file) {
        if (key != null && file != null) {
            // A second file under the same key replaces the first here, where OkGo's params keeps
            // both.
            files.put(key, file);
        }
        return (R) this;
    }

    protected boolean hasBody() {
        return !params.isEmpty() || !files.isEmpty();
    }

    protected RequestBody buildBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.entrySet()) {
            multipart.addFormDataPart(p.getKey(), p.getValue());
        }
        for (Map.Entry<String, File> f : files.entrySet()) {
            File file = f.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(f.getKey(), file.getName(), RequestBody.create(file, mediaType));
        }
        return multipart.build();
    }

    protected okhttp3.Request.Builder urlBuilder() {
        if (url == null || okhttp3.HttpUrl.parse(url) == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        return new okhttp3.Request.Builder().url(url);
    }
}
