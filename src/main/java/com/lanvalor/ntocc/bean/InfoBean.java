/*
 * Holds the logged-in driver's certification record under data: identity and licence details,
 * region names and codes, document image strings, company and permit data, review state, and in
 * vehicleVO one vehicle with its licences, weights, size and trailer. Nearly every value is a
 * String, dates, weights and axle count included, so layouts show values as received. authStatus
 * and the vehicle's isLinked are the only int fields. No setter exists here, so nothing in these
 * classes changes a record once it is filled.
 */
package com.lanvalor.ntocc.bean;

import android.databinding.BaseObservable;

/**
 * The logged-in driver's certification record (driver/info): the individual driver's, team driver's
 * (with its vehicle, vehicleVO) and fleet's certification forms and the personal tab read it.
 */
public class InfoBean {
    /**
     * Every field is reached through data, which is null until filled, so one null check on
     * getData() guards all reads.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Observable: the certification layouts bind their texts to it. authStatus 0 未审核, 1 审核中, 2 已驳回, 3 审核通过. */
    public static class DataBean extends BaseObservable {
        private String code;
        private String partyCode;
        /**
         * An int, so a reply without authStatus reads 0. That is the first status in the list
         * above, so a missing status and an unreviewed one look the same.
         */
        private int authStatus;
        private String authMsg;
        private String overDueType;
        /**
         * Most fields here share a name with an int in DriverFieldFromBean.DataBean (name, sex,
         * phone, homeAddress, and so on). There the int says whether the row is required; here the
         * String holds the driver's actual value.
         */
        private String name;
        private String sex;
        private String phone;
        private String identificationNumber;
        /**
         * The ID card's dates stay Strings in whatever format the reply uses. Nothing here parses
         * them, so an expiry check has to parse them first.
         */
        private String idCardDueDate;
        private String idCardFormDate;
        private String homeAddress;
        /**
         * Each region level (province, city, county) comes as a separate code String and name
         * String. Nothing links a code to its name beyond the reply itself.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String workCompany;
        private String workLicense;
        private String workLicenseDueDate;
        private String driverLicense;
        private String driverLicenseFromDate;
        private String driverLicenseDueDate;
        private String vehicleClass;
        /**
         * Belongs to the driver's side of the record, while VehicleVO has its own
         * issuingOrganizations. DriverFieldFromBean likewise splits the rule into
         * driverIssuingOrganizations and vehicleIssuingOrganizations.
         */
        private String issuingOrganizations;
        /**
         * The Img fields are Strings that name each document's image; the bean holds no image
         * bytes.
         */
        private String identificationImg;
        private String identificationBackImg;
        private String driverImg;
        private String driverLicenseImg;
        private String workLicenseImg;
        private String safeDutyInsureImg;
        private String linkMan;
        private String legalPerson;
        private String businessLicenseNumber;
        private String businessLicenseImg;
        /**
         * roadPermitNumber and roadPermitNumberImg appear again in VehicleVO, so the record-level
         * values and the vehicle-level values are read separately and can differ.
         */
        private String roadPermitNumber;
        private String roadPermitNumberImg;
        private String remark;
        /**
         * Both are Strings here, while DriverFieldFromBean's allowDriverReceive is an int flag, so
         * compare these by string value.
         */
        private String isShare;
        private String allowDriverReceive;
        /**
         * These top-level names repeat values also held in VehicleVO (classificationName,
         * vehicleEnergyTypeName, vehicleLicenseColorName). Only the classification has a code at
         * this level, so reading an energy-type or colour code needs VehicleVO.
         */
        private String vehicleClassificationCode;
        private String vehicleClassificationName;
        private String vehicleEnergyTypeName;
        private String vehicleLicenseColorName;
        /**
         * Stays null until filled. Since it holds the team driver's vehicle, every reader must
         * null-check it before calling its getters.
         */
        private VehicleVO vehicleVO;

        public String getCode() {
            return code;
        }

