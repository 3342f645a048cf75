/*
 * Exposes a page of message records through getData().getRecords(); each record keeps its title
 * and content, a read flag, a creation time and an extras string that is parsed separately into a
 * further bean.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

/**
 * One page of push messages (GET JpushMessage).
 */
public class JpushMessageListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not an empty list, when the page has no records field, so callers must check
         * before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            private String title;
            private String content;
            private String havaRead;
            private String extras;
            /**
             * Kept as raw text; nothing here parses it into a date.
             */
            private String gmtCreated;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            /** "0" unread, "1" read. */
            public String getHavaRead() {
                return havaRead;
            }

            /** JSON text read as a PushMessageBean. */
            public String getExtras() {
                return extras;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }
        }
    }
}
