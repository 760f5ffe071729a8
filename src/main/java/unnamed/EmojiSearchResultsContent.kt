package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

/**
 * The emoji search's results grid (EmojiPickerKt.EmojiSearchResults' LazyVerticalGrid content): one cell for each
 * catalog entry the search found ([items], EmojiEntry, in catalog order), drawn as the picker's emoji cell
 * (EmojiCategoryLabel, as the sections' cells are); a tap hands the emoji to [onSelect]. The cells take taps only
 * while [enabled].
 */
class EmojiSearchResultsContent(
    private val items: List<*>,
    private val enabled: Boolean,
    private val onSelect: Function1<Any?, *>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items.size) { index ->
            val emoji = (items[index] as EmojiEntry).emoji
            EmojiPickerKt.EmojiCategoryLabel(emoji, enabled, { onSelect(emoji) }, currentComposer, 0)
        }
    }
}
