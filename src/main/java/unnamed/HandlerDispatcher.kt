@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.runtime.collection.MutableVector


import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AncestorVisits as DynamiteLoaderHolder
import androidx.compose.ui.geometry.Rect as Bounds
class HandlerDispatcher {
    val handlers = ObjectVector(0, arrayOfNulls<DelegatableNode>(16))

    suspend fun dispatchAll(bounds: Bounds) {
        val handlerArray = handlers.content
        // Only the first size entries are live; later slots in the backing array may be null.
        for (i in 0 until handlers.size) {
            val handler = handlerArray[i] as DelegatableNode
            val toBePrefetchedTask = MultiTask(bounds, 13.toByte())
            DynamiteLoaderHolder.visitAncestorsForNode(handler, toBePrefetchedTask)
        }
    }
}

/**
 * DynamiteLoaderHolder's bring-into-view walk as this file calls it (by import, under that name): a suspend
 * call with the bounds as a plain function, handed on with its continuation and the bounds as a ValueSupplier.
 */
internal object AncestorVisits {
    suspend fun visitAncestorsForNode(node: DelegatableNode, bounds: Function0<*>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            unnamed.DynamiteLoaderHolder.visitAncestorsForNode(
                node,
                object : ValueSupplier {
                    override fun get(): Any? = bounds.invoke()
                },
                continuation,
            )
        }
}
