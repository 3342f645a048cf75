/*
 * Maps the reply's data as one flat record. It holds identity (name, id number, phone, head image,
 * code), authentication and signing flags, tax and reporting platform names, and payment settings.
 * It also holds balances, card count, the amap values, oil and QR values, team certificate flags,
 * and a list of verification checks. Only getters exist, so each field holds what the reply
 * delivered or its Java default.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The user-centre reply (me_center): the logged-in driver's account and profile.
 */
public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Flags here mix types: int flags read 0 when absent, while string flags such as isTax
         * read null, so check each by its own type.
         */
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
        /**
         * The three amap values are kept side by side as text; none is validated here.
         */
        private String amapSid;
        private String amapTid;
        private String amapTrid;
        private String code;
        private String taxVerifyNote;
        /**
         * Null when the reply omits the key; each element is a DriverVerifyListBean, declared
         * below outside DataBean.
         */
        private List<DriverVerifyListBean> driverVerifyList;
        private int merchSignType;
        private String headImg;
        /**
         * Both balance and totalBalance are text, so any sum or comparison between them needs
         * parsing first.
         */
        private String totalBalance;
        /**
         * An int count, 0 when the key is absent.
         */
        private int bankCardNum;
        private String balance;
        /**
         * driverType is text here but an int in PaiDanBean's records, so values from the two beans
         * can't be compared directly.
         */
        private String driverType;
        private String oilCard;
        private String driverQrCode;
        private String zhaoyouService;
        /**
         * Two separate int flags, one for team vehicles and one for team drivers; an absent key
         * reads as 0.
         */
        private int teamVehicleCertificateHasDue;
        private int teamDriverCertificateHasDue;
        private String isOpenVehicleQrcode;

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

        public String getTaxVerifyNote() {
            return taxVerifyNote;
        }

        public List<DriverVerifyListBean> getDriverVerifyList() {
            return driverVerifyList;
        }

        public int getMerchSignType() {
            return merchSignType;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getTotalBalance() {
            return totalBalance;
        }

        public int getBankCardNum() {
            return bankCardNum;
        }

        public String getBalance() {
            return balance;
        }

        public String getDriverType() {
            return driverType;
        }

        public String getOilCard() {
            return oilCard;
        }

        public String getDriverQrCode() {
            return driverQrCode;
        }

        public String getZhaoyouService() {
            return zhaoyouService;
        }

        public int getTeamVehicleCertificateHasDue() {
            return teamVehicleCertificateHasDue;
        }

        public int getTeamDriverCertificateHasDue() {
            return teamDriverCertificateHasDue;
        }

        public String getIsOpenVehicleQrcode() {
            return isOpenVehicleQrcode;
        }
    }

    /**
     * One of the driver's tax-verification checks (UserShuiWuRenZhengActivity): verifyType "1" = live face
     * check, other = a photo; verifyStatus "1" = passed.
     */
    public static class DriverVerifyListBean {
        private String code;
        private String verifyName;
        /**
         * verifyType and verifyStatus are text, so compare them with equals, not ==.
         */
        private String verifyType;
        private String verifyStatus;
        /**
         * Verification time is text in the reply's own format.
         */
        private String verifyTime;

        public String getCode() {
            return code;
        }

        public String getVerifyName() {
            return verifyName;
        }

        public String getVerifyType() {
            return verifyType;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getVerifyTime() {
            return verifyTime;
        }
    }
}
