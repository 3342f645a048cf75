/*
 * Holds a reply shaped as data → records, each record one fee with its type name, amount, remark
 * and creation time. Only getters exist, so callers walk getData().getRecords() and must allow for
 * null at either level when a key is absent.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of a waybill's other charges (GET search_money).
 */
public class OtherBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String feeTypeName;
            /**
             * Kept as text, so summing fees needs parsing first.
             */
            private String amount;
            private String remark;
            private String gmtCreated;

            public String getFeeTypeName() {
                return feeTypeName;
            }

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }
        }
    }
}
