package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * ComposeUtils.rememberShouldShow's derived value: the list's "keep loading" test (ComposeUtils.shouldRetry)
 * over the layout, the target index and the two flags, read again when the layout changes.
 */
class ShouldShowComputation(
    private val layout: LazyListLayoutInfo,
    private val index: Int,
    private val first: Boolean,
    private val second: Boolean,
) : () -> Any? {
    override fun invoke(): Any? = ComposeUtils.shouldRetry(layout, index, first, second)
}
