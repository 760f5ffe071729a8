package unnamed;

/** The null check of an AutoValue constructor (ImmutableImageInfo): a required value that is null. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static NullPointerException report(String message) {
        throw new NullPointerException(message);
    }
}
