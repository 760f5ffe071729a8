@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.collection.MutableVector

/**
 * The Compose runtime's MutableVector under the form HandlerDispatcher builds it: the live size first,
 * then the backing array (MutableVector's own constructor takes them the other way round).
 */
fun <T> ObjectVector(size: Int, content: Array<T?>): MutableVector<T> = MutableVector(content, size)
