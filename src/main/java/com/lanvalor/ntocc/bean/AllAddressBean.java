package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The province / city / district tree (areaProvince/queryList).
 */
public class AllAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProvinceModel> records;

        public List<ProvinceModel> getRecords() {
            return records;
        }
    }
}
