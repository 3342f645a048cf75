/*
 * Holds a parsed list of invitation records, reached through getData() then getRecords(); each
 * record carries a code, a name and a status string.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * The fleets' invitations to the driver (GET invite): status "0" waiting, "1" accepted.
 */
public class InviteBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Has no initializer, so it is null rather than empty when the payload has no records.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            private String name;
            private String status;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
