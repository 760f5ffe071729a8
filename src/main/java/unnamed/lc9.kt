package unnamed

import androidx.compose.runtime.Composer

/**
 * A layout node's updates under the names that the screens call: a property is set through the
 * runtime's Updater, and the node is reconciled with ComposeUiNode's deactivation check before the
 * modifier is set.
 */
object lc9 {
    @JvmStatic
    fun e(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun d(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    /** The composition's window insets (foundation's WindowInsetsHolder.current): its system bars as `l`. */
    @JvmStatic
    fun a(composer: Composer): InsetsHolder = InsetsHolder.current(composer)

    /** Sets a node property through block while the node is inserted or when value changed. */
    private fun setNodeValue(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
