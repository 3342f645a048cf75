// Stands in for OkGo's com.lzy.okgo.model.Progress (OkGo is not served): download progress handed to
// Callback.downloadProgress on the main thread.
package com.lzy.okgo.model;

public class Progress {
    /** 0..1; stays 0 until the end when the server sends no length. */
    public float fraction;
    /** Bytes received so far. */
    public long currentSize;
    /** Content length, or -1 when unknown. */
    public long totalSize;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;

    public Progress copy() {
        Progress p = new Progress();
        p.fraction = fraction;
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        p.url = url;
        p.folder = folder;
        p.fileName = fileName;
        p.filePath = filePath;
        return p;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize
                + ", filePath=" + filePath + "}";
    }
}
