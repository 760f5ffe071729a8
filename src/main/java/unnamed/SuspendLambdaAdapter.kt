package unnamed

class SuspendLambdaAdapter {
    suspend fun processSession(lockState: ChatSession, mediaRef: String) {
        lockState.process(mediaRef, false)
    }

    /**
     * Makes the same call as processSession, and both pass false.
     */
    suspend fun processSessionGuarded(lockState: ChatSession, mediaRef: String) {
        lockState.process(mediaRef, false)
    }

    // Passes on the first item that isn't NoValue, or NoValue when there is none.
    suspend fun runSuspending(batch: SuspendableAction, arg: Array<out Item>) {
        batch.runSuspending(arg.firstOrNull { it != NoValue } ?: NoValue)
    }

}
