package unnamed

import androidx.compose.runtime.MutableState

/**
 * Mode 0 creates an identity, and any other mode uses the external signer. The state always
 * returns to Idle.
 */
fun resetStateCoroutine(
    host: AccountRepository,
    state: MutableState<ImportState>,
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
