package unnamed

import androidx.compose.ui.text.TextLayoutResult

/**
 * A message bubble's selectable texts (MessageBubble's text selection): each text's latest layout by its id. Ending
 * the selection (TextSelectionAction 1) empties it.
 */
class SelectableTextLayoutRegistry {
    @JvmField val entries: MutableMap<Long, TextLayoutResult> = LinkedHashMap()
}
