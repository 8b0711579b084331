/*
 * Masks card and phone numbers for display, leaving only a few digits visible.
 */
package com.ixvaza.traditionposxs.component.util;

/**
 * 卡号、手机号脱敏显示
 */
public class StringUtils {

    /**
     * 保留前 4 位和后 4 位，中间以 * 代替
     */
    public static String encryptCardNum(String cardNum) {
        // Strings of 8 or fewer characters come back unchanged; "6222021234567890" becomes
        // "6222********7890".
        if (cardNum == null || cardNum.length() <= 8) return cardNum;
        StringBuilder sb = new StringBuilder(cardNum.substring(0, 4));
        for (int i = 4; i < cardNum.length() - 4; i++) sb.append('*');
        return sb.append(cardNum.substring(cardNum.length() - 4)).toString();
    }

    /**
     * 保留前 3 位和后 4 位
     */
    public static String encryptPhoneNum(String phone) {
        // Anything other than exactly 11 characters comes back as is; "13812345678" gives
        // "138****5678".
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 卡号 [start, end) 一段脱敏：只留后 4 位，每 4 位空一格（如 "**** **** **** 1234"）
     */
    public static String encryptCardNumSp(String cardNum, int start, int end) {
        if (cardNum == null) return null;
        String part = cardNum.substring(start, end);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < part.length(); i++) {
            if (i > 0 && i % 4 == 0) sb.append(' ');
            // For a 16-character part, indices 0 to 11 become stars, and a space goes before
            // indices 4, 8 and 12.
            sb.append(i < part.length() - 4 ? '*' : part.charAt(i));
        }
        return sb.toString();
    }
}
