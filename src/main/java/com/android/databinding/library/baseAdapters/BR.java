/*
 * Fixed integer ids for the bindable names _all, fieldfrom, info and view.
 */
package com.android.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int fieldfrom = 1;
    public static final int info = 2;
    public static final int view = 3;
}
