/*
 * Login state and settings held as string preferences. Each getter reads its key through
 * MyPreferenceManager with "" as the default, and each setter stores null as "". getHttpUrl falls
 * back to the R.string.http_url resource when the saved address is empty. getTokenNew returns the
 * same stored token as getToken. isFaceLicense is a plain static field and is not stored in the
 * preferences, so it lives only in memory.
 */
package com.lanvalor.ntocc.utils;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseApp;

/**
 * Login state and settings. Everything is kept in MyPreferenceManager, so it survives a restart.
 */
public class Constant {
    /**
     * Set by the face SDK's licence check; the face screens read it.
     */
    public static boolean isFaceLicense;

    /**
     * A key that has not been stored reads as "".
     */
    private static String get(String key) {
        return MyPreferenceManager.getString(key, "");
    }

    private static void set(String key, String value) {
        // Storing null as "" makes a cleared value read back the same as one never set.
        MyPreferenceManager.commitString(key, value == null ? "" : value);
    }

    /**
     * The server address: the one saved in the settings, else the app's default.
     */
    public static String getHttpUrl() {
        String url = get("httpUrl");
        // An empty saved address counts as unset, so setHttpUrl("") or setHttpUrl(null) brings
        // back the resource default.
        return url.isEmpty() ? BaseApp.getContext().getString(R.string.http_url) : url;
    }

    public static void setHttpUrl(String httpUrl) {
        set("httpUrl", httpUrl);
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        set("token", token);
    }

    /**
     * The token as the direct uploads send it after "Bearer ".
     */
    public static String getTokenNew() {
        // This uses the same key as getToken, so setToken changes what both return.
        return getToken();
    }

    public static String getBranchCode() {
        return get("branchCode");
    }

    public static void setBranchCode(String branchCode) {
        set("branchCode", branchCode);
    }

    public static void setDefaultBeanchCode(String defaultBeanchCode) {
        set("defaultBeanchCode", defaultBeanchCode);
    }

    public static String getComplainLine() {
        return get("complainLine");
    }

    public static void setComplainLine(String complainLine) {
        set("complainLine", complainLine);
    }

    public static String getIsLoginNeedSMS() {
        return get("isLoginNeedSMS");
    }

    public static void setIsLoginNeedSMS(String isLoginNeedSMS) {
        set("isLoginNeedSMS", isLoginNeedSMS);
    }

    public static String getMobilePhone() {
        return get("mobilePhone");
    }

    public static void setMobilePhone(String mobilePhone) {
        set("mobilePhone", mobilePhone);
    }

    public static String getPhone() {
        return get("phone");
    }

    public static void setPhone(String phone) {
        set("phone", phone);
    }

    public static String getDriverName() {
        return get("driverName");
    }

    public static void setDriverName(String driverName) {
        set("driverName", driverName);
    }

    public static String getVehicleNumber() {
        return get("vehicleNumber");
    }

    public static void setVehicleNumber(String vehicleNumber) {
        set("vehicleNumber", vehicleNumber);
    }

    public static String getDriverType() {
        return get("driverType");
    }

    public static void setDriverType(String driverType) {
        set("driverType", driverType);
    }

    public static String getIsTax() {
        return get("isTax");
    }

    public static void setIsTax(String isTax) {
        set("isTax", isTax);
    }

    public static void setElecSignType(String elecSignType) {
        set("elecSignType", elecSignType);
    }

    /**
     * The value is one string under one key; any structure inside it is left to the callers.
     */
    public static String getAllAddressBean() {
        return get("allAddressBean");
    }

    public static void setAllAddressBean(String allAddressBean) {
        set("allAddressBean", allAddressBean);
    }
}
