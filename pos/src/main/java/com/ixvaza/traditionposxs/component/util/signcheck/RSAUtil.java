package com.ixvaza.traditionposxs.component.util.signcheck;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（PKCS#1 填充）
 */
public class RSAUtil {

    /**
     * @param publicKey Base64 编码的 X.509 公钥
     */
    public static byte[] encryptByPublicKeyByPKCS1Padding(byte[] data, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
