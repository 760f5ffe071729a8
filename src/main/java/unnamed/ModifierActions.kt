package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The modifier's own box (TwoArgAction 0's restart): lays out [modifier] with nothing inside it. */
object ModifierActions {
    @JvmStatic
    @Composable
    fun apply(modifier: Modifier = Modifier) {
        Box(modifier)
    }
}
