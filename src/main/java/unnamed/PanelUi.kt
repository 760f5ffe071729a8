package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** A panel's options that ComposeLambda3 2 hands to PanelUi.Panel; no member of them is read. */
interface PanelOptions

/** A panel that opens and closes (ComposeLambda3 2 is its restart). */
object PanelUi {
    /** The toggle button ([onToggle]; its arrow tells whether [state] is expanded), then [content] in a row while expanded. */
    @JvmStatic
    @Composable
    fun Panel(state: PanelState, onToggle: () -> Unit, options: PanelOptions, content: @Composable RowScope.() -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            IconButton(onClick = onToggle) {
                Icon(
                    if (state.expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = stringResource(R.string.actions),
                )
            }
            if (state.expanded) Row { content() }
        }
    }
}
