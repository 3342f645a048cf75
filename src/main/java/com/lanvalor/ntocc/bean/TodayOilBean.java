/*
 * Maps a reply whose data is a plain list of price entries. Each entry has a fuel name, short
 * name, type, price and price area name, all as text, so prices need parsing before any
 * comparison.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Today's fuel prices by area (gasStationPayment/oilAreaPrice).
 */
public class TodayOilBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String oilsName;
        private String oilsShortName;
        private String oilsType;
        private String oilsPrice;
        private String priceAreaName;

        public String getOilsName() {
            return oilsName;
        }

        public String getOilsShortName() {
            return oilsShortName;
        }

        public String getOilsType() {
            return oilsType;
        }

        public String getOilsPrice() {
            return oilsPrice;
        }

        public String getPriceAreaName() {
            return priceAreaName;
        }
    }
}
