/*
 * Holds one page of contract records; unlike the other beans, RecordsBean sits beside DataBean
 * rather than inside it, so it is named ContractBean.RecordsBean.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the driver's waybill contracts (OrderDetailContract).
 */
public class ContractBean {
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

    public static class RecordsBean {
        private String code;
        private String orderDetailCode;
        private String orderDetailNumber;
        private String contractName;
        private String shipperName;
        /**
         * An int, so a missing sign state reads as 0; this class gives its values no names.
         */
        private int signStatus;
        /**
         * The creation time is kept as text, and nothing here parses it.
         */
        private String gmtCreated;


        public String getCode() {
            return code;
        }

        public String getOrderDetailCode() {
            return orderDetailCode;
        }

        public String getOrderDetailNumber() {
            return orderDetailNumber;
        }

        public String getContractName() {
            return contractName;
        }

        public String getShipperName() {
            return shipperName;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
