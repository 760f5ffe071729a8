package unnamed;

/** A failure as text for the user (MultiTransformFunction 0): its message, or its class's name when it has none. */
public final class ThrowableText {
    private ThrowableText() {
    }

    public static String describe(Throwable throwable) {
        String message = throwable.getMessage();
        return message != null && !message.trim().isEmpty() ? message : throwable.getClass().getSimpleName();
    }
}
