package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

/** What ChatListContent's floating button says and does: its label, its icon and its click. */
class FabAction(@JvmField val label: Int, @JvmField val icon: ImageVector, private val onClick: () -> Unit) {
    fun perform() {
        onClick()
    }
}

/**
 * Whether ChatListContent's floating button shows its label: while the list is at its top; once the list is
 * scrolled, only its icon, so that it covers less of the rows.
 */
class FabState {
    fun isExpanded(listState: LazyListState): Boolean = !listState.canScrollBackward
}

/**
 * Kind 4: the content of ChatListContent's floating button, inside its AnimatedVisibility: an extended button with
 * [action]'s icon and label, expanded as [state] says for [listState], whose click performs [action].
 */
class FabContentLambda(
    @JvmField val action: FabAction,
    @JvmField val state: FabState,
    @JvmField val listState: LazyListState,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { Button() }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // A composable lambda is a ComposableLambda (ChatListScaffoldContent's invoke does the same).
        (body as ComposableLambda).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Button() {
        ExtendedFloatingActionButton(
            text = { Text(stringResource(action.label)) },
            icon = { Icon(action.icon, contentDescription = null) },
            onClick = { action.perform() },
            expanded = state.isExpanded(listState),
        )
    }
}
