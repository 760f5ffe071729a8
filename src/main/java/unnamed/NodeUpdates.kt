package unnamed

import androidx.compose.runtime.Composer

/**
 * A layout node's updates under the names that the screens call: a property is set through the
 * runtime's Updater, and the update that comes before the modifier through CoroutineTimeouts.
 */
object NodeUpdates {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    /** Sets the node's composite key hash; the composer comes twice. */
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, nodeComposer: Composer) =
        setNodeValue(block, composer, keyHash)

    /** Sets the node's composite key hash; the composer comes twice. */
    @JvmStatic
    fun setCompositeHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, nodeComposer: Composer) =
        setNodeValue(block, composer, keyHash)

    /** Sets the node's composite key hash; the composer comes twice. */
    @JvmStatic
    fun setCompositeKeyHash(keyHash: Int, composer: Composer, block: Function2<*, *, *>, nodeComposer: Composer) =
        setNodeValue(block, composer, keyHash)

    @JvmStatic
    fun applyPending(composer: Composer) = CoroutineTimeouts.applyEmptyUpdate(composer)

    @JvmStatic
    fun finishHashUpdate(composer: Composer) = CoroutineTimeouts.applyEmptyUpdate(composer)

    @JvmStatic
    fun markUpdated(composer: Composer) = CoroutineTimeouts.applyEmptyUpdate(composer)

    /** Sets a node property through block while the node is inserted or when value changed. */
    private fun setNodeValue(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