        public String getPartyCode() {
            return partyCode;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public String getAuthMsg() {
            return authMsg;
        }

        public String getOverDueType() {
            return overDueType;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getIdCardDueDate() {
            return idCardDueDate;
        }

        public String getIdCardFormDate() {
            return idCardFormDate;
        }

        public String getHomeAddress() {
            return homeAddress;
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

        public String getWorkCompany() {
            return workCompany;
        }

        public String getWorkLicense() {
            return workLicense;
        }

        public String getWorkLicenseDueDate() {
            return workLicenseDueDate;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public String getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getIdentificationImg() {
            return identificationImg;
        }

        public String getIdentificationBackImg() {
            return identificationBackImg;
        }

        public String getDriverImg() {
            return driverImg;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public String getWorkLicenseImg() {
            return workLicenseImg;
        }

        public String getSafeDutyInsureImg() {
            return safeDutyInsureImg;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public String getRemark() {
            return remark;
        }

        public String getIsShare() {
            return isShare;
        }

        public String getAllowDriverReceive() {
            return allowDriverReceive;
        }

        public String getVehicleClassificationCode() {
            return vehicleClassificationCode;
        }

        public String getVehicleClassificationName() {
            return vehicleClassificationName;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public VehicleVO getVehicleVO() {
            return vehicleVO;
        }

        /** The team driver's vehicle. */
        public static class VehicleVO {
            private String code;
            private String licenseNumber;
            /**
             * Licence colour, classification and energy type each come as a code String and a name
             * String, and the trailer repeats this for its own colour and classification.
             */
            private String vehicleLicenseColor;
            private String vehicleLicenseColorName;
            private String classificationCode;
            private String classificationName;
            private String vehicleEnergyType;
            private String vehicleEnergyTypeName;
            private String roadTransportCertificateNumber;
            private String roadTransportCertificateDate;
            private String roadTransportCertificateImg;
            /**
             * Weights and sizes are Strings. To compute a difference, for example totalWeight "49"
             * minus loadWeight "31", both must be parsed first, and a blank value fails to parse.
             */
            private String totalWeight;
            private String loadWeight;
            private String selfRespect;
            /**
             * Length, width and height are three Strings, while DriverFieldFromBean has one flag,
             * dimension, rather than one per axis.
             */
            private String length;
            private String width;
            private String height;
            private String vehicleLicense;
            private String vehicleLicenseDueDate;
            private String vehicleLicenseImg;
            private String vehicleLicenseDeputyPageImg;
            private String vehicleImg;
            private String issuingOrganizations;
            private String registerDate;
            private String issueDate;
            private String vin;
            private String useCharacter;
            private String owner;
            /**
             * The only int in VehicleVO, so a missing isLinked reads 0.
             */
            private int isLinked;
            private String depenDealImg;
            private String realOwner;
            private String realOwnerPhone;
            private String stateImg;
            private String brand;
            /**
             * Kept as a String like the weights, so an axle count such as "6" stays text until
             * parsed.
             */
            private String axlenum;
            private String roadPermitName;
            private String roadPermitNumber;
            private String roadPermitNumberImg;
            /**
             * The trailer fields repeat the vehicle's number, colour, classification, transport
             * certificate, weights and images under a trailer prefix, each with its own getter.
             * Trailer values are therefore read independently of the tractor's.
             */
            private String trailerNum;
            private String trailerLicenseColor;
            private String trailerLicenseColorName;
            private String trailerClassificationCode;
            private String trailerClassificationName;
            private String trailerRoadTransport;
            private String trailerRoadTransportCertificateImg;
            private String trailerTotalWeight;
            private String trailerLoadWeight;
            private String trailerVehicleImg;
            private String trailerVehicleLicenseImg;
            private String trailerVehicleLicenseDeputyPageImg;

            public String getCode() {
                return code;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public String getVehicleLicenseColor() {
                return vehicleLicenseColor;
            }

            public String getVehicleLicenseColorName() {
                return vehicleLicenseColorName;
            }

            public String getClassificationCode() {
                return classificationCode;
            }

            public String getClassificationName() {
                return classificationName;
            }

            public String getVehicleEnergyType() {
                return vehicleEnergyType;
            }

            public String getVehicleEnergyTypeName() {
                return vehicleEnergyTypeName;
            }

            public String getRoadTransportCertificateNumber() {
                return roadTransportCertificateNumber;
            }

            public String getRoadTransportCertificateDate() {
                return roadTransportCertificateDate;
            }

            public String getRoadTransportCertificateImg() {
                return roadTransportCertificateImg;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public String getSelfRespect() {
                return selfRespect;
            }

            public String getLength() {
                return length;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public String getVehicleLicenseDueDate() {
                return vehicleLicenseDueDate;
            }

            public String getVehicleLicenseImg() {
                return vehicleLicenseImg;
            }

            public String getVehicleLicenseDeputyPageImg() {
                return vehicleLicenseDeputyPageImg;
            }

            public String getVehicleImg() {
                return vehicleImg;
            }

            public String getIssuingOrganizations() {
                return issuingOrganizations;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public String getVin() {
                return vin;
            }

            public String getUseCharacter() {
                return useCharacter;
            }

            public String getOwner() {
                return owner;
            }

            public int getIsLinked() {
                return isLinked;
            }

            public String getDepenDealImg() {
                return depenDealImg;
            }

            public String getRealOwner() {
                return realOwner;
            }

            public String getRealOwnerPhone() {
                return realOwnerPhone;
            }

            public String getStateImg() {
                return stateImg;
            }

            public String getBrand() {
                return brand;
            }

            public String getAxlenum() {
                return axlenum;
            }

            public String getRoadPermitName() {
                return roadPermitName;
            }

            public String getRoadPermitNumber() {
                return roadPermitNumber;
            }

            public String getRoadPermitNumberImg() {
                return roadPermitNumberImg;
            }

            public String getTrailerNum() {
                return trailerNum;
            }

            public String getTrailerLicenseColor() {
                return trailerLicenseColor;
            }

            public String getTrailerLicenseColorName() {
                return trailerLicenseColorName;
            }

            public String getTrailerClassificationCode() {
                return trailerClassificationCode;
            }

            public String getTrailerClassificationName() {
                return trailerClassificationName;
            }

            public String getTrailerRoadTransport() {
                return trailerRoadTransport;
            }

            public String getTrailerRoadTransportCertificateImg() {
                return trailerRoadTransportCertificateImg;
            }

            public String getTrailerTotalWeight() {
                return trailerTotalWeight;
            }

            public String getTrailerLoadWeight() {
                return trailerLoadWeight;
            }

            public String getTrailerVehicleImg() {
                return trailerVehicleImg;
            }

            /**
             * Like vehicleLicenseImg and vehicleLicenseDeputyPageImg above, the trailer's licence
             * image and its deputy-page image are separate Strings, each read on its own.
             */
            public String getTrailerVehicleLicenseImg() {
                return trailerVehicleLicenseImg;
            }

            public String getTrailerVehicleLicenseDeputyPageImg() {
                return trailerVehicleLicenseDeputyPageImg;
            }
        }
    }
}
