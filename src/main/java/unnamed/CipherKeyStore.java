/*
 * save overwrites the single static reference, so the last call wins.
 */
package unnamed;

import java.security.Key;

/**
 * Holds the RSA key built at start-up for the rest of the process.
 */
public class CipherKeyStore {
    private static Key key;

    public static void save(Key key) {
        CipherKeyStore.key = key;
    }
}
