/*
 * Holds a list reply with one DataBean per dictionary type, each owning its name/code entries;
 * find a type by comparing getTypes, since the order is the server's.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Dictionaries (dict/listDict?types=...): one entry per type asked for, each with its name/code list.
 */
public class BusStyleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The type key this entry answers; asking for several types in one request returns them as
         * separate entries.
         */
        private String types;
        private List<DictListBean> dictList;

        public String getTypes() {
            return types;
        }

        public List<DictListBean> getDictList() {
            return dictList;
        }

        public static class DictListBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
