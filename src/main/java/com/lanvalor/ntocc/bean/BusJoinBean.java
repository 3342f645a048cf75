/*
 * Holds one page of applications as parsed; each record carries the applicant's name and photo,
 * the vehicle's plate and descriptive names, an int status and a float average grade, all
 * read-only through getters.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the drivers' applications to join the fleet (GET bus_join_detail): status 0 waiting,
 * 1 agreed, 2 refused.
 */
public class BusJoinBean {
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
            /**
             * A primitive, so a record with no status reads as 0, the same as waiting.
             */
            private int status;
            private String name;
            private String headImg;
            /**
             * A float average; if the reply leaves it out, it reads 0.0, not null.
             */
            private float avgBasicGrade;
            private String licenseNumber;
            /**
             * These three are names held as text rather than codes, so a row can show them without
             * a dictionary lookup.
             */
            private String vehicleClassificationName;
            private String vehicleLoadStatusName;
            private String vehicleLoadWeightName;

            public String getCode() {
                return code;
            }

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getHeadImg() {
                return headImg;
            }

            public float getAvgBasicGrade() {
                return avgBasicGrade;
            }

            public String getLicenseNumber() {
                return licenseNumber;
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
        }
    }
}
