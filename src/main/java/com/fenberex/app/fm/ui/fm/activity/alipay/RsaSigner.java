/*
 * Signs text with an RSA private key supplied as Base64 PKCS#8 data. It hashes the text's UTF-8
 * bytes with SHA-1 and returns the signature as Base64 via Base642.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    public static String sign(String content, String privateKey) {
        String charset = "UTF-8";
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    Base642.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance("SHA1WithRSA");

            signature.initSign(priKey);

            signature.update(content.getBytes(charset));

            byte[] signed = signature.sign();

            return Base642.encode(signed);
        } catch (Exception e) {
            // Any failure, such as a key that Base642 cannot decode or that is not valid PKCS#8
            // RSA, is printed, and the method then returns null.
            e.printStackTrace();
        }

        return null;
    }
}
