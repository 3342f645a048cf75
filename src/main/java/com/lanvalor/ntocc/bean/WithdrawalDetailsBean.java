/*
 * Holds one withdrawal's amounts, fee, payout account, status, error text, memo and creation and
 * finish times, all as strings under a data wrapper and read only through getters.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;

/**
 * One withdrawal's detail (getWithdrawDetail), handed to WithdrawalDetails as an extra.
 */
public class WithdrawalDetailsBean implements Serializable {
    /**
     * There is no setter, so this stays null unless something outside assigns it; callers must
     * test it before reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable like its outer class, so the whole object with its twelve strings can be
     * written with Java serialization.
     */
    public static class DataBean implements Serializable {
        /**
         * Amounts are kept as text, so arithmetic needs parsing first; totalAmount, fee and
         * actualAmount are not checked against each other here.
         */
        private String totalAmount;
        private String fee;
        private String actualAmount;
        private String accountTypeDesc;
        private String bankName;
        private String bankAccount;
        private String payeeName;
        private String statusName;
        private String errorDesc;
        private String memo;
        /**
         * Both times are plain text in whatever form they were stored; nothing here parses them or
         * orders them.
         */
        private String gmtCreated;
        private String gmtFinished;

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getFee() {
            return fee;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public String getAccountTypeDesc() {
            return accountTypeDesc;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public String getMemo() {
            return memo;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getGmtFinished() {
            return gmtFinished;
        }
    }
}
