package unnamed;

/**
 * The failures of a reflective observer call, thrown unchecked.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void throwWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void rethrow(Exception e) {
        throw new RuntimeException(e);
    }
}
