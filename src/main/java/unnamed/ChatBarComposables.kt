package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The chat bar's place (ComposableLambdaDispatcher 19 restarts it with its modifier): the input bar's 64 of height, left free. */
object ChatBarComposables {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier) {
        Spacer(modifier.fillMaxWidth().height(64.dp))
    }
}
