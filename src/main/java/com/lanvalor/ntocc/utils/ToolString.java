/*
 * Treats null, empty and whitespace-only strings as empty.
 */
package com.lanvalor.ntocc.utils;

public class ToolString {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
