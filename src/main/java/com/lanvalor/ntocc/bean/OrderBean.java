/*
 * Holds a page of listings under data.records, each combining shipper contact details and
 * addresses, the consignee address, cargo type and unit, vehicle details, a price and counts.
 * isQuote and coalNumber are primitive ints and price is a double, so when they are absent from
 * the payload they read as 0 or 0.0, not null. Every other field stays null when it is missing.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * One page of the goods hall (order/orderHallList): the listings a driver can take or quote for.
 */
public class OrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null rather than an empty list when the page has no records, so check before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One listing. isQuote 1 is a bidding listing; coalNumber 0 means no limit on cars.
         */
        public static class RecordsBean {
            private String code;
            private String mainOrderNumber;
            private String branchName;
            private String pushTarget;
            /**
             * An absent value reads as 0, so a missing field cannot be told apart from an explicit
             * 0.
             */
            private int isQuote;
            private String shipperName;
            private String shipperPhone;
            /**
             * Each side has a general address and a separate detail address; neither is composed
             * from the other here.
             */
            private String shipperAddress;
            private String shipperDetailAddress;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            private String coalTypeName;
            private String coalUnitName;
            private String isTrunkName;
            private String pushVehicleUse;
            /**
             * A double, so decimal amounts such as 0.1 are held only approximately, and a missing
             * price reads as 0.0.
             */
            private double price;
            /**
             * A missing coalNumber reads as 0, which under the rule above means no car limit
             * rather than no cars allowed.
             */
            private int coalNumber;
            /**
             * The count and the weight are kept as text, unlike coalNumber, so comparing them with
             * it needs parsing first.
             */
            private String notReceivedCount;
            private String lastWeight;

            public String getCode() {
                return code;
            }

            public String getMainOrderNumber() {
                return mainOrderNumber;
            }

            public String getBranchName() {
                return branchName;
            }

            public String getPushTarget() {
                return pushTarget;
            }

            public int getIsQuote() {
                return isQuote;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getShipperPhone() {
                return shipperPhone;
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

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public String getPushVehicleUse() {
                return pushVehicleUse;
            }

            public double getPrice() {
                return price;
            }

            public int getCoalNumber() {
                return coalNumber;
            }

            public String getNotReceivedCount() {
                return notReceivedCount;
            }

            public String getLastWeight() {
                return lastWeight;
            }

        }
    }
}
