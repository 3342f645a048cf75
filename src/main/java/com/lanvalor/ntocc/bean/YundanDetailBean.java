/*
 * Holds the detail of one waybill under data. It contains orderDetail, with the driver, cargo
 * quantities, times and fee breakdown, and order, with the shipper and consignee contacts,
 * addresses and coordinates. It also carries two image string lists and a list of trace entries.
 * Nearly every value is a string; the exceptions are driverAverage (float), price (double) and
 * fareInfoDisplay (int), which read 0 rather than null when never set. Only OrderTraceListBean is
 * Serializable, so trace entries can be passed on with Java serialization but the detail object
 * and its other parts cannot.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One waybill with its order, photos and trace (GET yundan/{code}).
 */
public class YundanDetailBean {
    /**
     * Null unless assigned; callers must check it before reading any part of the detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * orderDetail and order are separate objects that each carry their own code; nothing here
         * checks one against the other.
         */
        private OrderDetailBean orderDetail;
        private OrderBean order;
        /**
         * Each image list holds one string per image, and either list may be null.
         */
        private List<String> fillImageInfoList;
        private List<String> signImageInfoList;
        /**
         * Entries stay in the order they were stored; nothing here sorts them by time.
         */
        private List<OrderTraceListBean> orderTraceList;

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public OrderBean getOrder() {
            return order;
        }

        public List<String> getFillImageInfoList() {
            return fillImageInfoList;
        }

        public List<String> getSignImageInfoList() {
            return signImageInfoList;
        }

        public List<OrderTraceListBean> getOrderTraceList() {
            return orderTraceList;
        }

        /**
         * Driver, cargo, time and fee values for the waybill, exposed read-only.
         */
        public static class OrderDetailBean {
            private String code;
            private String orderCode;
            private String status;
            /**
             * deleted, isUnloadingConfirm and isInsure are flag-like strings; comparing them needs
             * string equality, and a missing one is null.
             */
            private String deleted;
            private String isUnloadingConfirm;
            private String driverName;
            private String teamName;
            private String driverHeadImg;
            private String driverHistoryCount;
            private String vehicleLicense;
            private String coalTypeName;
            private String coalName;
            /**
             * Load and unload quantities are strings and must be parsed before any difference is
             * computed; either side may be null.
             */
            private String loadQuantity;
            private String unloadQuantity;
            private String isInsure;
            private String insuranceFee;
            /**
             * The creation, fill, sign, settle and pay times are text; their order is not enforced
             * here.
             */
            private String gmtCreated;
            private String fillTime;
            private String signTime;
            private String settleTime;
            /**
             * The fee and amount fields from here on are strings, and none is derived from another
             * in this class, so any total must be parsed and computed by the caller.
             */
            private String deliveryFeeDeserved;
            private String payAmount;
            private String payOil;
            private String settlementWeight;
            private String deliveryFeePractical;
            private String driverActualFreight;
            private String driverActualCash;
            private String allotAmount;
            private String allotOil;
            private String deliveryCashFee;
            private String platformPrepayment;
            private String abnormalFee;
            private String payTime;
            private String extraFee;
            /**
             * driverAverage and price are primitives, so a missing value reads 0 and cannot be
             * told apart from a real zero.
             */
            private float driverAverage;
            private double price;

            public String getCode() {
                return code;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getStatus() {
                return status;
            }

            public String getDeleted() {
                return deleted;
            }

            public String getIsUnloadingConfirm() {
                return isUnloadingConfirm;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getDriverHeadImg() {
                return driverHeadImg;
            }

            public String getDriverHistoryCount() {
                return driverHistoryCount;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getCoalName() {
                return coalName;
            }

            public String getLoadQuantity() {
                return loadQuantity;
            }

            public String getUnloadQuantity() {
                return unloadQuantity;
            }

            public String getIsInsure() {
                return isInsure;
            }

            public String getInsuranceFee() {
                return insuranceFee;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getFillTime() {
                return fillTime;
            }

            public String getSignTime() {
                return signTime;
            }

            public String getSettleTime() {
                return settleTime;
            }

            public String getDeliveryFeeDeserved() {
                return deliveryFeeDeserved;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPayOil() {
                return payOil;
            }

            public String getSettlementWeight() {
                return settlementWeight;
            }

            public String getDeliveryFeePractical() {
                return deliveryFeePractical;
            }

            public String getDriverActualFreight() {
                return driverActualFreight;
            }

            public String getDriverActualCash() {
                return driverActualCash;
            }

            public String getAllotAmount() {
                return allotAmount;
            }

            public String getAllotOil() {
                return allotOil;
            }

            public String getDeliveryCashFee() {
                return deliveryCashFee;
            }

            public String getPlatformPrepayment() {
                return platformPrepayment;
            }

            public String getAbnormalFee() {
                return abnormalFee;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getExtraFee() {
                return extraFee;
            }

            public float getDriverAverage() {
                return driverAverage;
            }

            public double getPrice() {
                return price;
            }
        }

        /**
         * Contacts, addresses, distance, wastage terms, coal price and coordinates of the order
         * behind the waybill.
         */
        public static class OrderBean {
            private String code;
            private String coalUnitName;
            private String shipperName;
            private String shipperPhone;
            private String shipperAddress;
            private String shipperDetailAddress;
            private String consigneeName;
            private String consigneePhone;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            /**
             * distance, limitWastageAmount and coalPrice are strings like the other amounts and
             * need parsing for arithmetic.
             */
            private String distance;
            private String limitWastageTypeName;
            private String limitWastageAmount;
            private String coalPrice;
            private String remark;
            /**
             * Coordinates are text pairs; a caller placing them on a map must convert both parts
             * and handle null.
             */
            private String shipperLatitude;
            private String shipperLongitude;
            private String consigneeLatitude;
            private String consigneeLongitude;
            private String transportTypeName;
            /**
             * An unset value reads 0, so a display check on it sees a missing value the same as an
             * explicit 0.
             */
            private int fareInfoDisplay;

            public String getCode() {
                return code;
            }

            public String getCoalUnitName() {
                return coalUnitName;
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

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public String getDistance() {
                return distance;
            }

            public String getLimitWastageTypeName() {
                return limitWastageTypeName;
            }

            public String getLimitWastageAmount() {
                return limitWastageAmount;
            }

            public String getCoalPrice() {
                return coalPrice;
            }

            public String getRemark() {
                return remark;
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

            public String getTransportTypeName() {
                return transportTypeName;
            }

            public int getFareInfoDisplay() {
                return fareInfoDisplay;
            }
        }

        /**
         * The only part of this response that implements Serializable; a trace entry with its
         * three strings can be written out on its own.
         */
        public static class OrderTraceListBean implements Serializable {
            private String time;
            private String content;
            private String address;

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
