package unnamed

import androidx.compose.runtime.Composer

/**
 * A layout node's updates under the names that the screens call: a property is set through the
 * runtime's Updater, and the node is reconciled with ComposeUiNode's deactivation check before the
 * modifier is set.
 */
object NodeUpdates {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    /**
     * Sets the node's composite key hash while the node is inserted, then reconciles the node: the
     * layouts' two updates after the composition locals in one call (the composer comes twice).
     */
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, nodeComposer: Composer) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).init(keyHash, block as Any?.(Int) -> Unit)
        NodeUpdater.applyEmptyUpdate(nodeComposer)
    }

    @JvmStatic
    fun setCompositeHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, nodeComposer: Composer) =
        applyKeyHash(keyHash, composer, block, nodeComposer)

    @JvmStatic
    fun setCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, nodeComposer: Composer) =
        applyKeyHash(keyHash, composer, block, nodeComposer)

    @JvmStatic
    fun applyPending(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun finishHashUpdate(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun markUpdated(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    /** Sets a node property through block while the node is inserted or when value changed. */
    private fun setNodeValue(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
