package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The app state's microphone lease (AccountManager.dataStore) under the names the dictation session's
 * callbacks call (ThunkAction 18 and 19): a lock held under an owner token, that is also the app state's
 * store lock ([Mutex.withLock], MarmotSyncSteps).
 */
class MicrophoneLease(private val lock: Mutex = Mutex()) : Mutex by lock {
    /** Whether [owner] holds the lease, taking it when it is free (ThunkAction 18: false while another holds it). */
    fun contains(owner: Any): Boolean = holdsLock(owner) || tryLock(owner)

    /** Gives the lease back when [owner] holds it (ThunkAction 19). */
    fun remove(owner: Any) {
        if (holdsLock(owner)) unlock(owner)
    }
}
