package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The marks that DispatchFunction4 composes with its modifier alone (kinds 6, 8, 9 and 10): nothing but the
 * modifier reaches them, so each shows what its name says in the theme's colours (kind 10's, ChatScreens.ChatPlaceholder,
 * is ChatScreens.kt's).
 */

/** A place held for content not there yet: a surface-variant block. */
object PlaceholderViews {
    @JvmStatic
    @Composable
    fun Placeholder(modifier: Modifier) {
        Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))
    }
}

/** A full-width strip in the secondary container colour with an info mark. */
object BannerViews {
    @JvmStatic
    @Composable
    fun Banner(modifier: Modifier) {
        Surface(modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondaryContainer) {
            Icon(Icons.Outlined.Info, contentDescription = null, modifier = Modifier.padding(12.dp))
        }
    }
}

/** A muted info mark. */
object HintViews {
    @JvmStatic
    @Composable
    fun Hint(modifier: Modifier) {
        Icon(Icons.Outlined.Info, contentDescription = null, modifier = modifier, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
