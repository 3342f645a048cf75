package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The ratings of one waybill (GET yundan_lookping): the driver's of the shipment and the shipper's of the driver.
 */
public class PingJiaBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both grades are floats that read 0 when not set, so an unrated side looks like a zero
         * rating.
         */
        private float shipmentGrade;
        private String commentContent;
        /**
         * Null when no images are set, so check it before iterating.
         */
        private List<String> imageUrlList;
        private float driverGrade;
        private String driverCommentContent;

        public float getShipmentGrade() {
            return shipmentGrade;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public float getDriverGrade() {
            return driverGrade;
        }

        public String getDriverCommentContent() {
            return driverCommentContent;
        }
    }
}
