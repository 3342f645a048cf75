/*
 * Only getters exist, so the fields can be filled only by reflection, as a JSON parser does by
 * field name; renaming a field would leave it null.
 */
package com.lanvalor.ntocc.bean;

/**
 * The platform's "about us" reply (mine_guanyu).
 */
public class AboutBean {
    /**
     * Null when the reply has no data object, so check it before reading the fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String driverAppName;
        private String mobilePhone;
        private String wwwUrl;
        private String ownerName;
        private String copyrightName;
        private String driverLogoPath;

        public String getDriverAppName() {
            return driverAppName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getWwwUrl() {
            return wwwUrl;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getCopyrightName() {
            return copyrightName;
        }

        public String getDriverLogoPath() {
            return driverLogoPath;
        }
    }
}
