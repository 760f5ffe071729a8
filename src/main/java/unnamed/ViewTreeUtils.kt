package unnamed

import android.view.View
import android.view.ViewParent
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

fun View.getViewTreeParent(): ViewParent? {
    // The real parent wins; the tagged parent is only used when the view has none.
    parent?.let { return it }
    (getTag(R.id.view_tree_disjoint_parent) as? ViewParent)?.let { return it }
    return null
}

suspend fun awaitWithRetry(
    context: CoroutineContext,
    block: suspend (ScopeHandle) -> RunResult
): RunResult {
    val handle = createScopeHandle()
    try {
        return withContext(context) { block(handle) }
    } catch (exception: CancellationException) {
        // The release still has to run although the caller was cancelled.
        withContext(NonCancellable + context) { handle.release() }
        // The cancellation is rethrown after the release so the caller still sees it.
        throw exception
    }
}

fun Array<Any?>.requireContainsNoNulls(count: Int) {
    for (i in 0 until count) {
        if (get(i) == null) {
            reportNullElement("at index $i")
            // Only the first null is reported.
            break
        }
    }
}

/** [requireContainsNoNulls]' failure: the array holds a null element ([where] says at which index). */
private fun reportNullElement(where: String): Nothing = throw IllegalArgumentException("null element found $where")
