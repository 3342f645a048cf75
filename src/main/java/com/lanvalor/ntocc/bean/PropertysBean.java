package com.lanvalor.ntocc.bean;

/**
 * Input rules for a text field: number type ("", "int", "float"), digits only, and maximum length.
 */
public class PropertysBean {
    private final String numberType;
    private final boolean isNumber;
    private final int textLength;

    /**
     * The third argument is not stored. Only the number type, the digits flag and the length are
     * kept, and all three are final.
     */
    public PropertysBean(String numberType, boolean isNumber, String unused, int textLength) {
        this.numberType = numberType;
        this.isNumber = isNumber;
        this.textLength = textLength;
    }

    public boolean isNumber() {
        return isNumber;
    }

    public String getNumberType() {
        return numberType;
    }

    public int getTextLength() {
        return textLength;
    }
}
