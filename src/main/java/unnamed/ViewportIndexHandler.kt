/*
 * Reacts to changes in a list's first visible index. runSuspending casts each incoming value to
 * Int and passes it to handleIndexChange, which stores the index in the shared holder. When the
 * index moved while focused and not selecting, it either launches a viewport-change scroll through
 * the presenter or calls resumeIfPossible with the last-offset function.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.ChatPresenter as SyncStateController
import androidx.compose.runtime.MutableState as ObservableValue

// The conversation's launch/anchor controller reads its observed anchor under this name.
private fun SyncStateController.currentAnchor(): Anchor = observedState()

class ViewportIndexHandler(
    val state: MutableHolder,
    val selectionManager: SyncStateController,
    val hasFocus: ObservableValue<*>,
    val isSelecting: ObservableValue<*>,
    val viewportState: ObservableValue<*>,
    val lastOffset: ObservableValue<*>,
) : SuspendableAction {

    suspend fun handleIndexChange(index: Int) {
        // A null position makes the call do nothing at all; the new index is not stored.
        val previous = state.position ?: return
        state.position = index
        if (index == previous) return

        if (hasFocus.value as Boolean && !(isSelecting.value as Boolean)) {
            // A busy presenter skips this change, even though the new index is already stored.
            if (selectionManager.isBusy()) return
            val anchor = selectionManager.currentAnchor()
            if (anchor == DefaultAnchor) {
                selectionManager.launch(
                    null,
                    ScrollReason.ViewportChange,
                    DefaultAnchor,
                    SuspendStateBlock(viewportState, null, 2.toByte()),
                )
            } else if (anchor is MessageAnchor) {
                selectionManager.resumeIfPossible(lastOffset.value as Function1<*, *>)
            }
        }
    }

    /** A new first visible index as the list's flow hands it on (FetchContinuation is [handleIndexChange]'s frame). */
    override suspend fun runSuspending(value: Any?): Any? {
        handleIndexChange(value as Int)
        return Unit
    }
}
