/*
 * Plain holder for four strings, a name and a code for the big type and the same for the small
 * types. There are no checks or defaults, so each getter returns null until its setter runs.
 */
package com.lanvalor.ntocc.goods;

/**
 * The goods picked on the search form: the big type and the comma-joined small types.
 */
public class ReleaseSourceBean {
    private String coalBigTypeName;
    private String coalBigType;
    /**
     * coalTypeName and coalType are set separately, and nothing here keeps the names and codes in
     * step.
     */
    private String coalTypeName;
    private String coalType;

    public String getCoalBigTypeName() {
        return coalBigTypeName;
    }

    public void setCoalBigTypeName(String coalBigTypeName) {
        this.coalBigTypeName = coalBigTypeName;
    }

    public String getCoalBigType() {
        return coalBigType;
    }

    public void setCoalBigType(String coalBigType) {
        this.coalBigType = coalBigType;
    }

    public String getCoalTypeName() {
        return coalTypeName;
    }

    public void setCoalTypeName(String coalTypeName) {
        this.coalTypeName = coalTypeName;
    }

    public String getCoalType() {
        return coalType;
    }

    public void setCoalType(String coalType) {
        this.coalType = coalType;
    }
}
