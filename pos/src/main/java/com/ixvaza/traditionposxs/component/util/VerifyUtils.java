package com.ixvaza.traditionposxs.component.util;

/**
 * 校验工具
 */
public class VerifyUtils {

    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
