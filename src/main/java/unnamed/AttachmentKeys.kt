package unnamed

import java.util.Locale

/** The attachment open keys that AttachmentOpenManager keeps in the download and install identity sets. */
object AttachmentKeys {
    /**
     * The identity of an open request: its navigation session's prefix (the hash of account, group
     * and generation, then ":"), which BackgroundTask's cleanup keeps for the current session only,
     * followed by the attachment's identity key.
     */
    @JvmStatic
    fun identityOf(entry: CacheEntry2): String {
        val ref = entry.groupId
        val session = listOf(ref.accountRef, ref.groupIdHex.lowercase(Locale.ROOT), entry.navigationGeneration.toString())
        return AttachmentKeysKt.sha256Hex(session.joinToString("\u0000")) + ":" + AttachmentKeysKt.attachmentIdentityKey(ref)
    }
}
