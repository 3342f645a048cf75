/*
 * Holds a page of payment records under data.records; each record has the same fields as
 * OilConfirmBean's data plus gmtCreated and filePath, and lacks driverPhone.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of refuelling payments of every status (gasConsumptionRecord).
 */
public class OilRefuelingRecord {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not an empty list, when the page carries no records.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            /**
             * Records of different statuses share this one list; the status is raw text and
             * nothing here filters by it, so callers must separate them.
             */
            private String transactionStatus;
            private String serialNo;
            private String stationName;
            private String oilType;
            private String oilLabel;
            private String oilPrice;
            /**
             * oilPrice and totalPrice are both text and are not checked against each other here.
             */
            private String totalPrice;
            private String gmtCreated;
            /**
             * Plain path text, possibly null; nothing here checks that it points anywhere.
             */
            private String filePath;

            public String getCode() {
                return code;
            }

            public String getTransactionStatus() {
                return transactionStatus;
            }

            public String getSerialNo() {
                return serialNo;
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

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
