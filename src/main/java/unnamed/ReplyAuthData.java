package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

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

    /**
     * [text] sealed for the work [workId] in answer to [context] with [key] (AES-GCM; the cipher
     * picks the 12-byte IV): what {@link #open} opens again.
     */
    public static EncryptedReply seal(SecretKey key, String text, UUID workId, ReplyContext context) throws GeneralSecurityException {
        Cipher sealed = Cipher.getInstance("AES/GCM/NoPadding");
        sealed.init(Cipher.ENCRYPT_MODE, key);
        sealed.updateAAD(encode(workId, context));
        byte[] ciphertext = sealed.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return new EncryptedReply(sealed.getIV(), ciphertext);
    }

    /**
     * A reply or reaction sealed for the work [workId] in answer to [context], opened with the app's
     * reply cipher; null when the IV is not the cipher's 12 bytes or the ciphertext is shorter than
     * its 16-byte tag. Throws when it does not open.
     */
    public static String open(byte[] iv, byte[] ciphertext, UUID workId, ReplyContext context) throws GeneralSecurityException {
        if (iv.length != 12 || ciphertext.length < 16) return null;
        Cipher opened = Cipher.getInstance("AES/GCM/NoPadding");
        opened.init(Cipher.DECRYPT_MODE, new ReplyAuthData().create().key, new GCMParameterSpec(128, iv));
        opened.updateAAD(encode(workId, context));
        return new String(opened.doFinal(ciphertext), StandardCharsets.UTF_8);
    }
}
