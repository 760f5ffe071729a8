package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ProfileComposables2 as Kotlin callers name it (ChatScopeUpdateJob.refreshFlag): Kotlin sees no file facade, so the
 * name stands for this object, which hands on to the file's functions.
 */
typealias ProfileComposables2 = ProfileFlags

object ProfileFlags {
    /** [booleanOrDefault]: the flag the provider loads, or the value held before when the load fails. */
    suspend fun awaitBooleanResult(default: Boolean?, provider: BooleanProvider): Boolean? = booleanOrDefault(default, provider)
}

/** Whether the account's message notifications are off: its local notifications, as the core keeps them. */
suspend fun AccountManager.isMessageNotificationsMuted(pubkey: String): Boolean =
    !withContext(Dispatchers.IO) { marmot.notificationSettings(pubkey) }.localNotificationsEnabled
