/*
 * Firebase value encoder with two modes chosen by kind. Kind 0 adds the value to the encoder
 * context as a String, and any other kind adds it as a Boolean. A value of the wrong type for the
 * mode fails with a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

public final class PrimitiveWriter implements ValueEncoder {
    public final byte kind;

    public PrimitiveWriter(byte b) {
        this.kind = b;
    }

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) value;
                ValueEncoderContext sink = (ValueEncoderContext) encoder;
                sink.add(str);
                break;
            default:
                Boolean boolValue = (Boolean) value;
                ValueEncoderContext sink2 = (ValueEncoderContext) encoder;
                sink2.add(boolValue);
                break;
        }
    }
}
