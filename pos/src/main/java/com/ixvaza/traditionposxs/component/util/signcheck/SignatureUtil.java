/*
 * Produces MD5 hex signatures over a string, with an optional secret appended, and RSA signatures
 * over a SHA-256 digest of text. A lowercase hex encoder is used to print the digest and the
 * signature. Failures are caught and give "" or null instead of an exception.
 */
package com.ixvaza.traditionposxs.component.util.signcheck;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * 描述：签名加密
 */
public class SignatureUtil {
    //签名生成算法
    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
    //消息摘要（加密）
    public static final String ENCODE_ALGORITHM = "SHA-256";

    /**
     * 描述：MD5签名
     * @param content 签名的内容
     * @param secret 签名的秘钥
     * @return
     */
    public static String md5Sign(String content, String secret) {
        try {
            // content.toString() throws on null content. The secret is appended with no separator,
            // so md5Sign("a=1", "k") hashes the UTF-8 bytes of "a=1k".
            String signStr = content.toString() + secret;
            byte[] signByte = signStr.getBytes("utf-8");
            return DigestUtils.md5DigestAsHex(signByte);
        } catch (UnsupportedEncodingException e) {

        }
        // Reached only if UTF-8 is unsupported, in which case callers get an empty string rather
        // than an exception.
        return "";
    }

    public static String md5Sign(String content) {
        try {
            byte[] signByte = content.getBytes("utf-8");
            return DigestUtils.md5DigestAsHex(signByte);
        } catch (UnsupportedEncodingException e) {

        }
        return "";
    }

    /**
     * 描述：数据签名
     * @return
     */
    public static byte[] sign(PrivateKey privateKey, String plainText) {
        byte[] signatureBytes = null;
        try {
            //SHA-256加密
            MessageDigest messageDigest = MessageDigest.getInstance(ENCODE_ALGORITHM);
            // getBytes() with no argument uses the platform default charset, unlike the UTF-8 that
            // md5Sign uses.
            messageDigest.update(plainText.getBytes());
            //SHA-256加密输出
            byte[] outputDigest_sign = messageDigest.digest();
            System.out.println(ENCODE_ALGORITHM + "加密后-----》" + bytesToHexString(outputDigest_sign));
            //签名
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign((PrivateKey) privateKey);
            // The signer is fed the 32-byte SHA-256 digest, not the text. SHA256withRSA hashes
            // that input again, so a verifier must digest the text first in the same way.
            signature.update(outputDigest_sign);
            signatureBytes = signature.sign();
            System.out.println(SIGNATURE_ALGORITHM + "签名后-----》" + bytesToHexString(signatureBytes));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (SignatureException e) {
            e.printStackTrace();
        }
        // Stays null when any of the caught security exceptions occurred.
        return signatureBytes;
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input yields null, not an empty string.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single-digit values. Byte 10 gives "a" and is emitted as "0a"; byte -1 is
            // masked to 255 and gives "ff".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

}
