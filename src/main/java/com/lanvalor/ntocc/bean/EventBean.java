/*
 * Carries one event between screens. A sender fills only the fields for its event, so unset
 * booleans stay false, flag stays 0 and the strings and customMessage stay null. customMessage
 * holds the JPush CustomMessage object as it was handed in.
 */
package com.lanvalor.ntocc.bean;

import cn.jpush.android.api.CustomMessage;

/**
 * What the screens tell each other over EventBus: login and logout, order and push changes, and
 * the location-report switch.
 */
public class EventBean {
    private boolean login;
    private boolean order;
    private boolean push;
    private boolean inapp;
    private boolean sdkShangBao;
    /**
     * Defaults to 0, so a receiver cannot tell a flag that was never set from one set to 0.
     */
    private int flag;
    private String driverName;
    private String vehicleNumber;
    private CustomMessage customMessage;

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public void setInapp(boolean inapp) {
        this.inapp = inapp;
    }

    public boolean isSdkShangBao() {
        return sdkShangBao;
    }

    public void setSdkShangBao(boolean sdkShangBao) {
        this.sdkShangBao = sdkShangBao;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public CustomMessage getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(CustomMessage customMessage) {
        this.customMessage = customMessage;
    }
}
