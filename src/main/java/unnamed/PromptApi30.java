package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/** The framework's BiometricPrompt.Builder call of API 30 as TypedHolder's prompt makes it. */
public final class PromptApi30 {
    private PromptApi30() {
    }

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int authenticators) {
        builder.setAllowedAuthenticators(authenticators);
    }
}
