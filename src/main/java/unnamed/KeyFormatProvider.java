package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * A cipher kept per thread (AesGcmKey's keyTemplate), made on a thread's first get through Tink's engine factory:
 * kind 1 is AES in GCM mode without padding.
 */
public final class KeyFormatProvider extends ThreadLocal<Cipher> {
    public final byte kind;

    public KeyFormatProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Cipher initialValue() {
        if (kind != 1) {
            throw new IllegalStateException("no cipher of kind " + kind);
        }
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
