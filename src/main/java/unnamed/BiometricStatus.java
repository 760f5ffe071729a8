/*
 * Forwards an authenticator mask to BiometricManager.canAuthenticate and returns the platform
 * status code unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricStatus {
    public static int canAuthenticate(BiometricManager man, int authenticators) {
        return man.canAuthenticate(authenticators);
    }
}
