package com.lanvalor.ntocc.bean;

/**
 * The user-centre reply (me_center): the logged-in driver's account and profile.
 */
public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isOldParty;
        private int isRealNameAuthentication;
        private String name;
        private String idNo;
        private int authStatus;
        private String elecSignType;
        private String vehicleLicense;
        private String isTax;
        private String phone;
        private int merchSign;
        private String taxPlatform;
        private String reportPlatform;
        private String paymentType;
        private String amapSid;
        private String amapTid;
        private String amapTrid;
        private String code;

        public int getIsOldParty() {
            return isOldParty;
        }

        public int getIsRealNameAuthentication() {
            return isRealNameAuthentication;
        }

        public String getName() {
            return name;
        }

        public String getIdNo() {
            return idNo;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public String getElecSignType() {
            return elecSignType;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getIsTax() {
            return isTax;
        }

        public String getPhone() {
            return phone;
        }

        public int getMerchSign() {
            return merchSign;
        }

        public String getTaxPlatform() {
            return taxPlatform;
        }

        public String getReportPlatform() {
            return reportPlatform;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getAmapSid() {
            return amapSid;
        }

        public String getAmapTid() {
            return amapTid;
        }

        public String getAmapTrid() {
            return amapTrid;
        }

        public String getCode() {
            return code;
        }
    }
}
