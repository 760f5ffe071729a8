package unnamed

import androidx.compose.runtime.Composer

/**
 * A layout node's updates under the names that the screens call: a property is set through the
 * runtime's Updater, and the node is reconciled with ComposeUiNode's deactivation check before the
 * modifier is set.
 */
object ComposeNodeUpdater {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun updateIfChanged(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun applyEmptyUpdate(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun applyKeyHash(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun checkReuse(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun reconcile(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun updateKeyHash(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun update(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    /** Sets a node property through block while the node is inserted or when value changed. */
    private fun setNodeValue(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
