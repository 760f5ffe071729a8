package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements ValueWriter {
    public final byte kind;

    public PrimitiveWriter(byte b) {
        this.kind = b;
    }

    @Override
    public final void write(Object value, Object encoder) throws IOException {
        // Kind 0 writes the value as a String and any other kind as a Boolean. A mismatched value
        // fails the cast.
        switch (this.kind) {
            case 0:
                String str = (String) value;
                ValueSink sink = (ValueSink) encoder;
                sink.addString(str);
                break;
            default:
                Boolean boolValue = (Boolean) value;
                ValueSink sink2 = (ValueSink) encoder;
                sink2.addBoolean(boolValue);
                break;
        }
    }
}
