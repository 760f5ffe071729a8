package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Two effects under one name, [kind] telling which:
 * - 26, the share screen's effect for direct chats whose other member is not known yet (ShareScreenUi.ShareScreen,
 *   keyed on the label and those chats' group ids): their rows are read again from the core, through the session
 *   they came from when it is another account's (ShareState.source), else into the active account's chat list
 *   (AccountManager.refreshGroups), so that a row that now names its members gives the sheet their names;
 * - 0, the media viewer's (MediaViewerPager, keyed on the shown message and attachment): zoom and pan go back to
 *   none, scale 1 and offset zero, for each page shown.
 */
class gs5 private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNUSED_PARAMETER")
    constructor(state: ShareState, groupIds: List<String>, completion: Continuation<*>?, kind: Byte) :
        this(state, groupIds, kind)

    @Suppress("UNUSED_PARAMETER")
    constructor(scale: MutableFloatState, offset: MutableState<Any?>, completion: Continuation<*>?, kind: Byte) :
        this(scale, offset, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            26.toByte() -> reload()
            0.toByte() -> {
                (first as MutableFloatState).floatValue = 1.0f
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = Offset.Zero
            }
            else -> throw IllegalStateException("gs5: unknown kind $kind")
        }
    }

    private suspend fun reload() {
        @Suppress("UNCHECKED_CAST")
        val groupIds = second as List<String>
        if (groupIds.isEmpty()) return
        val state = first as ShareState
        val session = state.source as? ChatRepository
        if (session == null) {
            state.manager.refreshGroups(groupIds, false)
        } else {
            groupIds.forEach { session.fetch(it) }
        }
    }
}
