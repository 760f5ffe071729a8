package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The progress marks that DispatchFunction4 composes with its modifier alone: the spinning one (7) and the bar
 * (3, ComposeUnits.LoadingBar), material3's indicators.
 */
object ProgressViews {
    @JvmStatic
    @Composable
    fun Progress(modifier: Modifier) {
        CircularProgressIndicator(modifier)
    }

    @JvmStatic
    @Composable
    fun LoadingBar(modifier: Modifier) {
        LinearProgressIndicator(modifier)
    }
}
