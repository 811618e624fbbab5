// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): builds java.security RSA keys.
package com.erongdu.wireless.tools.encryption;

import android.util.Base64;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

public final class RSA {
    /** How the key text is given: one PEM/Base64 string, or decimal modulus and exponent strings. */
    public enum MODE { PEM_STRING, MODULUS_EXPONENT }

    private RSA() {
    }

    /**
     * PEM_STRING takes one PEM or bare Base64 X.509 public key (the app gives only public keys so); MODULUS_EXPONENT
     * takes the modulus and the exponent, and type "1" builds a public key, anything else a private one.
     */
    public static Key getKey(MODE mode, String type, String... text) throws GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        boolean isPublic = "1".equals(type);
        if (mode == MODE.PEM_STRING) {
            byte[] der = Base64.decode(text[0].replaceAll("-----[^-]*-----|\\s", ""), Base64.DEFAULT);
            return factory.generatePublic(new X509EncodedKeySpec(der));
        }
        BigInteger modulus = new BigInteger(text[0]);
        BigInteger exponent = new BigInteger(text[1]);
        return isPublic ? factory.generatePublic(new RSAPublicKeySpec(modulus, exponent))
                : factory.generatePrivate(new RSAPrivateKeySpec(modulus, exponent));
    }

    public static PublicKey loadPublicKey(MODE mode, String type, String text) {
        try {
            return (PublicKey) getKey(mode, type, text);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
