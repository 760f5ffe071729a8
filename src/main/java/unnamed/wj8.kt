package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The host's state locals that ChatAppUtils.ChatListScreen reads: `a` holds a Disposable that the
 * screen disposes when it leaves (StateUpdater 27), `b` the room the host keeps under the list, which
 * the list's body pads its rows by (a Dp: ChatListContent's bottom padding). No host provides them,
 * so `a` defaults to an empty state and `b` to no room.
 */
object wj8 {
    @JvmField val a: ProvidableCompositionLocal<MutableState<Any?>> = staticCompositionLocalOf { mutableStateOf(null) }

    @JvmField val b: ProvidableCompositionLocal<MutableState<Any?>> = staticCompositionLocalOf { mutableStateOf(0.dp) }
}
