package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The host's state locals that ChatAppUtils.ChatListScreen reads: `a` holds a Disposable that the
 * screen disposes when it leaves (StateUpdater 27), `b` the host's extra state that the list's body
 * is given. No host provides them, so each defaults to one empty state.
 */
object wj8 {
    @JvmField val a: ProvidableCompositionLocal<MutableState<Any?>> = staticCompositionLocalOf { mutableStateOf(null) }

    @JvmField val b: ProvidableCompositionLocal<MutableState<Any?>> = staticCompositionLocalOf { mutableStateOf(null) }
}
