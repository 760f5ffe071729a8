package unnamed;

/** DefaultSerializerBase's shared default serializer, one of a set told apart by a kind byte (29 is the default's). */
public final class NativeInterface implements SerializerContract {
    public final byte kind;

    public NativeInterface(byte kind) {
        this.kind = kind;
    }
}
