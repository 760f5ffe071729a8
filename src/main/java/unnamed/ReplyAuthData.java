package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.SecretKey;

/**
 * The notification reply cipher's factory (TypedHolder.sessionRegistry, whose create() the
 * reaction's sendReaction is handed through ActionRefAdapter 16) and the data a sealed reply is
 * authenticated with: its work id and what it answers.
 */
public final class ReplyAuthData {

    /** The app's one reply cipher (v04.g0), made once under v04.f0 with the key from KeyProvider. */
    public v04 create() {
        v04 instance = v04.g0;
        if (instance == null) {
            synchronized (v04.f0) {
                instance = v04.g0;
                if (instance == null) {
                    SecretKey key = KeyProvider.getOrCreateKey();
                    instance = new v04(key, (byte) 2);
                    v04.g0 = instance;
                }
            }
        }
        return instance;
    }

    /**
     * The authenticated data of a reply sealed for the work [workId] in answer to [context]: a
     * versioned text of the two, so that a reply opens only in its own job and for its own message.
     */
    public static byte[] encode(UUID workId, ReplyContext context) {
        String text = "whitenoise.notification_reply.v1\u0000" + workId + "\u0000" + context.replyScope();
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
