/*
 * Serializable holder with a big type's name and code fixed at construction and a list of small
 * types that starts empty. Callers fill the list through the getter, and because the nested class
 * is also Serializable the whole bean can travel as an intent extra.
 */
package com.lanvalor.ntocc.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A goods pick handed back by the goods screen (extra "bean"): one big type and the small types
 * ticked under it.
 */
public class SelectGoodsBean implements Serializable {
    private String goodsTypeName;
    private String goodsTypeCode;
    private List<SmallType> smallTypes = new ArrayList<>();

    public SelectGoodsBean(String goodsTypeName, String goodsTypeCode) {
        this.goodsTypeName = goodsTypeName;
        this.goodsTypeCode = goodsTypeCode;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    /**
     * Returns the bean's own list rather than a copy, so adding to it changes this bean.
     */
    public List<SmallType> getSmallTypes() {
        return smallTypes;
    }

    /**
     * Must stay Serializable, or serializing a bean whose list is non-empty fails.
     */
    public static class SmallType implements Serializable {
        private String smallTypeName;
        private String smallTypeCode;

        public SmallType(String smallTypeName, String smallTypeCode) {
            this.smallTypeName = smallTypeName;
            this.smallTypeCode = smallTypeCode;
        }

        public String getSmallTypeName() {
            return smallTypeName;
        }

        public String getSmallTypeCode() {
            return smallTypeCode;
        }
    }
}
