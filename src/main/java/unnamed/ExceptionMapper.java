package unnamed;

import com.google.firebase.encoders.EncodingException;

/** The encoders' failure for a value they cannot encode (ExceptionFactory.create) under the name the first commit throws it by. */
public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    public static EncodingException toThrowable(Object value) {
        return ExceptionFactory.create(value);
    }
}
