package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Chip contents that share one class; kind selects the body. 14: a message action's chip (ForwardUiKt.ShowActionChip):
 * its icon when it has one, then its label and, under it, the subtitle when there is one (the reason forwarding is
 * blocked: the menu gives such rows two label lines more height).
 */
class ChipContentLambda(
    private val leadingIcon: Function2<*, *, *>?,
    private val label: String,
    private val subtitle: String?,
    private val kind: Byte,
) : Function3<RowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind.toInt()) {
            14 -> { { ChipLabel() } }
            else -> throw IllegalStateException("ChipContentLambda kind $kind")
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun ChipLabel() {
        if (leadingIcon != null) {
            (leadingIcon as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            Spacer(Modifier.width(8.dp))
        }
        Column(Modifier) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
