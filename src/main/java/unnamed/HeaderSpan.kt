package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A lazy grid section header's span (TaggedFunction 18, 20, 22, the span lambdas of RenderTask's reaction sections): the
 * whole line. Kotlin, because Java cannot construct the value class GridItemSpan; the boxed span is what the grid reads.
 */
object HeaderSpan {
    @JvmStatic
    fun fullLine(scope: Any?): Any = GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan)
}
