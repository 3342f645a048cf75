/*
 * Wraps a paged reply as data → records. Each record is one complaint tied to an order and an
 * order detail, with its abnormal type name, remark, occurrence time, status and creation time.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of complaint records (GET yundan_tousu).
 */
public class TouItemBean {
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
            private String code;
            private String orderDetailCode;
            private String orderCode;
            private String abnormalTypeName;
            private String abnormalRemark;
            /**
             * Occurrence and creation times are separate text values, kept in whatever format the
             * reply sends.
             */
            private String occurrenceTime;
            /**
             * Status comes both as a raw code and as its display name, both text, so logic can
             * compare the code while screens show the name.
             */
            private String status;
            private String statusName;
            private String gmtCreated;

            public String getCode() {
                return code;
            }

            public String getOrderDetailCode() {
                return orderDetailCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getAbnormalTypeName() {
                return abnormalTypeName;
            }

            public String getAbnormalRemark() {
                return abnormalRemark;
            }

            public String getOccurrenceTime() {
                return occurrenceTime;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }
        }
    }
}
