package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept per account key (AccountRepository.sessionStore and stateStore; DmAppStateWorker 15 clears an account
 * from the session's store and, when it held one, sets the state's store to what the session's store keeps then).
 */
class AccountStateStore {
    private val entries = ConcurrentHashMap<String, Any>()

    /** Drops what is kept for [account]; whether anything was. */
    fun clearAccount(account: String): Boolean = entries.remove(account) != null

    /** What is kept now, as a map of its own. */
    fun snapshotMap(): Map<String, Any> = HashMap(entries)

    /** Keeps what [map] holds, in place of what was kept before. */
    fun restore(map: Map<String, Any>) {
        entries.clear()
        entries.putAll(map)
    }
}
