package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A pane whose content is being processed (ProcessingLambda 0 restarts it): the content with a progress indicator
 * over its centre. Reading chosen: no caller shows this body; the names and the fallback beside it decide it.
 */
object ProcessingPane {
    @Composable
    @JvmStatic
    fun render(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier, contentAlignment = Alignment.Center) {
            content()
            CircularProgressIndicator()
        }
    }
}

/** The same pane without its indicator (ProcessingLambda's other kind): the content alone, centred. */
object ProcessingFallbackPane {
    @Composable
    @JvmStatic
    fun render(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier, contentAlignment = Alignment.Center) {
            content()
        }
    }
}
