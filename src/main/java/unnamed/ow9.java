package unnamed;

/** R8's throw outline for a null that a non-null check meets: a throws NullPointerException with the message. */
public final class ow9 {
    private ow9() {
    }

    public static RuntimeException a(String message) {
        throw new NullPointerException(message);
    }
}
