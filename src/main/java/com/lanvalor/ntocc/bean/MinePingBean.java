/*
 * Carries a page of evaluation records under data.records; each record pairs a numeric grade and
 * comment text with optional image URLs, the shipper's name and head image, the order code and the
 * creation time.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the driver's evaluations (mine_pingjia); one record is also the detail (mine_lookping).
 */
public class MinePingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when absent.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            /**
             * A float, so a missing grade reads as 0.0 rather than null.
             */
            private float shipmentGrade;
            private String gmtCreated;
            private String orderCode;
            private String commentContent;
            /**
             * Null when the record has no images; the getter returns this list itself without
             * copying, so changes made through it affect this record.
             */
            private List<String> imageUrlList;
            private String shipperHeadImg;
            private String shipperName;

            public String getCode() {
                return code;
            }

            public float getShipmentGrade() {
                return shipmentGrade;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public String getShipperHeadImg() {
                return shipperHeadImg;
            }

            public String getShipperName() {
                return shipperName;
            }
        }
    }
}
