package com.lanvalor.ntocc.bean;

/**
 * One vehicle (GET bus_vehicle + "/" + code); the form (BusAddActivity) reads the record's fields
 * by name, the scanner its plate.
 */
public class CarEdit {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only code and the plate are mapped here; code identifies the vehicle in the bus_vehicle
         * path.
         */
        private String code;
        private String licenseNumber;

        public String getCode() {
            return code;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }
    }
}
