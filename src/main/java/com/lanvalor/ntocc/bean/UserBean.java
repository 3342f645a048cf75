/*
 * Keeps a narrow view of the reply: only isTax, name, phone and head image under data.
 * UserInfoBean maps the same reply in full.
 */
package com.lanvalor.ntocc.bean;

/**
 * The user-centre reply (me_center) as the profile screen reads it.
 */
public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isTax;
        private String name;
        private String phone;
        private String headImg;

        public String getIsTax() {
            return isTax;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
