package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import androidx.security.crypto.MasterKeys;

/**
 * The legacy master key's spec under its shrunk name (GroupSuspendAdapter 11, openLegacyEncryptedPreferences):
 * security-crypto's AES-256-GCM key spec of MasterKeys, which qi7.m turns into the key's alias.
 */
public final class fi5 {
    public KeyGenParameterSpec c() {
        return MasterKeys.AES256_GCM_SPEC;
    }
}
