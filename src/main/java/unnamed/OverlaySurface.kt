package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The overlay's surface (ComposeNodes.provideOverlay): the container colour behind, the content colour for what it holds. */
object OverlaySurface {
    @JvmStatic
    @Composable
    fun Overlay(containerColor: Long, contentColor: Long, content: @Composable () -> Unit) {
        Surface(color = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()), content = content)
    }
}
