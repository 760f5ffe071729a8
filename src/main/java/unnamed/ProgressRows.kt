package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * The progress row that ProgressContent restarts (kind 0 under the theme's body style, kind 1 with the flag inverted):
 * [message], then the wait before the next try when [backoffMs] is positive, in whole seconds rounded up; a blocked
 * row ([isBlocked]) shows its message in the error colour, a row that is not [isEnabled] is dimmed. Reading chosen: no
 * caller shows this body; ProgressContent's names decide it.
 */
object ProgressRows {
    @Composable
    @JvmStatic
    fun ProgressRow(message: String, backoffMs: Long, isBlocked: Boolean, isEnabled: Boolean) {
        Row(Modifier.alpha(if (isEnabled) 1f else 0.38f), verticalAlignment = Alignment.CenterVertically) {
            Text(message, color = if (isBlocked) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
            if (backoffMs > 0) {
                Text("${(backoffMs + 999) / 1000} s", Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
