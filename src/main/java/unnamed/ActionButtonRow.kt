package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The copy and open buttons at the end of a nostr event's header (NostrEventReaderKt.EventActions):
 * two text buttons side by side on [containerColor] (a packed colour, the theme's surface colour),
 * labelled and run as the caller gives them.
 */
object ActionButtonRow {
    @JvmStatic
    @Composable
    fun show(
        containerColor: Long,
        copyLabel: String,
        openLabel: String,
        onCopy: () -> Unit,
        onOpen: () -> Unit,
        modifier: Modifier? = Modifier,
    ) {
        val colors = ButtonDefaults.textButtonColors(containerColor = Color(containerColor.toULong()))
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = onCopy, colors = colors) { Text(copyLabel) }
            TextButton(onClick = onOpen, colors = colors) { Text(openLabel) }
        }
    }
}
