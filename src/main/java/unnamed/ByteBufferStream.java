package unnamed;

import androidx.biometric.BiometricPrompt;

public final class ByteBufferStream extends BiometricPrompt.AuthenticationCallback {
}
