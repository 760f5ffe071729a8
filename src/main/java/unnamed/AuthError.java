package unnamed;

/**
 * A biometric prompt's error as the prompt's callback adapter posts it to the view state and the
 * result callback hands it on: the platform's error code and its message.
 */
public final class AuthError {
    public final int errorCode;
    public final CharSequence errorMessage;

    public AuthError(int errorCode, CharSequence errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
