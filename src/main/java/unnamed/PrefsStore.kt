package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONException
import org.json.JSONObject

/**
 * A small encrypted key-value store: the whole map is one JSON object, sealed with AES-GCM under the
 * store's [CipherKey] and kept as the "payload" string of the private SharedPreferences file named
 * [name]. Its users (drafts, attachment records, the media cache index, the app lock's last unlock
 * time) read and write it under [lock]; a key or payload that cannot be used throws
 * GeneralSecurityException.
 */
class PrefsStore(@JvmField val context: Context, @JvmField val name: String, @JvmField val key: CipherKey) : java.io.Closeable {
    @JvmField val lock = Any()

    @Volatile private var closed = false

    fun prefs(): SharedPreferences {
        check(!closed) { "store $name is closed" }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /** Ends this store's use (AppLockStore drops a store that failed): later reads and writes throw. */
    override fun close() {
        closed = true
    }

    /** The stored map in its stored order; empty when nothing was written yet. */
    @Throws(GeneralSecurityException::class)
    fun readAll(): Map<String, String> = synchronized(lock) {
        prefs().getString(PAYLOAD, null)?.let { decode(it) } ?: LinkedHashMap()
    }

    /** Replaces the whole map; true once the file is written. */
    @Throws(GeneralSecurityException::class)
    fun writeAll(entries: Map<*, *>): Boolean = synchronized(lock) {
        prefs().edit().putString(PAYLOAD, encode(entries)).commit()
    }

    fun encode(entries: Map<*, *>): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key.get())
        val iv = cipher.iv
        val sealed = cipher.doFinal(JSONObject(entries).toString().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(ByteBuffer.allocate(iv.size + sealed.size).put(iv).put(sealed).array(), Base64.NO_WRAP)
    }

    fun decode(payload: String): Map<String, String> {
        val bytes = try {
            Base64.decode(payload, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException(e)
        }
        if (bytes.size <= IV_BYTES) throw GeneralSecurityException("payload too short")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key.get(), GCMParameterSpec(128, bytes, 0, IV_BYTES))
        val json = String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
        try {
            val obj = JSONObject(json)
            val entries = LinkedHashMap<String, String>()
            for (k in obj.keys()) entries[k] = obj.getString(k)
            return entries
        } catch (e: JSONException) {
            throw GeneralSecurityException(e)
        }
    }

    private companion object {
        const val PAYLOAD = "payload"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_BYTES = 12
    }
}
