package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** ActionButtonContent 2 (an action under way, beside its retry and discard icons): a 16 dp spinner in [tint] (a Color's packed value). */
object w86 {
    @JvmStatic
    @Composable
    fun b(tint: Long) {
        CircularProgressIndicator(Modifier.size(16.dp), color = Color(tint.toULong()), strokeWidth = 2.dp)
    }
}
