package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/*
 * The roles GroupEventHelper takes on by its kind (its class header), as plain project interfaces: each declares
 * the member that GroupEventHelper overrides for it, and no code hands a GroupEventHelper to a library as one of
 * them (chats' finding: library roles merged into one class, used by no live code as such).
 */

/** A role with no member of its own that GroupEventHelper overrides (its request role). */
interface Interceptor

/** A role with no member of its own that GroupEventHelper overrides (its bundle role). */
interface Bundleable

/** Copies a range of bytes out: [length] bytes of [bytes] from [offset], in a new array. */
interface Serializable2 {
    fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray
}

/** The display time of frame [index] of an animated image's frames [node]. */
interface Decodable {
    fun getFrameDuration(node: TextNode, index: Int): Long
}

/** The value held inside [value] (GroupEventHelper's kind 13 reads a byte array). */
interface ValueFunction {
    fun unwrap(value: Any): Any
}

/** Composes the given [content]. */
interface ComposableContent {
    @Composable
    fun Content(content: ComposableLambda)
}
