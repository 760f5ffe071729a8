@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.runtime.collection.MutableVector


import androidx.compose.ui.geometry.Rect
class HandlerDispatcher {
    val handlers = ObjectVector(0, arrayOfNulls<BoundsHandler>(16))

    suspend fun dispatchAll(bounds: Rect) {
        val handlerArray = handlers.content
        // Only the first size entries are live; later slots in the backing array may be null.
        for (i in 0 until handlers.size) {
            val handler = handlerArray[i] as BoundsHandler
            val toBePrefetchedTask = MultiTask(bounds, 13.toByte())
            DynamiteLoaderHolder.visitAncestorsForNode(handler, toBePrefetchedTask)
        }
    }
}
