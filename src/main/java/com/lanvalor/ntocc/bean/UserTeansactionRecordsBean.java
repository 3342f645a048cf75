/*
 * Unlike the reply beans, this class has no data wrapper. It is one flat record of order detail
 * number, advance-payment, pay type and pay status names, amount and creation time, all held as
 * text.
 */
package com.lanvalor.ntocc.bean;

/**
 * One payment to the driver, or one withdrawal, in the transaction and collection records.
 */
public class UserTeansactionRecordsBean {
    private String orderDetailNumber;
    private String isPayAdvanceName;
    private String payTypeName;
    private String payStatusName;
    private String amount;
    private String gmtCreated;

    public String getOrderDetailNumber() {
        return orderDetailNumber;
    }

    public String getIsPayAdvanceName() {
        return isPayAdvanceName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getAmount() {
        return amount;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }
}
