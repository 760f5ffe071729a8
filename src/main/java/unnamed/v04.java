package unnamed;

import javax.crypto.SecretKey;

/**
 * The notification reply cipher (NotificationReplyCipher; ActionRefAdapter 16 is its factory's
 * create(), which the reaction worker is handed): the app's one instance, g0, made once under the
 * lock f0 with the notification key from KeyProvider, and the key it seals a notification reply's
 * or reaction's payload with.
 */
public final class v04 {
    public static final Object f0 = new Object();
    public static volatile v04 g0;

    public final SecretKey key;
    public final byte kind;

    public v04(SecretKey key, byte kind) {
        this.key = key;
        this.kind = kind;
    }
}
