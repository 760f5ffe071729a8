package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as x76

/**
 * Mode 0 creates an identity, and any other mode uses the external signer. The state always
 * returns to Idle.
 */
fun resetStateCoroutine(
    host: AccountRepository,
    state: x76<ImportState>,
    mode: Byte,
): suspend () -> Unit = {
    try {
        if (mode == 0.toByte()) {
            host.createIdentity()
        } else {
            host.signInWithExternalSigner()
        }
    } finally {
        state.value = ImportState.Idle
    }
}

/**
 * The same job as a class, in the form its Java callers make and launch it (AccountActionTask 0 and 1: the app state,
 * the sign-in's state, no completion yet, the mode).
 */
class ResetStateCoroutine(
    private val host: AccountRepository,
    private val state: MutableState<ImportState>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() = resetStateCoroutine(host, state, mode)()
}
