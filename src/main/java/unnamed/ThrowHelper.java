package unnamed;

import com.google.firebase.encoders.EncodingException;

/** The encoders' failure for a value they cannot encode (ExceptionFactory.create) under the name PvaSerializerRegistry throws it by. */
public final class ThrowHelper {
    public static EncodingException unsupported(Object value) {
        return ExceptionFactory.create(value);
    }

    private ThrowHelper() {
    }
}
