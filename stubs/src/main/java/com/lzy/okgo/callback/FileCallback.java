// Stands in for OkGo's com.lzy.okgo.callback.FileCallback (OkGo is not served).
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Writes the reply body to a file and hands back that File. Without a folder it is the external
 * storage's "download" folder; without a name it is the URL's last path segment. downloadProgress is
 * posted to the main thread as bytes arrive (each whole percent, and at the end).
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        File dir = new File(destFileDir != null ? destFileDir : defaultDir());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        // The name comes only from the given name, the URL's last path segment or a timestamp,
        // while OkGo first tries the reply's Content-Disposition header.
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (name.isEmpty()) {
                name = "download_" + System.currentTimeMillis();
            }
        }
        File file = new File(dir, name);

        okhttp3.ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty reply from " + url);
        }
        Handler main = new Handler(Looper.getMainLooper());
        Progress progress = new Progress();
        progress.url = url;
        progress.folder = dir.getPath();
        progress.fileName = name;
        progress.filePath = file.getPath();
        progress.totalSize = body.contentLength();

        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int lastPercent = -1;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                if (progress.totalSize > 0) {
                    progress.fraction = (float) progress.currentSize / progress.totalSize;
                    int percent = (int) (progress.fraction * 100);
                    // Progress goes out here at most once per whole percent, while OkGo spaces its
                    // progress updates by elapsed time.
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        post(main, progress.copy());
                    }
                }
            }
        } finally {
            out.close();
            in.close();
        }
        progress.fraction = 1f;
        if (progress.totalSize <= 0) {
            progress.totalSize = progress.currentSize;
        }
        post(main, progress.copy());
        return file;
    }

    private void post(Handler main, final Progress p) {
        main.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(p);
            }
        });
    }

    private static String defaultDir() {
        File ext = Environment.getExternalStorageDirectory();
        File base = ext != null ? ext : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "download").getPath();
    }
}
