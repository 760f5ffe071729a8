package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp, boxed, as the reply composer sizes its heights with it (ComposerReplyContent): made from
 * a dp value, compared, and read back as `value`. Kept under the called name (its values stay in that
 * file; pointing it at Dp would change about nine first-commit lines); each step hands on to Dp.
 */
class DpLength(@JvmField val value: Float) : Comparable<DpLength> {
    override fun compareTo(other: DpLength): Int = Dp(value).compareTo(Dp(other.value))

    companion object {
        /** Dp's equality of two dp values. */
        @JvmStatic
        fun equalsFloat(first: Float, second: Float): Boolean = DpValue.equal(first, second)
    }
}
