/*
 * Base callback for string HTTP responses. It reads the status field of the JSON body and calls
 * onTransformSuccess with the raw body, or onTransformError with an ErrorBean parsed from it.
 * Status "21332" also starts a logout: a background thread waits 500 ms and posts message 11 to
 * mHandler. mHandler then clears the stored session, announces it over EventBus, clears the push
 * alias and tags, and opens the login screen. Transport errors end in onTransformError with status
 * 9999, and bodies without a readable status end there with 8888.
 */
package com.lanvalor.ntocc.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.ntocc.base.BaseApp;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringCallback extends StringCallback {
    /**
     * Shared by every instance and used here only to read response bodies into ErrorBean.
     */
    static Gson gson = new GsonBuilder().serializeNulls().create();

    @Override
    public void onSuccess(Response<String> response) {
        String s = response.body();
        String status1 = "";
        try {
            JSONObject jsonObj = new JSONObject(s);
            // getString throws JSONException when status is absent, which leads to the 8888
            // branch. A numeric status such as 0 is read as the text "0".
            status1 = jsonObj.getString("status");
            if ("0".equals(status1)) {
                onTransformSuccess(s);
            } else if ("21332".equals(status1)) {
                // The error callback runs first, and only then is the logout scheduled.
                onTransformError(gson.fromJson(s, ErrorBean.class));
                handleTokenFailure();
            } else {
                onTransformError(gson.fromJson(s, ErrorBean.class));
            }
        } catch (JSONException e) {
            ErrorBean errorBean = new ErrorBean();
            errorBean.setStatus(8888);
            errorBean.setMsg("解析失败");
            onTransformError(errorBean);

        }
    }
    /**
     * token过期
     */
    private synchronized void handleTokenFailure() {
        // The 500 ms delay runs on a new thread so the calling thread is not held. The reset
        // itself is handed back to mHandler.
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
     * Created without an explicit Looper, so it handles messages on the looper of the thread that
     * constructs the callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                    EventBean eventBean1 = new EventBean();
                    eventBean1.setSdkShangBao(true);
                    eventBean1.setFlag(3);
                    // The event carries the current driver name and vehicle number, so it must be
                    // built before they are cleared just below.
                    eventBean1.setDriverName(Constant.getDriverName());
                    eventBean1.setVehicleNumber(Constant.getVehicleNumber());
                    EventBus.getDefault().post(eventBean1);

                    Constant.setVehicleNumber("");
                    Constant.setDriverName("");
                //别名置空
                JPushInterface.deleteAlias(BaseApp.getContext(), 101);
                //Tag置空
                JPushInterface.cleanTags(BaseApp.getContext(), 102);
                // The current code is copied to oldcode before code is cleared. Swapping these
                // steps would store an empty value.
                MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
                Constant.setToken("");
                MyPreferenceManager.commitString("code", "");
                MyPreferenceManager.commitString("deviceid", "");

                Constant.setDriverType("");
                MyPreferenceManager.commitString("pay", "");
                MyPreferenceManager.commitString("balance", "");
                MyPreferenceManager.commitString("pushbean", "");
                Constant.setPhone("");
                MyPreferenceManager.commitLong("serviceId", 0L);
                MyPreferenceManager.commitLong("terminalId", 0L);
                MyPreferenceManager.commitLong("trackId", 0L);

                Intent intent = new Intent();
                intent.setClass(BaseApp.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The login screen is started only when it is not already on top, so repeated
                // expiries do not open it again.
                boolean activityRunning = AppUtils.isActivityTopRunning(BaseApp.getContext(), LoginActivity.class.getName());
                if (!activityRunning) {
                    BaseApp.getContext().startActivity(intent);
                }
            }
        }
    };


    public abstract void onTransformSuccess(String response);
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        Log.d("okgo", "onError: "+response.body());
        // Network or server failures become status 9999, with the raw body as the message.
        ErrorBean errorBean = new ErrorBean();
        errorBean.setStatus(9999);
        errorBean.setMsg(response.body());
        onTransformError(errorBean);
    }

    public abstract void onTransformError(ErrorBean errorBean);

}
