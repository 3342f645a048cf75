/*
 * Wraps a paged reply as data → records. Each record is one policy with its number, linked order
 * detail number, insurer, insured amount, premium, document link and creation time.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the driver's cargo insurance policies (OpenInsure).
 */
public class PolicyBean {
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
     * Declared beside DataBean rather than inside it, so code refers to it as
     * PolicyBean.RecordsBean; moving it changes that name for every user.
     */
    public static class RecordsBean {
        private String code;
        private String policyNo;
        private String orderDetailNumber;
        private String insuranceCompany;
        /**
         * Insured amount and premium are text and keep whatever formatting the reply used.
         */
        private String insuranceAmount;
        private String premium;
        private String policyUrl;
        private String gmtCreated;


        public String getCode() {
            return code;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public String getOrderDetailNumber() {
            return orderDetailNumber;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getPremium() {
            return premium;
        }

        public String getPolicyUrl() {
            return policyUrl;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
