/*
 * Maps a reply whose data holds nine counts, one per waybill status tab, each behind its own
 * getter; adding a tab means adding a field and getter here.
 */
package com.lanvalor.ntocc.bean;

/**
 * Waybill counts per status tab (GET RedPoint).
 */
public class RedPointBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts arrive as text, so a badge must parse them and treat null, meaning the key was
         * absent, as no count.
         */
        private String allTrans;
        private String waitCar;
        private String waitTrans;
        private String onTrans;
        private String waitSettle;
        private String waitDriverCheckTrans;
        private String waitPay;
        private String finishedTrans;
        private String cancelTrans;

        public String getAllTrans() {
            return allTrans;
        }

        public String getWaitCar() {
            return waitCar;
        }

        public String getWaitTrans() {
            return waitTrans;
        }

        public String getOnTrans() {
            return onTrans;
        }

        public String getWaitSettle() {
            return waitSettle;
        }

        public String getWaitDriverCheckTrans() {
            return waitDriverCheckTrans;
        }

        public String getWaitPay() {
            return waitPay;
        }

        public String getFinishedTrans() {
            return finishedTrans;
        }

        public String getCancelTrans() {
            return cancelTrans;
        }
    }
}
