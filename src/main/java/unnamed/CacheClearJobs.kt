package unnamed

/*
 * The app state's jobs that CacheClearContinuation runs by its label (ThunkAction 22 launches label 7 in the app
 * state's background scope). Readings chosen: no file shows more of them than their names, so each hands on to the
 * app state's job that its name gives.
 */

/** Label 0, before the start: the notification runtime set to come back with the network. */
suspend fun AccountRepository.prepareStart() = ensureNotificationReceiverForNetworkReconnect()

/** Label 0: the core started and its accounts read (once per process, [AccountManager.startSession]). */
suspend fun AccountRepository.start() {
    startSession()
}

/** Label 1, before the restore: the start waited for. */
suspend fun AccountRepository.prepareRestore() {
    awaitSessionReady()
}

/** Label 1: the active account kept while the core, its accounts read again, still has it signed in. */
suspend fun AccountRepository.restore() = restoreState(getActivePubkeyHex())

/** Labels 2 and 6: the core's accounts read again. */
suspend fun AccountRepository.refresh() = syncState()

/** Label 3: what the relays hold for the accounts fetched (the core's catch-up of every account), waited for. */
suspend fun AccountRepository.syncPending() {
    awaitReadiness(null, CatchUpReason.Explicit).await()
}

/**
 * Labels 4 and 13: the core told that the network is back ([AccountRepository.wakePushRelays]) unless no network is
 * known to reach the internet, or always when [force]; with [restartRuntime], the notification runtime started again.
 */
suspend fun AccountRepository.reconnect(force: Boolean, restartRuntime: Boolean) {
    if (force || networkAvailable.value != false) wakePushRelays()
    if (restartRuntime) ensureNotificationRuntimeStarted()
}

/** Label 5: when the app last went to the background, as [AccountManager.setForeground] kept it; null when never. */
fun AccountRepository.readLastBackgroundedAt(): Long? =
    prefs.getLong(LAST_BACKGROUNDED_AT, -1L).takeIf { it >= 0L }

/** The preference that keeps [AccountManager.lastBackgroundedAt] across processes. */
const val LAST_BACKGROUNDED_AT = "last_backgrounded_at"

/** Label 7: the active account's chats loaded, unless they are already. */
fun AccountRepository.load() = loadChats()

/** Label 8: the app state's notices (its [AccountManager.events]) taken one by one. */
suspend fun SignalChannel.collect(action: suspend (Any?) -> Unit): Nothing = signals.collect { action(it) }

/** Label 8: a notice shown as a toast, a text as it is and a string resource by its id. */
fun AccountRepository.onEvent(signal: Any?) {
    when (signal) {
        is String -> showMessage(signal)
        is Int -> showMessage(signal)
    }
}

/** Label 9: the chats' notification settings read again from the core. */
suspend fun AccountRepository.reloadSettings() = syncAllSettings()

/** Labels 10 and 12: the queue of the runtime's upkeep jobs, which a flush waits out. */
val AccountRepository.syncQueue: RuntimeTaskQueue get() = taskQueue

/** Label 11, once the start is over: the notification runtime started when notifications are on. */
suspend fun AccountRepository.onReady() {
    if (isNotificationsEnabled()) ensureNotificationRuntimeStarted()
}
