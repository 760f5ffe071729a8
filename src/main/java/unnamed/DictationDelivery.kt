package unnamed

import kotlin.coroutines.Continuation

/**
 * Whether a finished dictation's text may go on for its target (ThunkAction 5's result delivery, SpeechController's
 * eventReporter): the session's own access check again at the end (its accessChecker, SecuritySettingsLambda's
 * account and chat check over the app state), so a text whose account was signed out or whose chat was left meanwhile
 * is refused. The continuation is the caller's frame shape and is not kept; the kind is the one ThunkAction builds.
 */
class DictationDelivery(
    private val accountManager: AccountManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (ConversationDictationTarget) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(target: ConversationDictationTarget): Boolean {
        val check = SecuritySettingsLambda(accountManager, 24.toByte()) as (String, String) -> Boolean
        return check(target.accountRef, target.groupIdHex)
    }
}
