/*
 * Wraps the team reply; each record also serves as a picker row, because RecordsBean implements
 * the picker library's IPickerViewData.
 */
package com.lanvalor.ntocc.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Teams the driver has joined (GET yijiaru).
 */
public class ApplyBean {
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
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            /**
             * The picker labels each row by its name; the code stays on the same object, so it can
             * be read from whichever row is picked.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
