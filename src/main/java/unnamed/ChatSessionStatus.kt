package unnamed

import kotlinx.coroutines.flow.first

/**
 * The status poll of a forward (StatusPollCoroutine, in its task scope): waits until the forward no longer runs
 * (its state is done, partly done, failed or cancelled), at once when it has already ended.
 */
suspend fun ChatSession2.pollStatus() {
    state.first { !it.isRunning() }
}
