/*
 * Holds one province's city list as parsed; each record also carries a local selection flag, so a
 * picker can mark its choice on the same objects.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The cities of one province (areaCity).
 */
public class CityBean {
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
         * One city; iccheck marks the row picked in the popup.
         */
        public static class RecordsBean {
            private String cityCode;
            private String cityName;
            /**
             * Starts false and changes only through setIccheck, so clearing the previously picked
             * row is the caller's job.
             */
            private boolean iccheck;

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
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
