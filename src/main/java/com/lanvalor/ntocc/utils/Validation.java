package com.lanvalor.ntocc.utils;

import java.util.regex.Pattern;

/**
 * Checks of what users type: mainland mobile numbers and 18-digit ID card numbers.
 */
public class Validation {
    /**
     * 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 17 digits plus a digit, X or x as the last character; no checksum is computed.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isIdCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }
}
