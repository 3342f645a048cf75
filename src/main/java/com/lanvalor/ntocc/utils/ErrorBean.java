package com.lanvalor.ntocc.utils;

/**
 * A failed reply: the server's status and message, or a local status (8888 unparsable, 9999
 * transport error).
 */
public class ErrorBean {
    public int status;
    /**
     * Screens toast msg directly as the message the user sees.
     */
    public String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Both fields are shown, for logs.
        return "ErrorBean{status=" + status + ", msg='" + msg + "'}";
    }
}
