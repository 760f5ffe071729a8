package unnamed

import androidx.compose.runtime.MutableState

/**
 * Holds the arguments for a later loadVideoFile call, made when this suspend function is invoked.
 */
class SyncCoroutine(
    val scope: ChatController,
    val key: String,
    val count: Int,
    val firstState: MutableState2,
    val secondState: MutableState2,
    val thirdState: MutableState2,
    val action: Action,
    val fourthState: MutableState2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        loadVideoFile(
            scope, key, count, firstState, secondState, thirdState, action, fourthState
        )
    }
}
