// Stand-in for the hdgq location SDK's LocationOpenApi (the transport ministry's location reporting): nothing
// is reported anywhere; each call answers success on the main thread, start and stop with the waybills given.
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationOpenApi {
    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        succeed(listener, new ArrayList<ShippingNoteInfo>());
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        succeed(listener, list(shippingNoteInfos));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        succeed(listener, list(shippingNoteInfos));
    }

    private static List<ShippingNoteInfo> list(ShippingNoteInfo[] infos) {
        return infos == null ? new ArrayList<ShippingNoteInfo>() : new ArrayList<>(Arrays.asList(infos));
    }

    private static void succeed(final OnResultListener listener, final List<ShippingNoteInfo> list) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(list);
                }
            }
        });
    }
}
