/*
 * Runs a three-step chain for a batch of waybills: a server request fetches the SDK credentials,
 * the location library is authorised with them, and only after that authorisation succeeds is the
 * batch started or stopped. Every end of the chain goes through finish, whether it succeeds or
 * fails and at whichever step. finish turns the direction and the outcome into one flag, posts it
 * on the EventBus and then tells the registered callback. The instance is one eager singleton, so
 * all callers share a single callback slot, and the latest setCallBack replaces the earlier one.
 */
package com.lanvalor.ntocc.utils;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lanvalor.ntocc.base.BaseApp;
import com.lanvalor.ntocc.bean.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * The transport-ministry location report of a waybill: loading starts it, unloading stops it.
 * The branch's SDK keys come from the server (getAppSDK, by branch and the waybill's tax location,
 * pref "taxLocationCode"); the result goes to the callback and, as an sdkShangBao EventBean, to the
 * waybill list: flag 6 started, 7 stopped, 10 start failed, 11 stop failed.
 */
public class LocationReportingUtils {
    /**
     * Receivers tell start from stop, and success from failure, only by these four numbers.
     */
    public static final int FLAG_START = 6;
    public static final int FLAG_STOP = 7;
    public static final int FLAG_START_FAILED = 10;
    public static final int FLAG_STOP_FAILED = 11;

    private static final LocationReportingUtils INSTANCE = new LocationReportingUtils();
    /**
     * May be null, in which case results go only to the EventBus; a request in flight reports to
     * whichever listener is set when it ends.
     */
    private LocationReportingCallBack callBack;

    public interface LocationReportingCallBack {
        void onSuccess(int flag);

        void onFailure(int flag, String msg);
    }

    public static LocationReportingUtils getInstance() {
        return INSTANCE;
    }

    public void setCallBack(LocationReportingCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * biao "0" (loading) starts the report of the waybills, anything else (unloading) stops it.
     */
    public void getAppSdkAuthOne(String branchCode, final String biao, final List<ShippingNoteInfo> infolist) {
        // Any biao other than exactly "0", null included, means stop.
        final boolean start = "0".equals(biao);
        HashMap<String, String> map = new HashMap<>();
        map.put("branchCode", branchCode == null ? "" : branchCode);
        map.put("taxLocationCode", MyPreferenceManager.getString("taxLocationCode", ""));
        // Goes through OkgoUtils.get, so the login token and device id headers are attached.
        OkgoUtils.get(HttpPath.getAppSDK, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // getJSONObject throws when "data" is missing, which lands in the catch;
                    // absent credential keys reach auth as empty strings through optString.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    // This subclass replaces only onSuccess, so a successful auth continues into
                    // report instead of finishing, while an auth failure still ends through
                    // Result.onFailure.
                    LocationOpenApi.auth(BaseApp.getContext(), data.optString("appId"), data.optString("appSecurity"),
                            data.optString("enterpriseSenderCode"), data.optString("environment"), new Result(start) {
                                @Override
                                public void onSuccess(List<ShippingNoteInfo> list) {
                                    report(start, infolist);
                                }
                            });
                } catch (JSONException e) {
                    // For example, an unparsable reply to a stop request ends with flag 11.
                    finish(start, false, "定位上报配置解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                finish(start, false, errorBean.getMsg());
            }
        });
    }

    private void report(boolean start, List<ShippingNoteInfo> infolist) {
        // The library takes an array; an empty list is passed on as an empty array.
        ShippingNoteInfo[] infos = infolist.toArray(new ShippingNoteInfo[0]);
        String vehicle = Constant.getVehicleNumber();
        String driver = Constant.getDriverName();
        if (start) {
            LocationOpenApi.start(BaseApp.getContext(), vehicle, driver, "", infos, new Result(true));
        } else {
            LocationOpenApi.stop(BaseApp.getContext(), vehicle, driver, "", infos, new Result(false));
        }
    }

    private void finish(boolean start, boolean ok, String msg) {
        // Traced: start with ok false gives 10; stop with ok true gives 7.
        int flag = start ? (ok ? FLAG_START : FLAG_START_FAILED) : (ok ? FLAG_STOP : FLAG_STOP_FAILED);
        EventBean eventBean = new EventBean();
        eventBean.setSdkShangBao(true);
        eventBean.setFlag(flag);
        eventBean.setDriverName(Constant.getDriverName());
        eventBean.setVehicleNumber(Constant.getVehicleNumber());
        // Posted before the callback runs, and posted even when no callback is set.
        EventBus.getDefault().post(eventBean);
        if (callBack != null) {
            if (ok) {
                callBack.onSuccess(flag);
            } else {
                callBack.onFailure(flag, msg);
            }
        }
    }

    /**
     * Non-static so it can reach finish, and it carries the direction because the library's
     * listener has none.
     */
    private class Result implements OnResultListener {
        private final boolean start;

        Result(boolean start) {
            this.start = start;
        }

        @Override
        public void onSuccess(List<ShippingNoteInfo> list) {
            finish(start, true, null);
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            finish(start, false, errorMsg);
        }
    }
}
