package unnamed

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

/*
 * The folder list's row semantics (FolderChatUi.FolderListItem): the moves a row allows as custom
 * accessibility actions, and the role of its click.
 */

/** A custom accessibility action as the row builds it, the handler before the label. */
fun AccessibilityAction(action: () -> Boolean, label: String): CustomAccessibilityAction = CustomAccessibilityAction(label, action)

/** A row's move (kind 7 up, 8 down) as an accessibility action's handler: it runs the move and reports it handled. */
class CallbackAdapter(private val callback: Function0<*>, @Suppress("unused") private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean {
        callback.invoke()
        return true
    }
}

/** The click's semantics role by its number (fx7.box: 0 Button). */
fun SemanticsRole(value: Int): Role? = fx7.box(value)

/**
 * The list-capturing lambdas of the folder list: kind 1 is matchingGroupIds' muted check over the
 * counted chats (whether the chat of a group id among them is muted), kind 2 sets the row's custom
 * accessibility actions.
 */
class ListCapturingLambda(private val kind: Byte, private val list: List<*>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        1 -> list.any { it is ChatListItem && it.groupIdHex.equals(p1 as String, ignoreCase = true) && it.isMuted() }
        else -> {
            (p1 as SemanticsPropertyReceiver).customActions = list as List<CustomAccessibilityAction>
            Unit
        }
    }
}
