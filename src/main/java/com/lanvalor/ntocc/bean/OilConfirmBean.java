/*
 * Wraps a single payment under data, not a list; its fields match a record of OilRefuelingRecord,
 * except that this one carries driverPhone and lacks gmtCreated and filePath.
 */
package com.lanvalor.ntocc.bean;

/**
 * One refuelling payment (gasStationPayment/{serialNo}).
 */
public class OilConfirmBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All fields are Strings, so prices stay text and must be parsed before any sum or
         * comparison.
         */
        private String code;
        private String serialNo;
        private String totalPrice;
        private String stationName;
        private String oilType;
        private String oilLabel;
        private String oilPrice;
        /**
         * Raw status text; no set of allowed values is checked here.
         */
        private String transactionStatus;
        private String driverPhone;

        public String getCode() {
            return code;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getStationName() {
            return stationName;
        }

        public String getOilType() {
            return oilType;
        }

        public String getOilLabel() {
            return oilLabel;
        }

        public String getOilPrice() {
            return oilPrice;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getDriverPhone() {
            return driverPhone;
        }
    }
}
