package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/** The framework's BiometricPrompt.Builder call of API 29 as TypedHolder's prompt makes it. */
public final class PromptApi29 {
    private PromptApi29() {
    }

    public static void setConfirmationRequired(BiometricPrompt.Builder builder, boolean required) {
        builder.setConfirmationRequired(required);
    }
}
