/*
 * Builds an EventSender for a topic only when the requested encoding is in the set given at
 * construction; each sender shares the factory's baseCodec and defaults.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements MessageSenderFactory {
    public final Set supportedEncodings;

    public final TransportContext baseCodec;

    public final EncoderDefaults defaults;

    public EncoderFactory(Set supportedEncodings, TransportContext baseCodec, EncoderDefaults defaults) {
        this.supportedEncodings = supportedEncodings;
        this.baseCodec = baseCodec;
        this.defaults = defaults;
    }

    public final EventSender createEncoder(String topic, EncodingName encoding, Marker marker) {
        // The set's own contains decides membership. An unlisted encoding throws
        // IllegalArgumentException naming it and the supported set, rather than returning null.
        if (this.supportedEncodings.contains(encoding)) {
            return new EventSender(this.baseCodec, topic, encoding, marker, this.defaults);
        } else {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
        }
    }
}
