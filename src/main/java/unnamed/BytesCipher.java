/*
 * Encrypts and decrypts byte arrays, each call bound to associated data.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] encrypt(byte[] data, byte[] aad) throws GeneralSecurityException;

    byte[] decrypt(byte[] data, byte[] aad);
}
