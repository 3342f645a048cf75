/*
 * Maps one record directly, with no data or records wrapper; its four String fields have the same
 * names as OilTransactionRecord's record type.
 */
package com.lanvalor.ntocc.bean;

/**
 * One change of the oil card (gasStationPayment/list).
 */
public class OilLitJiluBean {
    private String orderCode;
    private String payPoint;
    private String driverBalanceOil;
    private String gmtCreated;

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayPoint() {
        return payPoint;
    }

    public String getDriverBalanceOil() {
        return driverBalanceOil;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }
}
