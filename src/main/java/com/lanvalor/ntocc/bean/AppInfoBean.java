/*
 * Carries the reply to the update check; setters exist only for the data object and the two int
 * flags, and any flag missing from the reply reads as 0.
 */
package com.lanvalor.ntocc.bean;

/**
 * The app-version reply (AppInfoNew): the newest version and how to update to it.
 */
public class AppInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so an absent flag reads as 0, never null.
         */
        private int openUpdate;
        /**
         * The same default of 0 applies here.
         */
        private int forceUpdate;
        private String version;
        private String content;
        private String link;

        public int getOpenUpdate() {
            return openUpdate;
        }

        public void setOpenUpdate(int openUpdate) {
            this.openUpdate = openUpdate;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }
    }
}
