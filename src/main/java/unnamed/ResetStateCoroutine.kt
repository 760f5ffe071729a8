package unnamed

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
