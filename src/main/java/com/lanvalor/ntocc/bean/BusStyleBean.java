package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * Dictionary entries of the requested types (IDCARD, listDict), one group per type.
 */
public class BusStyleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<DictListBean> dictList;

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
