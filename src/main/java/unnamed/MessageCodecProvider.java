/*
 * Singleton codec factory that reports BytesCipher as both the message and the payload class, and
 * wraps each given handle in a new MessageCodec.
 */
package unnamed;

import java.util.logging.Logger;

public final class MessageCodecProvider implements MessageCodecFactory {

    public static final Logger logger =
            Logger.getLogger(MessageCodecProvider.class.getName());
    public static final MessageCodecProvider INSTANCE =
            new MessageCodecProvider();

    @Override
    public final Class getMessageClass() {
        return BytesCipher.class;
    }

    @Override
    public final Class getPayloadClass() {
        return BytesCipher.class;
    }

    @Override
    public final Object create(tz handle) {
        return new MessageCodec(handle);
    }
}
