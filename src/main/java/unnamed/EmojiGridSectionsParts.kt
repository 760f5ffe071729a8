package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R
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
    private val listState: LazyGridState,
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
    private val listState: LazyGridState,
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

/**
 * The sections' body (EmojiGridSections' scaffold content): the search field while the picker searches or starts in
 * the search, then either the search's results (EmojiSearchResults) or the grid of sections in the order the
 * offsets count them: the recent emojis under their header, the featured ones after a divider, then the nine
 * categories of the catalog ([categories], by category index), each a header row and its entries. A cell hands its
 * emoji on through EmojiPickerKt.reportSelection ([showActions]: whether cells take taps).
 */
class EmojiGridSectionsBody(
    private val startInSearch: Boolean,
    private val searching: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val keyboard: SoftwareKeyboardController?,
    private val focusRequester: FocusRequester,
    private val listState: LazyGridState,
    private val recentList: List<*>,
    private val showActions: Boolean,
    private val quickReactionMode: QuickReactionMode?,
    private val onEmojiAction: Function1<Any?, *>,
    private val onEmojiSelected: Function1<Any?, *>,
    private val featured: List<*>,
    private val categories: Map<*, *>,
    private val searchResults: List<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            val inSearch = searching.value
            Column(Modifier.fillMaxSize().padding(padding)) {
                if (startInSearch || inSearch) {
                    EmojiPickerKt.EmojiActionButton(
                        query.value,
                        { text: Any? ->
                            query.value = text as String
                            searching.value = true
                        },
                        {
                            searching.value = !searching.value
                            if (!searching.value) keyboard?.hide()
                        },
                        { query.value = "" },
                        focusRequester,
                        inSearch,
                        Modifier.fillMaxWidth(),
                        currentComposer,
                        0,
                    )
                }
                if (inSearch) {
                    EmojiPickerKt.EmojiSearchResults(searchResults, { emoji: Any? -> select(emoji as String) }, showActions, Modifier.weight(1f), currentComposer, 0)
                } else {
                    sections(Modifier.weight(1f))
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun sections(modifier: Modifier) {
        val recentTitle = stringResource(R.string.emoji_category_recent)
        val titles = IndexedLambda.CATEGORY_TITLES.map { stringResource(it) }
        LazyVerticalGrid(GridCells.Fixed(COLUMNS), modifier, listState) {
            if (recentList.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) { EmojiPickerKt.EmojiCategoryHeader(0, currentComposer, recentTitle) }
                items(recentList.size) { cell(recentList[it] as String) }
            }
            if (featured.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) { EmojiPickerKt.EmojiPickerDivider(-1L, Modifier, currentComposer, 0) }
                items(featured.size) { cell(featured[it] as String) }
            }
            for (category in 0 until 9) {
                val entries = categories[category] as List<*>? ?: continue
                if (entries.isEmpty()) continue
                item(span = { GridItemSpan(maxLineSpan) }) { EmojiPickerKt.EmojiCategoryHeader(0, currentComposer, titles[category]) }
                items(entries.size) { cell((entries[it] as EmojiEntry).emoji) }
            }
        }
    }

    @Composable
    private fun cell(emoji: String) {
        EmojiPickerKt.EmojiCategoryLabel(emoji, showActions, { select(emoji) }, currentComposer, 0)
    }

    private fun select(emoji: String) {
        EmojiPickerKt.reportSelection(showActions, quickReactionMode, onEmojiSelected, onEmojiAction, emoji)
    }

    private companion object {
        /** A row of the grid: as many cells as the search's results grid has. */
        const val COLUMNS = 10
    }
}

/**
 * The emoji search field (EmojiPickerKt.EmojiActionButton's surface): the leading icon (ActionIconLambda 9: back
 * while [searching], else the search icon) toggles the search ([onToggleSearch]); the field shows [query] with the
 * search hint while empty, hands edits to [onQueryChange] and takes focus through [focusRequester]; a clear button
 * empties a non-empty query ([onClear]).
 */
class EmojiActionButtonContent(
    private val searching: Boolean,
    private val onToggleSearch: Function0<*>,
    private val onClear: Function0<*>,
    private val query: String,
    private val onQueryChange: Function1<Any?, *>,
    private val focusRequester: FocusRequester,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            val theme = ComposeLocals.themeLocal.current as ThemeHolder
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onToggleSearch.invoke() }) {
                    (ActionIconLambda(9.toByte(), searching) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                }
                val style = theme.typography.bodyLarge.copy(color = androidx.compose.ui.graphics.Color(theme.colors.onSurface.toULong()))
                BasicTextField(
                    query,
                    { text: String -> onQueryChange.invoke(text) },
                    Modifier.weight(1f).focusRequester(focusRequester),
                    singleLine = true,
                    textStyle = style,
                    decorationBox = { field ->
                        if (query.isEmpty()) Text(stringResource(R.string.emoji_search_hint), style = style.copy(color = style.color.copy(alpha = 0.6f)))
                        field()
                    },
                )
                if (query.isNotEmpty()) {
                    IconButton({ onClear.invoke() }) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
