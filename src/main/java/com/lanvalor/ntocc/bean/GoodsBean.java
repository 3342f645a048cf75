package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Goods types (goodsType): the big types (parentCode "goodsBigType") or the types under one big type.
 */
public class GoodsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One goods type.
         */
        public static class RecordsBean {
            /**
             * Big types and the types under them share this class; only the query decides which
             * kind a list holds.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

        }
    }
}
