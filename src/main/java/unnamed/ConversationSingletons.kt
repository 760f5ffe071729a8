package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The conversation list's fixed rows that ConversationLoadContent adds as they are. */
object ConversationSingletons {
    /** The first row: the timeline's edge spacing above the messages ("top-spacer"). */
    @JvmField
    val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(TimelineEdgeSpacing))
    }
}
