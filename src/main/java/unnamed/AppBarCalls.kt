package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * material3's TopAppBar, FloatingActionButton and ScrollableTabRow as the screens call them: their own
 * JVM names are mangled (they take Dp or Color values). Each takes the library's parameters in its order,
 * colours packed and Dp as its float, and the $default mask of the call (bit n set: parameter n at its
 * default), as the Kotlin compiler passes it. The FloatingActionButton form is the one R8 left without its
 * interactionSource (always at its default), and the ScrollableTabRow call came without its mask (R8 folded
 * the parameters its one caller leaves at their defaults: modifier, colours, indicator, divider, passed as
 * null and 0). The changed words are the library's and are not handed on.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier?,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    scrollBehavior: TopAppBarScrollBehavior?,
    mask: Int,
) = TopAppBar(
    title = title,
    modifier = if (mask and 2 != 0) Modifier else modifier!!,
    navigationIcon = if (mask and 4 != 0) ({}) else navigationIcon!!,
    actions = if (mask and 8 != 0) ({}) else actions!!,
    expandedHeight = if (mask and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
    windowInsets = if (mask and 32 != 0) TopAppBarDefaults.windowInsets else windowInsets!!,
    colors = if (mask and 64 != 0) TopAppBarDefaults.topAppBarColors() else colors!!,
    scrollBehavior = if (mask and 128 != 0) null else scrollBehavior,
)

@Composable
fun floatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    elevation: FloatingActionButtonElevation?,
    content: @Composable () -> Unit,
    mask: Int,
) {
    val container = if (mask and 8 != 0) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
    FloatingActionButton(
        onClick = onClick,
        modifier = if (mask and 2 != 0) Modifier else modifier!!,
        shape = if (mask and 4 != 0) FloatingActionButtonDefaults.shape else shape!!,
        containerColor = container,
        contentColor = if (mask and 16 != 0) contentColorFor(container) else Color(contentColor.toULong()),
        elevation = if (mask and 32 != 0) FloatingActionButtonDefaults.elevation() else elevation!!,
        interactionSource = null as MutableInteractionSource?,
        content = content,
    )
}

/* ScrollableTabRow in the form its one caller leaves it: the selected tab, the edge padding in dp and the tabs. */
@Suppress("DEPRECATION")
@Composable
fun scrollableTabRow(selectedTabIndex: Int, edgePadding: Float, tabs: @Composable () -> Unit) =
    ScrollableTabRow(selectedTabIndex = selectedTabIndex, edgePadding = edgePadding.dp, tabs = tabs)
