package com.lanvalor.ntocc.bean;

/**
 * A reply whose data carries its own code and message (bindBankCard: code "501" = the card needs editing first).
 */
public class ErrorBean2 {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Check data.code, not the outer msg, for "501". data stays null unless filled, and code is a
     * String, so compare with equals.
     */
    public static class DataBean {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
