package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * security-crypto's legacy EncryptedSharedPreferences.create under its shrunk name (GroupSuspendAdapter 11): the
 * preferences file [name], encrypted under the master key of [masterKeyAlias] (keys AES-256-SIV, values AES-256-GCM).
 */
public final class td3 {
    private td3() {
    }

    public static SharedPreferences a(Context context, String name, String masterKeyAlias) throws GeneralSecurityException, IOException {
        return EncryptedSharedPreferences.create(name, masterKeyAlias, context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }
}
