@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import kotlin.coroutines.CoroutineContext

/**
 * Shared helpers under the name their callers give them: a data-class hash step (HashCombiner's),
 * BlendMode's name, Kotlin's compareValues and the padding steps (PaddingModifiers').
 */
object CommonHelpers {
    /** The hash so far plus the boolean's hash, times the multiplier (HashCombiner.mixBoolean). */
    @JvmStatic
    fun accumulateHash(hash: Int, multiplier: Int, value: Boolean): Int = HashCombiner.mixBoolean(hash, multiplier, value)

    /** BlendMode's own name for the packed mode, such as "SrcOver". */
    @JvmStatic
    fun blendModeName(blendMode: Int): String = BlendMode(blendMode).toString()

    /** Kotlin's compareValues: null first, else the natural order. */
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)

    /** Horizontal and vertical padding in dp; the int is the mask of defaulted values. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask)

    /** The same padding in dp on every side. */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = PaddingModifiers.paddingAll(modifier, all)

    /** The padding that [padding] gives each side (a Scaffold's inner padding: showAutoDownloadToggleCard). */
    @JvmStatic
    fun paddingValues(modifier: Modifier, padding: PaddingValues): Modifier = PaddingModifiers.withPadding(modifier, padding)

    /** Padding in dp per edge (start, top, end, bottom); the int is the mask of defaulted values. */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, mask)

    /**
     * kotlinx.coroutines' withContext, as ContextRunner.runOn, typed by the caller (loadAccountRelays runs the relay
     * fetch on the IO dispatcher and returns its list).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runOn(context: CoroutineContext, block: Function2<*, *, *>): T = ContextRunner.runOn(context, block) as T
}
