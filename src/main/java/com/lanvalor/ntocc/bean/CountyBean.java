/*
 * Parses a county-list reply into data → records, where each row is one county's code and name
 * plus a selection flag. Only iccheck has a setter, so the popup can mark or clear a row while the
 * code and name keep their received values.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The counties of one city (areaCounty).
 */
public class CountyBean {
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
         * One county; iccheck marks the row picked in the popup.
         */
        public static class RecordsBean {
            private String countyCode;
            private String countyName;
            /**
             * Starts false, so no row is picked until something calls setIccheck(true).
             */
            private boolean iccheck;

            public String getCountyCode() {
                return countyCode;
            }

            public String getCountyName() {
                return countyName;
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
