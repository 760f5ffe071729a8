/*
 * A suspend function object that holds a ChatController, a key, a count, four MutableStates and an
 * Action. Each time it is invoked, it passes all of them to loadVideoFile in that fixed order.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SyncCoroutine(
    val scope: ChatController,
    val key: String,
    val count: Int,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val action: Action,
    val fourthState: MutableState<Any?>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        loadVideoFile(
            scope, key, count, firstState, secondState, thirdState, action, fourthState
        )
    }
}
