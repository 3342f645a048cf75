/*
 * Holds a page of feedback as data → records. Each RecordsBean is one item with its code, text,
 * creation time, status and a replyList of ReplyBean answers. RecordsBean and ReplyBean sit
 * directly in FeedBackBean rather than inside DataBean, so code refers to them as
 * FeedBackBean.RecordsBean and FeedBackBean.ReplyBean.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the driver's feedback (getFeedBackList) with the replies to each.
 */
public class FeedBackBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean {
        private String code;
        private String content;
        private String gmtCreated;
        /**
         * An int, so an item without a status reads 0.
         */
        private int status;
        private List<ReplyBean> replyList;


        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public int getStatus() {
            return status;
        }

        public List<ReplyBean> getReplyList() {
            return replyList;
        }
    }

    public static class ReplyBean {
        private String content;
        private String replyName;
        private String gmtCreated;

        public String getContent() {
            return content;
        }

        public String getReplyName() {
            return replyName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
