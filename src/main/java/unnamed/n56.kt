package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ProvidedValue

/** Arrangement's constants under their shrunk names. */
object n56 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c_2: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** A float state from 0 (the runtime's mutableFloatStateOf). */
    @JvmStatic
    fun l(): MutableFloatState = mutableFloatStateOf(0f)

    /** CompositionLocalProvider (the runtime's). */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun c(values: Array<ProvidedValue<*>>, content: @Composable () -> Unit) = CompositionLocalProvider(*values, content = content)

    /** The pinned divider's row: before the first unpinned row, when pinned rows stand above it; none in the archive. */
    @JvmStatic
    fun E(pinned: List<Boolean>, archived: Boolean): Int? = pinned.indexOfFirst { !it }.takeIf { !archived && it > 0 }

    /** The text pointer icon (PointerIcon.Text), which a text field shows on hover (MediaComposablesKt's field copy). */
    @JvmField val n: androidx.compose.ui.input.pointer.PointerIcon = androidx.compose.ui.input.pointer.PointerIcon.Text
}
