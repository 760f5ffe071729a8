package unnamed;

import com.google.crypto.tink.subtle.Validators;
import java.security.InvalidAlgorithmParameterException;

/** An AES key's length checked as Tink checks it (16 or 32 bytes), under the name AesGcmKey calls; a wrong one fails. */
public final class KeyLengthChecker {
    private KeyLengthChecker() {
    }

    public static void checkLength(int sizeInBytes) {
        try {
            Validators.validateAesKeySize(sizeInBytes);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
