/*
 * Holds a page of payment records under data.records, each with a trade number, a driver phone, an
 * amount, a balance and a creation time.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of card payments (gasConsumptionRecord).
 */
public class OilConsumptionRecord {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the page has no records field.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String tradeNo;
            private String driverPhone;
            /**
             * amount and balance are both text and nothing here ties them together, so the balance
             * is taken as sent, not computed from the amounts.
             */
            private String amount;
            private String balance;
            private String gmtCreated;

            public String getTradeNo() {
                return tradeNo;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public String getAmount() {
                return amount;
            }

            public String getBalance() {
                return balance;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }
        }
    }
}
