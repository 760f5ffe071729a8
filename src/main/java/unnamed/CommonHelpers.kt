@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.graphics.BlendMode

/**
 * Shared helpers under the name their callers give them: a data-class hash step (HashCombiner's)
 * and BlendMode's name.
 */
object CommonHelpers {
    /** The hash so far plus the boolean's hash, times the multiplier (HashCombiner.mixBoolean). */
    @JvmStatic
    fun accumulateHash(hash: Int, multiplier: Int, value: Boolean): Int = HashCombiner.mixBoolean(hash, multiplier, value)

    /** BlendMode's own name for the packed mode, such as "SrcOver". */
    @JvmStatic
    fun blendModeName(blendMode: Int): String = BlendMode(blendMode).toString()
}
