/*
 * Wraps a paged reply as data → records. Each record is one vehicle with code, license number,
 * class and plate colour names, load weight, auth status and message, freeze and default flags,
 * and driver name.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of vehicles (GET FIND_VEHICLE, mine_siji): my vehicles, the fleet's vehicles.
 */
public class VehicleBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            private String licenseNumber;
            private String classificationCodeName;
            private String vehicleLicenseColorName;
            /**
             * Load weight is text, unlike the int fields below.
             */
            private String loadWeight;
            /**
             * authStatus, isFreeze and isDefault are ints that read 0 when absent, so a missing
             * default flag looks the same as an explicit 0.
             */
            private int authStatus;
            private String authMsg;
            private int isFreeze;
            private int isDefault;
            /**
             * driverName is text and null when the reply omits it.
             */
            private String driverName;

            public String getCode() {
                return code;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public String getClassificationCodeName() {
                return classificationCodeName;
            }

            public String getVehicleLicenseColorName() {
                return vehicleLicenseColorName;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public String getAuthMsg() {
                return authMsg;
            }

            public int getIsFreeze() {
                return isFreeze;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public String getDriverName() {
                return driverName;
            }
        }
    }
}
