/*
 * Maps a reply whose data is a plain list of main orders, not a page with records. Each order
 * carries its code, shipment name, shipper and consignee addresses (area plus detail), cargo type
 * name, trunk name, price, loading and unloading deadlines, and the codes of its son waybills.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Main orders with son waybills waiting for a driver (GET piLiangPaiDanList).
 */
public class PiLiangPaiDanBean {
    /**
     * Null when the reply has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String shipmentName;
        private String shipperAddress;
        private String shipperDetailAddress;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        private String coalTypeName;
        private String isTrunkName;
        /**
         * Price and both deadline times are raw text; parse them before comparing or computing.
         */
        private String price;
        private String lastLoadingTime;
        private String lastUnloadingTime;
        /**
         * Holds one entry per son waybill, so its size is the son count. It is null rather than
         * empty when the key is missing.
         */
        private List<String> sonCodes;

        public String getCode() {
            return code;
        }

        public String getShipmentName() {
            return shipmentName;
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

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public String getPrice() {
            return price;
        }

        public String getLastLoadingTime() {
            return lastLoadingTime;
        }

        public String getLastUnloadingTime() {
            return lastUnloadingTime;
        }

        public List<String> getSonCodes() {
            return sonCodes;
        }
    }
}
