package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A message row's default overlay (GroupComposables.showGroupDetails, kind 5, remembered over the app state): a
 * suspend block that, while it runs, holds the index of the message that the app state's read-aloud is on
 * ([index], -1 while nothing is read). The completion (null: a new block) is not kept.
 */
class StateIndexHolder(
    private val first: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Volatile
    @JvmField
    var index: Int = -1

    override suspend fun invoke(scope: CoroutineScope) {
        val appState = first as AccountManager
        appState.speech.uiState.collect { value ->
            val state = value as GroupState?
            index = if (state?.passage == null) -1 else state.messageIndex
        }
    }
}
