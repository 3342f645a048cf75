package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Dictionary entries by type (GET IDCARD, e.g. types=abnormalType).
 */
public class BusStyleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private List<DictListBean> dictList;

        public String getType() {
            return type;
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
