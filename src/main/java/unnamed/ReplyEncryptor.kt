package unnamed

import java.util.UUID
import javax.crypto.SecretKey

/**
 * The notification reply cipher under the names GroupEventHelper.enqueueReply seals a reply with:
 * the app's one instance and its lock are v04's (g0 under f0, as ActionRefAdapter and
 * ReplyAuthData.create make it), and a new one is a v04 over the notification key.
 */
object ReplyEncryptor {
    var instance: v04?
        get() = v04.g0
        set(value) {
            v04.g0 = value
        }

    val lock: Any
        get() = v04.f0

    /** A reply cipher over [key]; kind 2 is the notification reply's. */
    operator fun invoke(key: SecretKey, kind: Int): v04 = v04(key, kind.toByte())
}

/** Where the reply cipher's key comes from: the notification key in the Android key store (KeyProvider). */
object ReplyKeySource {
    fun get(): SecretKey = KeyProvider.getOrCreateKey()
}

/** A reply sealed for the work [workId] in answer to [target] (ReplyAuthData.seal), as the reply worker opens it. */
fun v04.encryptReply(text: String, workId: UUID, target: ReplyContext): EncryptedReply =
    ReplyAuthData.seal(key, text, workId, target)
