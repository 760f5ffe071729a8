package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.Locale;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public abstract class AttachmentKeysKt {
    public static final Regex hex32Pattern = new Regex("^[0-9a-fA-F]{32}$");
    public static final Regex hex64Pattern = new Regex("^[0-9a-fA-F]{64}$");

    public static final String attachmentDownloadKey(GroupId groupId) {
        String[] parts = new String[4];
        parts[0] = groupId.accountRef;
        parts[1] = groupId.groupIdHex.toLowerCase(Locale.ROOT);
        parts[2] = groupId.messageId.toLowerCase(Locale.ROOT);
        parts[3] = String.valueOf(groupId.index);
        return "attachment_download_".concat(sha256Hex(ListUtils.joinToString(ArithmeticGuard.asList(parts), "\u0000", null, null, null, 62)));
    }

    public static final String sha256Hex(String text) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            return CollectionUtils.toHex(digest, "", new MessageValueConverter((byte) 25), 30);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * An account's part of the automatic downloads' work names: the same hash that ChatWorkManager
     * tags an account's automatic downloads with.
     */
    public static final String accountKey(String accountId) {
        return sha256Hex(accountId);
    }

    public static final String attachmentIdentityKey(GroupId groupId) {
        return "attachment_download_identity_".concat(sha256Hex(attachmentDownloadKey(groupId)));
    }

    public static final PreferenceStore2 createHandoffStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("whitenoise", 0);
        Context applicationContext = context.getApplicationContext();
        return new PreferenceStore2(sharedPreferences, new ChatScope(new PrefsStore(applicationContext, "whitenoise.attachment_installer_handoff.keystore", new CipherKey("whitenoise.attachment_installer_handoff.aes_gcm.v1")), (byte) 3));
    }

    public static final String attachmentFingerprint(GroupId groupId) {
        String first = groupId.accountRef;
        String second = groupId.groupIdHex;
        String third = groupId.messageId;
        return ChatSupport.buildCacheKey(first, second, groupId.index, third);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
