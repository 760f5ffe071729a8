package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedEncoder implements ObjectEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        Class<SerializedRecord> innerType = SerializedRecord.class;
        Class<SerializedRecord> middleType = SerializedRecord.class;
        Class<SerializedRecord> outerType = SerializedRecord.class;
        CommonHelpers.build(CommonHelpers.withEntry(SerializedRecord.class, CommonHelpers.tagged(CommonHelpers.withEntry(outerType, CommonHelpers.tagged(CommonHelpers.withEntry(middleType, CommonHelpers.tagged(CommonHelpers.withEntry(innerType, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Encoding always throws, using an exception built from the value.
        throw ExceptionFactory.create(obj);
    }
}
