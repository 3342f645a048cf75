/*
 * Keeps at most one loading dialog in a static field: loading closes the previous one first, and
 * closeLoading clears the field either way.
 */
package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.lanvalor.ntocc.base.BaseApp;

/**
 * The shared loading dialog and short toasts.
 */
public class ToolAlert {
    private static MyProgressDialog dialog;

    public static void loading(Context context) {
        closeLoading();
        // A finishing Activity gets no dialog, and the field stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = MyProgressDialog.createDialog(context);
        dialog.show();
    }

    public static void closeLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public static void toastShort(String msg) {
        Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
