package unnamed;

/**
 * The first commit's name of firebase-encoders' ObjectEncoder (an encoder of one type's values), as its classes implement it.
 * Those classes write the encoder's call as accept (value, context), the library's as encode: each hands on to the other,
 * and each class writes one of them.
 */
public interface BiAction extends com.google.firebase.encoders.ObjectEncoder {
    default void accept(Object value, Object context) throws java.io.IOException {
        encode(value, context);
    }

    @Override
    default void encode(Object value, Object context) throws java.io.IOException {
        accept(value, context);
    }

    /** The call under the names some of its classes write it by (handle, fail); each of those classes hands encode on to it. */
    default void handle(Object value, Object context) throws java.io.IOException {
        encode(value, context);
    }

    default void fail(Object value, Object context) throws java.io.IOException {
        encode(value, context);
    }
}
