/*
 * Holds one listing's detail under data: order codes, QR settings, shipper and consignee with
 * addresses and coordinates, goods, prices, car and weight counts, time limits, wastage, insurance
 * and the contract flag. The getters return stored values unchanged. The rules in DataBean's
 * comment (isQuote, coalNumber, judgeContract) are not applied here; whoever reads the bean has to
 * apply them.
 */
package com.lanvalor.ntocc.bean;

/**
 * One listing of the goods hall in full (order/{code}), as the detail screen shows it.
 */
public class HuoYuanBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * isQuote "0"/"3" take the order, others quote; coalNumber "0" means no limit on cars;
     * judgeContract 1 asks for the transport contract before taking.
     */
    public static class DataBean {
        private String code;
        private String mainOrderNumber;
        private String qrCodeOnOff;
        private String loadingQr;
        private String unloadingQr;
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;
        private String shipperDetailAddress;
        /**
         * Coordinates are Strings, so map use needs Double.parseDouble first, and an empty or null
         * coordinate makes that call throw.
         */
        private String shipperLatitude;
        private String shipperLongitude;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        private String consigneeLatitude;
        private String consigneeLongitude;
        private String industryCode;
        private String industryName;
        private String coalTypeName;
        private String coalName;
        private String coalUnit;
        private String coalUnitName;
        /**
         * coalPrice and price are the only double fields. A missing value reads 0.0 and cannot be
         * told apart from a real zero price.
         */
        private double coalPrice;
        private double price;
        private String isTrunkName;
        /**
         * A String, so test it with "0".equals(isQuote) and "3".equals(isQuote), not ==. Under the
         * rule above, a null isQuote falls among the "others" and leads to quoting.
         */
        private String isQuote;
        private String fareInfoDisplay;
        /**
         * A String in which "0" means no limit, so check for "0" before treating it as a count.
         * Parsing it straight to 0 would read "no limit" as "zero cars allowed".
         */
        private String coalNumber;
        private String notReceivedCount;
        private String weight;
        private String lastWeight;
        private String distance;
        private String infoFee;
        private String lastLoadingTime;
        private String lastUnloadingTime;
        private String pushVehicleUse;
        private String limitWastageAmount;
        private String limitWastageTypeName;
        private String isInsure;
        private String insuranceFee;
        /**
         * An int, so a reply without judgeContract reads 0, and under the rule above no contract
         * is asked for before taking.
         */
        private int judgeContract;

        public String getCode() {
            return code;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public String getQrCodeOnOff() {
            return qrCodeOnOff;
        }

        public String getLoadingQr() {
            return loadingQr;
        }

        public String getUnloadingQr() {
            return unloadingQr;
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

        public String getShipperLatitude() {
            return shipperLatitude;
        }

        public String getShipperLongitude() {
            return shipperLongitude;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeDetailAddress() {
            return consigneeDetailAddress;
        }

        public String getConsigneeLatitude() {
            return consigneeLatitude;
        }

        public String getConsigneeLongitude() {
            return consigneeLongitude;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getCoalName() {
            return coalName;
        }

        public String getCoalUnit() {
            return coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public double getCoalPrice() {
            return coalPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        /**
         * Returns the raw string, possibly null; calling equals on the literal, as in
         * "0".equals(getIsQuote()), avoids a NullPointerException.
         */
        public String getIsQuote() {
            return isQuote;
        }

        public String getFareInfoDisplay() {
            return fareInfoDisplay;
        }

        public String getCoalNumber() {
            return coalNumber;
        }

        public String getNotReceivedCount() {
            return notReceivedCount;
        }

        public String getWeight() {
            return weight;
        }

        public String getLastWeight() {
            return lastWeight;
        }

        public String getDistance() {
            return distance;
        }

        public String getInfoFee() {
            return infoFee;
        }

        public String getLastLoadingTime() {
            return lastLoadingTime;
        }

        public String getLastUnloadingTime() {
            return lastUnloadingTime;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public int getJudgeContract() {
            return judgeContract;
        }

    }
}
