package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A raised panel (ChipRowLambda 16) that shows its content while its state is expanded. */
object PanelViews {
    @JvmStatic
    @Composable
    fun panel(modifier: Modifier, state: PanelState, content: @Composable () -> Unit) {
        AnimatedVisibility(state.expanded, modifier) {
            Surface(tonalElevation = 2.dp) { content() }
        }
    }
}
