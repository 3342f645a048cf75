package com.lanvalor.ntocc.bean;

/**
 * The sample picture of a certificate type (preview/type/{type}).
 */
public class PreviewBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The sample picture reference, as text; null when not set.
         */
        private String img;

        public String getImg() {
            return img;
        }
    }
}
