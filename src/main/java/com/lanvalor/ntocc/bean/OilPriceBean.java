/*
 * Wraps a single object under data that holds three card balances and a branch code, all as
 * strings.
 */
package com.lanvalor.ntocc.bean;

/**
 * The driver's card balances (driverExt/getDriverExtByDriverCode).
 */
public class OilPriceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Balances are text, so a missing card reads as null rather than zero, and each value
         * needs parsing before any arithmetic.
         */
        private String oilCard;
        private String gasCard;
        private String electricityCard;
        private String branchCode;

        public String getOilCard() {
            return oilCard;
        }

        public String getGasCard() {
            return gasCard;
        }

        public String getElectricityCard() {
            return electricityCard;
        }

        public String getBranchCode() {
            return branchCode;
        }
    }
}
