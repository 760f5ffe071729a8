package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

// Foundation's and ui-text's types under the names MessageContentRenderer gives them.



/** The column's horizontal alignment of one child. */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

fun TextLayoutResult.lineBottom(line: Int): Float = getLineBottom(line)

/** Modifier.then: the bubble's aligned modifier followed by its width. */
fun Modifier.chain(other: Modifier): Modifier = then(other)

/** A remembered composable block run with its changed flags (ComposableLambda's two-value invoke). */
fun ComposableLambda.invokeContent(composer: Composer, changed: Int) {
    invoke(composer, changed)
}

/** A remembered composable block run in its receiver scope (ComposableLambda's three-value invoke). */
fun ComposableLambda.invokeInScope(scope: Any?, composer: Composer, changed: Int) {
    invoke(scope, composer, changed)
}

/** The restart block handed to the scope that endRestartGroup returns: ScopeUpdateScope.updateScope. */
fun ScopeUpdateScope.setBlock(block: (Composer, Int) -> Unit) = updateScope(block)

/** The style's span part: TextStyle.toSpanStyle (the `spanStyle` property is internal to ui-text). */
val TextStyle.spanStyle: SpanStyle get() = toSpanStyle()

/** A font size in pixels at this density. */
fun Density.toPx(size: TextUnit): Float = with(this) { size.toPx() }

/** A size in dp (as DensityUnits' toDp gives it) rounded to whole pixels: DensityPackedUnits' roundToPxFromDp. */
fun Density.roundToPx(dp: Float): Int = roundToPxFromDp(dp)

/** The measured-height callback's modifier (Modifier.onSizeChanged), under the name MessageContentRenderer gives SizeModifiers. */
typealias LayoutCallbacks = SizeModifiers

/** The Box content's receiver, foundation's BoxScopeInstance (as BoxScopeHolder). */
object BoxContentScope {
    val instance: BoxScope = BoxScopeHolder.INSTANCE
}

/** The key of an attachment's movable group: its source epoch, its position and its message's id (compared with ==). */
data class AttachmentKey(val sourceEpoch: Long, val index: Int, val messageIdHex: String)

// The runtime's and ui's names as the first commit's MessageContentRenderer.kt writes them (its lines
// stand as written through these).


typealias ComposableBlock = ComposableLambda

/** A remembered composable block: composableLambdaInstance. */
fun ComposableBlock(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)





/** The empty modifier a chain starts from. */
val ModifierRoot: Modifier = Modifier

/** An empty list. */
val EmptyItems: List<Nothing> = emptyList()

/** A solid brush of a packed colour. */
fun SolidBrush(color: Long): SolidColor = xl8.create(color)

fun Composer.beginRestartGroup(key: Int): Composer = startRestartGroup(key)

fun Composer.beginMovableGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

fun Composer.beginNode() = startReusableNode()

/** Ends a node (true) or a replace or movable group (false), which the runtime ends alike. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.currentCompositionLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.compositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.isInserting(): Boolean = inserting

/** shouldExecute with the force bit first. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The IO dispatcher under the name MessageMediaUtils.kt gives it. */
val BlockingIoScheduler: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

/** A float clamped into [min, max] (MessageMediaUtils.kt's name): RangeUtils.clampFloat. */
object RangeMath {
    fun clamp(value: Float, min: Float, max: Float): Float = RangeUtils.clampFloat(value, min, max)
}
