/*
 * Wraps a paged reply as data → records. Each record is one withdrawal with code, total amount,
 * memo, status, error description and creation time.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Withdrawal records (MybankWithdraw): one page.
 */
public class UserWithdrawalRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One withdrawal; status WAIT_AUDIT, AUDITED, REJECT, DEALING, CONVERSION, SUCCESS or FAIL.
         */
        public static class RecordsBean {
            private String code;
            private String totalAmount;
            private String memo;
            /**
             * Status is a plain string, not an enum, so an unlisted value passes through unchanged
             * and comparisons are case-sensitive.
             */
            private String status;
            /**
             * errorDesc is text and null when the reply leaves it out, so show it only when
             * present.
             */
            private String errorDesc;
            private String gmtCreated;

            public String getCode() {
                return code;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getMemo() {
                return memo;
            }

            public String getStatus() {
                return status;
            }

            public String getErrorDesc() {
                return errorDesc;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }
        }
    }
}
