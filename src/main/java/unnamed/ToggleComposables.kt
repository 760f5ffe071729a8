package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A text field's handles over its selection state (ToggleLambda's restarts): [primaryContent] is the cursor handle,
 * [secondaryContent] the selection's handles, each a small round mark in the theme's primary colour.
 */
object ToggleComposables {
    /** The cursor handle (ToggleLambda 0): shown while [state] shows it (a tap on a field with text). */
    @JvmStatic
    @Composable
    fun primaryContent(state: ToggleState) {
        if (state.showCursorHandle) Handle()
    }

    /** The selection's two handles (ToggleLambda 2): shown while the text toolbar shows over the asked-for place. */
    @JvmStatic
    @Composable
    fun secondaryContent(state: ToggleState) {
        if (state.textToolbarShown && state.toolbarBounds != null) {
            Row {
                Handle()
                Handle()
            }
        }
    }

    @Composable
    private fun Handle() {
        Box(Modifier.size(22.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
    }
}
