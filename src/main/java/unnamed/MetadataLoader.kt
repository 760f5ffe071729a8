package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The send preview's item metadata (MediaPreviewContent's produceState): every item's uri first as
 * loading, then, one by one off the main thread, with the display name the content resolver gives
 * for it. The map is keyed by the items' uris, in their order.
 */
class MetadataLoader(
    private val items: List<*>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<ProduceStateScope<Any?>, Continuation<Any?>, Any?> {

    /** The producer on produceState's frame: Unit, or COROUTINE_SUSPENDED. */
    override fun invoke(scope: ProduceStateScope<Any?>, frame: Continuation<Any?>): Any? =
        suspend { load(scope) }.startCoroutineUninterceptedOrReturn(frame)

    private suspend fun load(scope: ProduceStateScope<Any?>) {
        val uris = items.mapNotNull { item ->
            when (item) {
                is MediaSlot -> item.previewUri
                is PreviewSlot -> item.previewUri
                else -> null
            }
        }
        val states = LinkedHashMap<Uri, PreviewState>()
        for (uri in uris) {
            states[uri] = PreviewState(null, true)
        }
        scope.value = LinkedHashMap(states)
        val resolver = context.contentResolver
        for (uri in uris) {
            val name = withContext(Dispatchers.IO) { ImageDecoder2.queryDisplayName(resolver, uri) }
            states[uri] = PreviewState(name, false)
            scope.value = LinkedHashMap(states)
        }
    }
}
