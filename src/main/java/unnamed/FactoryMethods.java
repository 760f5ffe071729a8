package unnamed;

import com.google.firebase.encoders.EncodingException;

/** The encoders' failure for a value they cannot encode (ExceptionFactory.create) under the name TypeRegistry throws it by. */
public final class FactoryMethods {
    public static EncodingException SerializersModule(Object value) {
        return ExceptionFactory.create(value);
    }

    private FactoryMethods() {
    }
}
