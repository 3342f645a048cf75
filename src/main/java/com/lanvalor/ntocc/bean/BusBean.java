/*
 * Holds the vehicle list reply; each record is a picker row, so the same object gives both the
 * label shown and the codes read after a choice.
 */
package com.lanvalor.ntocc.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * The user's certified vehicles (GET mine_siji).
 */
public class BusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements IPickerViewData {
            /**
             * code and vehicleCode are kept as separate fields, and nothing here links them.
             */
            private String code;
            private String vehicleCode;
            private String licenseNumber;

            public String getCode() {
                return code;
            }

            public String getVehicleCode() {
                return vehicleCode;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            @Override
            public String getPickerViewText() {
                return licenseNumber;
            }
        }
    }
}
