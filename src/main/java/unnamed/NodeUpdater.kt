package unnamed

import androidx.compose.runtime.Composer

/**
 * A layout node's updates under the names that the screens call: a property is set through the
 * runtime's Updater, and the node is reconciled with ComposeUiNode's deactivation check before the
 * modifier is set.
 */
object NodeUpdater {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun updateIfChanged(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun applyEmptyUpdate(composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).reconcile(NodeReconcile.ASSERTION as Any?.() -> Unit)
    }

    /** The keyboard inset of foundation's WindowInsetsHolder of the current view, as CoroutineTimeouts.rememberViewInfo remembers it (ComposerReplyContent). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun windowInfo(composer: Composer): ViewInsets = ViewInsets(CoroutineTimeouts.rememberViewInfo(composer).holder)

    @JvmStatic
    fun applyKeyHash(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun applyNodeChanges(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun applyPending(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun commit(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun commitKeyHash(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun finishKeyHash(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun initialize(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun prepare(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun reconcile(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun updateCompositeKey(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun updateKeyHash(composer: Composer) = applyEmptyUpdate(composer)

    /** Sets a node property through block while the node is inserted or when value changed. */
    private fun setNodeValue(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
