package com.ixvaza.traditionposxs.component.util.signcheck;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 密码摘要
 */
public class LDPwdEncryptUtils {

    /**
     * SHA-256 摘要的十六进制小写字符串
     */
    public static String encryptSHA256ToString(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
