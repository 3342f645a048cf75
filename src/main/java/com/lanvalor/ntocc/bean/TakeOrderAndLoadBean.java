/*
 * Maps a reply whose data describes one order detail. It holds its codes (order detail, shipping
 * note, main order, branch, shipper and consignee subdivisions) and the cargo unit code and name.
 * It also holds three coordinate pairs for shipper, consignee and load point, both addresses in
 * area and detail parts, the loading and unloading receipt lists and an address fence. Every value
 * is text or a list of text, held without conversion.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A main order taken and loaded in one go by a scan (PUT TakeOrderAndLoad), or read to enter loading / unloading.
 */
public class TakeOrderAndLoadBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderDetailCode;
        private String shippingNoteNumber;
        private String shipperSubdivisionCode;
        private String consigneeSubdivisionCode;
        private String coalUnit;
        private String coalUnitName;
        private String branchCode;
        /**
         * Coordinates are text; parse a latitude and its longitude as a pair before using the
         * point, since a null in either leaves that point unknown.
         */
        private String shipperLatitude;
        private String shipperLongitude;
        private String consigneeLatitude;
        private String consigneeLongitude;
        /**
         * The load pair is kept apart from the shipper pair, so the two can differ.
         */
        private String loadLatitude;
        private String loadLongitude;
        private String shipperAddress;
        private String shipperDetailAddress;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        /**
         * Receipt lists are null, not empty, when the reply leaves them out, so check them before
         * iterating.
         */
        private List<String> loadingReceiptList;
        private List<String> unloadReceiptList;
        /**
         * The fence is kept as one opaque string whose format this class does not check.
         */
        private String addressFence;
        private String mainOrderCode;

        public String getOrderDetailCode() {
            return orderDetailCode;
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

        public String getCoalUnit() {
            return coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getBranchCode() {
            return branchCode;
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

        public List<String> getLoadingReceiptList() {
            return loadingReceiptList;
        }

        public List<String> getUnloadReceiptList() {
            return unloadReceiptList;
        }

        public String getAddressFence() {
            return addressFence;
        }

        public String getMainOrderCode() {
            return mainOrderCode;
        }
    }
}
