package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The province tree (areaProvince/queryList), cached as JSON by Constant.setAllAddressBean.
 */
public class AllAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * ProvinceModel entries are kept in the reply's order. The field is null if the reply
         * omits it.
         */
        private List<ProvinceModel> records;

        public List<ProvinceModel> getRecords() {
            return records;
        }
    }
}
