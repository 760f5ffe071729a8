@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The root screen's waiting screens (AppRootContent): while the start runs, while the shell prepares
 * itself and while a shared link or file is prepared, a progress indicator in the middle of the screen.
 */
object ShellPlaceholders {
    private val loading: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @JvmField val LOADING_CONTENT = ComposableLambdaImpl(1850254829, false, loading)

    @JvmField val STARTUP_CONTENT = ComposableLambdaImpl(-1004381574, false, loading)

    @JvmField val FULL_SCREEN_LOADING_CONTENT = ComposableLambdaImpl(1471129617, false, loading)
}
