package com.ixvaza.traditionposxs.component.util;

/**
 * 校验工具
 */
public class VerifyUtils {

    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** null，或空的字符串、集合、Map */
    public static boolean isNullOrEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof java.util.Collection) return ((java.util.Collection<?>) o).isEmpty();
        if (o instanceof java.util.Map) return ((java.util.Map<?, ?>) o).isEmpty();
        return false;
    }

    /** 银行卡号：13 到 19 位数字且通过 Luhn 校验 */
    public static boolean checkBankCard(String cardNum) {
        if (cardNum == null || !cardNum.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < cardNum.length(); i++) {
            int d = cardNum.charAt(cardNum.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * 18 位身份证号：0 有效；1 格式不对（长度、数字、出生日期）；2 校验位不对
     */
    public static int verifyIDCard(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) return 1;
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd");
            format.setLenient(false);
            format.parse(idNo.substring(6, 14));
        } catch (java.text.ParseException e) {
            return 1;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNo.charAt(i) - '0') * weights[i];
        char check = "10X98765432".charAt(sum % 11);
        return Character.toUpperCase(idNo.charAt(17)) == check ? 0 : 2;
    }
}
