// Stand-in for com.example.flutter_app.SecretKey (a class of another project, not available here): the server
// public key used to encrypt the ID number, and the signature of the sorted parameters. Plain: a key pair made
// here, and the signature is the SHA-256 hex of the string, only so the calling code runs.
package com.example.flutter_app;

import android.util.Base64;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;

public class SecretKey {
    private static String publicKey;

    public static synchronized String getServerPublicKey() throws Exception {
        if (publicKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            publicKey = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        }
        return publicKey;
    }

    public static String getsign(String str) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(str.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
