package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A reaction as ComposeUtils2's bubbles draw it: its surface's colours ([startColor] the container, [endColor] the
 * content, packed colours), its own highlight colour (null: the theme's), the tint of its label's highlight, and
 * whether it is disabled (no highlight then).
 */
class ReactionData(
    @JvmField val startColor: Long,
    @JvmField val endColor: Long,
    @JvmField val highlightColor: Long?,
    @JvmField val highlightTint: Long,
    @JvmField val isDisabled: Boolean,
)

/** Something whose end can be listened to (ComposeUtils2.addObserver): [listener] gets the failure, null when it ended well. */
interface ListenableJob {
    fun addListener(listener: (Throwable?) -> Unit)
}

/** ComposeUtils2.ReactionsRow's layout: the reactions side by side, 6 dp apart, wrapping onto more lines as needed. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReactionsFlow(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    FlowRow(modifier, Arrangement.spacedBy(6.dp), Arrangement.spacedBy(6.dp)) { content() }
}
