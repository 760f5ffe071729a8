package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A settings page's lazy list as the Java pages fill it (ConversationContentBuilder): [item] appends a composable of
 * (composer, changed) as the list's next item. It is the list's own [LazyListScope] too, so the pages that add items
 * through foundation's calls (ScopedAction 14 and 19) take it alike; ModalSheetHost.ModalSheet hands its pages one.
 */
class ListScope(scope: LazyListScope) : LazyListScope by scope {
    fun item(content: ComposableLambda) {
        item { content.invoke(currentComposer, 0) }
    }
}
