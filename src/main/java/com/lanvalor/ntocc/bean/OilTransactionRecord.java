/*
 * Holds a page of records under data.records; each record has the same four String fields as
 * OilLitJiluBean, which maps one such record without this wrapper.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of card recharges (gasStationPayment/list).
 */
public class OilTransactionRecord {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null rather than empty when no records are present.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String orderCode;
            /**
             * payPoint and driverBalanceOil are separate texts; the balance is not derived from
             * payPoint here.
             */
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
    }
}
