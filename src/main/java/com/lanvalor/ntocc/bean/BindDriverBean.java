package com.lanvalor.ntocc.bean;

/**
 * The answer to binding a driver to a shipper by the shipper's QR code (POST BINDSHIPMENTBYPARTYCODE):
 * its message, and the driver's certification status.
 */
public class BindDriverBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so the value is 0 if the reply omits it.
         */
        private int authStatus;

        public int getAuthStatus() {
            return authStatus;
        }
    }
}
