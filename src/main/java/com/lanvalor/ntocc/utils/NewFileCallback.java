package com.lanvalor.ntocc.utils;

import com.lanvalor.ntocc.base.BaseApp;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * The app-update download: the file goes to the app's own download folder under the URL's name;
 * a failed download says so.
 */
public class NewFileCallback extends FileCallback {
    public NewFileCallback() {
        // A null file name lets the name come from the download URL.
        super(new File(baseDir(), "download").getPath(), null);
    }

    private static File baseDir() {
        File external = BaseApp.getContext().getExternalFilesDir(null);
        // Falls back to internal storage when there is no external files directory.
        return external != null ? external : BaseApp.getContext().getFilesDir();
    }

    @Override
    public void onSuccess(Response<File> response) {
    }

    @Override
    public void onError(Response<File> response) {
        // super runs first so the library's own error handling happens before the toast.
        super.onError(response);
        ToolAlert.toastShort("下载失败");
    }
}
