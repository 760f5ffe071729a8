package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.SecretKey;

/**
 * The notification reply cipher's key (v04, made by ActionRefAdapter 16): an AES-GCM key kept in
 * the Android key store like the encrypted stores' keys (CipherKey), made on first use.
 */
public final class KeyProvider {
    public static final CipherKey NOTIFICATION_REPLY_KEY = new CipherKey("whitenoise.notification_reply.aes_gcm.v1");

    private KeyProvider() {
    }

    public static SecretKey getOrCreateKey() {
        try {
            return NOTIFICATION_REPLY_KEY.get();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("notification reply key unavailable", e);
        }
    }
}
