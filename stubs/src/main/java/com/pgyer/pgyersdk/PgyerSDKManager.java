// Stand-in for the Pgyer SDK's PgyerSDKManager: the update check always answers, on the main thread, that no
// newer version exists.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;

public class PgyerSDKManager {
    /**
     * Ignores the activity and never contacts the server.
     */
    public static void checkVersionUpdate(Activity activity, final CheckoutCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onNonentityVersionExist("当前已是最新版本");
            }
        });
    }
}
