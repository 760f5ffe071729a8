package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The conversation list's scroll state under the name the first commit's ConversationTimelineKt.2.kt gives it. */
typealias ListState = LazyListState
