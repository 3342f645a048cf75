/*
 * Wraps a list of province rows under data.records; each row exposes its code and name read-only
 * and carries one mutable boolean, the only field here with a setter.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The provinces (areaProvince) of the search form's area picker.
 */
public class province {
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
         * One province; iccheck marks the row picked in the popup.
         */
        public static class RecordsBean {
            private String provinceCode;
            private String provinceName;
            /**
             * Starts false unless set. Nothing here keeps only one row checked, so a single choice
             * depends on the caller clearing the other rows.
             */
            private boolean iccheck;

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public boolean isIccheck() {
                return iccheck;
            }

            public void setIccheck(boolean iccheck) {
                this.iccheck = iccheck;
            }

        }
    }
}
