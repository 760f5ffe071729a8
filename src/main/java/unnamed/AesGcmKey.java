/*
 * Wraps raw bytes as an AES key for GCM use and builds the cipher parameter spec for a given IV.
 * The constructor first checks that the FIPS crypto module is available and reports a security
 * failure if it is not. It then checks the key length before storing the bytes as an AES
 * SecretKeySpec. createGcmParameterSpec chooses between a plain IV spec and a GCM spec with a
 * 128-bit tag, depending on the runtime.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmKey {
    public static final KeyFormatProvider keyTemplate = new KeyFormatProvider((byte) 1);
    public final SecretKeySpec key;

    public static AlgorithmParameterSpec createGcmParameterSpec(byte[] iv) {
        int length = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int marker = AndroidPlatform.marker;
            Integer apiLevel;
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                apiLevel = null;
            } else {
                // On Android an unknown API level stays null and is read as -1 below, so it takes
                // the plain IV path.
                apiLevel = AndroidApiLevel.get();
            }
            // Old Android releases take the IV without a GCM spec.
            if ((apiLevel != null ? apiLevel.intValue() : -1) <= 19) {
                return new IvParameterSpec(iv, 0, length);
            }
        }
        // Non-Android runtimes always reach this line; the whole IV array is used with a 128-bit
        // tag.
        return new GCMParameterSpec(128, iv, 0, length);
    }

    public AesGcmKey(byte[] keyBytes) {
        if (!StringFormatterProvider.isAvailable(2)) {
            AmberRelayReceiver.securityFailure("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        // The length is checked before the spec is built, so a bad length never produces a stored
        // key.
        KeyLengthChecker.checkLength(keyBytes.length);
        this.key = new SecretKeySpec(keyBytes, "AES");
    }
}
