/*
 * Models a paged reply as data → records. Each record joins a driver (party code, name, head
 * image) with one vehicle (code, license number, class, load status and weight names), plus
 * rating, auth, certificate and freeze fields. The same record type serves every list built from
 * this reply, so a field added here appears, possibly empty, in all of them. Nothing in the class
 * writes a field, so anything the reply lacks stays at its Java default.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the team's drivers to assign a waybill to (GET yundan_pai), which is also the fleet's
 * driver list (DriverAdminActivity), and of the drivers a fleet may invite (GET bus_join).
 */
public class PaiDanBean {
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
            private String partyCode;
            private String name;
            private String headImg;
            private String vehicleCode;
            private String vehicleLicenseNumber;
            private String vehicleClassificationName;
            private String vehicleLoadStatusName;
            private String vehicleLoadWeightName;
            /**
             * A float, so fractional averages survive; it reads 0.0 when absent, the same as a
             * real zero.
             */
            private float avgBasicGrade;
            private String code;
            /**
             * The int fields below read 0 when their key is missing, so callers can't tell an
             * absent value from an explicit 0.
             */
            private int driverType;
            private int authStatusExt;
            private String authMsg;
            private int driverCertificateHasDue;
            private String collection;
            /**
             * Unlike the int fields, bindStatus and collection are text, so compare them as
             * strings and expect null when absent.
             */
            private String bindStatus;
            private int isFreeze;

            public String getPartyCode() {
                return partyCode;
            }

            public String getName() {
                return name;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getVehicleCode() {
                return vehicleCode;
            }

            public String getVehicleLicenseNumber() {
                return vehicleLicenseNumber;
            }

            public String getVehicleClassificationName() {
                return vehicleClassificationName;
            }

            public String getVehicleLoadStatusName() {
                return vehicleLoadStatusName;
            }

            public String getVehicleLoadWeightName() {
                return vehicleLoadWeightName;
            }

            public float getAvgBasicGrade() {
                return avgBasicGrade;
            }

            public String getCode() {
                return code;
            }

            public int getDriverType() {
                return driverType;
            }

            public int getAuthStatusExt() {
                return authStatusExt;
            }

            public String getAuthMsg() {
                return authMsg;
            }

            public int getDriverCertificateHasDue() {
                return driverCertificateHasDue;
            }

            public String getCollection() {
                return collection;
            }

            public String getBindStatus() {
                return bindStatus;
            }

            public int getIsFreeze() {
                return isFreeze;
            }
        }
    }
}
