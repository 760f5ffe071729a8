package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The forward picker's sending-account sheet (ForwardScreenUtils.forwardChatPicker ->
 * MediaAutoDownloadSectionsKt.showShareRecipientsSheet) as that file's first-commit lines build its parts:
 * the merged lambdas' shapes that only these Kotlin callers make, under the names they call.
 */

/**
 * SecuritySettingsLambda's kind 10 as showShareRecipientsSheet builds it: the sheet's content, the account
 * picker (title, description and the accounts' list: showShareChatPickerSheet).
 */
@Suppress("UNUSED_PARAMETER")
fun SecuritySettingsLambda(
    accountManager: AccountManager,
    list: ArrayList<*>,
    onAccountSelected: kotlin.jvm.functions.Function1<Any?, Unit>,
    selectedId: String,
    kind: Int,
): @Composable ColumnScope.() -> Unit = {
    showShareChatPickerSheet(accountManager, list, selectedId, onAccountSelected)
}

/**
 * CompositeLambda's kind 1 (the accounts' list: one ListItemContent row each) over the app state as the
 * sheet holds it (the activity's AccountRepository, as kind 1 reads it).
 */
fun CompositeLambda(
    list: ArrayList<*>,
    accountManager: AccountManager,
    selectedId: String,
    onAccountSelected: kotlin.jvm.functions.Function1<Any?, Unit>,
): CompositeLambda = CompositeLambda(list, accountManager, onAccountSelected, selectedId, 1)

/** ToggleLambda's kind 10 (an account row's semantics): the row is selected when it is the chosen account. */
fun ToggleLambda(kind: Int, selected: Boolean): MessageSemanticsAction =
    MessageSemanticsAction(selected, null, kind.toByte())

/**
 * foundation's LazyColumn and material3's ListItem as the sheet calls them (MediaAutoDownloadSectionsKt imports
 * this holder under the names ComposableLambdaFactory, ListItemComposable and ColorFactory): a null, 0 or
 * false stands for the parameter's default, as in DialogComposable.sheet.
 */
object AccountSheetLayouts {
    /** The list: modifier, state, padding, arrangement, alignment, fling, reversed, overscroll, the items. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun lazyList(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: Any,
    ) {
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
            content = content as LazyListScope.() -> Unit,
        )
    }

    /**
     * A row: headline, modifier, supporting, leading and trailing slots (composable lambdas), colours. The
     * slots are the callers' merged lambda classes; some of them are lambdas of other arities too (AvatarLambda
     * is also a row click), so they are handed on as they are, not checked as two-value functions.
     */
    @Composable
    @JvmStatic
    fun item(headline: Any, modifier: Modifier, supporting: Any?, leading: Any?, trailing: Any?, colors: ListItemColors) =
        listItem(slot(headline), modifier, slot(supporting), slot(leading), slot(trailing), colors)

    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(value: Any?): T = value as T

    /** ListItemDefaults.colors with the container colour alone (packed). */
    @Composable
    @JvmStatic
    fun colors(containerColor: Long): ListItemColors = listItemColors(containerColor)

    /**
     * material3's Scaffold as the automatic downloads' page calls it (showNetworkStatusSection): modifier, top
     * bar, bottom bar, snackbar host, floating button (composable lambdas), the button's position, the
     * container and content colours (packed), the content's insets, and the content, which gets the inner
     * padding. A null, 0 or 0L stands for the parameter's default, as in lazyList.
     */
    @Composable
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
    ) {
        val container = if (containerColor != 0L) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = slot<(@Composable () -> Unit)?>(topBar) ?: {},
            bottomBar = slot<(@Composable () -> Unit)?>(bottomBar) ?: {},
            snackbarHost = slot<(@Composable () -> Unit)?>(snackbarHost) ?: {},
            floatingActionButton = slot<(@Composable () -> Unit)?>(floatingActionButton) ?: {},
            floatingActionButtonPosition = if (floatingActionButtonPosition == 0) FabPosition.End else FAB_POSITIONS[floatingActionButtonPosition],
            containerColor = container,
            contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(container),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = slot<@Composable (PaddingValues) -> Unit>(content),
        )
    }

    /** FabPosition by its value (Start 0, Center 1, End 2, EndOverlay 3); 0 is the default's place, End. */
    private val FAB_POSITIONS = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
}
