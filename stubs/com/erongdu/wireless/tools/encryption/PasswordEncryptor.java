// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): encrypts a password for the server.
package com.erongdu.wireless.tools.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;

public final class PasswordEncryptor {
    private PasswordEncryptor() {
    }

    /** RSA/ECB/PKCS1Padding over the UTF-8 text, Base64 (no line breaks); the holder of the private key undoes it. */
    public static String encrypt(Key key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
