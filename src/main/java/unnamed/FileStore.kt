package unnamed

import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * The app's encrypted file store (SelectorMapper's pending share requests, PendingForwardStore,
 * MediaCacheIndex's blobs, AccountManager's content cache, AccountFunctionAdapter kind 21): each
 * entry is one file under [root], named by the SHA-256 of its key ([safeKey]), holding the AES-GCM
 * encryption of its bytes under the store's key-store key ([cipherKey]; a fresh 12-byte IV, then the
 * ciphertext, with the safe key as associated data). [entries] maps each safe key to its file in
 * least-recently-used order; [totalSize] is the bytes of all entry files, kept within [maxTotalBytes]
 * by dropping the oldest entries, and an entry is at most [maxEntryBytes] of plaintext. [clock]
 * advances whenever an entry is replaced or dropped, so a copy started earlier (WorkerCoroutine's
 * lease) can tell that it went stale. Files are read from disk once, on [hydrate].
 */
class FileStore(
    @JvmField val root: File,
    @JvmField val maxTotalBytes: Long,
    @JvmField val cipherKey: CipherKey,
    @JvmField val maxEntryBytes: Long,
    clock: SequenceCounter?,
) {
    /**
     * The callers' Kotlin call form with its defaults mask (SelectorMapper: `new FileStore(dir,
     * 4259840L, key, 4194304L, null, 524272)`): a null clock is a fresh one.
     */
    constructor(root: File, maxTotalBytes: Long, cipherKey: CipherKey, maxEntryBytes: Long, clock: SequenceCounter?, defaults: Int) :
        this(root, maxTotalBytes, cipherKey, maxEntryBytes, clock)

    @JvmField val clock: SequenceCounter = clock ?: SequenceCounter()
    @JvmField val entries = LinkedHashMap<String, CacheRecord>(16, 0.75f, true)
    @JvmField var totalSize = 0L
    @JvmField val lock = StoreGate()
    private var hydrated = false

    /** The file name of a key: the hex SHA-256 of its UTF-8 bytes, so any key is a safe name. */
    fun safeKey(key: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(StandardCharsets.UTF_8))
        val out = StringBuilder(digest.size * 2)
        for (b in digest) {
            out.append(HEX[(b.toInt() shr 4) and 15]).append(HEX[b.toInt() and 15])
        }
        return out.toString()
    }

    /** The file of a safe key with the given suffix ("bin" holds the entry, "lease" a reader's copy). */
    fun fileFor(safeKey: String, suffix: String): File = File(root, "$safeKey.$suffix")

    /** Makes the store's folder and reads its entries from disk (once). */
    fun prepare() {
        root.mkdirs()
        hydrate()
    }

    /**
     * Reads the entry files under [root] into [entries] (oldest first, by modification time) the
     * first time it is called; files left from an interrupted write are deleted.
     */
    @Synchronized
    fun hydrate() {
        if (hydrated) {
            return
        }
        val files = root.listFiles() ?: emptyArray()
        val found = ArrayList<File>()
        for (file in files) {
            val name = file.name
            when {
                name.endsWith(".bin") && file.isFile -> found.add(file)
                // An interrupted write's file, and readers' copies from an earlier run (each
                // reader's snapshot owns its copy only while it runs).
                name.endsWith(".tmp") || name.endsWith(".lease") -> file.delete()
            }
        }
        found.sortBy { it.lastModified() }
        for (file in found) {
            val safe = file.name.removeSuffix(".bin")
            if (!entries.containsKey(safe)) {
                val record = CacheRecord(file, file.length().toInt())
                entries[safe] = record
                totalSize += record.size
            }
        }
        hydrated = true
    }

    /** Whether the store holds an entry under the key. */
    @Synchronized
    fun contains(key: String): Boolean = entries.containsKey(safeKey(key))

    /** AccountFunctionAdapter kind 21's reference: hydrates, then [contains]. */
    fun containsAfterHydration(key: String): Boolean {
        hydrate()
        return contains(key)
    }

    /**
     * The bytes stored under the key, or null when there are none or they cannot be read (an
     * entry found corrupt is dropped). With [withinBudget], an entry larger than the plaintext
     * memory budget ([memoryBudget]) is not read into memory: null, and the caller streams it
     * through [writeEntry] instead (WorkerCoroutine).
     */
    fun read(key: String, withinBudget: Boolean): ByteArray? {
        prepare()
        val safe = safeKey(key)
        val record: CacheRecord
        val generation: Long
        synchronized(this) {
            record = entries[safe] ?: return null
            generation = clock.current()
        }
        if (withinBudget && record.size.toLong() > memoryBudget.defaultAvailablePlaintextAllocationBytes()) {
            return null
        }
        return try {
            val out = java.io.ByteArrayOutputStream(maxOf(record.size - OVERHEAD, 0))
            writeEntry(record.file, safe, out, null)
            // A read entry counts as used: hydrate orders entries by this time after a restart.
            record.file.setLastModified(System.currentTimeMillis())
            out.toByteArray()
        } catch (e: IOException) {
            if (indicatesCorruption(e) || indicatesUnreadable(e)) {
                evict(safe, record, generation)
            }
            null
        } catch (e: GeneralSecurityException) {
            if (indicatesCorruption(e)) {
                evict(safe, record, generation)
            }
            null
        }
    }

    /** [read] under the name the content cache's callers use. */
    fun readBytes(key: String, withinBudget: Boolean): ByteArray? = read(key, withinBudget)

    /** [read] under the name a start job fetches an entry by (BootstrapCoroutine 12). */
    fun fetch(key: String, withinBudget: Boolean): ByteArray? = read(key, withinBudget)

    /** The bytes held under [key] within the memory budget, as the media loader reads a draft's media by its id (SwitchableSuspendLambda 10). */
    fun load(key: String): ByteArray? = read(key, true)

    /**
     * Stores the bytes under the key, replacing an entry there; false when they are over
     * [maxEntryBytes] or cannot be written. The oldest entries go until the store is within
     * [maxTotalBytes].
     */
    fun write(key: String, bytes: ByteArray): Boolean {
        if (bytes.size.toLong() > maxEntryBytes) {
            return false
        }
        prepare()
        val safe = safeKey(key)
        val target = fileFor(safe, "bin")
        val temp = fileFor(safe, "tmp")
        lock.write.lock()
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val iv = ByteArray(IV_BYTES).also { RANDOM.nextBytes(it) }
            cipher.init(Cipher.ENCRYPT_MODE, cipherKey.get(), GCMParameterSpec(TAG_BITS, iv))
            cipher.updateAAD(safe.toByteArray(StandardCharsets.UTF_8))
            val sealed = cipher.doFinal(bytes)
            FileOutputStream(temp).use { out ->
                out.write(iv)
                out.write(sealed)
                out.fd.sync()
            }
            synchronized(this) {
                val old = entries.remove(safe)
                if (old != null) {
                    totalSize -= old.size
                }
                if (!temp.renameTo(target)) {
                    temp.delete()
                    clock.next()
                    return false
                }
                val record = CacheRecord(target, target.length().toInt())
                entries[safe] = record
                totalSize += record.size
                clock.next()
                trim()
            }
            return true
        } catch (e: IOException) {
            temp.delete()
            return false
        } catch (e: GeneralSecurityException) {
            temp.delete()
            return false
        } finally {
            lock.write.unlock()
        }
    }

    /**
     * Decrypts an entry file into the stream, calling [ensureActive] (when given) between blocks so
     * that a cancelled reader stops. A wrong tag (a changed or cut file) fails with an IOException
     * that [indicatesCorruption] knows.
     */
    fun writeEntry(file: File, safeKey: String, out: OutputStream, ensureActive: kotlin.jvm.functions.Function0<*>?) {
        FileInputStream(file).use { input ->
            val iv = ByteArray(IV_BYTES)
            var read = 0
            while (read < IV_BYTES) {
                val n = input.read(iv, read, IV_BYTES - read)
                if (n < 0) {
                    throw EOFException("entry shorter than its IV")
                }
                read += n
            }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, cipherKey.get(), GCMParameterSpec(TAG_BITS, iv))
            cipher.updateAAD(safeKey.toByteArray(StandardCharsets.UTF_8))
            val buffer = ByteArray(BLOCK)
            while (true) {
                ensureActive?.invoke()
                val n = input.read(buffer)
                if (n < 0) {
                    break
                }
                cipher.update(buffer, 0, n)?.let { out.write(it) }
            }
            out.write(cipher.doFinal())
        }
    }

    /** Drops the entry under the key, with its file; false when there was none. */
    fun delete(key: String): Boolean {
        hydrate()
        val safe = safeKey(key)
        synchronized(this) {
            val record = entries.remove(safe) ?: return false
            totalSize -= record.size
            record.file.delete()
            clock.next()
            return true
        }
    }

    /** [delete] under the content cache's name (SuspendActionLambda2). */
    fun evict(key: String): Boolean = delete(key)

    /** Drops each key's entry; the number dropped. */
    fun evictAll(keys: Set<*>): Int {
        var count = 0
        for (key in keys) {
            if (key is String && delete(key)) {
                count++
            }
        }
        return count
    }

    /** [evictAll] under the name BootstrapCoroutine 13 calls. */
    fun removeAll(keys: Set<*>): Int = evictAll(keys)

    /**
     * Drops a safe key's entry found unreadable, when the map still holds that record and the
     * store has not changed since [generation] was read (else a newer entry stands there).
     */
    @Synchronized
    fun evict(safeKey: String, record: CacheRecord, generation: Long) {
        if (entries[safeKey] === record && clock.isCurrent(generation)) {
            entries.remove(safeKey)
            totalSize -= record.size
            record.file.delete()
            clock.next()
        }
    }

    /**
     * Lets go of the entries read into memory (BackgroundTask 16: a MutexGuardedRunner's store once its work is done);
     * the files stay, and the next [hydrate] reads them again.
     */
    @Synchronized
    fun release() {
        entries.clear()
        totalSize = 0L
        hydrated = false
        clock.next()
    }

    /** Drops every entry and its file (AppStateJob, when the account's content goes). */
    @Synchronized
    fun invalidate() {
        for (record in entries.values) {
            record.file.delete()
        }
        entries.clear()
        totalSize = 0L
        clock.next()
    }

    /** Drops every entry of the store, those not read into memory yet too (CacheClearContinuation's cache wipe). */
    @Synchronized
    fun clearAll() {
        hydrate()
        invalidate()
    }

    private fun trim() {
        val iterator = entries.entries.iterator()
        while (totalSize > maxTotalBytes && iterator.hasNext()) {
            val record = iterator.next().value
            iterator.remove()
            totalSize -= record.size
            record.file.delete()
        }
    }

    /**
     * A store's writers hold [write] while they replace an entry; [b] waits until no writer holds it,
     * so a reader's copy (WorkerCoroutine) is checked against a finished write.
     */
    class StoreGate {
        private val rw = ReentrantReadWriteLock()
        @JvmField val write: java.util.concurrent.locks.Lock = rw.writeLock()

        fun b() {
            val read = rw.readLock()
            read.lock()
            read.unlock()
        }
    }

    companion object {
        @JvmField val memoryBudget = MemoryBudget()
        @JvmField val companion = FileStoreCompanion
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_BYTES = 12
        private const val TAG_BITS = 128
        private const val OVERHEAD = IV_BYTES + TAG_BITS / 8
        private const val BLOCK = 65536
        private const val HEX = "0123456789abcdef"
        private val RANDOM = SecureRandom()

        @JvmStatic fun indicatesCorruption(e: Throwable): Boolean = FileStoreCompanion.indicatesCorruption(e)

        @JvmStatic fun indicatesUnreadable(e: Throwable): Boolean = FileStoreCompanion.indicatesUnreadable(e)
    }
}
