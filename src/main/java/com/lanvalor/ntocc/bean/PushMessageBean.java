package com.lanvalor.ntocc.bean;

/**
 * A push message's extras: its type and its params ("key=value").
 */
public class PushMessageBean {
    private String type;
    /**
     * params is one raw "key=value" string, kept unsplit.
     */
    private String params;

    public String getType() {
        return type;
    }

    public String getParams() {
        return params;
    }
}
