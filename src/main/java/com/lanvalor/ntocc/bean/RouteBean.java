/*
 * Wraps a paged reply as data → records. Each record is a listing with company name, distance,
 * shipper name, shipper and consignee addresses split into area and detail parts, cargo type name,
 * lastWeight and trunk name. The records have no setters, and every value, including distance and
 * weight, is text.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * One page of a project's route orders (order/projectList).
 */
public class RouteBean {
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
         * A listing of the project; code is the listing code the detail screen opens.
         */
        public static class RecordsBean {
            private String code;
            private String companyName;
            /**
             * Distance is text, so sorting listings by distance needs parsing; it is null when the
             * reply omits it.
             */
            private String distance;
            private String shipperName;
            private String shipperAddress;
            /**
             * Each address comes as an area part and a detail part; joining them for display is
             * left to the caller.
             */
            private String shipperDetailAddress;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            private String coalTypeName;
            /**
             * Also text; treat null as unknown rather than zero.
             */
            private String lastWeight;
            private String isTrunkName;

            public String getCode() {
                return code;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getDistance() {
                return distance;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getShipperDetailAddress() {
                return shipperDetailAddress;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getLastWeight() {
                return lastWeight;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

        }
    }
}
