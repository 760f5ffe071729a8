package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The spinning progress mark that DispatchFunction4 7 composes with its modifier: material3's indicator. */
object ProgressViews {
    @JvmStatic
    @Composable
    fun Progress(modifier: Modifier) {
        CircularProgressIndicator(modifier)
    }
}
