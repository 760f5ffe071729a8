package unnamed

/**
 * The store of pending share requests that MutexGuardedRunner runs its calls on (DragRecognizer 12 removes a
 * finished request's entry through it): the encrypted file store in [session] (the "pending-share-requests"
 * store SelectorMapper 23 builds), one entry per request id.
 */
open class RecordClient(@JvmField val session: FileStore) {
    /** Reads the entries already on disk into the store's index. */
    fun refresh() {
        session.hydrate()
    }

    /** The entry stored under [name], or null with none. */
    fun lookupByName(name: String): StoredRecord? = session.read(name, false)?.let { StoredRecord(name, it) }

    fun removeByName(name: String) {
        session.delete(name)
    }

    /** Whether [record]'s entry is still stored. */
    fun isAvailable(record: StoredRecord): Boolean = session.containsAfterHydration(record.name)
}

/** One stored entry: its name (the request id) and its bytes. */
class StoredRecord(@JvmField val name: String, @JvmField val bytes: ByteArray)
