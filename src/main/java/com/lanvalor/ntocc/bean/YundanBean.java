/*
 * Holds one page of waybill rows under data.records. Each row carries codes, a status, several
 * text flags, cargo and weight values, shipper and consignee addresses with coordinates, and two
 * receipt image lists. Only the row type implements Serializable, so a single row can be written
 * with Java serialization and passed on by itself, while the page and its DataBean cannot. The
 * classes declare no setters or constructors, and every getter returns its field as it stands,
 * null when it was never set.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of waybills (GET yundan), one row per waybill; the row goes to the detail screen as a Serializable.
 */
public class YundanBean {
    /**
     * Nothing here supplies a default, so callers must check for null before reading the records.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The getter returns the held list itself, so changes made through it change this page; an
         * absent list is null rather than empty, and a caller iterating it must test for that.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Implements Serializable while its enclosing DataBean and YundanBean do not; as a static
         * nested class it needs no outer instance, so a row serializes on its own as long as the
         * list objects in its two list fields are serializable.
         */
        public static class RecordsBean implements Serializable {
            private String code;
            private String orderCode;
            private String mainOrderCode;
            /**
             * The status and the is-flags that follow are text, so tests on them need string
             * equality, and a missing value is null, not false.
             */
            private String status;
            private String ordCreatedByName;
            private String vehicleLicense;
            private String driverCode;
            private String isCancel;
            private String cancelType;
            private String isLoadingConfirm;
            private String isDriverComment;
            private String isShipmentComment;
            private String coalTypeName;
            private String coalUnitName;
            private String coalUnit;
            private String isTrunkName;
            private String shipperAddress;
            private String shipperDetailAddress;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            /**
             * price, weight and loadWeight are strings, so any arithmetic needs parsing, and the
             * caller must handle null or unparsable values.
             */
            private String price;
            private String weight;
            private String loadWeight;
            private String shippingNoteNumber;
            private String shipperSubdivisionCode;
            private String consigneeSubdivisionCode;
            private String branchCode;
            private String taxLocationCode;
            private String addressFence;
            private String teamName;
            private String createdBy;
            /**
             * Each latitude and longitude pair is also text; map code must convert both parts to
             * numbers and handle null when a point is missing.
             */
            private String shipperLatitude;
            private String shipperLongitude;
            private String consigneeLatitude;
            private String consigneeLongitude;
            private String loadLatitude;
            private String loadLongitude;
            private String driverIsShare;
            private String driverApplyRemark;
            /**
             * Each receipt list holds one string per image, and either list may be null.
             */
            private List<String> loadingReceiptList;
            private List<String> unloadReceiptList;

            public String getCode() {
                return code;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getMainOrderCode() {
                return mainOrderCode;
            }

            public String getStatus() {
                return status;
            }

            public String getOrdCreatedByName() {
                return ordCreatedByName;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public String getDriverCode() {
                return driverCode;
            }

            public String getIsCancel() {
                return isCancel;
            }

            public String getCancelType() {
                return cancelType;
            }

            public String getIsLoadingConfirm() {
                return isLoadingConfirm;
            }

            public String getIsDriverComment() {
                return isDriverComment;
            }

            public String getIsShipmentComment() {
                return isShipmentComment;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public String getCoalUnit() {
                return coalUnit;
            }

            public String getIsTrunkName() {
                return isTrunkName;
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

            public String getPrice() {
                return price;
            }

            public String getWeight() {
                return weight;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public String getShippingNoteNumber() {
                return shippingNoteNumber;
            }

            public String getShipperSubdivisionCode() {
                return shipperSubdivisionCode;
            }

            public String getConsigneeSubdivisionCode() {
                return consigneeSubdivisionCode;
            }

            public String getBranchCode() {
                return branchCode;
            }

            public String getTaxLocationCode() {
                return taxLocationCode;
            }

            public String getAddressFence() {
                return addressFence;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public String getShipperLatitude() {
                return shipperLatitude;
            }

            public String getShipperLongitude() {
                return shipperLongitude;
            }

            public String getConsigneeLatitude() {
                return consigneeLatitude;
            }

            public String getConsigneeLongitude() {
                return consigneeLongitude;
            }

            public String getLoadLatitude() {
                return loadLatitude;
            }

            public String getLoadLongitude() {
                return loadLongitude;
            }

            public String getDriverIsShare() {
                return driverIsShare;
            }

            public String getDriverApplyRemark() {
                return driverApplyRemark;
            }

            public List<String> getLoadingReceiptList() {
                return loadingReceiptList;
            }

            public List<String> getUnloadReceiptList() {
                return unloadReceiptList;
            }
        }
    }
}
