/*
 * Holds one page of bank cards as data → records. Each row carries the holder's name, account and
 * mobile; the bank, bank number, branch and association number; the account's province and city as
 * names and codes; the card type; and int fields for type, default card and three separate bind
 * statuses. Every getter returns the stored value unchanged.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * My bank cards (search_card): one page of the user's cards.
 */
public class IdCardBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One bank card; the three bind statuses are 3 when bound to that merchant.
         */
        public static class RecordsBean {
            private String code;
            private String name;
            private String account;
            private String mobile;
            private String bankName;
            private String bankNo;
            private String branche;
            private String province;
            /**
             * Province and city each come as a name and a code in separate Strings, with
             * accountCity as a further String. Nothing here keeps them consistent with one
             * another.
             */
            private String provinceCode;
            private String city;
            private String cityCode;
            private String accountCity;
            private String cardType;
            private String cardTypeName;
            private String bankAssociationNumber;
            /**
             * type, isDefault and the bind statuses are ints, so any of them missing from the
             * reply reads 0. With 3 meaning bound, a missing bind status reads as not bound.
             */
            private int type;
            private int isDefault;
            /**
             * The three bind statuses are independent. A card with bindCardStatus 3 and
             * gdBindCardStatus 0 is bound for the first only, so each status must be checked on
             * its own.
             */
            private int bindCardStatus;
            private int hatBindCardStatus;
            private int gdBindCardStatus;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }

            public String getMobile() {
                return mobile;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public String getBranche() {
                return branche;
            }

            public String getProvince() {
                return province;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getCity() {
                return city;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getAccountCity() {
                return accountCity;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCardTypeName() {
                return cardTypeName;
            }

            public String getBankAssociationNumber() {
                return bankAssociationNumber;
            }

            public int getType() {
                return type;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public int getBindCardStatus() {
                return bindCardStatus;
            }

            public int getHatBindCardStatus() {
                return hatBindCardStatus;
            }

            public int getGdBindCardStatus() {
                return gdBindCardStatus;
            }
        }
    }
}
