package unnamed

import androidx.compose.runtime.Composable

/**
 * A hosted entry (ListItemContent2's default kind): its key and its content, which AccountSettingsProvider 19
 * composes under the entry's lifecycle and locals.
 */
class ChatDetails(@JvmField val key: Any, @JvmField val content: @Composable () -> Unit)
