package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A selectable row (StatefulComposable restarts it with the same arguments): the icon, the label (marked with '*'
 * when it is required) and the trailing content, on a surface of [shape] that is selected while [expanded] and
 * takes a tap through [onClick] while [enabled]. Reading chosen: no caller shows this body.
 */
object ComposableSupport {
    @Composable
    @JvmStatic
    fun render(
        label: String,
        icon: ImageVector,
        shape: CornerBasedShape,
        expanded: Boolean,
        enabled: Boolean,
        required: Boolean,
        onClick: () -> Unit,
        trailingContent: @Composable () -> Unit = {},
    ) {
        Surface(selected = expanded, onClick = onClick, enabled = enabled, shape = shape) {
            Row(
                Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, contentDescription = null)
                Text(if (required) "$label *" else label, Modifier.weight(1f))
                trailingContent()
            }
        }
    }
}
