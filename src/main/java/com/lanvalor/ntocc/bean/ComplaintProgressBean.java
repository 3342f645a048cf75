/*
 * Holds the complaint list as parsed, one DataBean per complaint, with its photos as a list of
 * strings and its replies as a nested list; nothing is computed here, and every getter returns its
 * field as received.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A waybill's complaints with their replies (GET OrderDetailAbnormal_list).
 */
public class ComplaintProgressBean {
    /**
     * A plain list rather than the page wrapper that the paged beans use; null if the reply has no
     * data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String orderCode;
        private String abnormalTypeName;
        private String abnormalRemark;
        private String occurrenceTime;
        /**
         * status is the raw code as text and statusName is its display form, so compare status
         * with equals, not ==.
         */
        private String status;
        private String statusName;
        private String gmtCreated;
        /**
         * Either list is null when the reply leaves it out, so check before iterating.
         */
        private List<String> abnormalImage;
        private List<ReplyListBean> replyList;

        public String getCode() {
            return code;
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

        public List<String> getAbnormalImage() {
            return abnormalImage;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        /**
         * One reply: who handled it, the opinion given and when it was written.
         */
        public static class ReplyListBean {
            private String handler;
            private String handleIdea;
            private String gmtCreated;

            public String getHandler() {
                return handler;
            }

            public String getHandleIdea() {
                return handleIdea;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }
        }
    }
}
