package com.lanvalor.ntocc.bean;

import java.io.Serializable;

/**
 * What the recognition service read from a certificate photo.
 */
public class OcrBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String identity;
        private String bankCardNumber;

        public String getName() {
            return name;
        }

        public String getIdentity() {
            return identity;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }
    }
}
