/*
 * Abstract SerializerContract base sharing one static NativeInterface, DEFAULT_SERIALIZER.
 */
package unnamed;

public abstract class DefaultSerializerBase implements SerializerContract {

    public static final NativeInterface DEFAULT_SERIALIZER = new NativeInterface((byte) 29);
}
