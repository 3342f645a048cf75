/*
 * Holds a page of freight-index rows as data → records, each row giving a route, a goods name, a
 * price, a unit name and a creation time, all as Strings.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * A page of the freight price index (OrderFreightIndexList).
 */
public class FreightBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean {
        private String startAddress;
        private String endAddress;
        private String goodsName;
        /**
         * A String, not a number: it is shown as received, and any arithmetic must parse it first.
         * Parsing a blank value fails.
         */
        private String freightPrice;
        private String unitName;
        private String gmtCreated;


        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
