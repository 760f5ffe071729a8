/*
 * Passes an authenticator bitmask straight to the platform
 * BiometricPrompt.Builder.setAllowedAuthenticators, which sets the kinds of authentication the
 * prompt accepts.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricBuilderHelper {
    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int authenticators) {
        builder.setAllowedAuthenticators(authenticators);
    }
}
