/*
 * Wraps a flat list of merchant entries directly under data, with no records page level; each
 * entry gives a code, a numeric account type with its description, and a certificate number.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The merchants (payment channels) a card can be bound with (merchantList).
 */
public class MerchantBean1 {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        /**
         * A primitive int, so an absent value reads as 0.
         */
        private int accountType;
        private String accountTypeDesc;
        private String certificateNumber;

        public String getCode() {
            return code;
        }

        public int getAccountType() {
            return accountType;
        }

        public String getAccountTypeDesc() {
            return accountTypeDesc;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }
    }
}
