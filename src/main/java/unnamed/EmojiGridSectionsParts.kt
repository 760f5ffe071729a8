package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The effects and the top bar of the emoji picker's sections (EmojiPickerKt.EmojiGridSections). The list runs: the
 * recent emojis, the featured ones, then the nine categories, each a header row and its entries; the sections' first
 * rows are in the offsets EmojiGridSections works out, and the selected section is -1 for the featured ones (while
 * there are any) or a category's index.
 */

/**
 * The search (produceState's producer, EmojiGridSections): the catalog's entries ([items], the loaded EmojiEntry list)
 * whose name or a keyword holds the query, in catalog order, as a SearchState for that query; a blank query finds
 * nothing. Kind 22 is the only one any file builds.
 */
class SearchProducerLambda(
    private val query: MutableState<String>,
    private val items: ProducedState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val text = query.value
        val wanted = text.trim()
        val entries = items.value as List<*>
        val found = if (wanted.isEmpty()) emptyList() else withContext(Dispatchers.Default) {
            entries.filter { item ->
                val entry = item as EmojiEntry
                entry.name.contains(wanted, ignoreCase = true) ||
                    entry.keywords.any { (it as String).contains(wanted, ignoreCase = true) }
            }
        }
        scope.value = SearchState(text, found, false)
    }
}

/**
 * The search mode's effect (EmojiGridSections, run again when searching flips): tells [onSearchModeChanged] the
 * mode; entering the search focuses the field ([focusRequester]) and shows the keyboard, leaving it clears the
 * query and hides the keyboard.
 */
class FocusEffectLambda(
    private val onSearchModeChanged: Function1<Any?, *>,
    private val keyboard: SoftwareKeyboardController?,
    private val searching: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val query: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val on = searching.value
        onSearchModeChanged.invoke(on)
        if (on) {
            // Not yet attached to the field on the first frame: the keyboard still opens.
            runCatching { focusRequester.requestFocus() }
            keyboard?.show()
        } else {
            query.value = ""
            keyboard?.hide()
        }
    }
}

/**
 * The tabs' follow of the list (EmojiGridSections): as the list scrolls, the selected section becomes the one its
 * first visible row belongs to ([offsets]: the categories' first rows; an empty category shares the next one's).
 * Kind 15 is the only one any file builds.
 */
class ScrollSyncEffect(
    private val listState: LazyListState,
    @Suppress("unused") private val recentList: List<*>,
    private val featured: List<*>,
    private val offsets: IntArray,
    private val selected: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { selected.intValue = sectionAt(it) }
    }

    private fun sectionAt(index: Int): Int {
        if (index < offsets[0]) return if (featured.isNotEmpty()) -1 else 0
        var section = 0
        for (category in offsets.indices) {
            if (offsets[category] <= index) section = category
        }
        return section
    }
}

/**
 * The sections' top bar (EmojiGridSections' scaffold): the tab row (EmojiPickerKt.EmojiPickerContent) with the
 * leading action as its customize tab, the search tab (unless the picker starts in the search), the recent tab
 * while there are recent or featured emojis, the nine categories and the trailing action as its backspace. A tab
 * leaves the search and scrolls the list to its section's first row.
 */
class EmojiGridSectionsTopBar(
    private val leading: Function0<*>?,
    private val startInSearch: Boolean,
    private val searching: MutableState<Boolean>,
    private val featured: List<*>,
    private val keyboard: SoftwareKeyboardController?,
    private val selected: MutableIntState,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val recentList: List<*>,
    private val offsets: IntArray,
    private val trailing: Function0<*>?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val inSearch = searching.value
        EmojiPickerKt.EmojiPickerContent(
            leading,
            !startInSearch,
            inSearch,
            { searching.value = true },
            recentList.isNotEmpty() || featured.isNotEmpty(),
            !inSearch && selected.intValue == -1,
            { show(-1, 0) },
            if (inSearch) -1 else selected.intValue,
            { category: Any? ->
                val index = category as Int
                show(index, offsets[index])
            },
            trailing,
            Modifier,
            composer,
            0,
        )
    }

    private fun show(section: Int, row: Int) {
        searching.value = false
        keyboard?.hide()
        selected.intValue = section
        scope.launch { listState.scrollToItem(row) }
    }
}
