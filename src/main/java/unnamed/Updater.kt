package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A layout node's updates under the names that the screens call: a property is set through the
 * runtime's Updater, and the node is reconciled with ComposeUiNode's deactivation check before the
 * modifier is set.
 */
object Updater {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun updateIfChanged(block: Function2<*, *, *>, composer: Composer, value: Any?) = setNodeValue(block, composer, value)

    @JvmStatic
    fun applyEmptyUpdate(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun applyPending(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun reconcile(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    @JvmStatic
    fun updateCompositeKeyHash(composer: Composer) = NodeUpdater.applyEmptyUpdate(composer)

    /** Sets a node property through block while the node is inserted or when value changed. */
    private fun setNodeValue(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** The icon of NotificationSettingsContent's "notify for" row: material's Filled.Notifications. */
    @JvmStatic
    fun notificationsIcon(): ImageVector = Icons.Filled.Notifications
}
