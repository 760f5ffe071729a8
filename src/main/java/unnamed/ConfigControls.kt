package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/**
 * The controls that ConfigApplier restarts, with its arguments in its order: nothing while not [visible]; else a button
 * that opens the panel ([onStart]) or, while [expanded], closes it ([onEnd]), and in the open panel a switch showing
 * [locked] that hands its new value to [onUpdate]; both work while [enabled]. Reading chosen: nothing calls it (no file
 * holds the screen that does); the names are the restart's fields.
 */
object ConfigControls {
    @JvmStatic
    @Composable
    fun render(enabled: Boolean, visible: Boolean, locked: Boolean, expanded: Boolean, onStart: () -> Unit, onUpdate: (Any?) -> Unit, onEnd: () -> Unit) {
        if (!visible) return
        Row {
            IconButton(onClick = if (expanded) onEnd else onStart, enabled = enabled) {
                Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
            if (expanded) Switch(checked = locked, onCheckedChange = onUpdate, enabled = enabled)
        }
    }
}
