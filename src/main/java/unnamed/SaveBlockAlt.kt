package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/**
 * MediaSaver.SAVE_FILE_KEY's content: the account summary list's middle item, shown only when the account has a
 * summary (AccountSummaryContent), a divider between the summary's header and its actions.
 */
@Suppress("UNUSED_PARAMETER")
fun SaveBlockAlt(kind: Int): @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
