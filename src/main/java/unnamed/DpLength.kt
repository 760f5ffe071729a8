package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp, boxed, as the reply composer sizes its heights with it (ComposerReplyContent): made from
 * a dp value, compared, and read back as `value`. Java can neither build Dp's box nor call its mangled
 * compareTo, so this holder hands each step on to Dp.
 */
class DpLength(@JvmField val value: Float) : Comparable<DpLength> {
    override fun compareTo(other: DpLength): Int = Dp(value).compareTo(Dp(other.value))

    companion object {
        /** Dp's equality of two dp values. */
        @JvmStatic
        fun equalsFloat(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    }
}
