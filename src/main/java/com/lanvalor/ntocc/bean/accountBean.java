package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * My accounts (USERAMOUNT): the user's accounts with their balances.
 */
public class accountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null if never filled; check before iterating the accounts.
         */
        private List<UserAccountsBean> userAccounts;

        public List<UserAccountsBean> getUserAccounts() {
            return userAccounts;
        }

        /**
         * One account: its type, name, balance and the ids the withdraw and record screens send.
         */
        public static class UserAccountsBean {
            /**
             * An int, so an absent accountType reads as 0 rather than null.
             */
            private int accountType;
            private String accountTypeDesc;
            /**
             * The balance is text; parse it before any comparison or arithmetic.
             */
            private String balance;
            private String accountId;
            private String taxLocationCode;

            public int getAccountType() {
                return accountType;
            }

            public String getAccountTypeDesc() {
                return accountTypeDesc;
            }

            public String getBalance() {
                return balance;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getTaxLocationCode() {
                return taxLocationCode;
            }
        }
    }
}
