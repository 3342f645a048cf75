/*
 * Holds one page of branch records as parsed, each pairing a branch number with its display name;
 * data and records stay null if the reply leaves them out.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Bank branches of one bank in one city (getBankAssociationNumber): one page.
 */
public class BankAssociationNumberBean {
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
            /**
             * Kept as a string, so any leading zeros in the number are preserved.
             */
            private String bankAssociationNumber;
            private String bankAssociationNumberName;

            public String getBankAssociationNumber() {
                return bankAssociationNumber;
            }

            public String getBankAssociationNumberName() {
                return bankAssociationNumberName;
            }
        }
    }
}
