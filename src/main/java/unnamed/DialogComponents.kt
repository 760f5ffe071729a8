package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The Compose calls under the names DeveloperToolsUtils.kt gives them: material3's Scaffold (the same parameters,
 * masks and defaults as tp0.d) and the remembered composable lambda (tp0.E).
 */
object DialogComponents {
    @JvmStatic
    fun showDialog(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        fabPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = tp0.d(modifier, topBar as Function2<*, *, *>?, bottomBar as Function2<*, *, *>?, snackbarHost as Function2<*, *, *>?,
        floatingActionButton as Function2<*, *, *>?, fabPosition, containerColor, contentColor, contentWindowInsets,
        content as Function3<*, *, *, *>, composer, changed, defaults)

    @JvmStatic
    fun composableBlock(key: Int, block: Any, composer: Composer): ComposableLambda = tp0.E(key, block, composer)
}
