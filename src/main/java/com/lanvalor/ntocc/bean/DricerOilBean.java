package com.lanvalor.ntocc.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One of the driver's oil cards (gasStationPayment/getDriverAllOilCard); a card with a QR code
 * shows it (row type 1).
 */
public class DricerOilBean implements MultiItemEntity {
    private String branchName;
    private String oilCard;
    private String driverOliQrCode;

    public String getBranchName() {
        return branchName;
    }

    public String getOilCard() {
        return oilCard;
    }

    public String getDriverOliQrCode() {
        return driverOliQrCode;
    }

    @Override
    public int getItemType() {
        // Null and empty both give row type 0; any other text, even spaces, gives row type 1.
        return TextUtils.isEmpty(driverOliQrCode) ? 0 : 1;
    }
}
