package unnamed;

import com.google.firebase.encoders.EncodingException;

/** The hash step of a Kotlin data class that ScaleSpec.hashCode takes for its packed transform origin. */
public final class Support {
    private Support() {
    }

    /** The running hash with the long's hash added, then multiplied for the next field: (hash + value's hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The encoders' failure for a value they cannot encode (ExceptionFactory.create), under the name UnsupportedConsumer throws it by. */
    public static EncodingException failure(Object value) {
        return ExceptionFactory.create(value);
    }
}
