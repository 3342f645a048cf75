/*
 * Wraps a paged reply as data → records. Each record is one repair request with vehicle number,
 * content, address, contact phone, numeric status, handling result and creation time.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the driver's vehicle repair requests (VehicleRepairApply).
 */
public class RepairBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * Sits beside DataBean, not inside it, so its full name is RepairBean.RecordsBean.
     */
    public static class RecordsBean {
        private String code;
        private String vehicleNumber;
        private String repairContent;
        private String repairAddress;
        private String phone;
        /**
         * An int, so a missing status reads as 0 and is indistinguishable from a real status 0.
         */
        private int status;
        private String handleResult;
        private String gmtCreated;


        public String getCode() {
            return code;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getRepairContent() {
            return repairContent;
        }

        public String getRepairAddress() {
            return repairAddress;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
