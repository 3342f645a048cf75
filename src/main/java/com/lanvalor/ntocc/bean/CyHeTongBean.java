/*
 * Holds the contract reply's data: the contract's HTML body, its contract code, and a string
 * saying whether a driver contract still has to be created. All three are read-only here.
 */
package com.lanvalor.ntocc.bean;

/**
 * The carriage contract of an order (GET NeedCreateContract).
 */
public class CyHeTongBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String htmlContent;
        private String ifNeedCreateDriverContract;
        private String contractCode;

        public String getHtmlContent() {
            return htmlContent;
        }

        public String getIfNeedCreateDriverContract() {
            return ifNeedCreateDriverContract;
        }

        public String getContractCode() {
            return contractCode;
        }
    }
}
