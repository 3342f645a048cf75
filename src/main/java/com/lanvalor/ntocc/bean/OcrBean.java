/*
 * Gathers every field any recognised certificate can yield into one flat DataBean, and fields a
 * given certificate does not supply stay null. Callers reach values through getData() and pick the
 * getters that match the certificate they sent. Both levels implement Serializable, so a whole
 * result can be written out and restored along with its data; neither declares serialVersionUID,
 * so the computed default applies and shifts whenever fields are added or removed.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;

/**
 * What the recognition service read from a certificate photo (ID card front/back, driving and vehicle
 * licences, qualification and road transport certificates, business licence); each type fills its own fields.
 */
public class OcrBean implements Serializable {
    /**
     * Null if the response had no data object, so getData() needs a check before any field access.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String, including dates, codes and weights, so nothing here parses,
     * validates or converts them; callers get the text exactly as stored.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String identity;
        private String bankCardNumber;
        private String sex;
        private String nation;
        private String birthDate;
        private String address;
        /**
         * Each region comes as a code and a display name in separate fields for province, city and
         * county, so the two can disagree and neither is derived from the other here.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String issuingAuthority;
        private String expiryDate;
        /**
         * One field serves several certificate kinds, so which document the number came from
         * depends on what was recognised, not on anything stored in this bean.
         */
        private String certificateNumber;
        /**
         * Stored independently of expiryDate; this class does not reconcile the start, end or
         * expiry values.
         */
        private String validStartDate;
        private String validDate;
        /**
         * Follows the same code-plus-name pairing as the region fields, as do classificationCode
         * with classificationName and vehicleLicenseColor with vehicleLicenseColorName below.
         */
        private String vehicleClass;
        private String vehicleClassName;
        private String zhenghao;
        private String youxiaoqixian;
        private String hao;
        private String companyName;
        private String creditNum;
        private String owner;
        private String plateNumber;
        private String useNature;
        private String identificationNumber;
        /**
         * registrationDate and dateOfIssue are separate strings; nothing here checks their order.
         */
        private String registrationDate;
        private String dateOfIssue;
        private String classificationCode;
        private String classificationName;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String fileNumber;
        /**
         * Like the capacity and mass fields after it, held as text, so any comparison or
         * arithmetic needs the caller to parse it first.
         */
        private String gabarite;
        private String loadCapacity;
        private String totalMass;
        private String tractionMass;
        private String curbWeight;

        public String getName() {
            return name;
        }

        public String getIdentity() {
            return identity;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getSex() {
            return sex;
        }

        public String getNation() {
            return nation;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getAddress() {
            return address;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getValidStartDate() {
            return validStartDate;
        }

        public String getValidDate() {
            return validDate;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getVehicleClassName() {
            return vehicleClassName;
        }

        public String getZhenghao() {
            return zhenghao;
        }

        public String getYouxiaoqixian() {
            return youxiaoqixian;
        }

        public String getHao() {
            return hao;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreditNum() {
            return creditNum;
        }

        public String getOwner() {
            return owner;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getUseNature() {
            return useNature;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public String getClassificationCode() {
            return classificationCode;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public String getGabarite() {
            return gabarite;
        }

        public String getLoadCapacity() {
            return loadCapacity;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public String getTractionMass() {
            return tractionMass;
        }

        public String getCurbWeight() {
            return curbWeight;
        }
    }
}
