/*
 * Holds a page of station records under data.records; each record gives display text (name,
 * address, distance, logo) and a pair of double coordinates.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of filling stations (gasStationInfo); txPosx is the longitude, txPosy the latitude.
 */
public class OilAasStationInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not empty, when the page carries no records.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String stationName;
            private String address;
            private String logoBig;
            /**
             * Text, not a number, so sorting stations by it needs parsing first.
             */
            private String distance;
            /**
             * Primitive doubles, so a record with no coordinates reads as 0.0, 0.0 rather than
             * null.
             */
            private double txPosx;
            private double txPosy;

            public String getStationName() {
                return stationName;
            }

            public String getAddress() {
                return address;
            }

            public String getLogoBig() {
                return logoBig;
            }

            public String getDistance() {
                return distance;
            }

            public double getTxPosx() {
                return txPosx;
            }

            public double getTxPosy() {
                return txPosy;
            }
        }
    }
}
