package cn.lorreren.octopus.moboxclippicture.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final byte[] keyBytes = new byte[]{};
    private static final String ALGORITHM = "AES";

    public static String encrypt(String value) throws Exception {
        Key key = buildKey();
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encVal = cipher.doFinal(value.getBytes());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < encVal.length; i++) {
            String sTemp = Integer.toHexString(0xFF & encVal[i]);
            if (sTemp.length() < 2)
                baos.write(("0").getBytes("UTF-8"));
            baos.write(sTemp.toUpperCase().getBytes("UTF-8"));
        }
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public static String decrypt(String value) throws Exception {
        Key key = buildKey();
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decodedValue = Base64.decode(value, Base64.NO_WRAP);
        String str = new String(decodedValue, "utf-8");
        byte[] decValue = cipher.doFinal(hexToBytes(str));
        return new String(decValue);
    }

    public static byte[] hexToBytes(String hex) {
        int m = 0, n = 0;
        int byteLen = hex.length() / 2; // 每两个字符描述一个字节
        byte[] ret = new byte[byteLen];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < byteLen; i++) {
            m = i * 2;
            n = m + 1;
            ret[i] = (byte) (hexCharToValue(achar[m]) << 4 | hexCharToValue(achar[n]));
        }
        return ret;
    }

    private static int hexCharToValue(char ch) {
        String hex = "0123456789ABCDEF";
        return (byte) hex.indexOf(ch);
    }

    private static Key buildKey() throws Exception {
        return new SecretKeySpec(keyBytes, ALGORITHM);
    }
}
