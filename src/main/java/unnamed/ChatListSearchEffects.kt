package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ChatAppUtils.ChatListScreen's search sync effect (keys: selecting, whether the state is stale):
 * when the screen swapped a stale state for its reset copy, the owner of the state is handed the same
 * step (AppStateCallback 11, which nothing else makes), so that the state it keeps is reset too.
 */
fun bv(
    search: ProfileState,
    searchState: ProfileState,
    onSearchStateChange: (Any?) -> Any?,
    selecting: Boolean,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    if (search !== searchState) {
        onSearchStateChange(AppStateCallback(11.toByte()))
    }
}

/**
 * The chat list's back step (kind 0, enabled while selecting or while the search is open or stale):
 * a selection is cleared first, else the search is closed (ProfileStateTransforms.transform).
 */
class mf1(
    private val selecting: Boolean,
    private val search: ProfileState,
    private val onSearchStateChange: (Any?) -> Any?,
    private val selection: SnapshotStateSet<Any?>,
    private val kind: Byte
) : () -> Unit {
    override fun invoke() {
        if (selecting) {
            selection.clear()
        } else {
            onSearchStateChange({ state: Any? -> ProfileStateTransforms.transform(state as ProfileState) })
        }
    }
}
