/*
 * Centred waiting dialog that shows a spinner layout. When the back key is pressed, it cancels
 * itself and finishes the screen it belongs to. createDialog keeps the newest instance and its
 * context in static fields, and exit and onWindowFocusChanged read those fields.
 */
package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;

import com.lanvalor.ntocc.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class MyProgressDialog extends AlertDialog {

    private static MyProgressDialog mMyProgressDialog;
    /**
     * Overwritten by every constructor and by createDialog, so it holds the context of the most
     * recent dialog. exit casts it to Activity, so that context must be an Activity.
     */
    private static Context mContext;
    private SpinKitView avi;

    public MyProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    public MyProgressDialog(Context context,
            int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public static MyProgressDialog createDialog(Context context) {
        mContext = context;
        mMyProgressDialog = new MyProgressDialog(context, R.style.MyProgressDialog);
        // Gravity is set on the window attributes right after construction, so the dialog appears
        // in the centre.
        mMyProgressDialog.getWindow().getAttributes().gravity= Gravity.CENTER;
        return mMyProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mMyProgressDialog == null) {
            return;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wait);
        avi = findViewById(R.id.spin_kit);

    }

    public MyProgressDialog setMessage(String strMessage) {
         return mMyProgressDialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the static dialog if it is showing and finishes the activity, and returns
        // false instead of running the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
            mMyProgressDialog.cancel();
        }
        ((Activity) mContext).finish();

    }
}
