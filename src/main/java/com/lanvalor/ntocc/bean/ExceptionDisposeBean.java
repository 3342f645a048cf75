/*
 * Holds a waybill's exceptions. data is a list of DataBean, each with its place, time,
 * description, handling state, scene image strings and a childRenVoList of ChildRenVoListBean
 * entries that record who handled it, with what decision and when. Every class here implements
 * Serializable, so a whole record, children included, can travel as one Serializable extra between
 * screens.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Exceptions reported on a waybill (GET transportAbnormal/{waybill code}); DataBean is one exception.
 */
public class ExceptionDisposeBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;
        private String orderDetailCode;
        private String happenTime;
        private String description;
        private String address;
        private String handleIdea;
        private String gmtCreated;
        private String gmtModified;
        /**
         * An int, so a reply without isHandle reads 0.
         */
        private int isHandle;
        private List<String> sceneImgList;
        /**
         * Like sceneImgList, this stays null unless filled, so check it before iterating. Its
         * element type must stay Serializable, because serializing a DataBean that holds a
         * non-Serializable child fails with NotSerializableException.
         */
        private List<ChildRenVoListBean> childRenVoList;

        public String getCode() {
            return code;
        }

        public String getOrderDetailCode() {
            return orderDetailCode;
        }

        public String getHappenTime() {
            return happenTime;
        }

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getHandleIdea() {
            return handleIdea;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public int getIsHandle() {
            return isHandle;
        }

        public List<String> getSceneImgList() {
            return sceneImgList;
        }

        public List<ChildRenVoListBean> getChildRenVoList() {
            return childRenVoList;
        }

        public static class ChildRenVoListBean implements Serializable {
            private String handler;
            private String handleIdea;
            private String gmtModified;

            public String getHandler() {
                return handler;
            }

            public String getHandleIdea() {
                return handleIdea;
            }

            public String getGmtModified() {
                return gmtModified;
            }
        }
    }
}
