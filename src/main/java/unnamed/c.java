package unnamed;

/** The throws of the binding's union converters (an unknown tag, by marmot) and of Kotlin's require and check. */
public final class c {
    private c() {
    }

    public static void o(String message) {
        throw new RuntimeException(message);
    }

    /** Kotlin's require failing: an IllegalArgumentException with the message. */
    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's check failing: an IllegalStateException with the message. */
    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    /** OkHttp's HTTP/2 reader failing (a frame's padding past its length): an IOException with the message, thrown unchecked as Kotlin throws it. */
    public static void r(String message) {
        c.<RuntimeException>raise(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }

    /** After a call that never returns (ProvidedValue.getValue): Kotlin's KotlinNothingValueException. */
    public static void n() {
        throw new kotlin.KotlinNothingValueException();
    }
}
