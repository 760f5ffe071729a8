package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap between two sections of a list (the chat list's search results). */
object SectionSpacers {
    @JvmStatic
    @Composable
    fun Spacer(modifier: Modifier?) {
        androidx.compose.foundation.layout.Spacer((modifier ?: Modifier).height(16.dp))
    }
}
