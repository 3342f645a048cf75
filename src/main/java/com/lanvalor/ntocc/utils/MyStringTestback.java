/*
 * Routes responses and logs out on status "21332" as MyStringCallback does, but success also
 * receives a parsed ErrorBean instead of the raw body. The org.json status check picks the branch,
 * and Gson then reads the whole body into ErrorBean for either callback. A background thread and
 * mHandler carry out the delayed session reset and the jump to the login screen.
 */
package com.lanvalor.ntocc.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.base.BaseApp;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringTestback extends StringCallback {
    static Gson GSON = new GsonBuilder().serializeNulls().create();

    @Override
    public void onSuccess(Response<String> response) {
        String s = response.body();
        try {
            JSONObject jsonObj = new JSONObject(s);
            String status1 = jsonObj.getString("status");
            if ("0".equals(status1)) {
                // Success is parsed into ErrorBean too, so a subclass gets status and msg as typed
                // fields.
                onTransformSuccess(GSON.fromJson(s, ErrorBean.class));
            } else if ("21332".equals(status1)) {
                // The error is reported before the logout is scheduled.
                onTransformError(GSON.fromJson(s, ErrorBean.class));
                handleTokenFailure();
            } else {
                onTransformError(GSON.fromJson(s, ErrorBean.class));
            }
        } catch (JSONException e) {
            // On a JSON failure the body is still parsed with Gson; text that is not JSON is
            // reported with the local status 8888, as MyStringCallback does.
            ErrorBean errorBean = null;
            try {
                // Gson can still build a bean from a body that org.json rejected, such as one
                // without a status field. For an empty body Gson yields null, which the check
                // below covers.
                errorBean = GSON.fromJson(s, ErrorBean.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            if (errorBean == null) {
                errorBean = new ErrorBean();
                errorBean.setStatus(8888);
                errorBean.setMsg("解析失败");
            }
            onTransformError(errorBean);
        }
    }
    /**
     * token过期
     */
    private synchronized void handleTokenFailure() {
        // The 500 ms wait happens on a new thread, so the callback thread is not blocked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(11);
            }
        }).start();
    }
    /**
     * Bound to the looper of the constructing thread, so message 11 and the whole reset run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                    EventBean eventBean1 = new EventBean();
                    eventBean1.setSdkShangBao(true);
                    eventBean1.setFlag(3);
                    // The event needs the driver name and vehicle number before they are cleared
                    // below, so these reads must stay first.
                    eventBean1.setDriverName(Constant.getDriverName());
                    eventBean1.setVehicleNumber(Constant.getVehicleNumber());
                    EventBus.getDefault().post(eventBean1);

                    Constant.setVehicleNumber("");
                    Constant.setDriverName("");
                //别名置空
                JPushInterface.deleteAlias(BaseApp.getContext(), 101);
                //Tag置空
                JPushInterface.cleanTags(BaseApp.getContext(), 102);
                // The code is saved to oldcode before code is emptied; reversing the order would
                // save an empty string.
                MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
                Constant.setToken("");
                MyPreferenceManager.commitString("code", "");
                MyPreferenceManager.commitString("deviceid", "");

                Constant.setDriverType("");
                MyPreferenceManager.commitString("pay", "");
                MyPreferenceManager.commitString("balance", "");
                MyPreferenceManager.commitString("pushbean", "");
                Constant.setPhone("");
                // The three stored ids are reset to 0.
                MyPreferenceManager.commitLong("serviceId", 0L);
                MyPreferenceManager.commitLong("terminalId", 0L);
                MyPreferenceManager.commitLong("trackId", 0L);

                Intent intent = new Intent();
                intent.setClass(BaseApp.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Login is started only when it is not already the top activity.
                boolean activityRunning = AppUtils.isActivityTopRunning(BaseApp.getContext(), LoginActivity.class.getName());
                if (!activityRunning) {
                    BaseApp.getContext().startActivity(intent);
                }
            }
        }
    };


    public abstract void onTransformSuccess(ErrorBean errorBean);
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Transport failures become status 9999 with the body as the message; unlike
        // MyStringCallback, nothing is logged.
        ErrorBean errorBean = new ErrorBean();
        errorBean.setStatus(9999);
        errorBean.setMsg(response.body());
        onTransformError(errorBean);
    }

    public abstract void onTransformError(ErrorBean errorBean);

}
