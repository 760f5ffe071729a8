@file:JvmName("AccountSessionKt")

package unnamed

/**
 * The forward's session on the app state reset (AccountActionTask's last kind, as its dialog closes): the chat it
 * last sent from becomes [key] (null: none) and the profiles it resolved for its targets are dropped.
 */
fun AccountRepository.resetSession(key: String?) {
    sessionKey.value = key
    sessionProfiles.value = emptyMap<Any?, Any?>()
}
