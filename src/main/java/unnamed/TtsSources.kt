package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi

/**
 * Where the read-aloud's text comes from (DispatchedLambda kind 22, "go to the message being read"): the active
 * account that the app state's read-aloud session reads for, and that session, or null when nothing is being read or
 * no account is active (the caller then shows tts_source_unavailable).
 */
object TtsSources {
    @JvmStatic
    fun currentSource(account: AccountRepository): TtsInfo? {
        val current = currentSession(account) ?: return null
        (account.speech.uiState.value as GroupState?)?.passage ?: return null
        return TtsInfo(current.accountType, current.accountHex, current.sessionId)
    }
}

/** An account's kind as a read-aloud request carries it: "external" when it signs through an external signer, else "local". */
fun accountTypeOf(account: AccountSummaryFfi): String = if (account.externalSigning) "external" else "local"
