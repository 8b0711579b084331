package com.ixvaza.traditionposxs.component.util.signcheck;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 helper used by SignatureUtil.md5Sign: lower-case hex of the MD5 digest.
 */
public final class DigestUtils {
    private DigestUtils() {
    }

    public static String md5DigestAsHex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                String hv = Integer.toHexString(b & 0xFF);
                if (hv.length() < 2) {
                    sb.append('0');
                }
                sb.append(hv);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
