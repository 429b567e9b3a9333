package com.talveto.cashdesk.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * Encrypts stored passwords with AES (ECB, PKCS5 padding) and the key in Constants.KEY, Base64
 * encoded. The result is deterministic: login compares the stored and the typed value encrypted.
 */
public class EncryptionUtil {

    private static Logger logger = Logger.getLogger(EncryptionUtil.class);

    /**
     * Returns null for a null value or when encryption fails.
     */
    public String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Constants.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }
}
