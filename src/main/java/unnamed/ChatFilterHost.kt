package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The reactions sheet's host (ReactionComposables.ReactionGroupList): while [visible], a dialog with [properties]
 * (FilterDefaults.DEFAULT), closed through [onDismissRequest], that lays [content] on the theme's surface, at most
 * 480 dp high so that a long list of reactors scrolls inside it. The picker beside it shows in a dialog too
 * (FilterTabRow).
 */
object ChatFilterHost {
    @JvmStatic
    @Composable
    fun render(
        visible: Boolean,
        onDismissRequest: () -> Unit,
        properties: DialogProperties,
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        if (!visible) return
        Dialog(onDismissRequest = onDismissRequest, properties = properties) {
            Surface(
                modifier = modifier.fillMaxWidth().heightIn(max = 480.dp),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surface,
            ) {
                content()
            }
        }
    }
}
