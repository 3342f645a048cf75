/*
 * Integer ids 0 to 3 for bindable names, matching DataBinderMapperImpl's reverse name table.
 */
package com.lanvalor.ntocc;

public class BR {
    public static final int _all = 0;
    public static final int fieldfrom = 1;
    public static final int info = 2;
    public static final int view = 3;
}
